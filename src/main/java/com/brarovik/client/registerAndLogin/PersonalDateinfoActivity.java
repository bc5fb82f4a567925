/*
 * Collects an employee's registration details and saves them, using the phone and password passed
 * in as intent extras. The company comes from a search-as-you-type list, the department from
 * SelectDeptActivity's result, position and sex from pickers, and a head image from the camera or
 * gallery. That image is compressed with Luban and uploaded, and the server's reply fills headUrl.
 * Callbacks store each choice in shared fields (companyId, deptId, positionId, sex, headUrl), and
 * picking a different company clears department and position. Tapping next runs local checks in
 * register, then checkEmpEmail, then saveEmployee; a successful save opens PersonalDateActivity.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.BaseCompany;
import com.brarovik.client.network.bean.login.BaseEmpPosition;
import com.brarovik.client.network.bean.login.BaseEmployee;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.GetImagePath;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.utils.VerificationUtil;
import com.brarovik.client.view.BottomDialog;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentListView;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the bottom dialog listener so the photo menu taps come back to onBottomMenuItemClick.
 */
public class PersonalDateinfoActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_company)
    EditText companyEt;
    @BindView(R.id.tv_dept)
    TextView deptTv;
    @BindView(R.id.listView)
    WrapContentListView listView;
    @BindView(R.id.tv_position)
    TextView positionTv;
    @BindView(R.id.iv_user_icon)
    ImageView userIconIv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_id)
    EditText idEt;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.et_identityCard)
    EditText identityCardEt;
    @BindView(R.id.et_email)
    EditText emailEt;
    @BindView(R.id.tv_next)
    TextView nextTv;
    /**
     * Set to true just before companyEt.setText in a list pick, so the onTextChanged that the pick
     * triggers clears the list and resets the flag instead of searching again for the chosen name.
     */
    private boolean isCompanySelected = false;
    private BottomDialog bottomDialog;
    /**
     * Used both as the camera permission request code and as the camera result code, so one value
     * drives both onPermissionsGranted and onActivityResult.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 100;
    private static final int CHOOSE_PHOTO_REQUEST_CODE = 200;
    private static final int GET_DEPT_REQUEST_CODE = 300;
    /**
     * Stays null until storage permission is held and initHeadIconFile has run; openCamera checks
     * for null.
     */
    private File headIconFile = null;
    /**
     * Holds the file last given to compgress, so uploadFile can tell the original apart from a
     * compressed copy.
     */
    private File compressSourceFile = null;
    /**
     * Computed once per activity instance, so every camera shot in the same session writes to the
     * same file name.
     */
    private String headFileNameStr = System.currentTimeMillis() + ".jpg";
    private final String IMAGE_TYPE = "image/*";
    private Uri imageUri;
    private String phone = "";
    private String password = "";
    /**
     * Empty means no company has been picked; the department tap and register both reject that
     * state.
     */
    private String companyId = "";
    private String deptName = "";
    private String deptId = "";
    private String positionId = "";
    private String headUrl = "";
    private String sex = "";

    @Override
    protected void setupView() {
        customToolBar.setTitle("关联公司");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that value would then reach
        // saveEmployee as is.
        phone = intent.getStringExtra("phone");
        password = intent.getStringExtra("password");
        //底部对话框
        bottomDialog = new BottomDialog(PersonalDateinfoActivity.this, R.layout.dialog_bottom_layout,
                new int[]{R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel});
        // The three ids are views in the dialog layout; onBottomMenuItemClick handles the first
        // two, and tv_cancel falls into its default branch.
        bottomDialog.setOnBottomMenuItemClickListener(this);
        // The head icon file is only built once storage permission is held; otherwise
        // onPermissionsGranted builds it under PERMISSION_CODE_WRITE_EXTERNAL_STORAGE.
        if (!checkPermissions(mContext, PERMMISSION_WRITE_EXTERNAL_STORAGE)) { //申请权限
            requestPermissions(this, "是否申请读取SD卡权限", PERMISSION_CODE_WRITE_EXTERNAL_STORAGE, PERMMISSION_WRITE_EXTERNAL_STORAGE);
        } else {
            initHeadIconFile();
        }
        companyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // Empty text or text just set by a list pick clears the suggestions; any other
                // change sends the whole current text as a new query.
                if (charSequence.toString().equals("")||isCompanySelected){
                    isCompanySelected=false;
                    listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new String[]{}));
                }else {
                    SubscriberOnNextListener<NetworklResult<List<BaseCompany>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseCompany>>>() {
                        @Override
                        public void onNext(NetworklResult<List<BaseCompany>> o) {
                            if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                // Names are copied in list order, so row i in the click handler
                                // maps back to list.get(i).
                                final List<BaseCompany> list = o.getData();
                                String[] companys = new String[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    companys[i] = list.get(i).getCompanyName();
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, companys);
                                listView.setAdapter(adapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        isCompanySelected=true;
                                        companyEt.setText(list.get(i).getCompanyName());
                                        // A new company resets department and position, which were
                                        // chosen under the old company; picking the same company
                                        // again keeps them.
                                        if (!TextUtils.equals(companyId, list.get(i).getId())) {
                                            deptName = "";
                                            deptId = "";
                                            positionId = "";
                                            deptTv.setText("");
                                            positionTv.setText("");
                                        }
                                        companyId = list.get(i).getId();
                                        // An empty adapter hides the suggestions once a company is
                                        // chosen.
                                        listView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, new String[]{}));
                                    }
                                });
                            }
                        }
                    };
                    SubscriberOnErrorListener onErrorListenr = new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable e) {
                            LogUtils.e(e.toString());
                        }
                    };
                    ProgressSubscriber<NetworklResult<List<BaseCompany>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListenr, false, "");
                    NetworkManager.getInstance().selectCompanyName(subscriber, charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.ll_user_icon, R.id.tv_dept, R.id.tv_position, R.id.tv_sex, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_icon:
                bottomDialog.show();
                break;
            case R.id.tv_dept:
                // SelectDeptActivity needs companyId, so a company is required first; its result
                // returns under GET_DEPT_REQUEST_CODE.
                if (TextUtils.isEmpty(companyId)) {
                    ToastUtils.showToast("请选择公司");
                    return;
                }
                Intent intent=new Intent(mContext,SelectDeptActivity.class);
                intent.putExtra("companyId",companyId);
                startActivityForResult(intent,GET_DEPT_REQUEST_CODE);
                break;
            case R.id.tv_position:
                getPosition();
                break;
            case R.id.tv_sex:
                showSex();
                break;
            case R.id.tv_next:
                register();
                break;
            default:
                break;
        }

    }

    /**
     * 底部对话框的点击事件
     */
    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                // Without camera permission, the request uses TAKE_PHOTO_REQUEST_CODE, so a grant
                // in onPermissionsGranted opens the camera right away.
                if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                    requestPermissions(this, "是否申请摄像头权限", TAKE_PHOTO_REQUEST_CODE, PERMMISSION_CAMERA1);
                    return;
                } else {
                    openCamera();
                }
                break;
            case R.id.tv_select_photo:
                choosePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化临时图片文件
     */
    private void initHeadIconFile() {
        // Creates FileUtils.APP_DIRECTORY when missing, then points headIconFile at
        // headFileNameStr inside it; the image file itself is written later by the camera app.
        headIconFile = new File(FileUtils.APP_DIRECTORY);
        if (!headIconFile.exists()) {
            headIconFile.mkdirs();
        }
        headIconFile = new File(headIconFile, headFileNameStr);
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        // A null file means storage permission was never granted; a grant only builds the file, so
        // the user must tap take photo again.
        if (headIconFile == null) {
            requestPermissions(this, "是否申请读取SD卡权限", PERMISSION_CODE_WRITE_EXTERNAL_STORAGE, PERMMISSION_WRITE_EXTERNAL_STORAGE);
            return;
        }
        //sd卡是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Runs only when external storage is mounted; otherwise the tap does nothing.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断当前安卓版本
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // Up to M a plain file Uri is passed; newer versions get a FileProvider Uri whose
                // authority, package name plus ".fileprovider", has to match a provider the app
                // declares.
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(this, mContext.getPackageName()
                        + ".fileprovider", headIconFile);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // EXTRA_OUTPUT makes the camera write the photo to headIconFile, which is why
            // onActivityResult reads that file and not the returned data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // GET_CONTENT with IMAGE_TYPE lets the user pick an image from any source; the Uri
            // that comes back is turned into a path in onActivityResult.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType(IMAGE_TYPE);
            startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                openCamera();
                break;
            // Storage permission granted: build the file now. With no break it falls into default,
            // which only breaks.
            case PERMISSION_CODE_WRITE_EXTERNAL_STORAGE:
                initHeadIconFile();
            default:
                break;
        }

        // The subclass handling runs first, then BaseActivity's handling.
        super.onPermissionsGranted(requestCode, permissions);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        super.onPermissionsDenied(requestCode, permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath="";
        switch (requestCode){
            case TAKE_PHOTO_REQUEST_CODE:
                if (resultCode==RESULT_OK){
                    // Compression and upload run in the background while Glide shows the local
                    // file at once, so the preview can appear before headUrl is set.
                    compgress(headIconFile);
                    GlideUtils.loadImageView(mContext,headIconFile.getAbsolutePath(),userIconIv);
                }
                break;
            case CHOOSE_PHOTO_REQUEST_CODE:
                if (resultCode==RESULT_OK){
                    // GetImagePath turns the picked Uri into a file path; compgress and the
                    // preview both work from that path.
                    Uri uri=data.getData();
                    if (uri!=null){
                        imagePath= GetImagePath.getPath(this,uri);
                    }
                    File file=new File(imagePath);
                    compgress(file);
                    GlideUtils.loadImageView(mContext,file.getAbsolutePath(),userIconIv);
                }
                break;
            case GET_DEPT_REQUEST_CODE:
                if (resultCode==RESULT_OK){
                    if (data!=null){
                        // Department name and id come back as extras from SelectDeptActivity; the
                        // case then falls into default.
                        deptName=data.getStringExtra("deptName");
                        deptId=data.getStringExtra("deptId");
                        deptTv.setText(deptName);
                    }
                }
            default:
                break;
        }
    }

    /**
     * 获取职位信息
     */
    private void getPosition() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseEmpPosition>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseEmpPosition>> o) {
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    final List<BaseEmpPosition> list = o.getData();
                    // A null or empty list shows a toast and no picker.
                    if (list == null || list.size() == 0) {
                        ToastUtils.showToast("暂时还没有职位");
                        return;
                    }
                    // Names are filled in list order, so picker index i maps to list.get(i) for
                    // positionId.
                    final String[] position = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        position[i] = list.get(i).getName();
                    }
                    SinglePicker picker = new SinglePicker(PersonalDateinfoActivity.this, position);
                    picker.setOnItemPickListener(new OnItemPickListener() {
                        @Override
                        public void onItemPicked(int i, Object o) {
                            positionTv.setText(position[i]);
                            positionId = list.get(i).getId();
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
        // Fetches positions for the current companyId, with 1 and 1000 passed as given.
        NetworkManager.getInstance().selectPosition(subscriber, companyId, 1, 1000);
    }

    /**
     * 选择性别
     */
    private void showSex() {
        // sex stores the picked label text itself, which is sent unchanged to saveEmployee; it
        // stays empty until picked, and register does not check it.
        final String[] sexes = new String[]{"男", "女"};
        SinglePicker picker = new SinglePicker(PersonalDateinfoActivity.this, sexes);
        picker.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int i, Object o) {
                sexTv.setText(sexes[i]);
                sex = sexes[i];
            }
        });
        picker.show();
    }

    /**
     * 压缩图片
     */
    private void compgress(final File file) {
        // The original file is captured so onSuccess can record it in compressSourceFile.
        final File sourceFile = file;
        //luban压缩
        Luban.with(this)
                .load(file)
                .ignoreBy(100) //不压缩小于100k的文件
                .setTargetDir(file.getParent())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // A false result makes Luban skip compressing that path; in that case, or
                        // under ignoreBy's 100 KB, onSuccess can get the source file back, so
                        // uploadFile must compare before deleting.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Set before uploadFile so its isSourceFile check sees the file that was
                        // just compressed.
                        compressSourceFile = sourceFile;
                        uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();

    }


    /**
     * 上传文件至服务器
     */
    private void uploadFile(final File headIconFile) {
        // File.equals compares path names, so this is true when Luban handed back the original
        // file unchanged.
        final boolean isSourceFile = headIconFile.equals(compressSourceFile);
        //创建requestBody容器装File
        MultipartBody photo = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//表单类型
                .addFormDataPart("file", headIconFile.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), headIconFile))
                .build();
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> o) {
                // A compressed copy is deleted once the server answers, whatever the code; the
                // source file is kept. headUrl changes only on 600.
                if (!isSourceFile) {
                    FileUtils.deleteFile(headIconFile);
                }
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    headUrl = o.getData();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // As in onNext, only a compressed copy is deleted; the source stays in place.
                if (!isSourceFile) {
                    FileUtils.deleteFile(headIconFile);
                }
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, photo);
    }

    private void register() {
        String name = nameEt.getText().toString();
        String id = idEt.getText().toString();
        String identityCard = identityCardEt.getText().toString();
        String email = emailEt.getText().toString();
        // Checks run in this order: image, company, name, department, position, employee number,
        // email. The first one that fails shows a toast and stops; identity card and sex are not
        // checked.
        if (TextUtils.isEmpty(headUrl)) {
            ToastUtils.showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(companyId)) {
            ToastUtils.showToast("请输入公司");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(deptId)) {
            ToastUtils.showToast("请输入部门");
            return;
        }
        if (TextUtils.isEmpty(positionId)) {
            ToastUtils.showToast("请输入职位");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast("请输入工号");
            return;
        }
        if (!VerificationUtil.isEmail(email)) {
            ToastUtils.showToast("请输入正确的邮箱");
            return;
        }
        // Values are read once here, so edits made while the email check is in flight do not
        // change what is saved.
        checkEmpEmail(name,id,email,identityCard);

    }

    /**
     * 检查邮箱是否被使用
     */
    private void checkEmpEmail(final String name, final String id,final String email,final String identityCard) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> o) {
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // A true result means the email is free and the save goes ahead; false shows
                    // the in-use toast.
                    if (!o.getData()) {
                        ToastUtils.showToast("该邮箱已使用");
                    } else {
                        //保存员工
                        saveEmployee(name, id, email,identityCard);
                    }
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
     * 保存员工
     */
    private void saveEmployee(String name, String id, String email,String identityCard) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<BaseEmployee>>() {
            @Override
            public void onNext(NetworklResult<BaseEmployee> o) {
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Success passes the new employee id on; the server message is logged whatever
                    // the code.
                    jumpToProperty(o.getData().getId());
                }
                LogUtils.e(o.getMessage());
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<BaseEmployee>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // Besides the form values, this sends the phone and password from the intent, the fixed
        // value "4", and the current time in milliseconds taken at call time.
        NetworkManager.getInstance().
                saveEmployee(subscriber, name, sex, phone, identityCard, headUrl, email, deptId, positionId, companyId, id, "4", password, new Date().getTime());
    }

    private void jumpToProperty(String id) {
        // This activity is not finished here, so going back from PersonalDateActivity returns to
        // this filled-in form.
        Intent intent = new Intent(mContext, PersonalDateActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("companyId",companyId);
        startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_person_detailinfo;
    }
}
