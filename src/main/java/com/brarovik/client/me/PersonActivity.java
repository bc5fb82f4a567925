/*
 * Shows and edits the signed-in user's profile: name, identity card, email, sex, department,
 * position, avatar, and up to three face-recognition photos. setupView copies values from the
 * cached UserInfo into fields and views, using the employee record at the stored "sp_user_index".
 * It then fetches the face photos from the server to fill a three-column grid. Camera, gallery and
 * department results come back through onActivityResult; images are compressed and uploaded, the
 * returned URLs go into headUrl or imageResults, and isModify and isModifyEmpPhoto record the
 * changes. Saving sends the employee update, preceded by an email check when the email changed,
 * and then the face-photo update, whose success shows a notice and logs the user out through
 * msghandler.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.dialog.UIAlertOneDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.EmpPhotoAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.BaseEmpPosition;
import com.brarovik.client.network.bean.login.BaseEmployee;
import com.brarovik.client.network.bean.me.BaseEmpComPhoto;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserDetails;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.registerAndLogin.SelectDeptActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.GetImagePath;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.utils.VerificationUtil;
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
 * 个人资料界面
 */

public class PersonActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener, EmpPhotoAdapter.OnImageClickListener {

    /**
     * Request codes shared by startActivityForResult and the permission callbacks. upLoadFile and
     * onActivityResult branch on them: USERCARD_REQUEST_TAKE_PHOTO and
     * USERCARD_REQUEST_SELECT_IMAGE both update the avatar, while USERCARD_REQUEST_TAKE_EMP_PHOTO
     * adds a face photo. The storage permission request uses the literal 101 instead.
     */
    private static final int USERCARD_REQUEST_TAKE_PHOTO = 1;
    private static final int USERCARD_REQUEST_SELECT_IMAGE = 2;
    private static final int GET_DEPT_REQUEST_CODE = 3;
    private static final int USERCARD_REQUEST_TAKE_EMP_PHOTO = 4;
    /**
     * Face-photo grid capacity. An empty string in images is a placeholder slot, and the code
     * appends one only while images holds fewer than MAX_IMAGE entries.
     */
    private static final int MAX_IMAGE = 3;

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_username)
    EditText usernameEt;
    @BindView(R.id.et_id)
    EditText idEt;
    @BindView(R.id.et_identityCard)
    EditText identityCardEt;
    @BindView(R.id.et_email)
    EditText emailEt;
    @BindView(R.id.tv_dept)
    TextView deptTv;
    @BindView(R.id.tv_position)
    TextView positionTv;
    @BindView(R.id.iv_user_icon)
    ImageView userImage;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * setupView copies these from the cached profile. The update request sends all of them back,
     * so fields this screen never edits, such as phone, remakes, workType, companyId and status,
     * are resent with their loaded values.
     */
    private String phone = "";
    private String id = "";
    private String companyId = "";
    private String remakes = "";
    private String workType = "";
    private String deptName = "";
    private String deptId = "";
    private String positionId = "";
    /**
     * Starts as the current avatar URL and is replaced only when an avatar upload succeeds, so
     * saving before the upload answers sends the previous URL.
     */
    private String headUrl = "";
    private String sex = "";
    /**
     * userInfo is read from UserInfoManager. The success handler of the employee update writes the
     * edited values into it and stores it as JSON under "sp_user_info".
     */
    private UserInfo userInfo;
    private UserDetails userDetails;
    /**
     * Keeps the loaded email, which the save button and updateEmployee compare against to detect a
     * change.
     */
    private BaseComEmployees baseComEmployees;
    private long addTime;
    private String status;

    /**
     * 人脸识别照片
     */
    private List<String> images;
    /**
     * Server URLs of the face photos. deleteImage finds a photo's URL through resultsByPath (a
     * loaded photo's path is its URL), so a photo still uploading has none to remove.
     */
    private List<String> imageResults;
    /**
     * Filled only by successful face uploads. The key is the absolute path of headIconFile at the
     * moment the upload's response is handled.
     */
    private Map<String, String> resultsByPath = new HashMap<>();
    private EmpPhotoAdapter adapter;
    /**
     * Raw slot values from the server. Only the non-empty ones are copied into images and
     * imageResults.
     */
    private String photoOne = "";
    private String photoTwo = "";
    private String photoThree = "";

    private BottomDialog bottomDialog;
    /**
     * The camera output file, also used to identify a face photo. initHeadIconFile replaces it
     * with a new timestamped file each time the camera opens, and upLoadFile's callbacks read this
     * field when the response arrives, not when the upload starts.
     */
    private File headIconFile = null;
    private String headFileNameStr;
    //    改变图片类型时
    private final String IMAGE_TYPE = "image/*";
    //    拍照时的地址
    private Uri imageUri;
    //    资料是否发生过更改
    private boolean isModify = false;
    //    人脸是否发生过更改
    private boolean isModifyEmpPhoto = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_person;
    }

    /**
     * Requires UserInfoManager to hold user details with an employee record at the stored index;
     * the get calls below dereference them without checks. The lists are created before
     * selectEmpPhoto because its callback appends to them.
     */
    @Override
    protected void setupView() {
        Log.e("3434", SPUtils.getInt("sp_user_index", 0) + "");
        customToolBar.setTitle("个人资料");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonActivity.this.finish();
            }
        });
        // The right-hand toolbar text acts as the save button.
        customToolBar.setRightText("保存");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog only appears when the text differs from the loaded value or isModify
                // or isModifyEmpPhoto is set. A field whose original value is null is not compared.
                if ((userDetails.getName() != null && !userDetails.getName().equals(usernameEt.getText().toString())) ||
                        (userDetails.getIdentityCard() != null && !userDetails.getIdentityCard().equals(identityCardEt.getText().toString())) ||
                        (baseComEmployees.getEmail() != null && !baseComEmployees.getEmail().equals(emailEt.getText().toString())) || isModify || isModifyEmpPhoto) {
                    final UIAlertDialog alertDialog = new UIAlertDialog(mContext);
                    alertDialog.show();
                    alertDialog.setTitle("内容已修改");
                    alertDialog.setContent("是否保存修改？");
                    alertDialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // The employee update is asynchronous, so the face-photo request below
                            // is sent without waiting for it. msghandler's case 1 closes the
                            // screen only when no face change is pending, which leaves the
                            // face-photo success path to show its notice.
                            updateEmployee();

                            if (isModifyEmpPhoto) {
                                // imageResults holds only server URLs, never the placeholder, so
                                // its size is the number of confirmed photos. With none left, the
                                // face update is refused here, after the employee update has
                                // already been sent.
                                int size = imageResults.size();
                                if (size == 0) {
                                    ToastUtils.showToast("请上传最少一张人脸识别照片");
                                    return;
                                }
                                String photo1 = "";
                                String photo2 = "";
                                String photo3 = "";
                                // Slots are filled in list order and unused ones stay empty; for
                                // example, two results give (url0, url1, "").
                                if (size == 1) {
                                    photo1 = imageResults.get(0);
                                } else if (size == 2) {
                                    photo1 = imageResults.get(0);
                                    photo2 = imageResults.get(1);
                                } else if (size == 3) {
                                    photo1 = imageResults.get(0);
                                    photo2 = imageResults.get(1);
                                    photo3 = imageResults.get(2);
                                }
                                updateEmpPhoto(photo1, photo2, photo3);
                            }
                        }
                    });
                    alertDialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // Cancel closes without saving. Files that were already uploaded are
                            // not removed from the server.
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        });
        images = new ArrayList<>();
        imageResults = new ArrayList<>();

        userInfo = UserInfoManager.getInstance().getUserInfo();
        userDetails = userInfo.getUserDetails();
        // Uses the index stored under "sp_user_index", defaulting to 0. The update's success
        // handler looks up the record again with the same key.
        baseComEmployees = userDetails.getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0));
        // A later capture or gallery pick replaces this image with the local file right away.
        GlideUtils.loadCiclreImageView(mContext, userDetails.getHeadPortrait(), userImage);
        phone = userDetails.getPhone();
        id = userDetails.getId();
        sex = userDetails.getSex();
        headUrl = userDetails.getHeadPortrait();
        companyId = baseComEmployees.getCompanyId();
        deptId = baseComEmployees.getDepartmentId();
        deptName = baseComEmployees.getDepartmentName();
        positionId = baseComEmployees.getPositionId();
        remakes = baseComEmployees.getRemakes();
        workType = baseComEmployees.getWorkType();
        addTime = baseComEmployees.getAddTime();
        status = baseComEmployees.getStatus();

        usernameEt.setText(userDetails.getName());
        idEt.setText(baseComEmployees.getAccountId());
        sexTv.setText(sex);
        identityCardEt.setText(userDetails.getIdentityCard());
        emailEt.setText(baseComEmployees.getEmail());
        deptTv.setText(deptName);
        positionTv.setText(baseComEmployees.getPositionName());

        // The three ids are the menu rows whose clicks BottomDialog reports; this activity
        // receives them in onBottomMenuItemClick.
        bottomDialog = new BottomDialog(this, R.layout.dialog_bottom_layout, new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);

        // initHeadIconFile creates the app directory, which needs storage permission. When
        // permission must be requested, onPermissionsGranted calls it under code 101. openCamera
        // calls it again anyway, so this call only prepares a file ahead of time.
        if (!checkPermissions(mContext, PERMMISSION_WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(PersonActivity.this, "是否申请读取SD卡权限", 101, PERMMISSION_WRITE_EXTERNAL_STORAGE);
        } else {
            initHeadIconFile();
        }

        // The grid adapter is created only in this request's success callback, so adapter stays
        // null if the request fails or returns a non-success code.
        selectEmpPhoto();
    }

    /**
     * 初始化头像文件
     */
    private void initHeadIconFile() {
//        保存文件目录的初始化
        headIconFile = new File(FileUtils.APP_DIRECTORY);
//        文件名是使用时间戳 避免重复
        headFileNameStr = System.currentTimeMillis() + ".jpg";
        // mkdirs also creates any missing parent directories.
        if (!headIconFile.exists()) {
            headIconFile.mkdirs();
        }
        // The field first points at the directory and then at a file inside it. Nothing is created
        // here; the camera writes to this path.
        headIconFile = new File(headIconFile, headFileNameStr);
    }

    /**
     * ButterKnife calls this for the four listed rows. The photo row opens the avatar source menu,
     * and the face grid has its own callbacks.
     */
    @OnClick({R.id.ll_sex, R.id.ll_dept, R.id.ll_position, R.id.ll_select_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                showSex();
                break;
            case R.id.ll_position:
                getPosition();
                break;
            case R.id.ll_select_photo:
                bottomDialog.show();
                break;
            case R.id.ll_dept:
                // onActivityResult reads the chosen department from the "deptName" and "deptId"
                // extras under GET_DEPT_REQUEST_CODE.
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                intent.putExtra("companyId", companyId);
                startActivityForResult(intent, GET_DEPT_REQUEST_CODE);
                break;

        }
    }


    /**
     * 图片压缩
     */
    private void compgress(final File file, final int requestCode) {
        // Files under 100 KB are not compressed, and paths ending in .gif are filtered out. Output
        // goes next to the source file; if compression fails, the original file is uploaded.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(file.getParent()).filter(
                new CompressionPredicate() {
                    // The match is case-insensitive, so "face.GIF" is excluded just like
                    // "face.gif".
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }
        ).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // This parameter shadows compgress's file, so it is the file Luban reports back,
                // which is what gets uploaded.
                upLoadFile(file, requestCode);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
                upLoadFile(file, requestCode);
            }
        }).launch();
    }

    /**
     * Sends the file as the multipart field "file"; face photos also carry "flagFace" = "1". The
     * response callbacks route the returned URL by requestCode: both avatar codes set headUrl and
     * isModify, and the face code appends to imageResults.
     */
    private void upLoadFile(File file, final int requestCode) {
        MultipartBody.Builder builder = new MultipartBody.Builder().
                setType(MultipartBody.FORM).
                addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (requestCode == USERCARD_REQUEST_TAKE_EMP_PHOTO) {
            builder.addFormDataPart("flagFace", "1");
        }
        MultipartBody body = builder.build();
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (requestCode == USERCARD_REQUEST_TAKE_PHOTO) {
                        isModify = true;
                        headUrl = networklResult.getData();
                    } else if (requestCode == USERCARD_REQUEST_SELECT_IMAGE) {
                        isModify = true;
                        headUrl = networklResult.getData();
                    } else if (requestCode == USERCARD_REQUEST_TAKE_EMP_PHOTO) {
                        isModifyEmpPhoto = true;
                        // The URL is kept only if the current file's path is still in the grid. A
                        // cell deleted while its upload was running is therefore not saved.
                        if (images.contains(headIconFile.getAbsolutePath())) {
                            imageResults.add(networklResult.getData());
                            resultsByPath.put(headIconFile.getAbsolutePath(), networklResult.getData());
                        }
                    }

                } else {
                    ToastUtils.showToast(networklResult.getMessage());
                    // A rejected face upload removes its cell and restores a placeholder if there
                    // is room and none exists. For example, [u1, u2, p] becomes [u1, u2], then
                    // [u1, u2, ""].
                    if (requestCode == USERCARD_REQUEST_TAKE_EMP_PHOTO) {
                        images.remove(headIconFile.getAbsolutePath());
                        if (images.size() < MAX_IMAGE && !images.contains("")) {
                            images.add("");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // Network errors undo a face cell the same way. An avatar error is only logged,
                // and the preview keeps showing the local image.
                if (requestCode == USERCARD_REQUEST_TAKE_EMP_PHOTO) {
                    images.remove(headIconFile.getAbsolutePath());
                    if (images.size() < MAX_IMAGE && !images.contains("")) {
                        images.add("");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, body);
    }

    /**
     * 获得人脸识别照片
     */
    private void selectEmpPhoto() {
        // Rebuilds the grid from the server's three photo slots, using the user id copied in
        // setupView.
        SubscriberOnNextListener<NetworklResult<BaseEmpComPhoto>> onNextListener = new SubscriberOnNextListener<NetworklResult<BaseEmpComPhoto>>() {
            @Override
            public void onNext(NetworklResult<BaseEmpComPhoto> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    BaseEmpComPhoto baseEmpComPhoto = networklResult.getData();

                    // A null payload means no photos are stored, so the grid starts with a single
                    // placeholder.
                    if (baseEmpComPhoto == null) {
                        images.add("");
                        adapter = new EmpPhotoAdapter(mContext, images, R.layout.item_publish_dynamic_image);
                        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                        adapter.setOnImageClickListener(PersonActivity.this);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(adapter);
                        return;
                    }
                    photoOne = baseEmpComPhoto.getPhotoOne();
                    photoTwo = baseEmpComPhoto.getPhotoTwo();
                    photoThree = baseEmpComPhoto.getPhotoThree();

                    // Only non-empty slots enter the lists, in slot order, so gaps close up. For
                    // example, an empty photoOne with photoTwo "u" gives images ["u", ""] and
                    // imageResults ["u"].
                    if (!TextUtils.isEmpty(photoOne)) {
                        images.add(photoOne);
                        imageResults.add(photoOne);
                    }
                    if (!TextUtils.isEmpty(photoTwo)) {
                        images.add(photoTwo);
                        imageResults.add(photoTwo);
                    }
                    if (!TextUtils.isEmpty(photoThree)) {
                        images.add(photoThree);
                        imageResults.add(photoThree);
                    }
                    // No photos gives [""]. One or two photos get a trailing placeholder, and
                    // three photos fill the grid with none.
                    if (TextUtils.isEmpty(photoOne) && TextUtils.isEmpty(photoTwo) && TextUtils.isEmpty(photoThree)) {
                        images.add("");
                    } else if (images.size() < MAX_IMAGE) {
                        images.add("");
                    }
                    adapter = new EmpPhotoAdapter(mContext, images, R.layout.item_publish_dynamic_image);
                    // Three columns give a single row for MAX_IMAGE cells.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    adapter.setOnImageClickListener(PersonActivity.this);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<BaseEmpComPhoto>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().selectEmpPhoto(subscriber, id);
    }

    /**
     * The camera permission request reuses USERCARD_REQUEST_TAKE_PHOTO, so onPermissionsGranted
     * can open the avatar camera once access is granted.
     */
    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        switch (view.getId()) {
//            拍照
            case R.id.tv_take_photo:
                if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                    requestPermissions(PersonActivity.this, "是否申请摄像头权限", USERCARD_REQUEST_TAKE_PHOTO, PERMMISSION_CAMERA1);
                } else {
                    openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                }
                break;
//            从相册选择
            case R.id.tv_select_photo:
                choosePhoto();
                break;
        }
    }

    /**
     * 打开本地摄像头
     */
    private void openCamera(int requestCode) {
        // Each capture gets a new file, so earlier captures are not overwritten, and
        // onActivityResult and upLoadFile work with the newest one.
        initHeadIconFile();
//        跳转到调用系统相机
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Reached only when external storage is mounted; otherwise the tap does nothing.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Up to API 23 a plain file Uri is passed. Newer versions use a content Uri from the
            // FileProvider registered under the package name plus ".fileprovider", because handing
            // file Uris to another app throws FileUriExposedException from API 24 on.
            if (Build.VERSION.SDK_INT <= 23) {
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(this, mContext.getPackageName() + ".fileprovider", headIconFile);
            }
            // Grants the receiving camera app read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 选择相册
     */
    private void choosePhoto() {
//        跳转到调用系统图库
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The picked content Uri comes back in onActivityResult under
            // USERCARD_REQUEST_SELECT_IMAGE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(IMAGE_TYPE);
            startActivityForResult(intent, USERCARD_REQUEST_SELECT_IMAGE);
        }
    }

    /**
     * 选择性别
     */

    private void showSex() {
        // The picked label itself is stored in sex and sent to the server, so these two strings
        // are the values that can be saved.
        final String[] sexs = {"男", "女"};
        SinglePicker<String> picker = new SinglePicker<>(this, sexs);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                sexTv.setText(sexs[position]);
                sex = sexs[position];
                isModify = true;
            }
        });
        picker.show();
    }

    /**
     * 选择职务
     */

    private void getPosition() {
        // Fetches the company's positions and, on success, shows a picker of their names.
        SubscriberOnNextListener<NetworklResult<List<BaseEmpPosition>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseEmpPosition>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseEmpPosition>> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    final List<BaseEmpPosition> list = networklResult.getData();
                    // Names are copied into an array parallel to list, so the picked index also
                    // selects the position whose id is kept.
                    final String[] positions = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        positions[i] = list.get(i).getName();
                    }
                    SinglePicker<String> picker = new SinglePicker<>(PersonActivity.this, positions);
                    picker.setOnItemPickListener(new OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int position, String item) {
                            positionTv.setText(positions[position]);
                            positionId = list.get(position).getId();
                            isModify = true;
                        }
                    });
                    picker.show();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<BaseEmpPosition>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().selectPosition(subscriber, companyId, 1, 1000);
    }

    /**
     * Resumes the action that asked for permission: code 1 opens the avatar camera, 4 opens the
     * face camera, and 101 prepares the avatar file. The base class is called afterwards.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case USERCARD_REQUEST_TAKE_PHOTO:
                openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                break;
            case 101:
                initHeadIconFile();
                break;
            case USERCARD_REQUEST_TAKE_EMP_PHOTO:
                openCamera(USERCARD_REQUEST_TAKE_EMP_PHOTO);
                break;
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    /**
     * Each case acts only on RESULT_OK. Avatar results upload immediately, but headUrl is
     * persisted only when the user saves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        switch (requestCode) {
//            拍照
            case USERCARD_REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    compgress(headIconFile, USERCARD_REQUEST_TAKE_PHOTO);
                    // The preview loads from the local file while compression and upload run in
                    // the background.
                    GlideUtils.loadImageView(mContext, headIconFile.getAbsolutePath(), userImage);
                }
                break;
//            选择相册
            case USERCARD_REQUEST_SELECT_IMAGE:
                if (resultCode == RESULT_OK) {
//                    获取选择照片的数据视图
                    Uri selectedImage = data.getData();
//                    从数据视图中获取已选择图片的路径
                    String imagePath = selectedImage != null ? GetImagePath.getPath(this, selectedImage) : "";
                    file = new File(imagePath);
                    compgress(file, USERCARD_REQUEST_SELECT_IMAGE);
                    GlideUtils.loadImageView(mContext, file.getAbsolutePath(), userImage);
                }
                break;
//                获得部门
            case GET_DEPT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A department result without extras is ignored.
                    if (data != null) {
                        deptName = data.getStringExtra("deptName");
                        deptId = data.getStringExtra("deptId");
                        deptTv.setText(deptName);
                        isModify = true;
                    }
                }
                break;
//            拍摄人脸识别照片
            case USERCARD_REQUEST_TAKE_EMP_PHOTO:
                if (resultCode == RESULT_OK) {
                    // The placeholder is removed first so the new photo takes the last position; a
                    // placeholder is then re-added only if room remains. For example, [u1, ""]
                    // becomes [u1, path, ""]. The grid refreshes before the upload, so the photo
                    // shows while it uploads.
                    images.remove("");
                    images.add(headIconFile.getAbsolutePath());
                    if (images.size() < MAX_IMAGE) {
                        images.add("");
                    }
                    adapter.notifyDataSetChanged();
                    compgress(headIconFile, USERCARD_REQUEST_TAKE_EMP_PHOTO);
                }
                break;
        }
    }


    //    修改/员工
    private void updateEmployee() {

        // Collects the edited texts; only the email is validated locally.
        final String name = usernameEt.getText().toString();
        final String accountId = idEt.getText().toString();
        final String identityCard = identityCardEt.getText().toString();
        final String email = emailEt.getText().toString();
        // An invalid email stops the employee update here. The save dialog still goes on to its
        // face-photo step.
        if (!VerificationUtil.isEmail(email)) {
            ToastUtils.showToast("请输入正确的邮箱");
            return;
        }
        // The uniqueness check runs only when the email differs from the loaded one, so keeping
        // the current address is never reported as taken.
        if (!email.equals(baseComEmployees.getEmail())) {
            checkEmpEmail(name, accountId, identityCard, email);
        } else {
            updateEmployee(name, accountId, identityCard, email);
        }
    }


    /**
     * 修改员工
     */
    private void updateEmployee(final String name, final String accountId, final String identityCard, final String email) {

        // Sends every employee field on each save, including unchanged ones. On success it copies
        // the sent values into the cached profile, stores it, and posts message 1.
        SubscriberOnNextListener<NetworklResult<BaseEmployee>> onNextListener = new SubscriberOnNextListener<NetworklResult<BaseEmployee>>() {

            @Override
            public void onNext(NetworklResult<BaseEmployee> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    Gson gson = new Gson();
                    userInfo.getUserDetails().setName(name);
                    userInfo.getUserDetails().setSex(sex);
                    userInfo.getUserDetails().setPhone(phone);
                    userInfo.getUserDetails().setIdentityCard(identityCard);
                    userInfo.getUserDetails().setHeadPortrait(headUrl);

                    // This local shadows the field of the same name and is looked up again by the
                    // stored index.
                    BaseComEmployees baseComEmployees = userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0));
                    baseComEmployees.setPositionId(positionId);
                    // The position name is taken from the text view because only positionId is
                    // kept as a field.
                    baseComEmployees.setPositionName(positionTv.getText().toString());
                    baseComEmployees.setRemakes(remakes);
                    baseComEmployees.setEmail(email);
                    baseComEmployees.setDepartmentId(deptId);
                    baseComEmployees.setDepartmentName(deptName);
                    baseComEmployees.setWorkType(workType);
                    baseComEmployees.setAddTime(addTime);
                    baseComEmployees.setCompanyId(companyId);
                    baseComEmployees.setAccountId(accountId);

                    SPUtils.setString("sp_user_info", gson.toJson(userInfo));
                    msghandler.sendEmptyMessage(1);
                }

            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<BaseEmployee>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().updateEmployee(subscriber, id, name, sex, phone, identityCard, headUrl, remakes, email, deptId, positionId, workType, addTime, companyId, accountId, status);
    }


    /**
     * 判断邮箱是否已存在
     */
    private void checkEmpEmail(final String name, final String accountId, final String identityCard, final String email) {

        // Data true means the address is free and the update proceeds; false shows a toast and
        // stops. A non-success code or an error saves nothing and is only logged.
        SubscriberOnNextListener<NetworklResult<Boolean>> onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {

            @Override
            public void onNext(NetworklResult<Boolean> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (!networklResult.getData()) {
                        ToastUtils.showToast("该邮箱已使用");
                        return;
                    }
                    updateEmployee(name, accountId, identityCard, email);

                }

            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().checkEmpEmail(subscriber, email);
    }

    /**
     * Called from the face grid through OnImageClickListener. The permission request uses
     * USERCARD_REQUEST_TAKE_EMP_PHOTO, so a grant opens the face camera.
     */
    @Override
    public void addImage() {

        if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
            requestPermissions(PersonActivity.this, "是否申请摄像头权限", USERCARD_REQUEST_TAKE_EMP_PHOTO, PERMMISSION_CAMERA1);
        } else {
            openCamera(USERCARD_REQUEST_TAKE_EMP_PHOTO);
        }
    }

    @Override
    public void deleteImage(int position) {
        isModifyEmpPhoto = true;
        String path = images.remove(position);
        // This removes by object, not by index. For a photo taken here, the URL mapped to its path
        // is removed and the map entry cleared; for a loaded photo, the path is the URL. Deleting
        // a local photo whose upload has not answered finds nothing, and imageResults stays
        // unchanged.
        imageResults.remove(resultsByPath.containsKey(path) ? resultsByPath.remove(path) : path);
        // Deleting from a full grid frees a slot; for example, removing b from [a, b, c] gives [a,
        // c, ""].
        if (images.size() < MAX_IMAGE && !images.contains("")) {
            images.add("");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the three slot values for the user id. Success posts message 2; failure is only
     * logged, and the screen stays open.
     */
    private void updateEmpPhoto(String photo1, String photo2, String photo3) {

        SubscriberOnNextListener<NetworklResult<Boolean>> onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {

            @Override
            public void onNext(NetworklResult<Boolean> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    Log.e("222", "修改成功人脸信息");
//                    跳转到登录界面
                    msghandler.sendEmptyMessage(2);

                }

            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                Log.e("222", "修改失败人脸信息");
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().updateEmpPhoto(subscriber, id, photo1, photo2, photo3);
    }

    int post1 = 0;
    int post2 = 0;

    /**
     * Runs the steps that follow network results. Case 1 follows the employee update and closes
     * the screen unless photos changed; case 2 follows the face update and leads to logout.
     */
    Handler msghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!isModifyEmpPhoto) {
                        finish();
                    }
                    break;
                case 2:
                    final UIAlertOneDialog alertDialog = new UIAlertOneDialog(mContext);
                    alertDialog.show();
                    // The notice cannot be dismissed by back or outside taps, so the user must
                    // confirm and then go through logout.
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle("提示");
                    alertDialog.setContent("更换照片后，在该公司将处于审核状态");
                    alertDialog.setAlertOkClickListener(new UIAlertOneDialog.alertOkClick() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            logout();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Local session data is cleared only after the server confirms the logout. On any failure the
     * user stays signed in and sees a toast.
     */
    private void logout() {

        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {

                    MyApplication.setAlias("");
//                token
                    SPUtils.setString("sp_user_token", "");
                    //                userInfo
                    SPUtils.setString("sp_user_info", "");
                    // Resets the stored index so the next session starts from the first employee
                    // record.
                    SPUtils.setInt("sp_user_index", 0);

//                UserInfoManager  clear
                    UserInfoManager.getInstance().clearUserInfo();
//                NetworkManager   clear
                    NetworkManager.getInstance().clearNetWork();

                    // Opens the login screen with the extra "date" set to 1.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("date", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("注销失败");
                }

            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showToast("注销失败");
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "正在注销");
        NetworkManager.getInstance().logout(subscriber);
    }


}
