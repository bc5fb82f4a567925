/*
 * Lets an employee invite a visitor and send the invitation on. setupView loads the signed-in
 * employee, starts location updates, prepares the map and requests visitor types. The click
 * handler collects a type and a time range, checks the form, and conmit posts the invitation with
 * the current lat and lng. On return code 600, share opens a dialog that passes the invitation
 * link to PublicUtils or sends it by e-mail or SMS, and sendHand closes the screen once mail or
 * SMS reports back. The location listener and the map status listener both write lat and lng, so
 * the value sent comes from whichever ran last; the static image and file lists live until
 * onDestroy clears them.
 */
package com.brarovik.client.visitorstatistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.ShareDialog;
import com.brarovik.client.dialog.UIOneWhellAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.bean.visitor.InvitationResulet;
import com.brarovik.client.network.bean.visitor.VisitorTypeResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.PublicUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.sendUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateRangeSelect;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InvitationActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance: initList puts an empty string in as a trailing
     * placeholder, onActivityResult swaps the last slot for a decoded Bitmap, and the static
     * handler reads the size for the counter text.
     */
    public static ArrayList mImageList = new ArrayList();
    /**
     * Server data strings returned by fileUpload, appended one per response; being static it
     * outlives a single screen until onDestroy clears it.
     */
    public static ArrayList<String> mFileList = new ArrayList<>();
    /**
     * Type names for the wheel dialog, filled in server order; the picked index i is looked up in
     * typeResulets, so the two line up only while the server returns no null entries, because
     * nulls are skipped here but kept there.
     */
    List<String> VisitorList = new ArrayList<>();
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_name)
    EditText name;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.et_email)
    EditText email;
    @BindView(R.id.tv_date)
    TextView date;
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.sv_scroll)
    ScrollView scrollView;
    @BindView(R.id.bmapView)
    MapView mMapView;
    StringBuffer urlBuffer = new StringBuffer();
    private UserInfo userInfo;
    private BaseComEmployees baseComEmployees;
    private LocationClient locationClient = null;
    /**
     * Id of the chosen visitor type; it stays null until the type dialog returns, and the submit
     * check relies on that.
     */
    String Typeid;
    /**
     * Start and end of the visit in epoch milliseconds from the date range dialog; zero means not
     * chosen yet and blocks submission.
     */
    long straTime;
    long endTimes;
    /**
     * Location sent with the invitation, written by MyLocationListener on the first fix and by the
     * map status listener when a pan or zoom ends.
     */
    double lat;
    double lng;
    boolean isFirstLoc = true;
    BaiduMap mBaiduMap;
    String addr;
    /**
     * Writes the static num counter as count over 1: with exactly four entries a blank fourth
     * entry is taken as the placeholder and not counted, otherwise the last entry is always left
     * out, so a list of size 3 shows 2/1.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImageList.size()==4){
                if (mImageList.get(3).equals("")){
                    num.setText(mImageList.size() - 1 + "/1");
                }else {
                    num.setText(mImageList.size() + "/1");
                }
            }else {
                num.setText(mImageList.size() - 1 + "/1");
            }
        }
    };
    /**
     * Request code passed by takeTheme and matched in onActivityResult.
     */
    private static final int USERCARD_REQUEST_SELECT_IMAGE = 1;
    /**
     * Static so that the static handler can reach it; setupView assigns it, and handler messages
     * are only posted later from onActivityResult.
     */
    public static TextView num;

    /**
     * Full type records set on return code 600; the type dialog reads ids from here by wheel
     * index.
     */
    List<VisitorTypeResulet> typeResulets;

    @Override
    protected int setLayout() {
        return R.layout.activity_invittation;
    }


    @Override
    protected void onResume() {
        //在activity执行onResume时必须调用mMapView.onResume（）；
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时必须调用mMapView.onPause（）；
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void setupView() {
        // ButterKnife cannot bind a static field, so num is looked up by hand.
        num = findViewById(R.id.tv_num);
        customToolBar.setTitle("访客邀请");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        userInfo = UserInfoManager.getUserInfo();
        // Takes the employee record at the index stored under sp_user_index, defaulting to the
        // first; share later reads the company, department and position names from it.
        baseComEmployees = userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0));
        initLocationOption();
        initMap();
        // Starts the visitor type request and adds the image placeholder that onActivityResult
        // relies on.
        initList();
    }

    /**
     * One handler for three views, chosen by view id: the type row opens a wheel dialog, the date
     * row opens a range picker, and the submit view checks the form before calling conmit.
     */
    @OnClick({R.id.ll_typelin, R.id.tv_conmit, R.id.ll_datelin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_typelin:
                // Opens nothing until getVisitorType has filled the names, so a tap before the
                // response arrives has no effect.
                if (VisitorList != null && VisitorList.size() != 0) {
                    UIOneWhellAlertDialog uiyListDialog = new UIOneWhellAlertDialog(mContext, VisitorList);
                    uiyListDialog.show();
                    uiyListDialog.setSubmitClick(new UIOneWhellAlertDialog.OnSubmitClick() {
                        @Override
                        public void subMit(String s, int i) {
                            type.setText(s);
                            // i is the wheel position, used to find the matching id in
                            // typeResulets.
                            Typeid = typeResulets.get(i).getId();
                        }
                    });
                }
                break;
            case R.id.tv_conmit:
                // Checks run in form order and stop at the first failure with a toast, so conmit
                // only runs with a name, a type, a phone accepted by PublicUtils.PhoneTest, both
                // times and a reason; e-mail is not checked here.
                if (name.getText().toString().length() == 0) {
                    toastMessage("请输入访客姓名");
                    return;
                }
                if (Typeid == null) {
                    toastMessage("请选择访客类型");
                    return;
                }
                if (!PublicUtils.PhoneTest(phone.getText().toString())) {
                    toastMessage("请输入正确的手机号");
                    return;
                }
                if (straTime == 0 || endTimes == 0) {
                    toastMessage("请选择有效时长");
                    return;
                }
                if (content.getText().toString().length() == 0) {
                    toastMessage("请输入事由");
                    return;
                }
                conmit();
                break;
            case R.id.ll_datelin:
                DateRangeSelect dateRangeSelect = new DateRangeSelect(mContext, true, true, true, true, true, false);
                dateRangeSelect.show();
                dateRangeSelect.setOnClick(new DateRangeSelect.submitClick() {
                    @Override
                    public void conmitClick(int state, Date startDate, Date endDate) {
                        // state -1 means the picker closed without both dates; the earlier times
                        // and text are kept.
                        if (state == -1) {
                            toastMessage("请选择开始或结束时间");
                            return;
                        }
                        straTime = startDate.getTime();
                        endTimes = endDate.getTime();
                        // Shows both ends as yyyy-MM-dd HH:mm stamps joined by a hyphen, while the
                        // raw milliseconds are what conmit sends.
                        date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", straTime) + "-" + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", endTimes));
                    }
                });
                break;
        }
    }

    /**
     * Sends the form values, both times in milliseconds and the location as text built from lat
     * and lng, so 40.5 and 111.7 become 40.5,111.7, with two fixed trailing arguments. Only return
     * code 600 leads on to share with the new invitation id; other codes and errors show nothing
     * here.
     */
    private void conmit() {
        NetworkManager.getInstance().visitorInvitation(new ProgressSubscriber(mContext, new SubscriberOnNextListener<NetworklResult<InvitationResulet>>() {
            @Override
            public void onNext(NetworklResult<InvitationResulet> result) {
                if (result.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    share(result.getData().getId());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, ""), name.getText().toString(), Typeid, phone.getText().toString(), straTime, endTimes,
                content.getText().toString(), lat + "," + lng, "", "1");

    }

    /**
     * The dialog reports which option was picked: 1 and 2 hand the company name and the link to
     * PublicUtils, 3 e-mails and 4 texts. Every branch dismisses the dialog, and only mail and SMS
     * go through sendHand, which closes the activity on their result.
     */
    private void share(String id) {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.show();
        shareDialog.setonClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 1:
                        PublicUtils.ShareToWX(mContext, baseComEmployees.getCompanyName(), "https://visitor.example/baseInfo/base/visitor/requestJump?id=" + id);
                        shareDialog.dismiss();
                        break;
                    case 2:
                        PublicUtils.ShareToQQ(mContext, baseComEmployees.getCompanyName(), "https://visitor.example/baseInfo/base/visitor/requestJump?id=" + id);
                        shareDialog.dismiss();
                        break;
                    case 3:
                        // E-mail is optional on the form, so it is only checked here; an empty
                        // field cancels this share with a toast and leaves the screen open.
                        if (email.getText().toString().length() == 0) {
                            toastMessage("请输入邮箱后分享到邮箱");
                            shareDialog.dismiss();
                            return;
                        }
                        String[] emails = {email.getText().toString()};
                        // Five values in the order of the template's {0} to {4}: company name,
                        // department, inviter name, position and the link.
                        String[] str = new String[5];
                        str[0] = baseComEmployees.getCompanyName();
                        str[1] = baseComEmployees.getDepartmentName();
                        str[2] = userInfo.getUserDetails().getName();
                        str[3] = baseComEmployees.getPositionName();
                        str[4] = "https://visitor.example/baseInfo/base/visitor/requestJump?id=" + id;
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins with commas and no trailing comma, so values A, B, C, D and a link
                        // become A,B,C,D,link.
                        for (int i = 0; i < str.length; i++) {
                            if (i != str.length - 1) {
                                stringBuffer.append(str[i] + ",");
                            } else {
                                stringBuffer.append(str[i]);
                            }
                        }
                        // The template and the joined values go to sendUtil separately, and
                        // sendHand receives the outcome.
                        sendUtil.sendEmail(mContext, sendHand, emails, "访客邀请", "<h1>邀请函</h1><p>欢迎您来到{0}，我是{1}的{2}({3})，请您确认该邀请信息并准时参加{4}", stringBuffer.toString());
                        shareDialog.dismiss();
                        break;
                    case 4:
                        // Uses the same five values and the same joining as the e-mail case, sent
                        // to the phone number that passed the submit check.
                        String[] phones = {phone.getText().toString()};
                        String[] str1 = new String[5];
                        str1[0] = baseComEmployees.getCompanyName();
                        str1[1] = baseComEmployees.getDepartmentName();
                        str1[2] = userInfo.getUserDetails().getName();
                        str1[3] = baseComEmployees.getPositionName();
                        str1[4] = "https://visitor.example/baseInfo/base/visitor/requestJump?id=" + id;
                        StringBuffer stringBuffer1 = new StringBuffer();
                        for (int i = 0; i < str1.length; i++) {
                            if (i != str1.length - 1) {
                                stringBuffer1.append(str1[i] + ",");
                            } else {
                                stringBuffer1.append(str1[i]);
                            }
                        }
                        sendUtil.sendSms(mContext, sendHand, phones, "431302", stringBuffer1.toString());
                        shareDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Adds the empty-string placeholder that onActivityResult later replaces with the picked
     * image.
     */
    private void initList() {
        getVisitorType();
        mImageList.add("");
    }

    /**
     * Sets typeResulets and appends to VisitorList only on return code 600; on an error it only
     * logs, and the type dialog stays closed.
     */
    private void getVisitorType() {
        NetworkManager.getInstance().findVisitorType(new ProgressSubscriber(mContext, new SubscriberOnNextListener<NetworklResult<List<VisitorTypeResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<VisitorTypeResulet>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    typeResulets = result.getData();
                    for (VisitorTypeResulet resulet : result.getData()) {
                        if (resulet != null) {
                            VisitorList.add(resulet.getTypeName());
                        }
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true, ""), "");
    }

    /**
     * Opens the gallery; the picked image comes back through onActivityResult under
     * USERCARD_REQUEST_SELECT_IMAGE.
     */
    private void takeTheme() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //请求打开系统图库
        startActivityForResult(intent, USERCARD_REQUEST_SELECT_IMAGE);
    }

    /**
     * Set in onActivityResult just before fileUpload reads it, so it is non-null whenever
     * fileUpload runs from there.
     */
    File mTempFile;

    /**
     * Sends mTempFile as a multipart form part named file; the response data is appended to
     * mFileList without a return code check, and errors are only logged.
     */
    private void fileUpload() {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", mTempFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mTempFile))
                .build();
        NetworkManager.getInstance().uploadFile(new ProgressSubscriber(mContext, new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                mFileList.add(result.getData());
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true, ""), requestBody);
    }

    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // The map sits inside scrollView, so while a finger is down the scroll view is told not to
        // take the gesture and the map can pan; on ACTION_UP it may intercept again. Returning
        // false still lets the map handle every event.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            // When a pan or zoom settles, the map centre replaces lat and lng, so dragging the map
            // moves the invitation point.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                lat = mapStatus.target.latitude;
                lng = mapStatus.target.longitude;
            }
        };
        mBaiduMap.setOnMapStatusChangeListener(listener);
    }

    /**
     * Configures and starts the location client; fixes arrive in MyLocationListener at the 1000 ms
     * scan interval and keep coming until onDestroy stops the client.
     */
    private void initLocationOption() {
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();


        //注册监听函数
        MyLocationListener listener = new MyLocationListener();
        locationClient.registerLocationListener(listener);


        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("gcj02");

//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000);

        // Address detail is requested so that location.getAddrStr has a value for addr.
        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);

        option.setNeedDeviceDirect(false);

        option.setLocationNotify(true);

//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);

        option.setIsNeedLocationDescribe(true);

        option.setIsNeedLocationPoiList(true);

        option.SetIgnoreCacheException(false);

        option.setOpenGps(true);

        option.setIsNeedAltitude(false);

        option.setOpenAutoNotifyMode();

        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        locationClient.start();
    }


    /**
     * Each fix stores addr and moves the my-location marker; only the first fix stores lat and lng
     * and recentres the map at zoom 14 on that point, so a dragged position is kept.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            addr = location.getAddrStr();
            if (isFirstLoc) {
                lat = location.getLatitude();
                lng = location.getLongitude();
            }
            Log.e("0909", location.getLatitude() + "     " + location.getLongitude());
            // Accuracy radius and heading are taken from the fix unchanged.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(ll).zoom(14.0f)
                                .build());
                mBaiduMap.setMapStatus(u);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位，避免地图销毁后仍收到位置回调
        if (locationClient != null) {
            locationClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Both lists are static, so without this clearing the next invitation screen would start
        // with the images and file data left from this one.
        mFileList.clear();
        mImageList.clear();
        num = null;
    }

    /**
     * Handles only a successful gallery pick: the URI comes from getData, or from the data extra
     * when getData is null, is turned into a file path, decoded into a Bitmap and put in the list
     * before the upload starts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理返回码
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case USERCARD_REQUEST_SELECT_IMAGE:
                    if (data != null) {
                        Uri uri;
                        if (data.getData() != null) {
                            //1. 选择相册照片
                            uri = data.getData();
                        } else {
                            //2. 相机自拍照片
                            uri = data.getParcelableExtra("data");
                        }
                        //获取图片路径
                        String photoCutPath = FileUtils.uriToFilePath(getApplicationContext(), uri);
                        if (photoCutPath != null) {
                            File file = new File(photoCutPath);
                            if (!file.exists()) {
                                LogUtils.e("Exception", "123");
                            } else {
                                try {
                                    mTempFile = file;
                                    Bitmap cutBitmap = FileUtils.decodeBitmap(mTempFile.getAbsolutePath());
                                    // Replaces the trailing placeholder; on an empty list this
                                    // remove throws, and the catch below logs it.
                                    mImageList.remove(mImageList.size() - 1);
                                    mImageList.add(cutBitmap);
                                    fileUpload();
                                    if (mImageList.size() < 1) {
                                        mImageList.add("");
                                    }
                                    // Posts to the static handler to refresh the num counter; the
                                    // value 1 is not read there.
                                    handler.sendEmptyMessage(1);
                                } catch (Exception e) {
                                    LogUtils.e("Exception", e.getMessage());
                                }
                            }
                        } else {
                            //路径不存在
                            LogUtils.e("Exception", "未找到");
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Receives sendUtil results: what 1 means sent and 2 means failed, and both close the
     * invitation screen after a toast, while other values are ignored.
     */
    public Handler sendHand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    toastMessage("发送成功");
                    finish();
                    break;
                case 2:
                    toastMessage("发送失败");
                    finish();
                    break;
            }
        }
    };
}
