/*
 * Shows one employee's attendance for a month as a calendar marked per day and six summary
 * counters, each of which opens a detail screen. At setup it resolves the employee id, requests
 * the current month's per-day records and summary, and stores the current month's millisecond
 * range. Later month picks arrive from the hosting activity through onMonthChange, which replaces
 * that range and requests both data sets again for the new range. Per-day records are reduced to a
 * date-to-label map for the calendar, while only the first summary record fills the six counters.
 * The stored month range is what the counter taps pass on, so it must follow the month currently
 * shown.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.AttendenceStatisticsAdmin;
import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.widget.CalendarView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttendanceMonthFragment extends BaseFragment implements MyAttendanceStatisticsActivity.OnMonthChangeListener {

    /**
     * Draws the per-day status labels and reports day taps; onMonthChange also moves it by a month
     * offset.
     */
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * The six counters are filled from getType1 to getType6 of the first summary record; tapping
     * the ll_type view with the same number opens the detail screen with that number as its type.
     */
    @BindView(R.id.tv_type1)
    TextView type1Tv;
    @BindView(R.id.tv_type2)
    TextView type2Tv;
    @BindView(R.id.tv_type3)
    TextView type3Tv;
    @BindView(R.id.tv_type4)
    TextView type4Tv;
    @BindView(R.id.tv_type5)
    TextView type5Tv;
    @BindView(R.id.tv_type6)
    TextView type6Tv;

    /**
     * Range of the last tapped calendar day: local midnight to 86,399,999 ms later.
     */
    private long startDayTime = 0l;
    private long endDayTime = 0l;

    /**
     * Range of the month now shown, from day 1 00:00:00.000 to the last day 23:59:59.999; zero
     * until setupView runs, then replaced on each month change.
     */
    private long startMonthTime = 0l;
    private long endMonthTime = 0l;

    /**
     * Sent with every request; it is resolved once in setupView and kept across month changes.
     */
    private String employeeId = "";

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_attendance_month;
    }


    /**
     * Registers as the activity's month listener before the base attach runs. The activity holds
     * only one such listener, so a later registration replaces this one. Attached to any other
     * context, this fragment receives no month changes.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof MyAttendanceStatisticsActivity) {
            ((MyAttendanceStatisticsActivity) context).setOnMonthChangeListener(this);
        }
        super.onAttach(context);
    }

    @Override
    protected void setupView() {

        UserInfoManager.getInstance();
        UserInfo userInfo = UserInfoManager.getUserInfo();

        // With at least one employee entry, the saved "sp_user_index" picks which one is used (0
        // when nothing is saved), and it must be a valid position in the list; with none, the user
        // details id is used as the employee id.
        List<BaseComEmployees> employees = userInfo.getUserDetails().getBaseComEmployees();
        if (employees.size() > 0) {
            employeeId = employees.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();
        } else {
            employeeId = userInfo.getUserDetails().getId();
        }
        // Both requests go out before the month range below is computed; they take only
        // employeeId, so they do not need it.
        findMyCurrentMonthAttendance();
        findAdminCurrentMonthAttendance();

        // Start of the current month: day 1 with every time field zeroed, in the default time
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startMonthTime = calendar.getTimeInMillis();

        // getActualMaximum gives the real length of the month, e.g. 30 in a 30-day month or 28 in
        // a non-leap February, so the end lands on that day at 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        endMonthTime = calendar.getTimeInMillis();

        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            // The three values go straight into YEAR, MONTH and DAY_OF_MONTH, so i1 is taken as a
            // zero-based Calendar month.
            @Override
            public void onDateSelected(int i, int i1, int i2) {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                startDayTime = calendar.getTimeInMillis();
                // 1000*60*60*24 = 86,400,000 ms; minus 1 gives 86,399,999, so the range ends at
                // 23:59:59.999 of the tapped day. The product fits in an int before it is widened
                // to long.
                endDayTime = startDayTime + ((1000 * 60 * 60 * 24) - 1);

                Intent intent = new Intent(mContext, MyAttendanceDetailActivity.class);
                // Type "7" marks the single-day query, apart from "1" to "6" used by the month
                // counters.
                intent.putExtra("type", "7");
                intent.putExtra("startTime", startDayTime);
                intent.putExtra("endTime", endDayTime);
                startActivity(intent);
            }
        });
    }

    /**
     * All six rows share one handler, and every intent carries the stored month range, so a tap
     * after a month change uses the new month.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4, R.id.ll_type5, R.id.ll_type6})
    public void onClick(View view) {

        Intent intent = new Intent(mContext, MyAttendanceDetailActivity.class);
        intent.putExtra("startTime", startMonthTime);
        intent.putExtra("endTime", endMonthTime);

        // An id other than the six rows starts nothing.
        switch (view.getId()) {
            case R.id.ll_type1:
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_type2:
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.ll_type3:
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.ll_type4:
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.ll_type5:
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.ll_type6:
                intent.putExtra("type", "6");
                startActivity(intent);
                break;
        }
    }

    /**
     * 查询我当前月的考勤记录
     */
    private void findMyCurrentMonthAttendance() {

        SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> listNetworklResult) {
                // Only a result code of 600 is drawn; any other code leaves the calendar as it
                // was.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<KqAttendanceStatisticsPo> kqAttendanceStatisticsPos = listNetworklResult.getData();
                    // Keys are "yyyy-MM-dd" strings, so when two records fall on the same day the
                    // later one in the list wins. A capacity of 32 covers a month of days.
                    Map<String, String> map = new HashMap<>(32);
                    for (int i = 0; i < kqAttendanceStatisticsPos.size(); i++) {
                        KqAttendanceStatisticsPo kqAttendanceStatisticsPo = kqAttendanceStatisticsPos.get(i);
                        String inWorkType = kqAttendanceStatisticsPo.getInWorkType();
                        String backWorkType = kqAttendanceStatisticsPo.getBackWorkType();
                        // getDateString is taken as seconds and multiplied by 1000L in long
                        // arithmetic to get milliseconds before formatting.
                        String dateString = DateUtil.getDateAndTime("yyyy-MM-dd", kqAttendanceStatisticsPo.getDateString() * 1000L);
                        // A day is "正常" only when both the in and back work types are exactly "1";
                        // any other pair, even with one side "1", gives "异常".
                        if (inWorkType.equals("1") && backWorkType.equals("1")) {
                            map.put(dateString, "正常");
                        } else {
                            map.put(dateString, "异常");
                        }
                    }
                    calendarView.drawStatus(map);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are only logged; the calendar keeps whatever it last drew.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>> networkSubscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().findMyCurrentMonthAttendance(networkSubscriber, employeeId);
    }

    /**
     * 根据月份变化查询我的考勤记录
     */
    private void findMyAttendanceByMonth(long startTime, long endTime) {
        SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<KqAttendanceStatisticsPo> kqAttendanceStatisticsPos = listNetworklResult.getData();
                    Map<String, String> map = new HashMap<>(32);
                    for (int i = 0; i < kqAttendanceStatisticsPos.size(); i++) {
                        KqAttendanceStatisticsPo kqAttendanceStatisticsPo = kqAttendanceStatisticsPos.get(i);
                        String inWorkType = kqAttendanceStatisticsPo.getInWorkType();
                        String backWorkType = kqAttendanceStatisticsPo.getBackWorkType();
                        String dateString = DateUtil.getDateAndTime("yyyy-MM-dd", kqAttendanceStatisticsPo.getDateString() * 1000L);

                        if (inWorkType.equals("1") && backWorkType.equals("1")) {
                            map.put(dateString, "正常");
                        } else {
                            map.put(dateString, "异常");
                        }
                    }
                    calendarView.drawStatus(map);
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>> networkSubscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // Same handling as the current-month request; only the query differs, carrying the chosen
        // month's start and end.
        NetworkManager.getInstance().findMyAttendanceByMonth(networkSubscriber, employeeId, startTime, endTime);
    }


    /**
     * 查询当前月管理员的考勤记录
     */
    private void findAdminCurrentMonthAttendance() {

        SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>>() {
            @Override
            public void onNext(NetworklResult<List<AttendenceStatisticsAdmin>> listNetworklResult) {
                // Only the first summary record is used; an empty list or a code other than 600
                // leaves the six counters showing their previous values.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<AttendenceStatisticsAdmin> attendenceStatisticsAdmins = listNetworklResult.getData();
                    if (attendenceStatisticsAdmins.size() > 0) {
                        AttendenceStatisticsAdmin attendenceStatisticsAdmin = attendenceStatisticsAdmins.get(0);
                        // Appending "" makes each count a String, so the CharSequence overload of
                        // setText is used whatever the getter returns.
                        type1Tv.setText(attendenceStatisticsAdmin.getType1() + "");
                        type2Tv.setText(attendenceStatisticsAdmin.getType2() + "");
                        type3Tv.setText(attendenceStatisticsAdmin.getType3() + "");
                        type4Tv.setText(attendenceStatisticsAdmin.getType4() + "");
                        type5Tv.setText(attendenceStatisticsAdmin.getType5() + "");
                        type6Tv.setText(attendenceStatisticsAdmin.getType6() + "");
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

        ProgressSubscriber<NetworklResult<List<AttendenceStatisticsAdmin>>> networkSubscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().findAdminCurrentMonthAttendance(networkSubscriber, employeeId);
    }


    /**
     * 根据月份变化查询管理员的考勤记录
     */
    private void findAdminAttendanceByMonth(long startTime, long endTime) {
        SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>>() {
            @Override
            public void onNext(NetworklResult<List<AttendenceStatisticsAdmin>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<AttendenceStatisticsAdmin> attendenceStatisticsAdmins = listNetworklResult.getData();
                    if (attendenceStatisticsAdmins.size() > 0) {
                        AttendenceStatisticsAdmin attendenceStatisticsAdmin = attendenceStatisticsAdmins.get(0);
                        type1Tv.setText(attendenceStatisticsAdmin.getType1() + "");
                        type2Tv.setText(attendenceStatisticsAdmin.getType2() + "");
                        type3Tv.setText(attendenceStatisticsAdmin.getType3() + "");
                        type4Tv.setText(attendenceStatisticsAdmin.getType4() + "");
                        type5Tv.setText(attendenceStatisticsAdmin.getType5() + "");
                        type6Tv.setText(attendenceStatisticsAdmin.getType6() + "");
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

        ProgressSubscriber<NetworklResult<List<AttendenceStatisticsAdmin>>> networkSubscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // Same display logic as the current-month summary, but queried for the chosen range.
        NetworkManager.getInstance().findAdminAttendanceByMonth(networkSubscriber, employeeId, startTime, endTime);
    }


    /**
     * The range is stored first so counter taps match the new month. The calendar then moves by
     * monthSpace, which the activity computes from the previous period and the new start. After
     * that both data sets are reloaded for startTime to endTime.
     */
    @Override
    public void onMonthChange(long startTime, long endTime, int monthSpace) {
        startMonthTime = startTime;
        endMonthTime = endTime;

        calendarView.changeMonth(monthSpace);
        findMyAttendanceByMonth(startTime, endTime);
        findAdminAttendanceByMonth(startTime, endTime);
    }


}
