/*
 * Shows the signed-in user's profile and lets them replace the avatar. A bottom dialog offers
 * gallery or camera, and either image is handed to ClipPictureActivity, which is told to write its
 * crop to headClipFile. When that crop returns, it is uploaded as multipart form data. On success
 * the returned file URI is written into the in-memory user list and into the JSON cached under
 * sp_user_info, and the activity sets result 1000 carrying that URI. onResume requests storage
 * permission and builds the file paths. Camera permission is requested only when the camera option
 * is picked, and MPermissions routes results through the generated proxy.
 */
package com.brarovik.client.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.IconUrlBean;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.takePhoto.ClipPictureActivity;
import com.brarovik.client.registerAndLogin.takePhoto.GetImagePath;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.BottomDialog;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人中心页面
 */
public class PersonalActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener {
    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 头像文件上传的根目录
     */
    public static final String HEAD_ICON_DIC = Environment.getExternalStorageDirectory()
            + File.separator + "headIcon";
    /**
     * Set in initHeadIconFile(), called from onResume when storage access is granted and from
     * onActivityResult when still unset, since camera and crop results dereference it.
     */
    private File headIconFile = null;

    /**
     * Target file for the cropper and source of the uploaded image; set together with headIconFile
     * in initHeadIconFile().
     */
    private File headClipFile = null;

    /**
     * 存放到本地的头像文件的文件名
     */
    private String headFileNameStr = "headIcon.jpg";
    /**
     * 头像文件裁剪后的文件名
     */
    private String clipFileNameStr = "clipIcon.jpg";
    /**
     * 头像文件的后缀名
     */
    private String headFileSuffix = ".jpg";

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.tv_company_name)
    TextView mCompanyName;
    @BindView(R.id.tv_post)
    TextView mPost;
    /**
     * Read once in setupView; setData shows this snapshot, so later changes to UserInfoManager are
     * not reflected on screen.
     */
    private UserInfo.UserData mUserData;
    /**
     * Recomputed on every openCamera() call and passed to the camera as EXTRA_OUTPUT.
     */
    Uri imageUri;//原始图片的Uri
    private BottomDialog bottomDialog;
    /**
     * Set just before an upload to the cropped file.
     */
    private File mFile;

    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_personal);
    }

    private final String IMAGE_TYPE = "image/*";// 图片类型
    /**
     * Each startActivityForResult flow uses its own code so onActivityResult can tell the results
     * apart; the values must stay distinct.
     */
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;// 选择图片数据请求码
    private final int TAKE_PHOTO_REQUEST_CODE = 1;// 拍照获取图片数据请求码

    /**
     * 系统裁剪功能跳转到这
     */
    private final int CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE = 2;// 裁剪图片数据请求码

    /**
     * 自定裁剪功能跳转到这
     */
    private final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;// 裁剪图片数据请求码


    @Override
    public void setupView() {
        mCenterTitle.setText("个人中心");
        // Must be assigned before setData(), which reads every displayed value from it.
        mUserData = UserInfoManager.getInstance().getUserData();
        setData();
        // The three ids are the clickable rows; clicks on them reach onBottomMenuItemClick through
        // the listener set below.
        bottomDialog = new BottomDialog(this, R.layout.dialog_bottom_layout, new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);

    }

    private void setData() {
        // Loads the photo URL into the icon with rounded corners.
        GlideUtils.loadImageViewRadius(this, mUserData.getPhoto(), mUserIcon);
        mUserName.setText(mUserData.getName());
        mUserPhone.setText(mUserData.getPhone());
        mPost.setText(mUserData.getRoleName());
        mCompanyName.setText(mUserData.getOrgName());
    }


    @OnClick(R.id.cl_change_user_icon)
    public void changeUserIcon() {
        // Opens the take-photo / choose-photo / cancel menu.
        bottomDialog.show();
    }

    /**
     * 点击事件回调
     *
     * @param dialog 底部dialog
     * @param view   点击子类item
     */
    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        // This switch does nothing for any id other than the two photo options, including
        // tv_cancel.
        switch (view.getId()) {
            case R.id.tv_select_photo://选取
                choosePhoto();
                break;
            case R.id.tv_take_photo://拍照
                // When camera permission is missing, only the request is sent and openCamera() is
                // not called. The grant callback just sets a flag, so the user has to pick the
                // option again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(this, REQUEST_CAMERA, PERMISSIONS_CAMERA);
                } else {
                    openCamera();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // headIconFile is still null if storage was not granted when onResume ran; building it
        // here gives the cases below a file and crop path to use.
        if (headIconFile == null) {
            initHeadIconFile();
        }
        switch (requestCode) {
            case CHOOSE_PHOTO_REQUEST_CODE:// 选取图片后返回
                // 当选取的图片不为空的话，在获取到图片的途径
                Log.i(TAG, "从相册选取照片后返回....");
                // The gallery result needs RESULT_OK and an intent. GetImagePath turns the content
                // Uri into a file path, and a null or empty path ends this case without cropping.
                if (resultCode == Activity.RESULT_OK && resultData != null) {
                    Uri originalUri = null;
                    String filePath = "";
                    originalUri = resultData.getData();//Uri类型的对象
                    Log.i(TAG, "originalUri : " + originalUri);
                    if (originalUri != null) {
                        filePath = GetImagePath.getPath(this, originalUri);
                    }
                    Log.i(TAG, "filePath : " + filePath);
                    if (filePath == null || filePath.length() <= 0) {
                        break;
                    }

                    // ======调用自己定制的裁剪功能======
                    clipPhotoBySelf(filePath);
                }
                break;
            case TAKE_PHOTO_REQUEST_CODE:// 选择拍照后调用
                Log.i(TAG, "拍照后返回.........");
                // The camera wrote straight to headIconFile through the EXTRA_OUTPUT Uri from
                // openCamera(), so that path goes to the cropper.
                if (resultCode == RESULT_OK) {
                    // ======调用自己定制的裁剪功能======
                    clipPhotoBySelf(headIconFile.getAbsolutePath());
                }
                break;
            case CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE:// 调用系统裁剪照片后返回
                Log.d(TAG, "调用系统剪辑照片后返回.........");
                if (resultCode == RESULT_OK) {
                    // 本地生成图片之后使用
                    Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                    mUserIcon.setImageBitmap(bm);
                    Log.e(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.e(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            case CLIP_PHOTO_BY_SELF_REQUEST_CODE:
                Log.i(TAG, "从自定义切图返回..........");

                // Runs once ClipPictureActivity has written the crop to headClipFile.
                if (resultCode == RESULT_OK) {
                    // 从本地文件获取裁剪后的图片使用
                    final Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());

                    mFile = new File(headClipFile.getAbsolutePath());
                    // The form carries the cropped image as "file" under its own name, such as
                    // clipIcon.jpg, with orgId and userId from the current user and the token
                    // stored under sp_user_token.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("image/*"), mFile))
                            .addFormDataPart("orgId", UserInfoManager.getInstance().getUserData().getOrgId())
                            .addFormDataPart("userId", UserInfoManager.getInstance().getUserData().getId())
                            .addFormDataPart("token", SPUtils.getString("sp_user_token", ""));
                    MultipartBody body = builder.build();
                    NetworkManager.getInstance().uploadUserIcon(new ProgressSubscriber<NetworkResult<IconUrlBean>>(this, new SubscriberOnNextListener<NetworkResult<IconUrlBean>>() {
                        @Override
                        public void onNext(NetworkResult<IconUrlBean> result) {
                            // isFlag() decides success. When it is false, the cache and icon are
                            // left unchanged and the user is asked for a clear face photo.
                            if (result.getResp_data().isFlag()) {
                                String fileUri = result.getResp_data().getFileUri();
                                setUserInfoCache(fileUri);

                                Intent intent = new Intent();
                                intent.putExtra("update_icon_url", fileUri);
                                // The caller receives code 1000 with update_icon_url when this
                                // activity finishes; the page itself stays open.
                                setResult(1000, intent);
                                mUserIcon.setImageBitmap(bm);
                            } else {
                                ToastUtil.showToast("请上传清晰的人脸图片");
                            }
                        }
                    }, true, "请稍后"), body);

                    Log.i(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.i(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
        }
    }

    private void setUserInfoCache(String fileUri) {
        // Every entry in the in-memory list gets the same new photo, since the avatar belongs to
        // the user across all their companies.
        List<UserInfo.UserData> userDataList = UserInfoManager.getInstance().getUserDataList();
        for (int i = 0; i < userDataList.size(); i++) {
            userDataList.get(i).setPhotoOne(fileUri);
        }
        // The persisted copy is parsed, updated the same way and written back, so a later load of
        // sp_user_info sees the new photo too.
        String json = SPUtils.getString("sp_user_info", "");
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(json, UserInfo.class);
        List<UserInfo.UserData> userDataInnerList = userInfo.getUserIfo();
        for (int j = 0; j < userDataInnerList.size(); j++) {
            userDataInnerList.get(j).setPhotoOne(fileUri);
        }
        SPUtils.setString("sp_user_info", gson.toJson(userInfo));
    }

    //自定义裁切
    protected void clipPhotoBySelf(String imagePathOrigin) {
        // Passes the source path and the headClipFile path to ClipPictureActivity. The crop comes
        // back under CLIP_PHOTO_BY_SELF_REQUEST_CODE, so headClipFile must be set before this
        // call.
        Log.i(TAG, "通过自定义方式去剪辑这个照片");
        Intent intent = new Intent(this, ClipPictureActivity.class);
        intent.putExtra("image_path_original", imagePathOrigin);
        intent.putExtra("image_path_after_crop", headClipFile.getAbsolutePath());
        startActivityForResult(intent, CLIP_PHOTO_BY_SELF_REQUEST_CODE);
    }

    public static final String RECORD_STORAGE_GRANTED = "RECORD_STORAGE_GRANTED";
    /**
     * Read and write are requested together, and onResume needs both granted before building the
     * file paths.
     */
    public static final String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA};
    /**
     * Set only by the permission callbacks.
     */
    private boolean isStoragePermissionGranted;// 外部存储读写权限是否已经获取到
    private boolean isCameraPermissionGranted;
    /**
     * Must match the literals used in PersonalActivity$$PermissionProxy.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 103;//外部存储的请求码
    public static final int REQUEST_CAMERA = 104;
    @Override
    protected void onResume() {
        // The check repeats on every resume, so a permission revoked in the background is
        // requested again; granting it rebuilds the file objects.
        super.onResume();
        // 检测是否有访问权限
        int checkWritePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkReadPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkWritePermission == PackageManager.PERMISSION_GRANTED &&
                checkReadPermission == PackageManager.PERMISSION_GRANTED) {
            initHeadIconFile();
        } else {
            // 提示申请访问外部存储权限
            MPermissions.requestPermissions(this, REQUEST_EXTERNAL_STORAGE, PERMISSIONS_STORAGE);
        }
    }

    @PermissionGrant(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageSuccess() {
        // Only records the grant; the file paths are set up by the next onResume check or by
        // onActivityResult.
        isStoragePermissionGranted = true;
    }

    @PermissionDenied(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageFailed() {
        isStoragePermissionGranted = false;
        // Without storage access the page cannot save or crop the avatar, so it closes.
        finish();
    }
    @PermissionGrant(REQUEST_CAMERA)
    public void requestCameraSuccess() {
        isCameraPermissionGranted = true;
    }

    @PermissionDenied(REQUEST_CAMERA)
    public void setRequestCameraFailed() {
        isCameraPermissionGranted = false;
        Toast.makeText(this, "DENY camera PERMISSION!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions matches the request code and calls the methods annotated with
        // @PermissionGrant or @PermissionDenied through the generated proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 打开图库选取照片的activity
     */
    private void choosePhoto() {
        String state = Environment.getExternalStorageState();// 判断是否有SD卡
        // When external storage is not mounted, nothing opens and the user sees no message.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            // 定义选择类型
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(IMAGE_TYPE);
            startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * 打开照相机拍照获取图片的activity
     */
    private void openCamera() {
        String state = Environment.getExternalStorageState();// 判断是否有SD卡
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 将拍下的照片，存到指定的文件
            if (Build.VERSION.SDK_INT <= 23){
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(this,getPackageName()+".fileprovider",headIconFile);
            }
            // Grants the camera app read access to the Uri it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 用URI对象告诉照相机拍下的照片应该存在哪里
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            Log.e(TAG, "openCamera()---intent" + intent);
        }
    }

    /**
     * 初始化头像文件对象
     */
    private void initHeadIconFile() {
        // Builds the directory first; a failed mkdirs is only logged and does not stop the later
        // steps.
        headIconFile = new File(HEAD_ICON_DIC);
        Log.e(TAG, "initHeadIconFile()---headIconFile.exists() : " + headIconFile.exists());

        if (!headIconFile.exists()) {
            boolean mkdirs = headIconFile.mkdirs();
            Log.e(TAG, "initHeadIconFile()---mkdirs : " + mkdirs);
        }

        // Reuses the same variable for the file inside the directory, for example <external
        // storage>/headIcon/headIcon.jpg. Every capture and crop overwrites these fixed names.
        headIconFile = new File(HEAD_ICON_DIC, headFileNameStr);
        headClipFile = new File(HEAD_ICON_DIC, clipFileNameStr);
    }


}
