/*
 * Lets the user take up to three face photos with the camera, compresses and uploads each one as
 * soon as it is captured, then submits the upload results together with the id and companyId from
 * the launching intent. The images list drives the photo grid and holds captured file paths plus
 * at most one empty-string placeholder that stands for a free slot. imageResults collects server
 * results in the order uploads finish, and resultsByPath links each capture path to its result so
 * that deleting a photo can drop its result. A capture moves through onActivityResult, then
 * compgress, then uploadFile, and originalPaths carries the capture path across the compressor,
 * whose output file can have a different path.
 */
package com.brarovik.client.registerAndLogin;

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
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.EmpPhotoAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalDateActivity extends BaseActivity implements EmpPhotoAdapter.OnImageClickListener {
    /**
     * Shared by the camera permission request and the capture result, so both a granted permission
     * and a finished capture are recognized by this one value.
     */
    private final static int TAKE_PHOTO_REQUEST_CODE = 100;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Cap on photos; the placeholder is added back only while fewer than this many entries remain,
     * so with three photos the list holds no placeholder.
     */
    private final static int MAX_IMAGE = 3;
    private EmpPhotoAdapter adapter;
    private List<String> images;//显示的图片列表
    private List<String> imageResults;//最终上传、保存的图片列表
    /**
     * Maps a compressed file's path to the captured file's path; an entry is put on compression
     * success and taken out in uploadFile.
     */
    private Map<String, String> originalPaths = new HashMap<>();
    /**
     * Maps a captured file's path to its server result, only for successful uploads whose photo
     * was still listed.
     */
    private Map<String, String> resultsByPath = new HashMap<>();

    /**
     * Replaced by a new timestamp-named file on each initHeadIconFile call, so onActivityResult
     * reads the target of the latest capture.
     */
    private File file = null;
    private Uri imageUri;
    private String fileName;
    private String id="";
    private String companyId="";
    private String  photoOne = "";
    private String  photoTwo = "";
    private String  photoThree = "";

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_date;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("关联公司");
        Intent intent = getIntent();
        // Both extras are passed unchanged to saveEmpPhoto; a missing extra yields null and
        // replaces the empty default.
        id = intent.getStringExtra("id");
        companyId = intent.getStringExtra("companyId");

        // Without storage permission the target file is not prepared here; openCamera prepares it
        // anyway before each capture.
        if (!checkPermissions(mContext, PERMMISSION_WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(this, "是否申请读取SD卡权限", PERMISSION_CODE_WRITE_EXTERNAL_STORAGE, PERMMISSION_WRITE_EXTERNAL_STORAGE);
        } else {
            initHeadIconFile();
        }
        imageResults = new ArrayList<>();
        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            saveEmpPhoto();
        }
    }

    private void initHeadIconFile() {
        file = new File(FileUtils.APP_DIRECTORY);
        // Naming by the current millisecond time gives each capture its own path.
        fileName = System.currentTimeMillis() + ".jpg";
        // mkdirs creates any missing parent directories before the file is placed inside them.
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, fileName);
    }

    private void initAdapter() {
        images = new ArrayList<>();
        // Starting with only the placeholder means no photos yet and one free slot.
        images.add("");
        adapter = new EmpPhotoAdapter(mContext, images, R.layout.item_publish_dynamic_image);
        // Three columns, matching MAX_IMAGE, so all slots fit in one row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        adapter.setOnImageClickListener(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    private void takePhoto() {
        if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
            // The request code is TAKE_PHOTO_REQUEST_CODE, so granting camera permission opens the
            // camera in onPermissionsGranted.
            requestPermissions(this, "是否申请摄像头权限", TAKE_PHOTO_REQUEST_CODE, PERMMISSION_CAMERA1);
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        // A new file is prepared for every capture so an earlier photo is not overwritten while
        // its compression or upload is still running.
        initHeadIconFile();
        // If external storage is not mounted, nothing happens and no message is shown.
        if (Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Up to Android 6.0 a plain file URI is passed; newer versions get a content URI from
            // FileProvider, since handing a file URI to another app throws FileUriExposedException
            // from Android 7.0 on.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                imageUri = Uri.fromFile(file);
            } else {
                imageUri = FileProvider.getUriForFile(this, mContext.getPackageName() + ".fileprovider", file);
            }
            // Grants the receiving camera app read access to the output URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * Compresses with Luban into the source file's own directory; ignoreBy sets the size in
     * kilobytes below which Luban leaves a file uncompressed.
     */
    private void compgress(File file) {
        // Saved before compression because the result file can have a different path, while this
        // path is the one listed in images.
        final String originalPath = file.getAbsolutePath();
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(file.getParent())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only non-empty paths that do not end in .gif, checked
                        // case-insensitively, are compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Records which capture this output came from, so uploadFile can match the
                        // server result to the listed path.
                        originalPaths.put(file.getAbsolutePath(), originalPath);
                        uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("图片压缩失败");
                        // Drops the photo from the grid and restores the placeholder if a slot is
                        // now free.
                        removeImage(originalPath);
                    }
                }).launch();

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the camera request code opens the camera; the storage request made in setupView
        // just goes on to super.
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                openCamera();
                break;
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves images untouched.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // Removing the placeholder first keeps it last; e.g. [p1, ""] becomes [p1, p2, ""],
            // and a third capture gives [p1, p2, p3] with no placeholder.
            images.remove("");
            images.add(file.getAbsolutePath());
            if (images.size() < MAX_IMAGE) {
                images.add("");
            }
            adapter.notifyDataSetChanged();
            // The photo is listed before compression and upload finish, so it appears at once and
            // is removed again if either step fails.
            compgress(file);
        }
    }

    private void uploadFile(final File file) {
        // remove returns null when the file was never registered, in which case the file's own
        // path is used.
        String mappedPath = originalPaths.remove(file.getAbsolutePath());
        final String originalPath = mappedPath != null ? mappedPath : file.getAbsolutePath();
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .addFormDataPart("flagFace", "1")
                .build();
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                // The uploaded file is deleted whatever the result code.
                FileUtils.deleteFile(file);
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Skips storing the result when the user deleted the photo during upload, so
                    // imageResults matches the listed photos.
                    if (images.contains(originalPath)) {
                        // Results are appended in completion order, which is the order
                        // saveEmpPhoto assigns them to photoOne through photoThree.
                        imageResults.add(result.getData());
                        resultsByPath.put(originalPath, result.getData());
                    }
                } else {
                    ToastUtils.showToast(result.getMessage());
                    // This removes by the path of the captured file, which is the path listed in
                    // images.
                    images.remove(originalPath);
                    if (images.size() < MAX_IMAGE && !images.contains("")) {
                        images.add("");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // The file is deleted on a network error too, before the photo is taken off the
                // grid.
                FileUtils.deleteFile(file);
                LogUtils.e(e.toString());
                ToastUtils.showToast("上传失败");
                removeImage(originalPath);
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, body);
    }

    /**
     * Shared by the compression and upload failure paths; a path that is no longer listed leaves
     * images unchanged apart from the placeholder check.
     */
    private void removeImage(String path) {
        images.remove(path);
        if (images.size() < MAX_IMAGE && !images.contains("")) {
            images.add("");
        }
        adapter.notifyDataSetChanged();
    }

    private void saveEmpPhoto() {
        // The count picks how many photo fields are filled; e.g. two results fill photoOne and
        // photoTwo and send photoThree as empty.
        int size = imageResults.size();
        if(size == 0){
            ToastUtils.showToast("清至少上传一张人脸识别照片");
            return;
        }else if(size == 1){
            photoOne = imageResults.get(0);
            photoTwo = "";
            photoThree = "";
        }else if(size == 2){
            photoOne = imageResults.get(0);
            photoTwo = imageResults.get(1);
            photoThree = "";
        }else if(size == 3){
            photoOne = imageResults.get(0);
            photoTwo = imageResults.get(1);
            photoThree = imageResults.get(2);

        }
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("人脸照片添加成功， 需后台审核，请联系管理员");
                    // Clearing the task opens a fresh login screen with no earlier activities left
                    // to go back to.
                    Intent intent = new Intent(mContext,LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().saveEmpPhoto( subscriber, id,companyId, photoOne,photoTwo,photoThree);
    }

    @Override
    public void addImage() {
        takePhoto();
    }

    @Override
    public void deleteImage(int position) {
        // position indexes images, the same list the adapter was given.
        String path = images.remove(position);
        // Results are looked up by photo path, so a photo whose upload is still pending or has
        // failed has no result to remove.
        String result = resultsByPath.remove(path);
        if (result != null) {
            imageResults.remove(result);
        }
        // Deleting frees a slot, so the placeholder comes back if it was absent.
        if (images.size() < MAX_IMAGE && !images.contains("")) {
            images.add("");
        }
        adapter.notifyDataSetChanged();
    }
}
