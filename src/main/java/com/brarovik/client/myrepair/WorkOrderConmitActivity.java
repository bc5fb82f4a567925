/*
 * Lets the user attach up to four photos or videos to a work order, write a repair description and
 * a remark, and submit them. The thumbnail list starts with an empty-string placeholder. Tapping
 * that placeholder opens a camera-or-gallery dialog, and onActivityResult replaces it with a
 * thumbnail and uploads the file, compressing photos first. Each successful upload adds the
 * server's returned string to a static list, which conmit joins with commas and sends along with
 * the order id and both texts. The image list, the file list and the count label are static so
 * that the static handler can update the "n/4" label, and onDestroy resets all three.
 */
package com.brarovik.client.myrepair;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.camera.CameraActivity;
import com.brarovik.client.dialog.PhotoSelectDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.myrepair.adapater.orderConmitAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.GetImagePath;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 工单提交
 */
public class WorkOrderConmitActivity extends BaseActivity {
    /**
     * Holds the strings returned by successful uploads, in the order the uploads finish. Being
     * static, it outlives an instance until onDestroy clears it.
     */
    public static ArrayList<String> mFileList = new ArrayList<>();
    /**
     * id is read from the launching intent's "id" extra and passed to conmitOrder.
     */
    String id, picUrl;
    /**
     * Reused buffer for the comma-joined upload list that conmit builds.
     */
    StringBuffer urlBuffer = new StringBuffer();
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    /**
     * The adapter shares the mImageList reference, so list edits appear after
     * notifyDataSetChanged.
     */
    orderConmitAdapater adapater;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_content)
    EditText content;
    @BindView(R.id.ed_remark)
    EditText remarks;
    @BindView(R.id.tv_num1)
    TextView numTv1;
    @BindView(R.id.tv_num2)
    TextView numTv2;
    /**
     * Set in setupView and nulled in onDestroy; the handler skips its update while this is null.
     */
    public static TextView num;
    /**
     * Thumbnails (Bitmaps) of the attached files, followed by an empty-string placeholder for the
     * add slot while fewer than four are attached. With that rule the list never grows past four
     * entries.
     */
    public static ArrayList mImageList = new ArrayList();
    /**
     * Request codes that onActivityResult matches: camera capture (1) and gallery pick (2).
     */
    private final int USERCARD_REQUEST_TAKE_PHOTO = 1;
    private final int USERCARD_REQUEST_SELECT_IMAGE = 2;
    /**
     * The most recent file picked from the gallery.
     */
    File mTempFile;
    PhotoSelectDialog dialog;
    /**
     * Turns the list size into the attached count by subtracting the placeholder when one is
     * present.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (num == null) {
                return;
            }
            // Size 4 is ambiguous. [b,b,b,""] shows "3/4", while [b,b,b,b] has no placeholder and
            // shows "4/4". Any other size always ends in the placeholder, so [b,""] shows "1/4".
            if (mImageList.size() == 4) {
                if (mImageList.get(3).equals("")) {
                    num.setText((mImageList.size() - 1) + "/4");
                } else {
                    num.setText((mImageList.size()) + "/4");
                }
            } else {
                num.setText((mImageList.size() - 1) + "/4");
            }
        }

        ;
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_workorder_conmit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because these lists are static, clearing them stops a later instance from starting with
        // this one's thumbnails and upload results. Nulling num keeps the handler off a destroyed
        // view.
        mImageList.clear();
        mFileList.clear();
        num = null;
    }

    @Override
    protected void setupView() {
        // Looked up by hand, not bound, because the static handler needs it.
        num = findViewById(R.id.tv_num);
        id = getIntent().getStringExtra("id");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setTitle("工单提交");
        // Created once here and reused by every showDialog call.
        dialog = new PhotoSelectDialog(mContext);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 200 characters. A 205-character paste is cut to its
                // first 200, and setText re-enters this watcher with n = 200, which takes the else
                // branch and shows "200/200".
                int n = s.toString().length();
                if (n > 200) {
                    content.setEnabled(false);
                    String newstr = content.getText().toString().substring(0, 200);
                    content.setText(newstr);
                    Editable edb = content.getText();
                    // This puts the cursor at the end, so after truncating to 200 it sits
                    // at 200.
                    content.setSelection(edb.length());
                    // The counter is recomputed from the field after truncation.
                    numTv1.setText(content.getText().toString().length() + "/200");
                } else {
                    content.setEnabled(true);
                    numTv1.setText(n + "/200");
                }
            }
        });
        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int n = s.toString().length();
                // Same 200-character cap and counter as the description, applied to the remark.
                if (n > 200) {
                    remarks.setEnabled(false);
                    String newstr = remarks.getText().toString().substring(0, 200);
                    remarks.setText(newstr);
                    Editable edb = remarks.getText();
                    remarks.setSelection(edb.length());
                    numTv2.setText(remarks.getText().toString().length() + "/200");
                } else {
                    remarks.setEnabled(true);
                    numTv2.setText(n + "/200");
                }
            }
        });
        // Runs after the views are bound, because initlist uses recyclerView.
        initlist();
    }

    private void initlist() {
        // The placeholder that the adapter shows as the add button.
        mImageList.add("");
        adapater = new orderConmitAdapater(this, mImageList, R.layout.item_orderconmit);
        // Thumbnails scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a tap on the trailing placeholder does anything; tapping the thumbnail of
                // an attached file is ignored. Camera permission must be granted before the dialog
                // opens.
                if (position == mImageList.size() - 1&&mImageList.size()<5&&"".equals(mImageList.get(position))) {
                    if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                        requestPermissions(WorkOrderConmitActivity.this, "是否申请摄像头权限", PERMISSION_CODE_CAMERA, PERMMISSION_CAMERA1);
                    } else {
                        showDialog();
                    }
                }

            }
        });
    }

    @OnClick(R.id.tv_conmit)
    public void conmit() {
        // rebuild the url list on every submit attempt
        urlBuffer.setLength(0);
        // Each upload result gets a trailing comma, so ["a","b"] becomes "a,b,", and the last
        // comma is dropped in the request below.
        for (int x = 0; x < mFileList.size(); x++)
            urlBuffer.append(mFileList.get(x) + ",");
        String contentString = content.getText().toString();
        String rmakerString = remarks.getText().toString();
        // The checks run in order, and the first one that fails shows a toast and returns without
        // sending anything.
        if (contentString.length() == 0) {
            ToastUtils.showToast("请输入维修情况");
            return;
        }
        if (contentString.length() > 200) {
            ToastUtils.showToast("维修情况字数不能超过200");
            return;
        }
        // Text that containsEmoji flags is rejected, in both the description and the remark.
        if (containsEmoji(contentString)) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }
        if (rmakerString.length() > 200) {
            ToastUtils.showToast("备注字数不能超过200");
            return;
        }
        if (containsEmoji(rmakerString)) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }
        // This is empty only when no upload has succeeded yet. Uploads finish asynchronously, so a
        // submit made while one is still running sends only the finished ones. The check also
        // keeps the substring below from getting a negative end.
        if (urlBuffer.length() == 0) {
            ToastUtils.showToast("请选择维修现场情况");
            return;
        }
        // The activity closes only on a success code. Any other code does nothing and errors are
        // only logged, so the form stays open for another try.
        NetworkManager.getInstance().conmitOrder((new ProgressSubscriber<NetworklResult<Object>>(
                mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> data) {
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    finish();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true, "加载中")), id, urlBuffer.substring(0, urlBuffer.length() - 1), contentString, rmakerString);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case USERCARD_REQUEST_TAKE_PHOTO://拍照返回
                    try {
                        // CameraActivity returns the media kind in "type" and the file path in
                        // "date".
                        String type = data.getStringExtra("type");
                        String fileName = data.getStringExtra("date");
                        if (type.equals("image")) {
                            bitmap = FileUtils.decodeBitmap(fileName);
                            // Swaps the trailing placeholder for the new thumbnail and adds a
                            // placeholder back only while fewer than four entries remain. A fourth
                            // item therefore fills the last slot.
                            mImageList.remove(mImageList.size() - 1);
                            mImageList.add(bitmap);
                            // A photo is compressed first and uploaded from the compression
                            // callback. A video, in the else branch below, is uploaded as is.
                            compgress(new File(fileName), 1);
                            if (mImageList.size() < 4) {
                                mImageList.add("");
                            }
                            adapater.notifyDataSetChanged();
                            // The message content is irrelevant; any message makes the handler
                            // recount.
                            handler.sendEmptyMessage(1);
                        } else {
                            // A video's thumbnail is a frame from getFrameAtTime(), and the
                            // retriever is released right after.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(fileName);
                            Bitmap bitmap1 = media.getFrameAtTime();
                            media.release();
                            mImageList.remove(mImageList.size() - 1);
                            mImageList.add(bitmap1);
                            fileUpload(new File(fileName));
                            if (mImageList.size() < 4) {
                                mImageList.add("");
                            }
                            adapater.notifyDataSetChanged();
                            handler.sendEmptyMessage(1);
                        }
                    } catch (Exception e) {
                        // Any failure in this branch, such as missing extras or a null intent, is
                        // logged and the result is dropped.
                        LogUtils.e(e.toString());
                    }


                    break;
                case USERCARD_REQUEST_SELECT_IMAGE://图库选择返回
                    // A pick can return no intent at all.
                    if (data == null) {
                        return;
                    }
                    // Only a single-item result is handled. ClipData comes with multiple
                    // selection, which choosePhoto turns off.
                    if (data.getClipData() == null) {
                        String ts = data.getDataString();
                        // The media kind comes from the URI text. A URI containing "image" is
                        // handled as a photo, one containing "video" as a video, and any other is
                        // ignored.
                        if (ts.contains("image")) {
                            Uri selectedImage = data.getData();
                            String imgPath = null;
                            if (selectedImage != null) {
                                // The URI is resolved to a file path. A null path or a missing
                                // file returns before the list is touched.
                                imgPath = GetImagePath.getPath(this, selectedImage);
                            }
                            if (imgPath == null) {
                                return;
                            }
                            File file = new File(imgPath);
                            if (!file.exists()) {
                                return;
                            }
                            try {
                                mTempFile = file;
                                bitmap = FileUtils.decodeBitmap(mTempFile.getAbsolutePath());
                                mImageList.remove(mImageList.size() - 1);
                                mImageList.add(bitmap);
                                compgress(new File(imgPath), 1);
                                if (mImageList.size() < 4) {
                                    mImageList.add("");
                                }
                                adapater.notifyDataSetChanged();
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                LogUtils.e(e.toString());
                            }
                        } else {
                            if (ts.contains("video")) {
                                Uri selectedVideo = data.getData();
                                String videoPath = null;
                                if (selectedVideo != null) {
                                    videoPath = GetImagePath.getPath(this, selectedVideo);
                                }
                                if (videoPath == null) {
                                    return;
                                }
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                Bitmap bitmap1;
                                try {
                                    // If reading the frame fails, the method returns before the
                                    // placeholder is removed, so the list stays as it was.
                                    media.setDataSource(videoPath);
                                    bitmap1 = media.getFrameAtTime();
                                    media.release();
                                } catch (Exception e) {
                                    LogUtils.e(e.toString());
                                    return;
                                }
                                mImageList.remove(mImageList.size() - 1);
                                mImageList.add(bitmap1);
                                fileUpload(new File(videoPath));
                                if (mImageList.size() < 4) {
                                    mImageList.add("");
                                }
                                adapater.notifyDataSetChanged();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 打开相机,请求拍照
     *
     * @param requestCode
     */
    private void openCamera(int requestCode) {
        Intent intent = new Intent(this, CameraActivity.class);
        // Always uses the camera request code, which is how onActivityResult tells this result
        // apart.
        startActivityForResult(intent, USERCARD_REQUEST_TAKE_PHOTO);
    }

    /**
     * 从图库选择图片或视频
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("*/*");
        ArrayList typeList = new ArrayList();
        typeList.add("image/*");
        typeList.add("video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) typeList.toArray(new String[0]));
        // Single selection only, and non-local sources are allowed.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
        startActivityForResult(intent, USERCARD_REQUEST_SELECT_IMAGE);
    }

    /**
     * dialog click listener 实现
     */
    void showDialog() {
        // The listener is attached on every show. The negative button opens the gallery; the
        // positive button opens the camera once camera permission is granted.
        if (dialog != null) {
            dialog.show();
            dialog.setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            choosePhoto();
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            if (!checkPermissionsmk(mContext, PERMMISSION_CAMERA1)) {
                                requestPermissions(WorkOrderConmitActivity.this, "是否申请摄像头权限", 1, PERMMISSION_CAMERA1);
                            } else {
                                openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                            }
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
    }

    /**
     * 文件上传
     *
     * @param file
     */
    void fileUpload(File file) {
        // Sent as a multipart part named "file" that carries the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetworkManager.getInstance().uploadOtherFile(new ProgressSubscriber<NetworklResult<String>>(mContext, new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                // Only a success code records the returned string. Failures leave mFileList
                // unchanged, so its length can differ from the number of thumbnails.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    mFileList.add(result.getData());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true, "请稍等"), body);
    }

    /**
     * 图片压缩
     *
     * @param file
     */
    private void compgress(final File file, int path) {
        // Writes the compressed copy into the source's own folder. ignoreBy(100) leaves files of
        // 100 KB or less uncompressed, and the filter skips compression for empty paths and GIFs.
        Luban.with(this).load(file)
                .ignoreBy(100)
                .setTargetDir(file.getParent())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        // The compressed file is uploaded here. If compression fails, onError
                        // uploads the original file instead.
                        fileUpload(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        fileUpload(file);
                    }
                }).launch();
    }


}
