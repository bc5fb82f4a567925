/*
 * Screen for creating an authorization record: the user supplies a face photo, name, phone, a
 * description and a start and end time, then submits them to the server. Storage permission is
 * requested on every resume until it is granted, and only then are the photo and crop files under
 * the headIcon directory set up. A photo taken with the camera or chosen from the gallery is
 * handed to ClipPictureActivity, which is given headClipFile as its output path. The crop is then
 * uploaded and the returned URL kept in mIconUrl. Submit validates every field, converts both
 * times to epoch milliseconds and sends the request, and on a success code it posts
 * UpdateAuthListEvent and closes.
 */
package com.brarovik.client.visitor;

import android.Manifest;
import android.content.DialogInterface;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.event.UpdateAuthListEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.AddAuthorzationBean;
import com.brarovik.client.network.bean.IconUrlBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.takePhoto.ClipPictureActivity;
import com.brarovik.client.registerAndLogin.takePhoto.GetImagePath;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.BottomDialog;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the bottom menu listener so that taps on the take-photo and select-photo rows of
 * bottomDialog arrive in onBottomMenuItemClick.
 */
public class AuthorizationActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.et_user_name)
    EditText mUserName;
    @BindView(R.id.et_user_phone)
    EditText mUserPhone;
    @BindView(R.id.et_desc)
    EditText mDesc;
    @BindView(R.id.tv_time_start)
    TextView mTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTimeEnd;


    /**
     * Built once in setupView and reused for every tap on the icon.
     */
    private BottomDialog bottomDialog;

    protected final String TAG = getClass().getSimpleName();
    /**
     * These codes must match the cases in the permission proxy, which turns each grant or deny
     * result into a call to the annotated methods below.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 103;
    public static final int REQUEST_CAMERA = 104;
    public static final String RECORD_STORAGE_GRANTED = "RECORD_STORAGE_GRANTED";
    /**
     * Evaluated once when the class loads. Both the camera output file and the crop file are
     * placed in this directory.
     */
    public static final String HEAD_ICON_DIC = Environment.getExternalStorageDirectory() + File.separator + "headIcon";

    public static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] PERMISSIONS_CAMERA = {"android.permission.CAMERA"};

    private boolean isStoragePermissionGranted;
    private boolean isCameraPermissionGranted;

    private File headIconFile = null;  //拍照生成的图片文件
    private File headClipFile = null;//截取到的图片文件

    private String headFileNameStr = "headIcon.jpg";
    private String clipFileNameStr = "clipIcon.jpg";
    private String headFileSuffix = ".jpg";

    private final String IMAGE_TYPE = "image/*";
    /**
     * Request codes for startActivityForResult. The switch in onActivityResult dispatches on the
     * same values.
     */
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;
    private final int TAKE_PHOTO_REQUEST_CODE = 1;
    private final int CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE = 2;
    private final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;
    /**
     * End time in epoch milliseconds, derived when a start time is picked. A value of 0 means no
     * start has been picked yet, and the end picker then opens at the current time.
     */
    private long mEndTime;
    /**
     * Server URL of the uploaded crop. It is set only when the upload reports success, so
     * checkData rejects submit until an upload has succeeded.
     */
    private String mIconUrl;
    /**
     * Crop file to upload. It is assigned before the upload finishes, so a non-null value alone
     * does not show that the upload succeeded.
     */
    private File mFile;
    /**
     * Location the camera writes the full-size photo to, passed as EXTRA_OUTPUT.
     */
    Uri imageUri;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_authorization);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("授权");
        // Registers the dialog's three item ids. Clicks on them reach onBottomMenuItemClick
        // through the listener set on the next line.
        bottomDialog = new BottomDialog(this, R.layout.dialog_bottom_layout, new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);
    }

    @Override
    public void setModel() {

    }

    /**
     * One handler serves three views and dispatches on the view id: submit, pick the start time
     * and pick the end time.
     */
    @OnClick({R.id.tv_commit, R.id.tv_time_start, R.id.tv_time_end})
    public void commit(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Stops at the first missing field; checkData has already shown the matching
                // toast.
                if (!checkData()) {
                    return;
                }
                // Uses the same pattern the pickers' text is built in, so the displayed strings
                // parse back to epoch milliseconds, which are sent as decimal strings.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long longStartTime = 0;
                long longEndTime = 0;
                try {
                    longStartTime = dateFormat.parse(mTimeStart.getText().toString().trim()).getTime();
                    longEndTime = dateFormat.parse(mTimeEnd.getText().toString().trim()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Arguments after the subscriber are: name, icon URL, phone, description, the
                // fixed "1", start and end in milliseconds, and then the logged-in user's name and
                // id.
                NetworkManager.getInstance().addAuthorizationService(new ProgressSubscriber<NetworkResult<AddAuthorzationBean>>(this,
                        new SubscriberOnNextListener<NetworkResult<AddAuthorzationBean>>() {
                            @Override
                            public void onNext(NetworkResult<AddAuthorzationBean> addAuthorzationBeanNetworkResult) {
                                // A success code closes the screen and posts UpdateAuthListEvent
                                // even when the server's flag is false; in that case the server's
                                // own desc is shown instead of the success toast. Any other code
                                // only toasts a failure and keeps the form open.
                                if (addAuthorzationBeanNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                    if (addAuthorzationBeanNetworkResult.getResp_data().isFlag()) {
                                        ToastUtil.showToast("授权成功");
                                    } else {
                                        ToastUtil.showToast(addAuthorzationBeanNetworkResult.getResp_data().getDesc());

                                    }
                                    EventBus.getDefault().post(new UpdateAuthListEvent());
                                    finish();
                                } else {
                                    ToastUtil.showToast("授权失败");
                                }
                            }
                        }, true, "请稍后"), mUserName.getText().toString().trim(), mIconUrl, mUserPhone.getText().toString().trim(), mDesc.getText().toString().trim(), "1", String.valueOf(longStartTime), String.valueOf(longEndTime), UserInfoManager.getInstance().getUserData().getName(), UserInfoManager.getInstance().getUserData().getId());
                break;
            case R.id.tv_time_start:

                // The start picker opens at the current date and time, which DateUtil reads one
                // field at a time.
                int startYear = DateUtil.getSingleDate("single_year");
                int startMonth = DateUtil.getSingleDate("single_month");
                int startDay = DateUtil.getSingleDate("single_day");
                int startHour = DateUtil.getSingleDate("single_hour");
                int startMinute = DateUtil.getSingleDate("single_minute");

                final DateTimePicker dateTimePicker = new DateTimePicker(this, 0, 0);
                dateTimePicker.setDateRangeEnd(2100, 12, 31);
                dateTimePicker.setSelectedItem(startYear, startMonth, startDay, startHour, startMinute);
                dateTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Built in year-month-day hour:minute form so it parses with the same
                        // yyyy-MM-dd HH:mm pattern that submit uses.
                        String startTime = dateTimePicker.getSelectedYear() + "-" + dateTimePicker.getSelectedMonth() + "-" + dateTimePicker.getSelectedDay() + " " + dateTimePicker.getSelectedHour() + ":" + dateTimePicker.getSelectedMinute();
                        mTimeStart.setText(startTime);
                        try {
                            long startMillSeconds = DateUtil.stringToLong(startTime, "yyyy-MM-dd HH:mm");
                            // The end defaults to twelve hours after the start: 12*60*60*1000 =
                            // 43,200,000 ms. A 9:30 start therefore gives 21:30 the same day, and
                            // a 20:00 start gives 8:00 the next day. The product fits in an int
                            // before it is widened to long.
                            mEndTime = startMillSeconds + 12 * 60 * 60 * 1000;
                            String endTime = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", mEndTime);
                            mTimeEnd.setText(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dateTimePicker.show();
                break;
            case R.id.tv_time_end:
                final DateTimePicker dateTimePick = new DateTimePicker(this, 0, 0);
                dateTimePick.setDateRangeEnd(2100, 12, 31);
                // Opens at the end time derived from the last start pick if there has been one,
                // otherwise at the current time.
                if (mEndTime > 0) {
                    int endYear = DateUtil.getSingleDate(mEndTime, "yyyy");
                    int endMonth = DateUtil.getSingleDate(mEndTime, "MM");
                    int endDay = DateUtil.getSingleDate(mEndTime, "dd");
                    int endHour = DateUtil.getSingleDate(mEndTime, "HH");
                    int endMinute = DateUtil.getSingleDate(mEndTime, "mm");

                    dateTimePick.setSelectedItem(endYear, endMonth, endDay, endHour, endMinute);
                } else {
                    int defaultYear = DateUtil.getSingleDate("single_year");
                    int defaultMonth = DateUtil.getSingleDate("single_month");
                    int defaultDay = DateUtil.getSingleDate("single_day");
                    int defaultHour = DateUtil.getSingleDate("single_hour");
                    int defaultMinute = DateUtil.getSingleDate("single_minute");
                    dateTimePick.setSelectedItem(defaultYear, defaultMonth, defaultDay, defaultHour, defaultMinute);
                }
                dateTimePick.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Overwrites only the end text. mEndTime keeps the value derived from the
                        // start, so reopening this picker starts from that value again.
                        String endTime = dateTimePick.getSelectedYear() + "-" + dateTimePick.getSelectedMonth() + "-" + dateTimePick.getSelectedDay() + " " + dateTimePick.getSelectedHour() + ":" + dateTimePick.getSelectedMinute();
                        mTimeEnd.setText(endTime);
                    }
                });
                dateTimePick.show();
                break;
        }
    }

    private boolean checkData() {
        // Fields are checked in a fixed order and only the first problem is toasted: uploaded
        // photo (mFile set and mIconUrl non-empty), then name, phone, description, start and end.
        // Because of trim, whitespace-only text counts as empty.
        if (mFile == null || TextUtils.isEmpty(mIconUrl)) {
            ToastUtil.showToast("请上传头像");
            return false;
        } else if (TextUtils.isEmpty(mUserName.getText().toString().trim())) {
            ToastUtil.showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(mUserPhone.getText().toString().trim())) {
            ToastUtil.showToast("请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(mDesc.getText().toString().trim())) {
            ToastUtil.showToast("请输入事项");
            return false;
        } else if (TextUtils.isEmpty(mTimeStart.getText().toString().trim())) {
            ToastUtil.showToast("请选择起始时间");
            return false;
        } else if (TextUtils.isEmpty(mTimeEnd.getText().toString().trim())) {
            ToastUtil.showToast("请选择结束时间");
            return false;
        }
        return true;
    }

    @OnClick(R.id.iv_user_icon)
    public void userIcon() {
        // Shows the take-photo and select-photo menu; the choice comes back through
        // onBottomMenuItemClick.
        bottomDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO_REQUEST_CODE:  //从相册选取照片后启动自定义裁剪
                Log.i(TAG, "从相册选取照片后返回....");
                // A cancelled pick or a missing intent does nothing. The content URI is resolved
                // to a file path by GetImagePath, and a null or empty path also ends the handling
                // here.
                if (resultCode == RESULT_OK && data != null) {
                    String filePath = "";
                    Uri originalUri = data.getData();
                    Log.i(TAG, "originalUri : " + originalUri);
                    if (originalUri != null) {
                        filePath = GetImagePath.getPath(this, originalUri);
                    }
                    Log.i(TAG, "filePath : " + filePath);
                    if (filePath != null && filePath.length() > 0) {
                        clipPhotoBySelf(filePath);
                    }
                }
                break;
            case TAKE_PHOTO_REQUEST_CODE:   //拍照后启动裁剪
                Log.i(TAG, "拍照后返回.........");
                if (resultCode == RESULT_OK) {
                    // The camera wrote the image to headIconFile through EXTRA_OUTPUT, so the
                    // result intent is not read and that file's path goes straight to cropping.
                    clipPhotoBySelf(headIconFile.getAbsolutePath());
                }
                break;
            case CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE:
                Log.d(TAG, "调用系统剪辑照片后返回.........");
                if (resultCode == RESULT_OK) {
                    Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                    mUserIcon.setImageBitmap(bm);
                    Log.e(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.e(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            case CLIP_PHOTO_BY_SELF_REQUEST_CODE:
                Log.i(TAG, "从自定义切图返回..........");
                if (resultCode == RESULT_OK) {
                    // The crop is decoded now but shown only after the server accepts it, so a
                    // rejected image never replaces the icon on screen.
                    final Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                    mFile = new File(headClipFile.getAbsolutePath());
                    // Multipart form with the crop as the part "file" and the user's orgId as a
                    // text part.
                    MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("image/*"), mFile))
                            .addFormDataPart("orgId", UserInfoManager.getInstance().getUserData().getOrgId())
                            .build();
                    NetworkManager.getInstance().uploadUserIcon(new ProgressSubscriber<NetworkResult<IconUrlBean>>(this,
                            new SubscriberOnNextListener<NetworkResult<IconUrlBean>>() {
                                @Override
                                public void onNext(NetworkResult<IconUrlBean> iconBeanNetworkResult) {
                                    // A false flag means the server refused the picture, which is
                                    // reported to the user as a request for a clear face image.
                                    // mIconUrl then keeps its previous value.
                                    if (iconBeanNetworkResult.getResp_data().isFlag()) {
                                        mIconUrl = iconBeanNetworkResult.getResp_data().getFileUri();
                                        mUserIcon.setImageBitmap(bm);
                                    } else {
                                        ToastUtil.showToast("请上传清晰的人脸图片");
                                    }
                                }
                            }, true, "请稍后"), multipartBody);

                    Log.i(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.i(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                // Camera permission is checked on each tap. When it has to be requested, the grant
                // callback only records the result, so the user must tap again to open the camera.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(AuthorizationActivity.this, REQUEST_CAMERA, PERMISSIONS_CAMERA);
                } else {
                    openCamera();
                }
                break;
            case R.id.tv_select_photo:
                choosePhoto();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the one after the permission dialog closes. Once both
        // storage permissions are granted, the head icon files are set up on that pass.
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            MPermissions.requestPermissions(AuthorizationActivity.this, REQUEST_EXTERNAL_STORAGE, PERMISSIONS_STORAGE);
        } else {
            initHeadIconFile();
        }
    }

    /**
     * Reached through the permission proxy for code 103. It only records the grant; the files are
     * set up by the following onResume.
     */
    @PermissionGrant(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageSuccess() {
        isStoragePermissionGranted = true;
    }

    /**
     * Denying storage closes the screen, because the photo and crop files depend on it.
     */
    @PermissionDenied(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageFailed() {
        isStoragePermissionGranted = false;

        finish();
    }

    /**
     * Only records the grant; the camera is not opened from here.
     */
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
        // Lets MPermissions route the result by request code, through the proxy, to the annotated
        // grant and deny methods.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void choosePhoto() {
        // Does nothing when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getIntent.setType(IMAGE_TYPE);
            startActivityForResult(getIntent, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 跳转到调用系统相机
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(AuthorizationActivity.this, getPackageName() + ".fileprovider", headIconFile);
            }
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intentCamera, TAKE_PHOTO_REQUEST_CODE);
            Log.e(TAG, "openCamera()---intent" + intentCamera);
        }
    }

    private void initHeadIconFile() {
        // headIconFile first names the directory so it can be created, and is then reassigned to
        // the photo file inside it. The crop file is placed in the same directory.
        headIconFile = new File(HEAD_ICON_DIC);
        Log.e(TAG, "initHeadIconFile()---headIconFile.exists() : " + headIconFile.exists());
        if (!headIconFile.exists()) {
            boolean mkdirs = headIconFile.mkdirs();
            Log.e(TAG, "initHeadIconFile()---mkdirs : " + mkdirs);
        }
        headIconFile = new File(HEAD_ICON_DIC, headFileNameStr);
        headClipFile = new File(HEAD_ICON_DIC, clipFileNameStr);
    }

    /**
     * 自定义切图方式
     *
     * @param imagePath 原图路径
     */
    protected void clipPhotoBySelf(String imagePath) {
        Log.i(TAG, "通过自定义方式去剪辑这个照片");
        // ClipPictureActivity receives the source path under image_path_original and
        // headClipFile's path under image_path_after_crop. Its result comes back under
        // CLIP_PHOTO_BY_SELF_REQUEST_CODE, where that file is read back and uploaded.
        Intent intentPhotoClipper = new Intent(AuthorizationActivity.this, ClipPictureActivity.class);
        intentPhotoClipper.putExtra("image_path_original", imagePath);
        intentPhotoClipper.putExtra("image_path_after_crop", headClipFile.getAbsolutePath());

        startActivityForResult(intentPhotoClipper, CLIP_PHOTO_BY_SELF_REQUEST_CODE);
    }
}
