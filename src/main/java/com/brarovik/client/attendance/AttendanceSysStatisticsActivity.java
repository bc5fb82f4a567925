/*
 * Shows one employee's sign-in and sign-out times and statuses for a single day. setupView sets
 * startTime to today's local midnight, reads the employee id from the "empId" intent extra and
 * sends the first query. Picking a date on the calendar moves the shared calendar to that day's
 * midnight and queries again with the same employee id. The response handler takes the first
 * returned record and turns its type codes into label text and badge colors through the getSign*
 * helpers.
 */
package com.brarovik.client.attendance;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIOneWhellAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqListDetails;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.CalendarView;

import java.util.Calendar;
import java.util.List;

/**
 * 考勤统计
 */
public class AttendanceSysStatisticsActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    // 上下班时间
    @BindView(R.id.tv_goWork_time)
    TextView goWorkTv;
    @BindView(R.id.tv_offWork_time)
    TextView offWorkTv;
    // 状态
    @BindView(R.id.tv_goWork_status)
    TextView goWorkStatusTv;
    @BindView(R.id.tv_offWork_status)
    TextView offWorkStatusTv;
    @BindView(R.id.attend_datetime)
    TextView attendTime;
    /**
     * Today's date, captured once in setupView; month is stored 1-based (January is 1) because one
     * is added to the 0-based Calendar.MONTH value.
     */
    private  int year ;
    private  int month ;
    private   int day ;
    /**
     * Shared with the date-selected callback; each update ends with the time fields zeroed, so its
     * millisecond value always marks the start of a day.
     */
    private Calendar calendar ;

    int dateType;
    /**
     * Read once from the "empId" intent extra; every later query, including those fired by date
     * selection, reuses it.
     */
    String empId;
    /**
     * startTime and endTime are the bounds sent with each findDayKqList request; both are
     * recomputed before every call, so a request always uses the day last chosen.
     */
    private long endTime;
    private long startTime;


    @Override
    protected int setLayout() {
        return R.layout.activity_attendance_statistics;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void setupView() {
        customToolBar.setTitle("考勤统计");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Zeroing hour, minute, second and millisecond gives today's local midnight, e.g. a call
        // at 14:32 yields the 00:00:00.000 value of the same date.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH)+1;
        day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis() ;
        endTime = startTime + 60*60*24*1000L - 1;
        // Must run after startTime and endTime are set, because it sends the first request with
        // them at once.
        getintent();

        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The chosen day is written field by field onto the shared calendar, and the time
                // is zeroed again before the bounds are recomputed, so the query starts at that
                // day's midnight.
                calendar.set(Calendar.YEAR,year);
                calendar.set(Calendar.MONTH,month);
                calendar.set(Calendar.DATE,day);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                startTime = calendar.getTimeInMillis() ;
                endTime = startTime + 60*60*24*1000L - 1;
                findDayKqList(empId);
            }
        });

        calendarView.setOnTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the title does nothing while dialog is null; the dialog is shown only
                // after an instance has been assigned.
                if (dialog!=null){
                    dialog.show();
                }
            }
        });
    }
    /**
     * Reads the employee id and issues the first query, for today; called from setupView.
     */
    private void getintent() {
        empId=getIntent().getStringExtra("empId");
        findDayKqList(empId);
    }
/**
 * Requests one employee's attendance between startTime and endTime and fills the four time and
 * status views from the result, which arrives later through the listeners built here.
 */
private void findDayKqList(String empId) {
    // 请求进度回调
    SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqListDetails>>>() {
        @Override
        public void onNext(NetworklResult<List<KqListDetails>> networklResult) {
            // Only retCode 600 updates the views; any other code leaves the previous day's values
            // on screen.
            if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
               List<KqListDetails> data = networklResult.getData();
                if (data!=null&&data.size()>0){
                    // Only the first record is shown; any further records in the list are ignored.
                    KqListDetails kqListDetails = data.get(0);
                    String inWorkType = kqListDetails.getInWorkType();
                    long signIn = kqListDetails.getSignIn();
                    String backWorkType = kqListDetails.getBackWorkType();
                    long signBack = kqListDetails.getSignBack();

                    // A zero timestamp means no punch; INVISIBLE hides the views but keeps their
                    // layout space, so the row does not shift.
                    if (signIn!=0){
                        goWorkTv.setVisibility(View.VISIBLE);
                        goWorkStatusTv.setVisibility(View.VISIBLE);
                        // Only the time of day is shown, e.g. a morning punch appears as 08:59:30
                        // with the date dropped.
                        goWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss",Long.valueOf(signIn)));
                        goWorkStatusTv.setText(getSignInStatus(inWorkType));
                        goWorkStatusTv.setBackgroundColor(getSignInColor(inWorkType));
                    }else {
                        goWorkTv.setVisibility(View.INVISIBLE);
                        goWorkStatusTv.setVisibility(View.INVISIBLE);
                    }


                    // Same rule for the off-work side, but with the sign-back mappings, where code
                    // "2" means leaving early rather than arriving late.
                    if (signBack!=0){
                        offWorkTv.setVisibility(View.VISIBLE);
                        offWorkStatusTv.setVisibility(View.VISIBLE);
                        offWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss",Long.valueOf(signBack)));
                        offWorkStatusTv.setText(getSignBackStatus(backWorkType));
                        offWorkStatusTv.setBackgroundColor(getSignBackColor(backWorkType));
                    }else {
                        offWorkTv.setVisibility(View.INVISIBLE);
                        offWorkStatusTv.setVisibility(View.INVISIBLE);
                    }
                }else {
                    // A null or empty list hides all four views.
                    goWorkTv.setVisibility(View.INVISIBLE);
                    goWorkStatusTv.setVisibility(View.INVISIBLE);
                    offWorkTv.setVisibility(View.INVISIBLE);
                    offWorkStatusTv.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    // 请求失败回调
    SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
        @Override
        public void OnError(Throwable e) {
            // Failures are only logged; the views keep whatever they last showed.
            LogUtils.e(e.toString());
        }
    };

    ProgressSubscriber<NetworklResult<List<KqListDetails>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
    NetworkManager.getInstance().findDayKqList(subscriber, empId,startTime,endTime);
}
    UIOneWhellAlertDialog dialog;

    /**
     * Maps a status label straight to a color; labels not listed fall back to white.
     */
    private int getAttendanceColor(String status) {
        int color = Color.WHITE;
        switch (status) {
            case "正常":
                color = Color.parseColor("#29B6F6");
                break;
            case "未打卡":
                color = Color.parseColor("#AAAAAA");
                break;
            case "迟到":
                color = Color.parseColor("#F15555");
                break;
            case "请假":
                color = Color.parseColor("#999999");
                break;
            case "补卡":
                color = Color.parseColor("#91BE60");
                break;
            case "早退":
                color = Color.parseColor("#ECEEBD");
                break;
            case "不是本人":
                color = Color.parseColor("#9B9B9B");
                break;
        }
        return color;
    }

    /**
     * Maps a sign-in type code to its badge color, e.g. "2" gives red #F15555 to match the late
     * label; unknown codes keep white.
     */
    private int getSignInColor(String status) {
        int color = Color.WHITE;
        switch (status) {
            case "1":
                color = Color.parseColor("#29B6F6");
                break;
            case "3":
                color = Color.parseColor("#AAAAAA");
                break;
            case "2":
                color = Color.parseColor("#F15555");
                break;
            case "5":
                color = Color.parseColor("#999999");
                break;
            case "4":
                color = Color.parseColor("#91BE60");
                break;
        }
        return color;
    }

    /**
     * Sign-in code to label: "1" 正常, "2" 迟到, "3" 未打卡, "4" 补卡, "5" 缺勤; unknown codes return an
     * empty string.
     */
    private String getSignInStatus(String status) {
        String s = "";
        switch (status) {
            case "1":
                s = "正常";
                break;
            case "3":
                s = "未打卡";
                break;
            case "2":
                s = "迟到";
                break;
            case "5":
                s = "缺勤";
                break;
            case "4":
                s = "补卡";
                break;
        }
        return s;
    }

    /**
     * Same colors as getSignInColor except code "2", which gets the pale #ECEEBD used for leaving
     * early.
     */
    private int getSignBackColor(String status) {
        int color = Color.WHITE;
        switch (status) {
            case "1":
                color = Color.parseColor("#29B6F6");
                break;
            case "3":
                color = Color.parseColor("#AAAAAA");
                break;
            case "2":
                color = Color.parseColor("#ECEEBD");
                break;
            case "5":
                color = Color.parseColor("#999999");
                break;
            case "4":
                color = Color.parseColor("#91BE60");
                break;
        }
        return color;
    }

    /**
     * Mirrors getSignInStatus except that code "2" reads 早退 (left early) instead of 迟到.
     */
    private String getSignBackStatus(String status) {
        String s = "";
        switch (status) {
            case "1":
                s = "正常";
                break;
            case "3":
                s = "未打卡";
                break;
            case "2":
                s = "早退";
                break;
            case "5":
                s = "缺勤";
                break;
            case "4":
                s = "补卡";
                break;
        }
        return s;
    }
}
