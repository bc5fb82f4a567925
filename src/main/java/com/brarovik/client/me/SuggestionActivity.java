/*
 * Runs the feedback screen: the user types up to 200 characters, picks up to four gallery images
 * and submits them with the phone field's text. Each picked image is decoded to a Bitmap, shown in
 * a horizontal list and uploaded at once, and the value the server returns for each successful
 * upload is collected in mFileList. The static mImageList holds the shown Bitmaps followed by a ""
 * entry that draws the add tile. suggestionAdapater edits mImageList and mFileList directly, then
 * posts to the static handler to refresh the count label. On submit the collected values are
 * joined with commas and sent with the text, and onDestroy empties the shared lists.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.suggestionAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe：意见反馈
 */

public class SuggestionActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.tv_contentNum)
    TextView contentNumTv;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.bt_conmit)
    Button conmit;
    @BindView(R.id.et_phone)
    EditText phone;
    /**
     * Reused on every submit and cleared before the upload values are joined into it.
     */
    StringBuffer urlBuffer = new StringBuffer();
    /**
     * Bitmaps of picked images, then at most one trailing "" entry that the adapter draws as the
     * add tile. It is static so suggestionAdapater and the handler can reach it, and it outlives
     * this activity until onDestroy clears it.
     */
    public static ArrayList mImageList = new ArrayList();
    public static ArrayList mBitmapList = new ArrayList();
    /**
     * Server values returned by successful uploads, in completion order. conmit joins them, and
     * the adapter's delete button shortens the list.
     */
    public static ArrayList<String> mFileList = new ArrayList<String>();
    suggestionAdapater adapater;
    File mTempFile;
    /**
     * Count label read by the static handler; onDestroy sets it to null so later messages change
     * nothing.
     */
    public static TextView num;
    /**
     * Request code for the gallery pick, checked again in onActivityResult.
     */
    private static final int USERCARD_REQUEST_SELECT_IMAGE = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void setupView() {
        num = findViewById(R.id.tv_num);
        customToolBar.setTitle("意见反馈");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the text at 200 characters. The setText call below runs this watcher again with
            // exactly 200 characters, which takes the else branch and re-enables the field, so the
            // text stays editable after the cut and the counter reads "200/200".
            @Override
            public void afterTextChanged(Editable s) {
                int result = s.toString().length();
                if (result > 200) {
                    content.setEnabled(false);
                    content.setText(content.getText().toString().substring(0, 200));
                    content.setSelection(content.getText().length() - 1);
                    contentNumTv.setText(content.getText().toString().length() + "/200");
                } else {
                    content.setEnabled(true);
                    contentNumTv.setText(result + "/200");
                }
            }
        });
        initList();
    }

    /**
     * Seeds the list with the add tile. This relies on mImageList being empty, which onDestroy
     * ensures before the next opening.
     */
    private void initList() {

        mImageList.add("");
        adapater = new suggestionAdapater(this, mImageList, R.layout.item_feedback);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the last tile reacts, and only while it is the "" add placeholder.
                if (position == mImageList.size() - 1 && "".equals(mImageList.get(position))) {
                    // When camera permission is missing it is requested with request code 100, so
                    // the first tap may only raise the request; the picker opens only once the
                    // check passes.
                    if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                        requestPermissions(SuggestionActivity.this, "是否申请摄像头权限", 100, PERMMISSION_CAMERA1);
                    } else {
                        takeTheme();
                    }
                }
            }
        });


    }

    /**
     * 选择图片
     */
    private void takeTheme() {
        // Opens the gallery to pick one image. The result comes back to onActivityResult under
        // USERCARD_REQUEST_SELECT_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, USERCARD_REQUEST_SELECT_IMAGE);
    }

    /**
     * Rejects empty text and text over 200 characters, then joins mFileList with commas. For
     * example, ["a","b"] builds "a,b," and the trailing comma is cut to give "a,b". With no
     * uploads an empty string is sent.
     */
    @OnClick(R.id.bt_conmit)
    public void conmit() {
        String reportContent = content.getText().toString();
        if (reportContent.length() == 0) {
            toastMessage("请输入反馈内容");
            return;
        } else if (reportContent.length() > 200) {
            ToastUtils.showToast("意见字数不能超过200");
            return;
        }
        if (mFileList.size() != 0) {
            urlBuffer.setLength(0);
            for (int i = 0; i < mFileList.size(); i++) {
                urlBuffer.append(mFileList.get(i) + ",");
            }
            saveFeedBAck(urlBuffer.substring(0, urlBuffer.length() - 1));
        } else {
            saveFeedBAck("");
        }
    }

    /**
     * Uploads mTempFile as the multipart "file" part, so onActivityResult must set mTempFile
     * before calling this.
     */
    void fileUpload() {
        // Captures the list's last entry at call time, which is the Bitmap just added. If this ran
        // after the placeholder was re-added, it would capture "" instead.
        final Object image = mImageList.get(mImageList.size() - 1);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", mTempFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mTempFile)).build();
        NetworkManager.getInstance().uploadFile(new ProgressSubscriber<NetworklResult<String>>(mContext,
                new SubscriberOnNextListener<NetworklResult<String>>() {
                    @Override
                    public void onNext(NetworklResult<String> stringNetworklResult) {
                        // Only successful uploads are appended; a failed upload's image is taken
                        // out of mImageList again in OnError.
                        mFileList.add(stringNetworklResult.getData());
                    }
                }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // Removes the captured Bitmap, then restores the add tile if the list is empty or
                // ends in a Bitmap. If the fourth of four images fails, [b1,b2,b3,b4] becomes
                // [b1,b2,b3] and then [b1,b2,b3,""].
                mImageList.remove(image);
                if (mImageList.isEmpty() || !"".equals(mImageList.get(mImageList.size() - 1))) {
                    mImageList.add("");
                }
                adapater.notifyDataSetChanged();
                handler.sendEmptyMessage(1);
                ToastUtils.showToast("图片上传失败");
            }
        }, true, "上传中"), requestBody);
    }

    /**
     * Sends the feedback text, the comma-joined upload values, the phone field and the current
     * time in milliseconds. Only a retCode equal to CODE_SUCCESS closes the screen. Other codes
     * and errors show a toast and keep the input.
     */
    void saveFeedBAck(String fileName) {
        NetworkManager.getInstance().saveFeedBack(new ProgressSubscriber<NetworklResult<Object>>(mContext,
                new SubscriberOnNextListener<NetworklResult<Object>>() {
                    @Override
                    public void onNext(NetworklResult<Object> objectNetworklResult) {
                        if (objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                            finish();
                        } else {
                            ToastUtils.showToast("提交失败");
                        }
                    }
                }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("11", e.toString());
                ToastUtils.showToast("提交失败");
            }
        }, true, "上传中"), "2233", "3366", content.getText().toString(), fileName, phone.getText().toString(), new Date().getTime());
    }

    /**
     * Handles only a successful result for the gallery request. The image location comes from
     * getData(), or otherwise from a "data" extra, and is turned into a file path. A missing path
     * or file is logged and the pick is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == USERCARD_REQUEST_SELECT_IMAGE && data != null) {
            Uri uri = null;
            if (data.getData() != null) {
                uri = data.getData();
            } else if (data.getParcelableExtra("data") != null) {
                uri = data.getParcelableExtra("data");
            }
            String path = FileUtils.uriToFilePath(getApplicationContext(), uri);
            if (path != null) {
                File file = new File(path);
                if (!file.exists()) {
                    LogUtils.e("Exception", "123");
                    return;
                }
                try {
                    mTempFile = file;
                    Bitmap bitmap = FileUtils.decodeBitmap(mTempFile.getAbsolutePath());
                    // Replaces the trailing "" with the picked Bitmap. This relies on the picker
                    // opening only from the add tile, so the last entry is the placeholder.
                    mImageList.remove(mImageList.size() - 1);
                    mImageList.add(bitmap);
                    // The upload starts before the placeholder is appended, so fileUpload captures
                    // this Bitmap as the list's last entry.
                    fileUpload();
                    // Re-adds the add tile only while there are fewer than four entries.
                    // [b1,b2,b3] gets "" as a fourth slot, but [b1,b2,b3,b4] gets none, which caps
                    // the picks at four.
                    if (mImageList.size() < 4) {
                        mImageList.add("");
                    }
                    adapater.notifyDataSetChanged();
                    handler.sendEmptyMessage(1);

                } catch (Exception e) {
                    LogUtils.e("Exception", e.getMessage());
                }
            } else {
                LogUtils.e("Exception", "未找到");
            }

        }
    }

    /**
     * Shows the image count as "n/4", leaving out the add tile. [b1,""] shows 1/4, [b1,b2,b3,""]
     * shows 3/4 and four Bitmaps show 4/4.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (num == null) {
                return;
            }

            if (mImageList.size() == 4) {
                if (mImageList.get(3).equals("")) {
                    num.setText(mImageList.size() - 1 + "/4");
                } else {
                    num.setText(mImageList.size() + "/4");
                }
            } else {
                num.setText(mImageList.size() - 1 + "/4");
            }
        }
    };

    /**
     * Empties the static lists so the next opening starts from a single add tile. It also drops
     * num so pending handler messages change nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageList.clear();
        mFileList.clear();
        num = null;
    }
}
