/*
 * Shows one employee's sign-in and sign-back times and statuses for a chosen day. A toolbar offers
 * back and a chart screen. Each day, today first and then any date tapped in the calendar, becomes
 * a start-of-day to end-of-day millisecond range. `findDayKqList` sends that range for the current
 * employee. The first record returned fills or hides the time and status labels, using the
 * code-to-text and code-to-color helpers below.
 */
package com.brarovik.client.attendance;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqListDetails;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.CalendarView;

import java.util.Calendar;
import java.util.List;

/**
 * 员工日历考勤查询
 */

public class AttendanceStatisticsActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.tv_goWork_time)
    TextView goWorkTv;
    @BindView(R.id.tv_offWork_time)
    TextView offWorkTv;
    @BindView(R.id.tv_goWork_status)
    TextView goWorkStatusTv;

    @BindView(R.id.tv_offWork_status)
    TextView offWorkStatusTv;

    /**
     * One `Calendar` reused for every selected day. Every time field is reset on each use, so
     * values left from the previous day cannot leak in.
     */
    private Calendar calendar;
    private int year, month, day;

    /**
     * Inclusive millisecond bounds of the day being queried, recomputed before each
     * `findDayKqList` call.
     */
    private long startTime, endTime;


    @Override
    protected int setLayout() {
        return R.layout.activity_attendance_statistics;
    }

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

        customToolBar.setRightText("统计图");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(AttendanceChartActivity.class);
            }
        });

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Zeroing the time fields moves the calendar to local midnight of today, which becomes
        // `startTime`.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        startTime = calendar.getTimeInMillis();

        // `24 * 60 * 60 * 1000L` is 86,400,000, so `endTime` is `startTime` + 86,399,999, the last
        // millisecond of that same day.
        endTime = startTime + 24 * 60 * 60 * 1000L - 1;

        findDayKqList();

        // Each date selection repeats the midnight and end-of-day calculation for the tapped day,
        // then reloads. The month value is passed straight to `Calendar.MONTH`.
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                startTime = calendar.getTimeInMillis();

                endTime = startTime + 24 * 60 * 60 * 1000L - 1;

                findDayKqList();
            }
        });

    }

    /**
     * 根据日期获取考勤数据
     */
    private void findDayKqList() {


        SubscriberOnNextListener mOnNextListener = new SubscriberOnNextListener<NetworklResult<List<KqListDetails>>>() {
            @Override
            public void onNext(NetworklResult<List<KqListDetails>> result) {

                int retCode = result.getRetCode();

                // For any code other than 600, nothing is updated, so the labels keep showing the
                // previously loaded day.
                if (retCode == NetworkConstants.CODE_SUCCESS) {

                    List<KqListDetails> list = result.getData();
                    if (list != null && list.size() > 0) {

                        // Only the first record is used; any further entries for the day are
                        // ignored.
                        KqListDetails kqListDetails = list.get(0);

                        String signInStatus = kqListDetails.getInWorkType();

                        long signInTime = kqListDetails.getSignIn();

                        String signBackStatus = kqListDetails.getBackWorkType();

                        long signBackTime = kqListDetails.getSignBack();

                        // A sign-in time of 0 means no sign-in. `INVISIBLE` hides the labels but
                        // keeps their layout space, so the screen does not shift.
                        if (signInTime != 0) {
                            goWorkTv.setVisibility(View.VISIBLE);
                            goWorkStatusTv.setVisibility(View.VISIBLE);

                            // The time is shown as `HH:mm:ss`, and the status code is turned into
                            // both a label text and a background color.
                            goWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss", Long.valueOf(signInTime)));
                            goWorkStatusTv.setText(getSignInStatus(signInStatus));
                            goWorkStatusTv.setBackgroundColor(getSignInColor(signInStatus));


                        } else {
                            goWorkTv.setVisibility(View.INVISIBLE);
                            goWorkStatusTv.setVisibility(View.INVISIBLE);

                        }

                        // Same handling for sign-back, using the sign-back mappings, which read
                        // code "2" differently from sign-in.
                        if (signBackTime != 0) {

                            offWorkTv.setVisibility(View.VISIBLE);
                            offWorkStatusTv.setVisibility(View.VISIBLE);

                            offWorkTv.setText(DateUtil.getDateAndTime("HH:mm:ss", Long.valueOf(signBackTime)));
                            offWorkStatusTv.setText(getSignBackStatus(signBackStatus));
                            offWorkStatusTv.setBackgroundColor(getSignBackColor(signBackStatus));
                        } else {
                            offWorkTv.setVisibility(View.INVISIBLE);
                            offWorkStatusTv.setVisibility(View.INVISIBLE);

                        }

                    } else {

                        // An empty or null list hides all four labels.
                        goWorkTv.setVisibility(View.INVISIBLE);
                        goWorkStatusTv.setVisibility(View.INVISIBLE);
                        offWorkTv.setVisibility(View.INVISIBLE);
                        offWorkStatusTv.setVisibility(View.INVISIBLE);

                    }

                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

                // Errors are only logged, and the labels keep their previous values.
                LogUtils.e(e.toString());
            }
        };


        ProgressSubscriber<NetworklResult<List<KqListDetails>>> subscribers = new ProgressSubscriber<>(mContext, mOnNextListener, errorListener, true, "");

        UserInfo userInfo = UserInfoManager.getUserInfo();

        // The stored index (0 if none is saved) chooses which of the user's employee entries to
        // query. It must be within that list's size.
        int userIndex = SPUtils.getInt("sp_user_index", 0);

        NetworkManager.getInstance().findDayKqList(subscribers,
                userInfo.getUserDetails().getBaseComEmployees().get(userIndex).getEmployeeId(),
                startTime, endTime);
    }


    /**
     * Maps a status label text, rather than a code, to a color. An unmatched label returns -1.
     */
    private int getAttendanceColor(String status) {

        // As an Android color int, -1 is 0xFFFFFFFF, opaque white, which is used for unknown
        // statuses. A null `status` throws in the string `switch`.
        int color = -1;

        switch (status) {
            case "正常":

                color = Color.parseColor("#29B6F6");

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
            case "未打卡":

                color = Color.parseColor("#AAAAAA");

                break;
            case "不是本人":

                color = Color.parseColor("#9B9B9B");

                break;
            case "迟到":

                color = Color.parseColor("#F15555");

                break;

            default:
                break;
        }

        return color;

    }

    /**
     * Colors for sign-in codes "1" to "5"; code "2" (迟到) gets its own color here.
     */
    private int getSignInColor(String status) {

        int color = -1;

        switch (status) {
            case "1":

                color = Color.parseColor("#29B6F6");

                break;
            case "5":

                color = Color.parseColor("#999999");

                break;
            case "2":

                color = Color.parseColor("#F15555");

                break;
            case "4":

                color = Color.parseColor("#91BE60");

                break;
            case "3":

                color = Color.parseColor("#AAAAAA");

                break;


            default:
                break;
        }
        return color;

    }

    /**
     * Sign-in code to label text; any unknown code gives an empty label.
     */
    private String getSignInStatus(String status) {

        String signInStatus = "";

        switch (status) {
            case "1":

                signInStatus = "正常";

                break;
            case "5":

                signInStatus = "缺勤";

                break;
            case "2":

                signInStatus = "迟到";

                break;
            case "4":

                signInStatus = "补卡";

                break;
            case "3":

                signInStatus = "未打卡";

                break;

            default:
                break;
        }

        return signInStatus;
    }


    /**
     * Matches the sign-in colors except for code "2", which here means 早退 and uses a different
     * color.
     */
    private int getSignBackColor(String status) {

        int color = -1;

        switch (status) {

            case "1":

                color = Color.parseColor("#29B6F6");

                break;
            case "5":

                color = Color.parseColor("#999999");

                break;
            case "2":

                color = Color.parseColor("#ECEEBD");

                break;
            case "4":

                color = Color.parseColor("#91BE60");

                break;
            case "3":

                color = Color.parseColor("#AAAAAA");

                break;


            default:
                break;
        }
        return color;
    }


    /**
     * Sign-back code to label text, where "2" is 早退 rather than 迟到. An unknown code gives an empty
     * string, and a null code throws in the `switch`.
     */
    private String getSignBackStatus(String status) {

        String signBackStatus = "";

        switch (status) {
            case "1":

                signBackStatus = "正常";

                break;
            case "5":

                signBackStatus = "缺勤";

                break;
            case "2":

                signBackStatus = "早退";

                break;
            case "4":

                signBackStatus = "补卡";

                break;
            case "3":

                signBackStatus = "未打卡";

                break;

            default:
                break;
        }

        return signBackStatus;

    }
}
