/*
 * Collects a user's registration profile, uploads a cropped head photo and submits everything as
 * one JSON registration request. Row clicks open picker screens for gender, company, department
 * and post. Their results come back through onActivityResult and fill the TextViews and the
 * department and post ids. The photo path runs from the bottom dialog through the camera or
 * gallery, then the custom crop screen, then a multipart upload whose returned URL is kept in
 * mIconUrl and later sent as photo. Storage permission is checked on every resume and prepares the
 * photo files, while the permission library routes grant and deny results to the annotated
 * callbacks.
 */
package com.brarovik.client.registerAndLogin;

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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.IconUrlBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.takePhoto.ChoosePostActivity;
import com.brarovik.client.registerAndLogin.takePhoto.ClipPictureActivity;
import com.brarovik.client.registerAndLogin.takePhoto.GetImagePath;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.BottomDialog;
import com.brarovik.client.wxchUtils.UIManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类描述:完善个人资料页
 * 点击上传照片Layout->点击拍照/相册选择->使用自定义裁剪功能裁剪照片->上传照片至服务器->展示到用户基本信息栏中
 */

public class PersonalDataActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener {

    /**
     * Request codes for the picker screens. onActivityResult accepts a picker result only when the
     * returned result code equals the same value, so each picker must reply with its own code.
     */
    private final int GENDER_CODE = 100;
    private final int COMPANY_CODE = 101;
    private final int DEPARTMENT_CODE = 102;
    private final int POST_CODE = 103;

    @BindView(R.id.center_title)
    TextView mCenterTitle; //标题
    @BindView(R.id.rl_photo)
    RelativeLayout mRLPhoto; //上传头像布局
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon; //用户头像
    @BindView(R.id.et_name)
    EditText mName; //真实姓名输入框
    @BindView(R.id.tv_gender)
    TextView mTVGender; //性别选择
    @BindView(R.id.rl_gender)
    RelativeLayout mRLGender; //性别选择布局
    @BindView(R.id.et_card_id)
    EditText mCardId; //身份证号
    @BindView(R.id.et_mn_id)
    EditText mMnId; //工号
    @BindView(R.id.tv_company_code)
    TextView mTVCompanyCode; //公司代码
    @BindView(R.id.rl_company_code)
    RelativeLayout mRLCompanyCode; //公司代码Layout
    @BindView(R.id.tv_company_name)
    TextView mTVCompanyName; //公司名称
    @BindView(R.id.tv_department)
    TextView mTVDepartment; //部门信息
    @BindView(R.id.rl_department)
    RelativeLayout mRLDepartment; //部门信息布局
    @BindView(R.id.tv_post)
    TextView mPost; //职务
    @BindView(R.id.et_email)
    EditText mEmail; //邮箱输入框
    @BindView(R.id.tv_commit)
    TextView mCommit; //提交按钮


    /**
     * Password and phone number are read from the launching Intent in setupView and passed
     * unchanged into the register request.
     */
    private String mPwd; //注册密码
    private String mPhoneNumber; //手机号码
    /**
     * The department and post ids are set by the picker results and cleared when the company
     * changes. They are sent as deptId and
     * roleId, while the TextViews only show the names.
     */
    private String mDepartmentId; //部门id
    private String mPostId; //职务id

    /**
     * Bottom menu offering take photo, select photo and cancel. Its clicks arrive in
     * onBottomMenuItemClick.
     */
    private BottomDialog bottomDialog;
    /**
     * Directory holding both the camera photo and the cropped photo, built from the external
     * storage root plus "headIcon".
     */
    public static final String HEAD_ICON_DIC = Environment.getExternalStorageDirectory() + File.separator + "headIcon";
    /**
     * The cropped file that was last sent in the upload request.
     */
    private File mFile;

    /**
     * Third-party login values from the Intent, where open_id_type is sent as loginType. mIconUrl
     * holds the server URL of the head photo and is set only after the server accepts an upload.
     */
    private String mOpenId;
    private String mOpenIdType;
    private String mIconUrl;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_personal_data);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("注册");
        mPwd = getIntent().getStringExtra("register_pwd");
        mPhoneNumber = getIntent().getStringExtra("register_phone_number");

        mOpenId = getIntent().getStringExtra("open_id");
        mOpenIdType = getIntent().getStringExtra("open_id_type");

        // The id array lists the menu items the dialog reports back. R.id.tv_cancel has no case in
        // onBottomMenuItemClick, so it triggers nothing there.
        bottomDialog = new BottomDialog(this, R.layout.dialog_bottom_layout, new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);
    }

    @Override
    public void setModel() {

    }

    @OnClick({R.id.rl_photo, R.id.rl_gender, R.id.rl_company_code, R.id.rl_department, R.id.rl_post, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_photo:
                // The photo upload sends the company code as orgId, so a photo cannot be chosen
                // until a company is set.
                if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择一个公司");
                    return;
                }
                bottomDialog.show();
                break;
            case R.id.rl_gender:
                startActivityForResult(new Intent(this, ChooseGenderActivity.class), GENDER_CODE);
                break;
            case R.id.rl_company_code:
                startActivityForResult(new Intent(this, CompanyCodeActivity.class), COMPANY_CODE);
                break;
            case R.id.rl_department:
                // Department and post lists depend on the company, so the trimmed code is passed
                // as company_code, and an empty code stops here with a toast.
                if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择公司代码");
                    return;
                }
                Intent intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("company_code", mTVCompanyCode.getText().toString().trim());
                startActivityForResult(intent, DEPARTMENT_CODE);
                break;
            case R.id.rl_post:
                if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择公司代码");
                    return;
                }

                Intent intent1 = new Intent(this, ChoosePostActivity.class);
                intent1.putExtra("company_code", mTVCompanyCode.getText().toString().trim());
                startActivityForResult(intent1, POST_CODE);
                break;
            case R.id.tv_commit:
                setUserData();
                break;
        }
    }

    /**
     * Runs only after checkData passes. Builds a flat string map, serializes it with Gson and
     * posts it as a UTF-8 JSON body to registerService.
     */
    private void setUserData() {
        if (!checkData()) return;

        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("deptId", mDepartmentId);
        map.put("email", mEmail.getText().toString().trim());
        map.put("name", mName.getText().toString().trim());
        map.put("cardId", mCardId.getText().toString().trim());
        map.put("mnId", mMnId.getText().toString().trim());
        map.put("orgCode", mTVCompanyCode.getText().toString().trim());
        map.put("password", mPwd);
        map.put("phone", mPhoneNumber);
        map.put("photo", mIconUrl);
        map.put("roleId", mPostId);
        // Any gender text other than "男" maps to "2", so the chooser's text must match that
        // literal exactly for "1" to be sent.
        map.put("sex", mTVGender.getText().toString().trim().equals("男") ? "1" : "2");
        map.put("openId", mOpenId);
        // A plain phone registration has no open_id_type extra, so loginType defaults to "1". A
        // third-party login passes its own type through unchanged.
        map.put("loginType", TextUtils.isEmpty(mOpenIdType) ? "1" : mOpenIdType);
        String ss = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), ss);
        NetworkManager.getInstance().registerService(new ProgressSubscriber<NetworkResult<String>>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                // Only CODE_SUCCESS acts here: it opens the finish screen and closes this one,
                // while other response codes do nothing in this listener.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    UIManager.getInstance().showRegisterFinishActivity(PersonalDataActivity.this);
                    finish();
                }
            }
        }, true, "请稍后"), body);



    }

    /**
     * Checks fields in screen order and stops at the first empty one with a toast naming it. The
     * photo is checked last, through mIconUrl rather than the ImageView, so only a photo the
     * server accepted counts.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mName.getText().toString().trim())) {
            ToastUtil.showToast("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(mTVGender.getText().toString().trim())) {
            ToastUtil.showToast("请选择性别");
            return false;
        }

        if (TextUtils.isEmpty(mCardId.getText().toString().trim())) {
            ToastUtil.showToast("请输入身份证号");
            return false;
        }

        if (TextUtils.isEmpty(mMnId.getText().toString().trim())) {
            ToastUtil.showToast("请输入工号");
            return false;
        }

        if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司代码");
            return false;
        }

        if (TextUtils.isEmpty(mTVCompanyName.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司名称");
            return false;
        }

        if (TextUtils.isEmpty(mTVDepartment.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司部门");
            return false;
        }

        if (TextUtils.isEmpty(mPost.getText().toString().trim())) {
            ToastUtil.showToast("请填写职务");
            return false;
        }

        if (TextUtils.isEmpty(mEmail.getText().toString().trim())) {
            ToastUtil.showToast("请填写邮箱");
            return false;
        }

        if (TextUtils.isEmpty(mIconUrl)) {
            ToastUtil.showToast("请上传头像");
            return false;
        }


        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are matched on both request code and result code. A cancelled picker
        // returns RESULT_CANCELED (0), which differs from 100 to 103, so the fields stay
        // unchanged.
        if (requestCode == GENDER_CODE && resultCode == GENDER_CODE) {
            if (data != null) {
                mTVGender.setText(data.getStringExtra("register_gender"));
            }
        } else if (requestCode == COMPANY_CODE && resultCode == COMPANY_CODE) {
            if (data != null) {
                String newCompanyCode = data.getStringExtra("company_code");
                // The department and post belong to the old company, so a different code clears
                // both their text and their ids. Picking the same code again, e.g. "A01" after
                // "A01", keeps them.
                if (!TextUtils.equals(newCompanyCode, mTVCompanyCode.getText().toString().trim())) {
                    mTVDepartment.setText("");
                    mDepartmentId = null;
                    mPost.setText("");
                    mPostId = null;
                }
                mTVCompanyCode.setText(newCompanyCode);
                mTVCompanyName.setText(data.getStringExtra("company_name"));
            }
        } else if (requestCode == DEPARTMENT_CODE && resultCode == DEPARTMENT_CODE) {
            if (data != null) {
                // The name is only shown on screen; the id is what setUserData sends as deptId.
                mTVDepartment.setText(data.getStringExtra("register_department"));
                mDepartmentId = data.getStringExtra("register_department_id");
            }
        } else if (requestCode == POST_CODE && resultCode == POST_CODE) {
            if (data != null) {
                // As with the department, the visible text is the post name, while mPostId is sent
                // as roleId.
                mPost.setText(data.getStringExtra("register_post"));
                mPostId = data.getStringExtra("register_post_id");
            }
        }
        // This switch runs for every result after the picker checks. The picker codes 100 to 103
        // match none of its cases, which are 0 to 3, so the two blocks never both act on one
        // result.
        switch (requestCode) {
            //相册选取后返回
            case CHOOSE_PHOTO_REQUEST_CODE:
                Log.i(TAG, "从相册选取照片后返回....");
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // filePath stays empty when the Uri is null, and GetImagePath may return
                        // null. Both cases fail the check below and skip cropping.
                        String filePath = "";
                        Uri originalUri = data.getData();
                        Log.i(TAG, "originalUri : " + originalUri);
                        if (originalUri != null) {
                            filePath = GetImagePath.getPath(this, originalUri);
                        }
                        Log.i(TAG, "filePath : " + filePath);
                        if (filePath != null && filePath.length() > 0) {
                            //启动自定义裁剪方式将图片高宽相等
                            clipPhotoBySelf(filePath);
                        }
                    }
                }
                break;
            //拍照后返回
            case TAKE_PHOTO_REQUEST_CODE:
                Log.i(TAG, "拍照后返回.........");
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote directly into headIconFile through EXTRA_OUTPUT, so that
                    // path is the crop input. This relies on initHeadIconFile having run first.
                    String filePath = headIconFile.getAbsolutePath();
                    //启动自定义裁剪方式将图片高宽相等
                    clipPhotoBySelf(filePath);
                }
                break;
            //调用系统剪辑照片后返回
            case CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE:
                Log.d(TAG, "调用系统剪辑照片后返回.........");
                if (resultCode == Activity.RESULT_OK) {
                    final String mPortraitPath;
                    // Shows the decoded crop file without uploading it, so mIconUrl is not set on
                    // this path.
                    mPortraitPath = headClipFile.getAbsolutePath();
                    Bitmap bm = BitmapFactory.decodeFile(mPortraitPath);
                    mUserIcon.setImageBitmap(bm);
                    Log.e(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.e(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            //从自定义剪辑返回
            case CLIP_PHOTO_BY_SELF_REQUEST_CODE:
                Log.i(TAG, "从自定义切图返回..........");
                if (resultCode == Activity.RESULT_OK) {
                    // ClipPictureActivity was given headClipFile's path as image_path_after_crop,
                    // so the crop result is read back from there.
                    final String mPortraitPath = headClipFile.getAbsolutePath();
                    // Decoded before the upload but put into mUserIcon only once the server
                    // accepts the photo.
                    Bitmap bm = BitmapFactory.decodeFile(mPortraitPath);
                    mFile = new File(mPortraitPath);

                    // The multipart form carries the image as "file" under its own name,
                    // clipIcon.jpg, and the trimmed company code as "orgId".
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), mFile);
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", mFile.getName(), imageBody)
                            .addFormDataPart("orgId", mTVCompanyCode.getText().toString().trim())
                            .build();
                    NetworkManager.getInstance().uploadUserIcon(new ProgressSubscriber<NetworkResult<IconUrlBean>>(this, new SubscriberOnNextListener<NetworkResult<IconUrlBean>>() {
                        @Override
                        public void onNext(NetworkResult<IconUrlBean> result) {
                            // A false flag means the server rejected the image, and the toast asks
                            // for a clear face photo. mIconUrl then keeps whatever value it had
                            // before.
                            if (result.getResp_data().isFlag()) {
                                mIconUrl = result.getResp_data().getFileUri();
                                mUserIcon.setImageBitmap(bm);
                            } else {
                                ToastUtil.showToast("请上传清晰的人脸图片");
                            }
                        }
                    }, true, "请稍后"), requestBody);
                    Log.i(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.i(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                //打开相机
                int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // Without camera permission, only the library request is made and the camera is
                // not opened in this call. The grant callback requestCameraSuccess only records
                // the flag.
                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(this, REQUEST_CAMERA, PERMISSIONS_CAMERA);
                } else {
                    openCamera();
                }
                break;
            case R.id.tv_select_photo:
                //从相册选取
                choosePhoto();
                break;
        }
    }

    //拍摄照片文件保存
    private File headIconFile = null;
    Uri imageUri;
    //剪切照片文件保存
    private File headClipFile = null;
    /**
     * The names are fixed, so each new photo or crop overwrites the previous file.
     */
    private String headFileNameStr = "headIcon.jpg";
    private String clipFileNameStr = "clipIcon.jpg";
    private String headFileSuffix = ".jpg";
    private boolean isStoragePermissionGranted;
    private boolean isCameraPermissionGranted;

    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. With both read and write storage granted it creates the directory
        // and file handles; otherwise it asks through MPermissions, and a denial finishes the
        // activity.
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED && hasReadStoragePermission == PackageManager.PERMISSION_GRANTED) {
            initHeadIconFile();
        } else {
            MPermissions.requestPermissions(this, REQUEST_EXTERNAL_STORAGE, PERMISSIONS_STORAGE);
        }
    }

    @PermissionGrant(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageSuccess() {
        // Only sets the flag. The file handles are created by initHeadIconFile on a later resume
        // whose check passes.
        isStoragePermissionGranted = true;
    }

    @PermissionDenied(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageFailed() {
        isStoragePermissionGranted = false;
        // Without storage access the photo files cannot be written, so the screen closes.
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
        // MPermissions passes the result through PersonalDataActivity$$PermissionProxy to the
        // annotated methods by request code: 103 for storage and 104 for camera.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 从相册选取照片
     */
    private final String IMAGE_TYPE = "image/*";
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;

    private void choosePhoto() {
        //激活系统图库，选择一张图片
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(IMAGE_TYPE);
            startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * 拍照
     */
    private final int TAKE_PHOTO_REQUEST_CODE = 1;
    private final int CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE = 2;
    private final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;

    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断版本 是否在7.0以上
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                imageUri = Uri.fromFile(headIconFile);
            } else {
                //如果在Android7.0以上,使用FileProvider获取Uri
                imageUri = FileProvider.getUriForFile(PersonalDataActivity.this, getPackageName() + ".fileprovider", headIconFile);
            }
            //设置拍照意图
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //跳转
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            Log.e(TAG, "openCamera()---intent" + intent);
        }
    }

    /**
     * 初始化头像目录及拍照、裁剪文件
     */
    private void initHeadIconFile() {
        headIconFile = new File(HEAD_ICON_DIC);
        Log.e(TAG, "initHeadIconFile()---headIconFile.exists() : " + headIconFile.exists());
        // Creates the directory when absent; the mkdirs result is only logged. Afterwards
        // headIconFile points to headIcon.jpg and headClipFile to clipIcon.jpg in that directory.
        if (!headIconFile.exists()) {
            //创建文件夹
            boolean mkdirs = headIconFile.mkdirs();
            Log.e(TAG, "initHeadIconFile()---mkdirs : " + mkdirs);
        }
        headIconFile = new File(HEAD_ICON_DIC, headFileNameStr);
        headClipFile = new File(HEAD_ICON_DIC, clipFileNameStr);
    }

    /**
     * 自定义切图
     */
    protected void clipPhotoBySelf(String originalPath) {
        Log.i(TAG, "通过自定义方式去剪辑这个照片");
        //启动自定义裁剪
        Intent intent = new Intent(PersonalDataActivity.this, ClipPictureActivity.class);
        //原始图路径
        intent.putExtra("image_path_original", originalPath);
        //裁剪图路径
        intent.putExtra("image_path_after_crop", headClipFile.getAbsolutePath());
        startActivityForResult(intent, CLIP_PHOTO_BY_SELF_REQUEST_CODE);
    }


    /**
     * These are the codes the permission proxy switches on. 103 equals POST_CODE, but they never
     * meet, because permission results arrive through onRequestPermissionsResult and not through
     * onActivityResult.
     */
    public  static final int REQUEST_EXTERNAL_STORAGE = 103;//申请存储权限的信号
    public static final int REQUEST_CAMERA = 104;//申请照相权限的信号
    public static final String RECORD_STORAGE_GRANTED = "RECORD_STORAGE_GRANTED";
    //存储需要的权限
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA};
}
