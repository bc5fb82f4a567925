/*
 * Shows today's attendance and lets the user punch in and out with a photo. setupView fills the
 * date, starts a one-second clock thread whose messages refresh the two time labels until each
 * punch is recorded, starts location updates that keep the latest address in a field, and loads
 * today's record to set labels and buttons. A punch runs as a chain: camera permission, capture
 * into mTempFile, onActivityResult, compression, multipart upload, then signIn or signBack with
 * the returned path and the stored address. The request code 1 or 2 is carried as the type through
 * every step. onDestroy stops location updates, the thread and any pending messages.
 */
package com.brarovik.client.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brarovik.client.R;
import com.brarovik.client.attendance.statistics.MyAttendanceStatisticsActivity;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqListDetails;
import com.brarovik.client.network.bean.attendance.PunchcardSignInResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.DimenUtils;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的考勤
 */
public class MyAttendanceActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    //考勤状态（上午签到时间、上午签到状态、下午签退时间、下午签退状态）
    @BindView(R.id.tv_goWork_time)
    TextView goWorkTv;
    @BindView(R.id.tv_goWork_status)
    TextView goWorkStatusTv;
    @BindView(R.id.tv_offWork_time)
    TextView offWorkTv;
    @BindView(R.id.tv_offWork_status)
    TextView offWorkStatusTv;

    //上班打卡按钮、下班签退按钮
    @BindView(R.id.btn_attendance)
    Button btnSignIn;
    @BindView(R.id.btn_signback)
    Button btnSignBack;

    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.tv_week)
    TextView weekTv;

    /**
     * Background ticker started in setupView and interrupted in onDestroy; it only posts messages,
     * and never touches views itself.
     */
    private TimeThread timeThread;
    /**
     * Created in setupView on the main thread, so its messages are handled on the main looper,
     * where updating the TextViews is allowed.
     */
    private MyHandler handler;

    //上传时的文件
    private File mTempFile;

    //百度定位
    private LocationClient locationClient = null;
    /**
     * Latest address string from the location listener, sent with each punch. It stays "" until
     * the first fix arrives, and it is overwritten on every later callback, so a punch sends
     * whatever arrived last.
     */
    private String address = "";//上传时的
    //签到签退图片的标志
    private static final int USERCARD_REQUEST_TAKE_PHOTO = 1;
    /**
     * Used both as the startActivityForResult code and as the permission request code, so
     * onPermissionsGranted and onActivityResult can tell sign-in (1) from sign-out (2).
     */
    private static final int USERCARD_REQUEST_TAKE_PHOTO2 = 2;

    /**
     * Once true, MyHandler stops writing the live clock into goWorkTv, so the recorded punch time
     * stays shown. It is set by findKqList when a stored sign-in exists, and by signIn on success.
     */
    private boolean isSignIn = false;
    /**
     * Same role as isSignIn for offWorkTv. It is set by findKqList when a stored sign-out time
     * exists, and by signBack on success.
     */
    private boolean isSingBack = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_attendance;
    }

    /**
     * Configures and starts continuous location updates; results reach MyLocationListener, which
     * only stores the address. The client is kept in a field so onDestroy can stop it.
     */
    private void initLocationOption() {
        //初始化定位器
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationClientOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();

        // The listener must be registered before start(), or early results would have no receiver.
        locationClient.registerLocationListener(myLocationListener);//注册监听函数

        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；

        locationClientOption.setCoorType("gcj02");//gcj02：国测局加密经纬度坐标；bd09ll：百度加密经纬度坐标；

        // A non-zero span of 1000 ms asks for repeated fixes instead of a single one, so address
        // keeps refreshing while the screen is open.
        locationClientOption.setScanSpan(1000);//可选，设置发起定位请求的间隔，单位毫秒，默认为0，即仅定位一次；

        locationClientOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要

        locationClientOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述

        locationClientOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果

        locationClientOption.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果

        locationClientOption.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即设置为true

        locationClientOption.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”

        locationClientOption.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        locationClientOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集

        locationClientOption.setOpenGps(true);//可选，默认false,设置是否开启Gps定位

        locationClientOption.setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用

        locationClientOption.setOpenAutoNotifyMode();//开启自动回调定位模式

        locationClientOption.setOpenAutoNotifyMode(3000, 1, 1);//开启定位结果主动通知并设置定位间隔

        locationClient.setLocOption(locationClientOption);

        // Must come last: the options are applied by setLocOption, and start() begins delivering
        // callbacks with them.
        locationClient.start();//开始定位，定位SDK有两种定位模式：普通定位模式和低功耗定位模式
    }

    /**
     * Runs once the layout is bound. It fills static header text, starts the clock, starts
     * location and loads today's record. The button states set here are the defaults if the record
     * query fails or returns a non-success code.
     */
    @Override
    protected void setupView() {
        customToolBar.setTitle("我的考勤");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        weekTv.setText(DateUtil.getWeek());
        // The three ints are joined with "." and no padding, so single-digit month or day values
        // show as one digit.
        int year = DateUtil.getSingleDate("single_year");
        int month = DateUtil.getSingleDate("single_month");
        int day = DateUtil.getSingleDate("single_day");
        dateTv.setText(year + "." + month + "." + day);

        // handler is assigned before timeThread.start(), so the thread's first
        // handler.obtainMessage() after its one-second sleep finds a non-null handler.
        timeThread = new TimeThread();
        handler = new MyHandler();
        timeThread.start();

        initLocationOption();

        // Provisional state until findKqList answers: sign-in allowed, sign-out blocked.
        btnSignIn.setEnabled(true);
        btnSignBack.setEnabled(false);

        findKqList();
    }

    /**
     * The four list rows open other screens. The two buttons start the photo punch flow, each with
     * its own request code, so the result path knows which punch it is.
     */
    @OnClick({R.id.btn_attendance, R.id.btn_signback, R.id.ll_my_apply, R.id.ll_apply, R.id.ll_attendance_statistics, R.id.ll_attendance_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_apply://我的申请
                startActivity(MyApplyActivity.class);
                break;
            case R.id.ll_apply://申请
                startActivity(AttendanceApplyActivity.class);
                break;
            case R.id.ll_attendance_statistics://考勤统计
                startActivity(MyAttendanceStatisticsActivity.class);
                break;
            case R.id.ll_attendance_card://考勤卡
                startActivity(AttendanceCardActivity.class);
                break;
            case R.id.btn_attendance://上班打卡
                // The camera opens at once when the permission is already held. Otherwise the user
                // is asked first, and onPermissionsGranted opens it under the same request code.
                if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                    requestPermissions(MyAttendanceActivity.this, "是否申请摄像头权限", USERCARD_REQUEST_TAKE_PHOTO, PERMMISSION_CAMERA1);
                } else {
                    openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                }
                break;
            // Mirrors the sign-in case but uses request code 2, which later routes the uploaded
            // photo to signBack.
            case R.id.btn_signback://下班签退
                if (!checkPermissions(mContext, PERMMISSION_CAMERA1)) {
                    requestPermissions(MyAttendanceActivity.this, "是否申请摄像头权限", USERCARD_REQUEST_TAKE_PHOTO2, PERMMISSION_CAMERA1);
                } else {
                    openCamera(USERCARD_REQUEST_TAKE_PHOTO2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stopping the location client ends address callbacks. Interrupting the thread makes its sleep
     * throw so run() returns. Clearing the handler drops ticks already queued, so no label is
     * written after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Called by the location client on each fix. It only records the formatted address; nothing is
     * shown on screen apart from the log.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.e(location.getAddrStr());
            address = location.getAddrStr();
        }
    }

    /**
     * Reached after the dialog from onClick; the request code decides which punch's camera to
     * open. Codes other than 1 and 2 fall through to the superclass only.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case USERCARD_REQUEST_TAKE_PHOTO:
                openCamera(USERCARD_REQUEST_TAKE_PHOTO);
                break;
            case USERCARD_REQUEST_TAKE_PHOTO2:
                openCamera(USERCARD_REQUEST_TAKE_PHOTO2);
                break;
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    /**
     * Only a RESULT_OK capture continues. mTempFile still holds the path chosen in openCamera,
     * because the camera wrote its image there through EXTRA_OUTPUT. A cancelled capture ends the
     * flow with no upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == USERCARD_REQUEST_TAKE_PHOTO) {
                compgress(mTempFile, 1);
            } else if (requestCode == USERCARD_REQUEST_TAKE_PHOTO2) {
                compgress(mTempFile, 2);
            }
        }
    }

    /**
     * 将图片压缩
     *
     * @param file
     */
    private void compgress(File file, final int type) {
        Luban.with(MyAttendanceActivity.this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(file.getParent())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files, in any letter case, are excluded from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Runs only after compression finishes, so the upload always receives the
                        // processed file, not the raw capture.
                        upLoadFile(file, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * 打开相机拍照
     * 指定文件夹和拍照后的文件名称
     */
    private void openCamera(final int type) {
        String timeStamp = System.currentTimeMillis() + ".jpg";
        mTempFile = new File(FileUtils.APP_DIRECTORY);
        if (!mTempFile.exists()) {
            mTempFile.mkdirs();
        }
        // mTempFile is first the directory and is then reassigned to the file inside it; only the
        // file form is used afterwards.
        mTempFile = new File(mTempFile, timeStamp);
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempFile));
        // Either branch passes the same code it received; any value other than 1 is sent as code
        // 2.
        if (type == USERCARD_REQUEST_TAKE_PHOTO) {
            startActivityForResult(cameraIntent, USERCARD_REQUEST_TAKE_PHOTO);
        } else {
            startActivityForResult(cameraIntent, USERCARD_REQUEST_TAKE_PHOTO2);
        }
    }

    /**
     * Sleeps 1 s, then posts a what=1 message, forever. An interrupt during sleep ends the loop.
     * An interrupt that lands while posting sets the flag, and the next sleep throws at once, so
     * it still ends.
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;  //消息(一个整型值)
                    handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Each what=1 tick formats the current time as HH:mm:ss, for example 08:59:07. It writes that
     * time into whichever of the two labels has no recorded punch yet, so both labels show a
     * running clock until punches happen.
     */
    private class MyHandler extends Handler {
        // 接收message并且更新UI线程上的控件内容
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String currentTime = DateUtil.getDateAndTime("HH:mm:ss", System.currentTimeMillis());
                    if (!isSignIn) {
                        goWorkTv.setText(currentTime);
                    }
                    if (!isSingBack) {
                        offWorkTv.setText(currentTime);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 查询考勤列表
     */
    private void findKqList() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqListDetails>>>() {
            @Override
            public void onNext(NetworklResult<List<KqListDetails>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<KqListDetails> list = listNetworklResult.getData();
                    if (list != null && list.size() > 0) {
                        KqListDetails details = list.get(0);
                        String am_status = details.getInWorkType();
                        long am_time = details.getSignIn();

                        String pm_status = details.getBackWorkType();
                        long pm_time = details.getSignBack();

                        // For example, signIn non-zero and signBack 0: the morning row shows the
                        // stored time and status and its button is disabled. The afternoon row
                        // keeps ticking.
                        if (am_time != 0) {
                            isSignIn = true;
                            goWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss", Long.valueOf(am_time)));
                            btnSignIn.setEnabled(false);
                            goWorkStatusTv.setText(getSignInStatus(am_status));
                            goWorkStatusTv.setBackgroundColor(getSignInColor(am_status));
                        }
                        // The sign-out row is filled the same way, but btnSignBack is not disabled
                        // here.
                        if (pm_time != 0) {
                            isSingBack = true;
                            offWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss", Long.valueOf(pm_time)));

                            offWorkStatusTv.setText(getSignBackStatus(pm_status));
                            offWorkStatusTv.setBackgroundColor(getSignBackColor(pm_status));
                        }
                        // Any non-empty record enables sign-out, whether or not sign-in is
                        // present.
                        btnSignBack.setEnabled(true);
                    } else {
                        btnSignIn.setEnabled(true);
                        btnSignBack.setEnabled(false);
                    }
                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<KqListDetails>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "");
        NetworkManager.getInstance().findKqList(subscriber, "1");
    }

    /**
     * 上传文件
     *
     * @param file
     */
    private void upLoadFile(File file, final int type) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);//表单类型
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();

        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (type == 1) {
                        signIn(stringNetworklResult.getData());
                    } else if (type == 2) {
                        signBack(stringNetworklResult.getData());
                    }
                } else {
                    toastMessage("图片上传失败");
                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "上传中");
        NetworkManager.getInstance().uploadFile(subscriber, body);
    }

    /**
     * 打卡获取ksid
     */
    private void getKsId() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<Integer>>() {
            @Override
            public void onNext(NetworklResult<Integer> integerNetworklResult) {
                integerNetworklResult.getRetCode();
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Integer>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "");
        NetworkManager.getInstance().punchCardAddPhto(subscriber);
    }

    /**
     * 上班签到
     */
    private void signIn(String path) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<PunchcardSignInResulet>>() {
            @Override
            public void onNext(NetworklResult<PunchcardSignInResulet> percardSignInResuletNetworklResult) {
                if (percardSignInResuletNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    PunchcardSignInResulet signInResult = percardSignInResuletNetworklResult.getData();
                    // A flag equal to "不是本人" is treated as a rejected punch: only a toast is
                    // shown, and the buttons and labels stay as they were, so the user can try
                    // again.
                    if (!signInResult.getFlag().equals("不是本人")) {
                        // Setting isSignIn before writing goWorkTv stops the next clock tick from
                        // overwriting the punch time.
                        isSignIn = true;
                        btnSignIn.setEnabled(false);
                        btnSignBack.setEnabled(true);

                        showGoWorkPopWindow(signInResult);
                        String time = DateUtil.getDateAndTime("HH:mm:ss", signInResult.getPunchTime());
                        goWorkTv.setText(time);
                        goWorkStatusTv.setText(signInResult.getFlag());
                        // Text turns white to contrast with the status background color. An
                        // unrecognized flag also yields a white background from
                        // getAttendanceColor.
                        goWorkStatusTv.setTextColor(0xffffffff);
                        goWorkStatusTv.setBackgroundColor(getAttendanceColor(signInResult.getFlag()));

                    } else {
                        ToastUtils.showToast("不是本人");
                    }
                } else {
                    ToastUtils.showToast(percardSignInResuletNetworklResult.getMessage());
                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Transport errors show a toast. Ret-code failures are handled in onNext with the
                // server's message instead.
                toastMessage("网络不可用");
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<PunchcardSignInResulet>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, false, "");
        NetworkManager.getInstance().punchCardSignIn(subscriber, path, address, null);
    }

    /**
     * 下班签退
     */
    private void signBack(String path) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<PunchcardSignInResulet>>() {
            @Override
            public void onNext(NetworklResult<PunchcardSignInResulet> percardSignInResuletNetworklResult) {
                if (percardSignInResuletNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    PunchcardSignInResulet signInResult = percardSignInResuletNetworklResult.getData();
                    if (!signInResult.getFlag().equals("不是本人")) {
                        // Set before writing offWorkTv, so MyHandler stops overwriting it on the
                        // next tick.
                        isSingBack = true;
                        showOffWorkPopWindow(signInResult);
                        String time = DateUtil.getDateAndTime("HH:mm:ss", signInResult.getPunchTime());
                        offWorkTv.setText(time);
                        offWorkStatusTv.setText(signInResult.getFlag());
                        offWorkStatusTv.setTextColor(0xffffffff);
                        offWorkStatusTv.setBackgroundColor(getAttendanceColor(signInResult.getFlag()));
                    } else {
                        ToastUtils.showToast("不是本人");
                    }
                } else {
                    ToastUtils.showToast(percardSignInResuletNetworklResult.getMessage());
                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                toastMessage("网络不可用");
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<PunchcardSignInResulet>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, false, "");
        NetworkManager.getInstance().signBack(subscriber, path, address, null);
    }

    /**
     * 上班签到成功界面提示框
     */
    private void showGoWorkPopWindow(PunchcardSignInResulet signInResult) {
        setBackgroundAlpha(0.6f);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_go_work, null);
        ImageView closeIv = contentView.findViewById(R.id.iv_close);
        TextView timeTv = contentView.findViewById(R.id.tv_time);
        TextView statusTv = contentView.findViewById(R.id.tv_status);

        // The popup size comes from dimension resources, converted to pixels and truncated to int.
        int x = (int) DimenUtils.generateSize(mContext, R.dimen.x480);
        int y = (int) DimenUtils.generateSize(mContext, R.dimen.y330);

        final PopupWindow popupWindow = new PopupWindow(contentView, x, y);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The texts are set after showAtLocation; they still appear, since the popup displays the
        // same view objects.
        timeTv.setText(DateUtil.getDateAndTime("HH:mm:ss", signInResult.getPunchTime()));
        statusTv.setText(signInResult.getFlag());
        statusTv.setBackgroundColor(getAttendanceColor(signInResult.getFlag()));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 下班签退成功界面提示框
     */
    private void showOffWorkPopWindow(PunchcardSignInResulet signInResult) {
        setBackgroundAlpha(0.6f);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_off_work, null);
        ImageView closeIv = contentView.findViewById(R.id.iv_close);
        TextView timeTv = contentView.findViewById(R.id.tv_time);
        TextView statusTv = contentView.findViewById(R.id.tv_status);

        int x = (int) DimenUtils.generateSize(mContext, R.dimen.x480);
        int y = (int) DimenUtils.generateSize(mContext, R.dimen.y330);

        final PopupWindow popupWindow = new PopupWindow(contentView, x, y);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        timeTv.setText(DateUtil.getDateAndTime("HH:mm:ss", signInResult.getPunchTime()));
        statusTv.setText(signInResult.getFlag());
        statusTv.setBackgroundColor(getAttendanceColor(signInResult.getFlag()));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 透明度大小
     */
    private void setBackgroundAlpha(float bgAlpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /**
     * 获取考勤状态对应的颜色
     *
     * @param str 考勤状态
     * @return 颜色值
     */
    private int getAttendanceColor(String str) {
        int color = 0xffffffff;
        switch (str) {
            case "正常":
                color = Color.parseColor("#32C5FF");
                break;
            case "迟到":
                color = Color.parseColor("#FF0000");
                break;
            case "早退":
                color = Color.parseColor("#F7B500");
                break;
            case "补卡":
                color = Color.parseColor("#7673FA");
                break;
            case "请假":
                color = Color.parseColor("#6D7278");
                break;
            case "不是本人":
                color = Color.parseColor("#9B9B9B");
                break;
            case "未打卡":
                color = Color.parseColor("#ACACAC");
                break;
        }
        return color;
    }

    /**
     * 获取上班签到类型对应的颜色
     *
     * @param str 签到类型
     * @return 颜色值
     */
    private int getSignInColor(String str) {
        if (str == null) {
            return Color.parseColor("#AAAAAA");
        }

        int color = 0xffffffff;
        switch (str) {
            case "1":
                color = Color.parseColor("#32C5FF");
                break;
            case "2":
                color = Color.parseColor("#FF0000");
                break;
            case "3":
                color = Color.parseColor("#ACACAC");
                break;
            case "4":
                color = Color.parseColor("#7673FA");
                break;
            case "5":
                color = Color.parseColor("#6D7278");
                break;
        }
        return color;
    }

    /**
     * 获取上班签到状态
     *
     * @param type
     * @return 上班签到状态
     */
    private String getSignInStatus(String type) {
        String status = "";
        if (type == null) {
            return "未打卡";
        }
        switch (type) {
            case "1":
                status = "正常";
                break;
            case "2":
                status = "迟到";
                break;
            case "3":
                status = "未打卡";
                break;
            case "4":
                status = "补卡";
                break;
            case "5":
                status = "请假";
                break;
        }
        return status;
    }

    /**
     * 获取下班签退类型对应的颜色
     *
     * @param str 签退类型
     * @return 颜色值
     */
    private int getSignBackColor(String str) {
        if (str == null) {
            return Color.parseColor("#ACACAC");
        }

        int color = 0xffffffff;
        switch (str) {
            case "1":
                color = Color.parseColor("#32C5FF");
                break;
            case "2":
                color = Color.parseColor("#F7B500");
                break;
            case "3":
                color = Color.parseColor("#ACACAC");
                break;
            case "4":
                color = Color.parseColor("#7673FA");
                break;
            case "5":
                color = Color.parseColor("#6D7278");
                break;
        }
        return color;
    }


    /**
     * 获取下班签退状态
     *
     * @param type
     * @return 下班签退状态
     */
    private String getSignBackStatus(String type) {
        String status = "";
        if (type == null) {
            return "未打卡";
        }
        switch (type) {
            case "1":
                status = "正常";
                break;
            case "2":
                status = "早退";
                break;
            case "3":
                status = "未打卡";
                break;
            case "4":
                status = "补卡";
                break;
            case "5":
                status = "请假";
                break;
        }
        return status;
    }
}
