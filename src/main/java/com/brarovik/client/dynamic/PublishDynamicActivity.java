/*
 * Lets the user write a post of up to 200 characters, attach up to nine images from the camera or
 * the gallery, and publish it. Each chosen path goes into the images list for display at once, and
 * is then compressed with Luban and uploaded. Compressed files are mapped back to their display
 * path through uploadSources. Each returned URL is recorded in imageResults and uploadedUrls only
 * if that path is still shown, and deleting an image drops its URL by the same path. Sending joins
 * the URLs collected so far with commas, so only uploads that have already returned are included.
 */
package com.brarovik.client.dynamic;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dynamic.adapter.PublishImageAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.dynamic.HdInteract;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.GetImagePath;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.BottomDialog;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Title: PublishDynamicActivity
 * @Description: 发布动态界面
 */

public class PublishDynamicActivity extends BaseActivity implements PublishImageAdapter.OnImageClickListener,
        BottomDialog.OnBottomMenuItemClickListener {

    /**
     * Counts real images only. The empty-string placeholder stays at the end of images while fewer
     * than nine real images are shown: eight images plus the placeholder make nine entries, and
     * adding a ninth image drops the placeholder.
     */
    private static final int MAX_IMAGE = 9;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.tv_num)
    TextView numTv;

    //拍照的请求标记
    private static final int TAKE_PHOTO_REQUEST_CODE = 100;
    //选择图库的请求标记
    private static final int CHOOSE_PHOTO_REQUEST_CODE = 200;
    /**
     * Holds the app directory first, then the timestamped .jpg inside it. openCamera hands this
     * file to the camera and the capture result reads it back, so it must not change between those
     * two steps.
     */
    private File file = null;
    private String fileName;// 文件名

    private Uri imageUri;//拍照后的临时文件Uri

    private BottomDialog bottomDialog;

    private PublishImageAdapter adapter;
    private List<String> images;// 图片显示路劲（包括一个添加按钮）
    /**
     * Filled in the order uploads complete, which can differ from the display order of images.
     */
    private List<String> imageResults;// 图片上传后返回的地址
    /**
     * Maps each file handed to uploadFile to the display path it came from.
     */
    private Map<String, String> uploadSources = new HashMap<>();
    /**
     * Maps a display path to the server URL returned for it.
     */
    private Map<String, String> uploadedUrls = new HashMap<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_publish_dynamic;
    }

    private final String IMAGE_TYPE = "image/*";

    @Override
    protected void setupView() {
        customToolBar.setTitle("发布动态");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setRightText("发送");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher below already truncates at 200, so this check only stops longer text
                // from reaching saveInteract.
                if (contentEt.getText().toString().length() > 200) {
                    ToastUtils.showToast("动态字数不能超过200");
                    return;
                }
                saveInteract();
            }
        });
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                if (len > 200) {
                    contentEt.setEnabled(false);
                    // setText re-enters this watcher with exactly 200 characters, and that call's
                    // else branch re-enables the field and shows 200/200 before the lines below
                    // run.
                    contentEt.setText(contentEt.getText().toString().substring(0, 200));
                    // The cursor lands at the end, e.g. at index 200 of a 200-character
                    // text.
                    contentEt.setSelection(contentEt.getText().length());
                    numTv.setText(contentEt.getText().toString().length() + "/200");
                } else {
                    contentEt.setEnabled(true);
                    numTv.setText(len + "/200");
                }
            }
        });
        // The photo directory is only prepared once write access exists; otherwise the grant
        // callback with request code PERMISSION_CODE_WRITE_EXTERNAL_STORAGE does it.
        if (!checkPermissions(mContext, PERMMISSION_WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(this, "是否申请读取SD卡权限", PERMISSION_CODE_WRITE_EXTERNAL_STORAGE, PERMMISSION_WRITE_EXTERNAL_STORAGE);
        } else {
            initHeadIconFile();
        }
        // These must exist before any image is added or removed, because the dialog, the adapter
        // callbacks and onActivityResult all use them.
        imageResults = new ArrayList<>();
        bottomDialog = new BottomDialog(this, R.layout.dialog_bottom_layout,
                new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);
        initAdapter();
    }

    private void initHeadIconFile() {
        // A new millisecond timestamp gives each call its own file name.
        fileName = System.currentTimeMillis() + ".jpg";
        file = new File(FileUtils.APP_DIRECTORY);
        if (!file.exists()) {
            // Only the directory is created here; the .jpg itself is left for the camera to write.
            file.mkdirs();
        }
        file = new File(file, fileName);
    }

    private void openCamera() {
        // A fresh target file for each capture keeps an earlier photo from being overwritten.
        initHeadIconFile();
        // If external storage is not mounted, nothing is launched and no message is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                imageUri = Uri.fromFile(file);
            } else {
                imageUri = FileProvider.getUriForFile(
                        this,
                        mContext.getPackageName() + ".fileprovider", file);
            }
            in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT the camera writes the full image to imageUri instead of returning
            // only a thumbnail in the result intent.
            in.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 照片存放位置
            startActivityForResult(in, TAKE_PHOTO_REQUEST_CODE);
        }
    }

    private void choosePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent picture = new Intent();
            // Any image source can answer, and the choice comes back as a Uri in onActivityResult
            // under CHOOSE_PHOTO_REQUEST_CODE.
            picture.setAction(Intent.ACTION_GET_CONTENT);
            picture.setType(IMAGE_TYPE);
            startActivityForResult(picture, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }


    private void initAdapter() {
        images = new ArrayList<>();
        // The list starts with only the empty-string placeholder.
        images.add("");
        adapter = new PublishImageAdapter(mContext, images, R.layout.item_publish_dynamic_image);
        // Three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        adapter.setOnImageClickListener(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addImage() {
        // The user's choice comes back through onBottomMenuItemClick.
        bottomDialog.show();
    }

    @Override
    public void deleteImage(int position) {
        // Removes the image by index and its uploaded URL, if it has one, by display path.
        String removed = images.remove(position);
        // For an image whose upload has not returned, uploadedUrls.remove gives null and
        // ArrayList.remove(null) finds nothing, so imageResults is unchanged.
        imageResults.remove(uploadedUrls.remove(removed));
        // Re-adds the placeholder only when the list had been full: nine images minus one leaves
        // eight and no placeholder, so one is appended.
        if (images.size() < MAX_IMAGE && !images.contains("")) {
            images.add("");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                // Only RESULT_OK is handled; a cancelled capture or pick leaves the list as it
                // was.
                if (resultCode == RESULT_OK) {
                    // The placeholder is removed and re-appended so that it stays last, behind the
                    // new path.
                    images.remove("");
                    images.add(file.getAbsolutePath());
                    if (images.size() < MAX_IMAGE) {
                        images.add("");
                    }
                    adapter.notifyDataSetChanged();
                    // The thumbnail is shown before compression and upload start, so it remains
                    // even if the upload later fails.
                    compgress(file);
                }
                break;
            case CHOOSE_PHOTO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The Uri is turned into a file path because both the display list and
                        // Luban work with paths.
                        String path = GetImagePath.getPath(this, uri);
                        images.remove("");
                        images.add(path);
                        if (images.size() < MAX_IMAGE) {
                            images.add("");
                        }
                        adapter.notifyDataSetChanged();
                        compgress(new File(path));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            // Permission callbacks reuse the request codes: TAKE_PHOTO_REQUEST_CODE for the camera
            // and PERMISSION_CODE_WRITE_EXTERNAL_STORAGE for storage.
            case TAKE_PHOTO_REQUEST_CODE:
                openCamera();
                break;
            case PERMISSION_CODE_WRITE_EXTERNAL_STORAGE:
                initHeadIconFile();
                break;
            default:
                break;
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View item) {
        switch (item.getId()) {
            case R.id.tv_select_photo:
                choosePhoto();
                break;
            case R.id.tv_take_photo:
                // The gallery needs no check here, but the camera does. The request reuses
                // TAKE_PHOTO_REQUEST_CODE so that onPermissionsGranted opens the camera after the
                // grant.
                if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                    requestPermissions(this, "是否申请摄像头权限", TAKE_PHOTO_REQUEST_CODE, PERMMISSION_CAMERA1);
                } else {
                    openCamera();
                }
                break;
            case R.id.tv_cancel:
                break;
            default:
                break;
        }
    }

    /**
     * 压缩上传的图片
     *
     * @param file
     */
    private void compgress(File file) {
        // The display path is captured before compression so the callback can map the compressed
        // file back to it.
        final String source = file.getPath();
        // Luban leaves files of 100 KB or less uncompressed and writes its output next to the
        // source. The filter skips empty paths and GIFs, and skipped files reach onSuccess
        // unchanged.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(file.getParent()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // If /dir/a.jpg is compressed to /dir/b.jpg, this stores b mapped to a. A
                // pass-through stores a mapped to a, which deleteUploadFile reads to keep the
                // source.
                uploadSources.put(file.getPath(), source);
                uploadFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is uploaded, and the image stays shown without a URL.
                ToastUtils.showToast("图片压缩失败");
            }
        }).launch();

    }

    /**
     * 上传任务动态图片
     *
     * @param file
     */
    private void uploadFile(final File file) {

        // A single form part named file carries the file under its own name.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                // Deletes the compressed file whether or not the upload succeeded. When Luban
                // skipped compression the source file itself is kept.
                deleteUploadFile(file);
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String source = uploadSources.get(file.getPath());
                    // An image deleted while its upload was running is no longer in images, so its
                    // URL is dropped instead of being sent with the post.
                    if (images.contains(source)) {
                        imageResults.add(result.getData());
                        uploadedUrls.put(source, result.getData());
                    }
                } else {
                    ToastUtils.showToast("图片上传失败");
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Network errors also remove the compressed copy. They are only logged, so the
                // image stays shown without a URL.
                deleteUploadFile(file);
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(
                mContext, onNextListener, onErrorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, requestBody);
    }

    private void deleteUploadFile(File file) {
        // Keeps the file when Luban passed the source through uncompressed.
        if (!file.getPath().equals(uploadSources.get(file.getPath()))) {
            FileUtils.deleteFile(file);
        }
    }

    /**
     * 保存用户的动态
     */
    private void saveInteract() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<HdInteract>>() {
            @Override
            public void onNext(NetworklResult<HdInteract> result) {
                // Success closes the screen, return code 607 shows a toast, and any other code is
                // ignored.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    finish();
                } else if (result.getRetCode() == 607) {
                    ToastUtils.showToast("禁止输入非法字符或者表情");
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are only logged, and the screen stays open.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<HdInteract>> subscriber = new ProgressSubscriber<>(
                mContext, onNextListener, onErrorListener, true, "正在发布");

        // URLs a, b and c join to "a,b,c"; with no finished uploads, img stays an empty string.
        String img = "";
        for (int i = 0; i < imageResults.size(); i++) {
            if (i != imageResults.size() - 1) {
                img += imageResults.get(i) + ",";
            } else {
                img += imageResults.get(i);
            }
        }
        // Sends the current time in milliseconds and the fixed string "1" along with the text and
        // URLs.
        NetworkManager.getInstance().saveInteract(subscriber, contentEt.getText().toString(), img
                , System.currentTimeMillis(), "1");
    }
}
