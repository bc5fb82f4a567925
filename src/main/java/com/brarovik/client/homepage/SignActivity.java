/*
 * Runs the attendance screen: it shows the sign-in and sign-out state for today or a chosen past
 * day, and records a new sign-in or sign-out. A tap on either sign button sets isSignIn and opens
 * the camera. The photo goes through ClipPictureActivity, the cropped file is uploaded, and the
 * returned file URI is sent to signService with the address that getLocation stored in mAddress.
 * onResume has to have prepared headIconFile and headClipFile, which needs storage and location
 * permissions, before the camera path can run. Server records come from getSign and are drawn
 * through setSignState and setData.
 */
package com.brarovik.client.homepage;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.homepage.bean.SignListBean;
import com.brarovik.client.homepage.bean.SignResultBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.IconUrlBean;
import com.brarovik.client.network.bean.SignBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.takePhoto.ClipPictureActivity;
import com.brarovik.client.registerAndLogin.takePhoto.GetImagePath;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.text.ParseException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.iv_go_to_work)
    ImageView mGoToWork;
    @BindView(R.id.iv_go_off_work)
    ImageView mGoOffWork;
    @BindView(R.id.iv_go_to_work_state)
    ImageView mGoToWorkState;
    @BindView(R.id.tv_go_to_work_state_desc)
    TextView mGoToWorkStateDesc;
    @BindView(R.id.tv_go_to_work_time)
    TextView mGoToWorkStateTime;
    @BindView(R.id.iv_go_off_work_state)
    ImageView mGoOffWorkState;
    @BindView(R.id.tv_go_off_work_state_desc)
    TextView mGoOffWorkStateDesc;
    @BindView(R.id.tv_go_off_work_time)
    TextView mGoOffWorkStateTime;
    @BindView(R.id.ll_go_to_work)
    LinearLayout mLLGoToWork;
    @BindView(R.id.ll_go_off_work)
    LinearLayout mLLGoOffWork;

    /**
     * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, which fits in an int. Added to a
     * midnight timestamp, it gives the end of that day's range for getSign.
     */
    public static final int DAY_MILLSECOND = 1000 * 60 * 60 * 24;

    public static final String RECORD_STORAGE_GRANTED = "RECORD_STORAGE_GRANTED";
    public static final int REQUEST_CAMERA = 104;
    public static final int REQUEST_EXTERNAL_STORAGE = 103;
    /**
     * onResume requests this array as one group under code 103. Despite the name it also holds
     * both location permissions, and a denial of the group finishes the activity.
     */
    public static final String[] PERMISSIONS_STORAGE = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};

    protected final String TAG = getClass().getSimpleName();

    /**
     * Set by the last tap on a sign button and read only when the upload callback chooses between
     * signIn and signOut. It defaults to sign-in.
     */
    private boolean isSignIn = true;

    /**
     * Row selectors for setData: 1 targets the sign-in row, and setData sends any other value,
     * including 2, to the sign-out row.
     */
    private int GO_TO_WORK = 1;
    private int OFF_TO_WORK = 2;
    private File mFile;
    /**
     * Set by the first successful location fix. While it is null or empty, signIn and signOut
     * refuse to send anything.
     */
    private String mAddress;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_sign);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("签到");
        mDate.setText(DateUtil.getDateAndWeek("yyyy年MM月dd日"));
        // The time label is written once here and is not refreshed afterwards.
        mTime.setText(DateUtil.getDateAndTime("HH:mm:ss"));

        // Formatting now to a bare date and parsing it back yields today's local midnight. The
        // query then spans midnight to midnight plus DAY_MILLSECOND.
        try {
            String date = DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
            long signDate = DateUtil.stringToLong(date, "yyyy-MM-dd");
            getSign(true, signDate, signDate + DAY_MILLSECOND);
        } catch (ParseException e) {
            // A parse failure is only logged, so no record is requested and both rows are left as
            // they are.
            e.printStackTrace();
        }


        // The address arrives asynchronously. A sign attempt made before the first successful fix
        // is refused by signIn or signOut.
        getLocation();




    }

    @OnClick(R.id.tv_date)
    public void data(){
        final DatePicker datePicker = new DatePicker(this);
        // Today is both the latest selectable day and the initial selection, so only today or an
        // earlier day can be picked.
        final int year = DateUtil.getSingleDate("single_year");
        final int month = DateUtil.getSingleDate("single_month");
        final int day = DateUtil.getSingleDate("single_day");
        datePicker.setDateRangeEnd(year, month, day);
        datePicker.setSelectedItem(year, month, day);
        datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal of the dialog and reads whatever item is selected at
                // that moment.
                int selYear = Integer.parseInt(datePicker.getSelectedYear());
                int selMonth = Integer.parseInt(datePicker.getSelectedMonth());
                int selDay = Integer.parseInt(datePicker.getSelectedDay());

                // Signing is allowed only for today. Any past day makes both sign buttons
                // unclickable, and picking today again restores them.
                if(selYear == year && selMonth == month && selDay == day) {
                    setSignClick(true);
                } else {
                    setSignClick(false);
                }

                // Month and day are written without zero padding here, so month 3 and day 5 appear
                // as 3 and 5 in both the label and the week lookup string.
                mDate.setText(selYear + "年" + selMonth + "月" + selDay + "日 " + DateUtil.getWeekOfOneDay(selYear + "-" + selMonth + "-" + selDay));

                try {
                    // Parsed back to that day's midnight so the query range again spans one
                    // DAY_MILLSECOND.
                    long signDate = DateUtil.stringToLong(selYear + "年" + selMonth + "月" + selDay + "日", "yyyy年MM月dd日");

                    // isToday also selects the icon set in setSignState, so past days are drawn
                    // with the second set of sign icons.
                    if(selYear == year && selMonth == month && selDay == day) {
                        getSign(true, signDate, signDate + DAY_MILLSECOND);
                    } else {
                        getSign(false, signDate, signDate + DAY_MILLSECOND);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        datePicker.show();
    }

    /**
     * Asks the server for sign records between begin and end and draws only the first record. A
     * non-success response code changes nothing on screen.
     */
    private void getSign(final boolean isToday, long begin, long end) {
        NetworkManager.getInstance().getPersonalSignService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<SignListBean>>() {
            @Override
            public void onNext(NetworkResult<SignListBean> result) {
                if(result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    List<SignResultBean> data = result.getResp_data().getData();
                    // A null list and an empty list both pass null to setSignState, which marks
                    // both rows as not punched.
                    if(data != null && data.size() > 0) {
                        SignResultBean bean = result.getResp_data().getData().get(0);
                        setSignState(isToday, bean);
                    } else {
                        setSignState(isToday, null);
                    }
                }
            }
        }, true, "正在加载数据"), 1, 10000, begin, end);
    }

    /**
     * The direction is set before takePhoto because the flag is read much later, in the upload
     * callback after cropping. The toast appears at once, before any photo exists.
     */
    @OnClick(R.id.iv_go_to_work) public void goToWork() {
        isSignIn = true;
        takePhoto();
        ToastUtil.showToast("上班签到");
    }

    /**
     * Same flow as goToWork, but with isSignIn false, so the upload result goes through signOut.
     */
    @OnClick(R.id.iv_go_off_work) public void goOffWork() {
        isSignIn = false;
        takePhoto();
        ToastUtil.showToast("下班签退");
    }

    /**
     * Making the buttons unclickable stops taps from running goToWork or goOffWork. The icons
     * themselves are left unchanged.
     */
    private void setSignClick(boolean isEnable) {
        if(isEnable) {
            mGoToWork.setClickable(true);
            mGoOffWork.setClickable(true);
        } else {
            mGoToWork.setClickable(false);
            mGoOffWork.setClickable(false);
        }
    }

    /**
     * Picks the button icons from isToday, then maps the record's workType string to one status
     * per row: 1 normal, 2 late or early leave, 3 no punch.
     */
    private void setSignState(boolean isToday, SignResultBean bean) {
        if(isToday) {
            mGoToWork.setImageResource(R.mipmap.sign_in1);
            mGoOffWork.setImageResource(R.mipmap.sign_out1);
        } else {
            mGoToWork.setImageResource(R.mipmap.sign_in2);
            mGoOffWork.setImageResource(R.mipmap.sign_out2);
        }

        // A workType not listed below leaves both rows as they were. A null workType throws
        // NullPointerException from the string switch.
        if(bean != null) {
            // Every case except "5" runs Long.parseLong on each time whose status is not 3, so those
            // must be numeric epoch milliseconds. An empty string there throws NumberFormatException.
            switch (bean.getWorkType()) {
                // Codes pair the two rows as sign-in/sign-out: 1 normal/normal, 2 normal/early, 3
                // late/normal, 4 late/early, 10 normal/none, 9 late/none, 8 none/normal, 7
                // none/early, 6 none/none.
                case "1":
                    // Status 3 sides pass an empty time, which setData ignores while it hides the
                    // time view.
                    setData(GO_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "2":
                    setData(GO_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "3":
                    setData(GO_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "4":
                    setData(GO_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "9":
                    setData(GO_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 3, "");
                    break;
                case "8":
                    setData(GO_TO_WORK, 3, "");
                    setData(OFF_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "7":
                    setData(GO_TO_WORK, 3, "");
                    setData(OFF_TO_WORK, 2, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    break;
                case "6":
                    setData(GO_TO_WORK, 3, "");
                    setData(OFF_TO_WORK, 3, "");
                    break;
                case "10":
                    setData(GO_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    setData(OFF_TO_WORK, 3, "");
                    break;
                // Code 5 is the only case that checks for an empty time. It shows "" for a missing
                // sign-in and "." for a missing sign-out.
                case "5":
                    // equals is called on the stored times, so a null time throws
                    // NullPointerException. Only the empty string counts as missing here.
                    if (bean.getToWorkTime().equals("")) {
                        setData(GO_TO_WORK, 1, "");
                    } else {
                        setData(GO_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getToWorkTime())) + " 签到");
                    }
                    if (bean.getOffWorkTime().equals("")) {
                        setData(OFF_TO_WORK, 1, ".");
                    } else {
                        setData(OFF_TO_WORK, 1, DateUtil.getDateAndTime("HH:mm", Long.parseLong(bean.getOffWorkTime())) + " 签退");
                    }
                    break;
            }
        } else {
            // No record for the chosen day shows both rows as not punched.
            setData(GO_TO_WORK, 3, "");
            setData(OFF_TO_WORK, 3, "");
        }
    }

    /**
     * A type of 1 updates the sign-in row and any other type updates the sign-out row. Statuses 1
     * to 3 set the icon, label, label background and text colour, and any other status leaves the
     * row untouched. Only statuses 1 and 2 make the time view visible and write time into it.
     */
    private void setData(int type, int status, String time) {
        if(type == 1) {
            switch (status) {
                case 1:
                    mGoToWorkState.setImageResource(R.mipmap.sign_state_1);
                    mGoToWorkStateDesc.setText("正常");
                    mGoToWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_1_shape));
                    mGoToWorkStateDesc.setTextColor(getResources().getColor(R.color.color_3a95ff));
                    mGoToWorkStateTime.setVisibility(View.VISIBLE);
                    mGoToWorkStateTime.setText(time);
                    break;
                case 2:
                    mGoToWorkState.setImageResource(R.mipmap.sign_state_2);
                    // On this row status 2 reads as late. The sign-out row uses the same icon and
                    // colours with an early-leave label.
                    mGoToWorkStateDesc.setText("迟到");
                    mGoToWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_2_shape));
                    mGoToWorkStateDesc.setTextColor(getResources().getColor(R.color.color_f3b304));
                    mGoToWorkStateTime.setVisibility(View.VISIBLE);
                    mGoToWorkStateTime.setText(time);
                    break;
                case 3:
                    mGoToWorkState.setImageResource(R.mipmap.sign_state_3);
                    mGoToWorkStateDesc.setText("未打卡");
                    mGoToWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_3_shape));
                    mGoToWorkStateDesc.setTextColor(getResources().getColor(R.color.color_fe3f35));
                    mGoToWorkStateTime.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (status) {
                case 1:
                    mGoOffWorkState.setImageResource(R.mipmap.sign_state_1);
                    mGoOffWorkStateDesc.setText("正常");
                    mGoOffWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_1_shape));
                    mGoOffWorkStateDesc.setTextColor(getResources().getColor(R.color.color_3a95ff));
                    mGoOffWorkStateTime.setVisibility(View.VISIBLE);
                    mGoOffWorkStateTime.setText(time);
                    break;
                case 2:
                    mGoOffWorkState.setImageResource(R.mipmap.sign_state_2);
                    mGoOffWorkStateDesc.setText("早退");
                    mGoOffWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_2_shape));
                    mGoOffWorkStateDesc.setTextColor(getResources().getColor(R.color.color_f3b304));
                    mGoOffWorkStateTime.setVisibility(View.VISIBLE);
                    mGoOffWorkStateTime.setText(time);
                    break;
                case 3:
                    mGoOffWorkState.setImageResource(R.mipmap.sign_state_3);
                    mGoOffWorkStateDesc.setText("未打卡");
                    mGoOffWorkStateDesc.setBackground(getResources().getDrawable(R.drawable.sign_state_3_shape));
                    mGoOffWorkStateDesc.setTextColor(getResources().getColor(R.color.color_fe3f35));
                    mGoOffWorkStateTime.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO_REQUEST_CODE:
                Log.i(TAG, "从相册选取照片后返回....");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 得到图片的全路径
                    String filePath = "";
                    Uri originalUri = data.getData();
                    Log.i(TAG, "originalUri : " + originalUri);
                    if (originalUri != null) {
                        filePath = GetImagePath.getPath(SignActivity.this, originalUri);
                    }
                    Log.i(TAG, "filePath : " + filePath);
                    if (filePath != null && filePath.length() > 0) {
                        clipPhotoBySelf(filePath);
                    }
                }
                break;
            case TAKE_PHOTO_REQUEST_CODE:
                Log.i(TAG, "拍照后返回.........");
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote into headIconFile through the EXTRA_OUTPUT URI set in
                    // openCamera, so the result intent's data is not read.
                    clipPhotoBySelf(headIconFile.getAbsolutePath());
                }
                break;
            case CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE:
                Log.d(TAG, "调用系统剪辑照片后返回.........");
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                    Log.e(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.e(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            case CLIP_PHOTO_BY_SELF_REQUEST_CODE:
                Log.i(TAG, "从自定义切图返回..........");
                if (resultCode == Activity.RESULT_OK) {
                    // 处理完成后上传到服务器
                    Bitmap bm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                    // The crop screen was given headClipFile as its output path in
                    // clipPhotoBySelf, and that file is what gets uploaded.
                    mFile = new File(headClipFile.getAbsolutePath());
                    // Form upload with the image under "file" and the user's orgId. The orgId is
                    // read from the stored user data, so that data has to be present.
                    MultipartBody mBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("image/*"), mFile))
                            .addFormDataPart("orgId", UserInfoManager.getInstance().getUserData().getOrgId())
                            .build();
                    // The reply decides the next step. A success code with flag true sends the
                    // returned file URI to signIn or signOut according to isSignIn. Flag false
                    // asks for a clear face photo, and any other code shows the server's message.
                    NetworkManager.getInstance().uploadUserIcon(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<IconUrlBean>>() {
                        @Override
                        public void onNext(NetworkResult<IconUrlBean> result) {
                            if(result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                if(result.getResp_data().isFlag()) {
                                    if(isSignIn) {
                                        signIn(result.getResp_data().getFileUri());
                                    } else {
                                        signOut(result.getResp_data().getFileUri());
                                    }
                                } else {
                                    ToastUtil.showToast("请上传清晰的人脸图片");
                                }
                            } else {
                                ToastUtil.showToast(result.getResp_msg());
                            }
                        }
                    }, new SubscriberOnErrorListener() {
                        // Network errors are only logged: no toast is shown and no sign request is
                        // made.
                        @Override
                        public void OnError(Throwable e) {
                            Log.e("<<<<<<<<<<<<<", e.toString());
                        }
                    }, true, "请稍后"), mBody);
                    // Runs right after the upload is started, before its reply arrives.
                    Log.i(TAG, "onActivityResult()---bm : " + bm);
                } else {
                    Log.i(TAG, "onActivityResult()---resultCode : " + resultCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a sign-in with the device's current time and the uploaded photo URI. Without a
     * location address it only shows a toast asking to enable location, and the uploaded photo
     * goes unused.
     */
    private void signIn(String uri) {
        if(TextUtils.isEmpty(mAddress)) {
            ToastUtil.showToast("请打开您的手机定位");
            return;
        } else {
            NetworkManager.getInstance().signService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<SignBean>>() {
                @Override
                public void onNext(NetworkResult<SignBean> result) {
                    if(result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                        ToastUtil.showToast("上班打卡成功");
                        // getFlag must not return null, since equals is called on it. The success
                        // toast has already shown, so flags 0 and 4 show it followed by their own
                        // message.
                        String type = result.getResp_data().getFlag();
                        // The displayed time comes from the device clock, not from the server
                        // reply.
                        String time = DateUtil.getDateAndTime("HH:mm") + " 签到";
                        if(type.equals("1")) {
                            // Flag 1 marks the row normal and 2 marks it late. Flag 3 changes
                            // nothing, and any flag other than 0 to 4 marks the row not punched.
                            setData(1, 1, time);
                        } else if(type.equals("2")) {
                            setData(1, 2, time);
                        } else if(type.equals("3")) {
                        } else if(type.equals("0")) {
                            ToastUtil.showToast("员工不是本人");
                        } else if(type.equals("4")) {
                            ToastUtil.showToast("此公司没有设置考勤");
                        } else {
                            setData(1, 3, "");
                        }
                    } else {
                        ToastUtil.showToast("上班打卡失败");
                    }
                }
            }, true, "请稍后"), System.currentTimeMillis(), null, uri, mAddress, "", "1");
        }
    }

    /**
     * Sign-out counterpart of signIn, with the same location check and the same use of the
     * uploaded photo URI.
     */
    private void signOut(String uri) {
        if(TextUtils.isEmpty(mAddress)) {
            ToastUtil.showToast("请打开您的手机定位");
            return;
        } else {
            NetworkManager.getInstance().signService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<SignBean>>() {
                @Override
                public void onNext(NetworkResult<SignBean> result) {
                    if(result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                        ToastUtil.showToast("下班打卡成功");
                        String type = result.getResp_data().getFlag();
                        String time = DateUtil.getDateAndTime("HH:mm") + " 签退";
                        // Flag meanings differ from signIn: 1 is normal, 2 changes nothing, 3
                        // marks early leave, and every other value marks no punch. There are no
                        // special toasts for 0 or 4.
                        if(type.equals("1")) {
                            setData(2, 1, time);
                        } else if(type.equals("2")) {
                        } else if(type.equals("3")) {
                            setData(2, 2, time);
                        } else {
                            setData(2, 3, "");
                        }
                    } else {
                        ToastUtil.showToast("下班打卡失败");
                    }
                }
            }, true, "请稍后"), null, System.currentTimeMillis(), uri, "", mAddress, "2");
        }
    }

    /**
     * Opens the camera only when CAMERA is already granted; otherwise it requests the permission
     * under 104. The grant handler only records the flag, so the user has to tap again to take the
     * photo.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(SignActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            MPermissions.requestPermissions(SignActivity.this, REQUEST_CAMERA, PERMISSIONS_CAMERA);
        } else {
            openCamera();
        }
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so a permission withdrawn in settings is requested again when
        // the user returns.
        super.onResume();
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        int sdCardPermission = ContextCompat.checkSelfPermission(SignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdReadPermission = ContextCompat.checkSelfPermission(SignActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int loactionPermissionCoarse = ContextCompat.checkSelfPermission(SignActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int loactionPermissionFine = ContextCompat.checkSelfPermission(SignActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        // A single missing permission among the four is enough to request the whole
        // PERMISSIONS_STORAGE group. initHeadIconFile runs only when all four are granted.
        if (sdCardPermission != PackageManager.PERMISSION_GRANTED
                || sdReadPermission != PackageManager.PERMISSION_GRANTED
                || loactionPermissionCoarse != PackageManager.PERMISSION_GRANTED
                || loactionPermissionFine != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授予该权限，就去提示用户请求
            MPermissions.requestPermissions(SignActivity.this, REQUEST_EXTERNAL_STORAGE, PERMISSIONS_STORAGE);
        } else {
            initHeadIconFile();
        }
    }

    @PermissionGrant(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageSuccess() {
        isStoragePermissionGranted = true;
    }

    @PermissionDenied(REQUEST_EXTERNAL_STORAGE)
    public void requestStorageFailed() {
        // Denial closes the screen, so the sign flow never runs without storage and location
        // permissions.
        isStoragePermissionGranted = false;
        finish();
    }

    @PermissionGrant(REQUEST_CAMERA)
    public void requestCameraSuccess() {
        isCameraPermissionGranted = true;
    }

    @PermissionDenied(REQUEST_CAMERA)
    public void setRequestCameraFailed() {
        // Denial keeps the screen open, and the next tap on a sign button asks again through
        // takePhoto.
        isCameraPermissionGranted = false;
        Toast.makeText(SignActivity.this, "DENY camera PERMISSION!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final String IMAGE_TYPE = "image/*";
    /**
     * Request codes matched in onActivityResult, so each must stay distinct from the others.
     */
    private final int CHOOSE_PHOTO_REQUEST_CODE = 0;
    private final int TAKE_PHOTO_REQUEST_CODE = 1;
    private final int CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE = 2;
    private final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;

    private void choosePhoto() {
        //Note: 使用Environment.getExternalStorageState()前要进行权限检查
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 选择图片
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(IMAGE_TYPE);
            startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * Holds the output URI of the most recent camera launch.
     */
    Uri imageUri;

    // 调用相机拍照
    private void openCamera() {
        // When external storage is not mounted nothing is launched, and the tap produces only the
        // toast.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            Intent intent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // 下面这句指定调用相机拍照后的照片存储的路径
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(SignActivity.this, getPackageName() + ".fileprovider", headIconFile);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            Log.e(TAG, "openCamera()---intent" + intent);
        }
    }

    /**
     * Starts ClipPictureActivity with the source image path and headClipFile as the crop target.
     * Its result comes back under CLIP_PHOTO_BY_SELF_REQUEST_CODE.
     */
    protected void clipPhotoBySelf(String imagePath) {
        Log.i(TAG, "通过自定义方式去剪辑这个照片");
        // 自定义的切图类
        Intent intent = new Intent(SignActivity.this, ClipPictureActivity.class);
        intent.putExtra("image_path_original", imagePath);
        intent.putExtra("image_path_after_crop", headClipFile.getAbsolutePath());
        startActivityForResult(intent, CLIP_PHOTO_BY_SELF_REQUEST_CODE);
    }

    /**
     * Computed once when the class loads. Both the camera photo and the crop live in this
     * directory.
     */
    public static final String HEAD_ICON_DIC = Environment.getExternalStorageDirectory() + File.separator + "headIcon";

    /**
     * 头图文件
     */
    private File headIconFile = null;
    /**
     * 剪辑后的头图文件
     */
    private File headClipFile = null;

    /**
     * 头图文件名称
     */
    private String headFileNameStr = "headIcon.jpg";

    /**
     * Fixed names mean each new photo and crop overwrites the previous files.
     */
    private String clipFileNameStr = "clipIcon.jpg";

    private String headFileSuffix = ".jpg";

    private boolean isStoragePermissionGranted;
    private boolean isCameraPermissionGranted;

    /**
     * The first File object is the directory and is used only to create it, and the mkdirs result
     * is only logged. The field is then reassigned to headIcon.jpg inside that directory, with
     * headClipFile beside it as clipIcon.jpg.
     */
    private void initHeadIconFile() {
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
     * Takes one location fix. The service is stopped after the first successful callback, so
     * mAddress keeps that first address.
     */
    private void getLocation() {
        // Registers a new listener on the shared MyApplication.mLocationServer each time setupView
        // runs. Error code 0 is a successful fix; other codes leave mAddress as it was and keep
        // the service running.
        MyApplication.mLocationServer.registerListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    mAddress = aMapLocation.getAddress();
                    MyApplication.mLocationServer.stop();
                }
            }
        });

        // start comes after registration so the first result already has a listener to reach.
        MyApplication.mLocationServer.start();
    }
}
