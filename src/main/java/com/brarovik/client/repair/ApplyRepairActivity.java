/*
 * Screen for filing a repair request: the user picks a building and a repair category from
 * server-fetched lists shown in wheel dialogs, types a location, a description and a remark, and
 * attaches up to four photos or videos. Each attachment appears as a thumbnail in a horizontal
 * list backed by the static mImageList, whose last entry is an empty-string placeholder acting as
 * the add tile while fewer than four items exist. Every picked file is uploaded at once, images
 * after compression, and the identifiers the server returns collect in the static mFileList.
 * Submitting validates the fields and sends them with the comma-joined identifiers, and onDestroy
 * empties both static lists.
 */
package com.brarovik.client.repair;

import android.app.Activity;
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
import com.brarovik.client.dialog.UIOneWhellAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.BaseBuilding;
import com.brarovik.client.network.bean.myrepair.OrderTypeResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.repair.adapater.repairApplyAdapater;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.GetImagePath;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请报修
 */

public class ApplyRepairActivity extends BaseActivity{
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_applyrepair_list)
    RecyclerView recyclerView;
    /**
     * Renders mImageList; created in initimagelist and refreshed with notifyDataSetChanged after
     * each attachment is added.
     */
    repairApplyAdapater adapater;
    @BindView(R.id.tv_name)
    TextView buildingName;
    @BindView(R.id.et_addr)
    EditText addred;
    @BindView(R.id.et_content)
    EditText contentEd;
    @BindView(R.id.et_name)
    TextView wType;
    @BindView(R.id.tv_num1)
    TextView numTv1;
    @BindView(R.id.tv_num2)
    TextView numTv2;
    @BindView(R.id.et_remark)
    EditText remarkEd;
    /**
     * Request codes matched in onActivityResult: 1 for the camera screen, 2 for the system content
     * picker.
     */
    private final int USERCARD_REQUEST_TAKE_PHOTO = 1;//打开摄像头
    private final int USERCARD_REQUEST_SELECT_IMAGE = 2;  // 从相册选择图片

    /**
     * Mixed list of Bitmap thumbnails plus, while under four items, a trailing empty string for
     * the add tile. It is static, so it outlives this instance and the static handler can read it.
     */
    public static ArrayList mImageList = new ArrayList();
    /**
     * Server identifiers of uploaded attachments, appended as uploads complete, so their order can
     * differ from the order of picking; conmit joins them with commas.
     */
    public static ArrayList<String> mFileList = new ArrayList<>();
    /**
     * Kept static so the static handler can reach it; assigned by hand in setupView.
     */
    public static TextView num;//显示上传图片的数量
    //选择图片
    PhotoSelectDialog dialog;
    File mTempFile;
    //网络服务器返回的建筑物列表
    List<com.brarovik.client.network.bean.login.BaseBuilding> buildings;

    UIOneWhellAlertDialog TypeDialong;//报修类型选择
    String TypeNames,WtypeId;
    //配置建筑物列表
    List<String> buildList = new ArrayList<>();
    /**
     * Category names, filled once by initOrdetTypelist and then reused by every later click.
     */
    List<String> typeList = new ArrayList<>();
    String buildingId;//选择的楼宇ID
    //选中的值
    String buildingNames;
    @Override
    protected int setLayout() {
        return R.layout.activity_repair_apply;
    }

    @Override
    protected void setupView() {
        // Looked up manually because Butter Knife cannot bind a static field.
        num = findViewById(R.id.tv_num);
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("报修申请");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the description at 200 characters and updates the n/200 counter. When a
                // paste pushes the text past 200, setText re-enters this watcher with exactly 200
                // characters, whose else branch re-enables the field and shows 200/200. The cursor
                // is then moved to the end because setText resets it. Example: pasting up to 230
                // characters keeps the first 200.
                int stringLength = editable.toString().length();
                if (stringLength > 200) {
                    contentEd.setEnabled(false);

                    //截取部分字符串
                    contentEd.setText(contentEd.getText().toString().substring(0, 200));

                    //让光标处于最后
                    contentEd.setSelection(contentEd.getText().length());
                    numTv1.setText(contentEd.getText().toString().length()+"/200");

                } else {
                    contentEd.setEnabled(true);
                    numTv1.setText(stringLength+"/200");

                }
                    }
        });
        remarkEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Same 200-character cap and counter as the description watcher, applied to the
                // remark field and numTv2.
                int stringLength = editable.toString().length();

                if (stringLength > 200) {
                    remarkEd.setEnabled(false);

                    //截取部分字符串
                    remarkEd.setText(remarkEd.getText().toString().substring(0, 200));

                    //让光标处于最后
                    remarkEd.setSelection(remarkEd.getText().length());
                    numTv2.setText(remarkEd.getText().toString().length()+"/200");
                } else {
                    remarkEd.setEnabled(true);
                    numTv2.setText(stringLength+"/200");
                }
            }
        });
        // Runs after the bound views exist, since it attaches the adapter to recyclerView.
        initimagelist();
    }
    /**
     * The building and category choosers load their lists lazily: the first click fetches from the
     * server and opens the dialog from the success callback, and later clicks reuse the cached
     * list. If a fetch fails or returns nothing, the list stays empty, so the next click fetches
     * again.
     */
    @OnClick({R.id.ll_buildingLin,R.id.et_name,R.id.tv_conmit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_buildingLin:
               if (buildList==null||buildList.size()==0) {
                   initlist();
               }else {
                   setbuildDialog();
               }
                break;
            case R.id.et_name:
                if (typeList == null || typeList.size() == 0) {
                    initOrdetTypelist();
                }else {
                    setWtypeDialog();
                }
                break;
            case R.id.tv_conmit://提交
                conmit();
                break;
        }
    }
    //获取报修类型
    private void initOrdetTypelist() {
        // Only a CODE_SUCCESS result fills typeList and opens the chooser; other codes leave it
        // empty, and errors are only logged.
        NetworkManager.getInstance().getOrderType(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<OrderTypeResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<OrderTypeResulet>> t) {
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    for (int i = 0; i <t.getData().size() ; i++) {
                        typeList.add(t.getData().get(i).getWtypeName());
                    }
                    setWtypeDialog();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true,""));
    }
    //获取建筑物列表
    private void initlist() {
        //第一次获取建筑物列表
        NetworkManager.getInstance().selectAllBuilding(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<BaseBuilding>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseBuilding>> t) {
                // On success the names are copied in order into buildList; an empty result shows a
                // toast instead of an empty dialog.
                if (t.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    // buildings is kept alongside buildList so setbuildDialog can map a chosen
                    // index back to its id.
                    buildings = t.getData();
                    for (int i = 0; i <buildings.size() ; i++) {
                        buildList.add(buildings.get(i).getBuildingName());
                    }
                    if (buildList.size()!=0){
                        setbuildDialog();
                    }else {
                        toastMessage("该公司暂无楼宇");
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true,""), 1, 100);
    }

    /**
     * Builds the dialog once over the typeList reference and reuses it afterwards. The submit
     * listener stores the chosen name for conmit and shows it in the field.
     */
    void setWtypeDialog(){
        if (TypeDialong==null){
            TypeDialong = new UIOneWhellAlertDialog(mContext, typeList);
            TypeDialong.show();
            TypeDialong.setSubmitClick(new UIOneWhellAlertDialog.OnSubmitClick() {
                @Override
                public void subMit(String o, int i) {
                    TypeNames = o;
                    wType.setText(o);
                }
            });
        }else {
            TypeDialong.show();
        }
    }
    UIOneWhellAlertDialog buildDialong;

    /**
     * Same lazy dialog as setWtypeDialog, but for buildings. The submit index i is looked up in
     * buildings to get the id, which relies on buildList and buildings sharing order: picking the
     * third name (i = 2) takes buildings.get(2).getId().
     */
    void setbuildDialog(){
        if (buildDialong==null){
            buildDialong = new UIOneWhellAlertDialog(mContext, buildList);
            buildDialong.show();
            buildDialong.setSubmitClick(new UIOneWhellAlertDialog.OnSubmitClick() {
                @Override
                public void subMit(String o, int i) {
                    buildingId = buildings.get(i).getId();
                    buildingNames = o;
                    buildingName.setText(o);
                }
            });
        }else {
            buildDialong.show();
        }
    }
    private void initimagelist() {
        // Seeds the list with the placeholder so the first tile is the add button.
        mImageList.add("");//加入最后一条数据为添加按钮
        adapater = new repairApplyAdapater(this, mImageList, R.layout.item_orderconmit);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the trailing placeholder opens the picker: it must sit at the last position
                // and hold the empty string. With four attachments there is no placeholder, so
                // taps on thumbnails do nothing here. Without camera permission, the tap requests
                // it instead of opening the picker.
                if (position == mImageList.size() - 1 && mImageList.size() < 5
                        && "".equals(mImageList.get(position))) {
                    if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                        requestPermissions(ApplyRepairActivity.this, "是否申请摄像头权限", PERMISSION_CODE_CAMERA, PERMMISSION_CAMERA1);

                    } else {
                        showDialog();

                        }

                    }
                }
            });
    }

    /**
     * Creates the photo dialog once and reuses it. The negative button opens the system picker;
     * the positive button opens the camera screen, requesting permission first if it is missing.
     * Both dismiss the dialog.
     */
    void showDialog() {
        if (dialog == null) {
            dialog = new PhotoSelectDialog(mContext);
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
                            if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                                requestPermissions(ApplyRepairActivity.this, "是否申请摄像头权限", 1, PERMMISSION_CAMERA1);

                            } else {
                                openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                            }
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            dialog.show();
        }
    }

    /**
     * 打开相机
     *
     * @param requestCode
     */
    private void openCamera(int requestCode) {
        //打开自定义相机页面
        Intent intent = new Intent(this, CameraActivity.class);
        // USERCARD_REQUEST_TAKE_PHOTO is what onActivityResult matches; the requestCode
        // parameter is not used.
        this.startActivityForResult(intent, USERCARD_REQUEST_TAKE_PHOTO);

    }


    /**
     * 从相册得到图片
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("*/*");
        ArrayList<String> mineType = new ArrayList<>();
        mineType.add("image/*");
        mineType.add("video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mineType.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
        this.startActivityForResult(intent, USERCARD_REQUEST_SELECT_IMAGE);
    }

    /**
     * Each accepted result follows the same steps on mImageList: drop the trailing placeholder,
     * append the thumbnail, start the upload, re-add a placeholder if fewer than four entries
     * remain, refresh the adapter, then post to handler to update the counter. Example: [b1, ""]
     * becomes [b1, b2, ""] with counter 2/4, while [b1, b2, b3, ""] becomes [b1, b2, b3, b4] with
     * no placeholder and counter 4/4.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == USERCARD_REQUEST_TAKE_PHOTO) {
                try {
                    //相机返回的数据
                    String type = data.getStringExtra("type");
                    // The camera screen reports the kind of capture in "type" and the saved file's
                    // path in "date". Any type other than "image" is handled as a video.
                    String date = data.getStringExtra("date");
                    //向文件的保存路径
                    String filePath = date;
                    if (type.equals("image")) {
                        // The decoded bitmap serves only as the thumbnail; the file itself goes
                        // through compgress, which uploads asynchronously.
                        Bitmap bitmap = FileUtils.decodeBitmap(filePath);
                        //添加图片到集合
                        mImageList.remove(mImageList.size()-1);
                        mImageList.add(bitmap);
                        File file = new File(filePath);
                        compgress(file, 1);
                        if (mImageList.size() < 4) {
                            mImageList.add("");
                        }
                        adapater.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                    } else {
                        // Videos use a frame from the file as the thumbnail and are uploaded
                        // without compression.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(filePath);
                        Bitmap bitmap = media.getFrameAtTime();
                        media.release();
                        mImageList.remove(mImageList.size()-1);
                        mImageList.add(bitmap);
                        fileUpload(new File(filePath));
                        if (mImageList.size() < 4) {
                            mImageList.add("");
                        }
                        adapater.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                    }

                } catch (Exception e) {
                    // Failures in the camera branch are only logged, and no toast is shown.
                    LogUtils.e(e.toString());
                }
            } else if (requestCode == USERCARD_REQUEST_SELECT_IMAGE && data != null) {
                //  从相册选择，只处理单个文件的返回
                if (data.getClipData() == null) {
                    // The media kind is inferred from the returned Uri string containing "image"
                    // or "video"; a Uri matching neither is ignored.
                    String type = data.getDataString();
                    if (type.contains("image")) {
                        String imagePath = null;
                        Uri uri = data.getData();
                        if (uri != null) {
                            // GetImagePath converts the content Uri to a file path. When it
                            // cannot, imagePath stays null and the pick is ignored.
                            imagePath = GetImagePath.getPath(this, uri);
                        }
                        if (imagePath != null) {
                            File file = new File(imagePath);
                            // If the path no longer exists on disk, handling ends without changing
                            // the list.
                            if (!file.exists()) {
                                return;
                            }
                            try {
                                mTempFile = file;
                                //初始化需要的文件
                                Bitmap bitmap = FileUtils.decodeBitmap(mTempFile.getAbsolutePath());
                                //添加图片到集合
                                mImageList.remove(mImageList.size()-1);
                                mImageList.add(bitmap);
                                File fil = new File(imagePath);
                                // Same compress-then-upload path as for camera images.
                                compgress(fil, 1);
                                if (mImageList.size() < 4) {
                                    mImageList.add("");
                                }
                                adapater.notifyDataSetChanged();
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                LogUtils.e(e.toString());
                            }
                        }

                    } else if (type.contains("video")) {
                        String uriStr = null;
                        Uri uri = data.getData();
                        if (uri != null) {
                            uriStr=GetImagePath.getPath(this, uri);
                        }
                        if (uriStr == null) {
                            return;
                        }
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        // Picks whose Uri is null or whose path cannot be resolved are dropped
                        // above.
                        Bitmap bitmap;
                        // release runs in finally even when setDataSource or getFrameAtTime
                        // throws. Its own exception is caught and logged so it cannot replace the
                        // first one.
                        try {
                            media.setDataSource(uriStr);
                            bitmap = media.getFrameAtTime();
                        } finally {
                            try {
                                media.release();
                            } catch (Exception e) {
                                LogUtils.e(e.toString());
                            }
                        }
                        //添加图片到集合
                        mImageList.remove(mImageList.size()-1);
                        mImageList.add(bitmap);
                        fileUpload(new File(uriStr));
                        if (mImageList.size() < 4) {
                            mImageList.add("");
                        }
                        adapater.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                    }

                }
            }
        }
    }


    /**
     * Sends the file as a multipart form part named "file" and, on CODE_SUCCESS, appends the
     * returned string to mFileList. That list, not mImageList, is what conmit submits. A failed
     * upload is only logged and adds nothing to mFileList.
     */
    void fileUpload(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//传递文件要是表单格式
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
        NetworkManager.getInstance().uploadFile(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> t) {
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    mFileList.add(t.getData());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true, "上传中"), builder.build());

    }

    /**
     * Compresses an image with Luban into the source file's folder, then uploads the result. The
     * filter skips GIFs and empty paths, and ignoreBy(100) sets the size below which Luban leaves
     * a file uncompressed. If compression fails, the original file is uploaded instead.
     */
    private void compgress(final File file, int sign) {
        Luban.with(this)
                .load(file)                     //传人要压缩的图片
                .ignoreBy(100)                                  //最小压缩值
                .setTargetDir(file.getParent())                        //存储路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })                                  //跳过GIF图片
                .setCompressListener(new OnCompressListener() {            //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File pressFile) {
                        //上传压缩后的图片文件
                        fileUpload(pressFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        //压缩失败时上传原图
                        fileUpload(file);
                    }

                }).launch();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are static, so they are emptied here. Otherwise the next launch would keep
        // the old thumbnails and identifiers, and initimagelist would append a second placeholder
        // after them.
        mImageList.clear();
        mFileList.clear();

    }

    /**
     * Updates the counter from mImageList, excluding the placeholder from the count. Four entries
     * ending in "" show 3/4, four thumbnails show 4/4, and any other size shows size − 1, so [b1,
     * ""] gives 1/4. The message contents are not read.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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
     * Validates in order: category, location, non-empty description, description and remark each
     * at most 200 characters and free of emoji, then at least one uploaded attachment. The first
     * failure shows a toast and stops. The screen closes only when the server returns
     * CODE_SUCCESS.
     */
    void conmit() {
        if (TypeNames == null || TypeNames.length() == 0) {
            toastMessage("请选择分类信息");
            return;
        }
        if (addred.getText().toString().length() == 0) {
            toastMessage("请输入位置信息");
            return;
        }
        if (contentEd.getText().toString().length()==0){
            toastMessage("请输入问题详情");
            return;
        }
        //查询问题描述是否是符合规范
        if (contentEd.getText().toString().length() > 200) {
            ToastUtils.showToast("问题描述字数不能超过200");
            return;
        }
        //查询问题描述能否输入表情
        if (containsEmoji(contentEd.getText().toString())) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }

        if (remarkEd.getText().toString().length() > 200) {
            ToastUtils.showToast("备注字数不能超过200");
            return;
        }
        if (containsEmoji(remarkEd.getText().toString())) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }
        // Joins identifiers as "id1,id2,", and the trailing comma is cut with substring when
        // sending. Example: two uploads give "a,b,", which is sent as "a,b".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mFileList.size(); i++) {
            buffer.append(mFileList.get(i) + ",");
        }
        // This empty check also keeps that substring from receiving an end index of −1.
        if (buffer.length()==0){
            toastMessage("请选择现场情况");
            return;
        }
        // Arguments after the subscriber, in order: location, category name, current time in epoch
        // milliseconds, building name and id, description, joined attachment ids, remark.
        NetworkManager.getInstance().addOrder(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> t) {
                if (t.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    finish();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true,"请稍等"), addred.getText().toString(), TypeNames, new Date().getTime(), buildingNames, buildingId,
                contentEd.getText().toString(), buffer.substring(0, buffer.length() - 1), remarkEd.getText().toString());
    }
}
