/*
 * Shows one employee's attendance for a year as a line chart, with one series per attendance type
 * across the months the server returns, plus a yearly total for each type. setupView resolves the
 * employee id, requests the current year and stores the current calendar year as a millisecond
 * range. When the host statistics activity reports another year through onYearChange, the range is
 * replaced and that year is requested. Both requests share the same success and error listeners.
 * Tapping any of the six type rows opens the detail screen with the stored range and that row's
 * type number.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.AttendenceStatisticsAdmin;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.widget.LineView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAttendanceYearFragment extends BaseFragment implements MyAttendanceStatisticsActivity.OnYearChangeListener {
    @BindView(R.id.lineView)
    LineView lineView;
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
     * These are the inclusive millisecond bounds of the year on screen, passed to the detail
     * screen on every row tap. They stay 0 until setupView sets them.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Stays empty until setupView runs. Both request methods send it, so setupView must come
     * first.
     */
    private String employeeId = "";

    @Override
    public void onAttach(Context context) {
        // Registers before the superclass attach, and only when the host is the statistics
        // activity. Under any other host, onYearChange is never called and the fragment stays on
        // the current year.
        if (context instanceof MyAttendanceStatisticsActivity){
            ((MyAttendanceStatisticsActivity) context).setOnYearChangeListener(this);
        }
        super.onAttach(context);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_attendance_year;
    }

    @Override
    protected void setupView() {
        // 获取当前用户和选中的员工
        UserInfoManager.getInstance();
        UserInfo userInfo = UserInfoManager.getUserInfo();
        List<BaseComEmployees> baseComEmployees = userInfo.getUserDetails().getBaseComEmployees();
        // When the user has employee records, the index saved under "sp_user_index" picks one,
        // defaulting to 0. Otherwise the user details id is used as the employee id.
        if (baseComEmployees.size() > 0){
            int employeeIndex = SPUtils.getInt("sp_user_index", 0);
            employeeId = baseComEmployees.get(employeeIndex).getEmployeeId();
        } else {
            employeeId = userInfo.getUserDetails().getId();
        }

        // 初始化 本年考勤
        findMyCurrentYearAttendance();

        // 初始化全年时间
        Calendar calendar = Calendar.getInstance();
        // Builds the range from the current time. Month 0, day 1 at 00:00:00.000 gives the first
        // instant of this year, and month 11, day 31 at 23:59:59.999 gives the last, so the year
        // is a closed range. The current-year request above does not read these fields, so setting
        // them afterwards does not change what it sends.
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
        // The same Calendar is reused, so the year stays the current one and only the month, day
        // and time fields change.
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        endTime = calendar.getTimeInMillis();
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4, R.id.ll_type5, R.id.ll_type6})
    public void onClick(View view){
        // Every row builds the same intent with the stored range, and only the "type" string extra
        // differs: "1" to "6", matching ll_type1 to ll_type6. An id outside these six starts
        // nothing.
        Intent intent = new Intent(mContext, MyAttendanceDetailActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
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
            default:
                break;
        }
    }

    /**
     * @description 获取本年度的考勤
     */
    private void findMyCurrentYearAttendance(){
        // Built with the shared listeners, so a successful current-year response redraws the chart
        // and totals exactly as a chosen-year response does.
        ProgressSubscriber<NetworklResult<List<AttendenceStatisticsAdmin>>> subscriber = new ProgressSubscriber<>(mContext,
                subscriberOnNextListener, subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().findAdminCurrentYearAttendance(subscriber, employeeId);
    }

    /**
     * @description 获取指定年度的考勤
     */
    private void findMyAttendanceByYear(long startTime, long endTime){
        ProgressSubscriber<NetworklResult<List<AttendenceStatisticsAdmin>>> subscriber = new ProgressSubscriber<>(mContext,
                subscriberOnNextListener, subscriberOnErrorListener, true, "");
        // Sends the bounds as given. When called from onYearChange, the fields already hold the
        // same values.
        NetworkManager.getInstance().findAdminAttendanceByYear(subscriber, employeeId, startTime, endTime);
    }

    private SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>> subscriberOnNextListener =
            new SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>>() {
                @Override
                public void onNext(NetworklResult<List<AttendenceStatisticsAdmin>> listNetworklResult) {
                    // Only a result whose retCode is 600 updates the view. Any other code leaves
                    // the chart and totals as they were, and nothing is logged.
                    if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                        List<String> xList = new ArrayList<>();
                        List<List<Integer>> yList = new ArrayList<>();
                        List<Integer> type1YList = new ArrayList<>();
                        List<Integer> type2YList = new ArrayList<>();
                        List<Integer> type3YList = new ArrayList<>();
                        List<Integer> type4YList = new ArrayList<>();
                        List<Integer> type5YList = new ArrayList<>();
                        List<Integer> type6YList = new ArrayList<>();

                        List<Integer> lineColorList = new ArrayList<>();

                        List<AttendenceStatisticsAdmin> attendenceStatisticsAdmins = listNetworklResult.getData();
                        int type1Sum = 0;
                        int type2Sum = 0;
                        int type3Sum = 0;
                        int type4Sum = 0;
                        int type5Sum = 0;
                        int type6Sum = 0;
                        // Each returned record becomes one x-axis point labelled by getMouth, and
                        // its six counts go into six per-type series and six running totals. For
                        // example, two records with type1 values 3 and 2 give type1YList [3, 2]
                        // and type1Sum 5, so type1Tv shows "5". An empty list gives empty series
                        // and every total 0.
                        for (int i = 0; i < attendenceStatisticsAdmins.size(); i++){
                            AttendenceStatisticsAdmin attendenceStatisticsAdmin = attendenceStatisticsAdmins.get(i);

                            String xa = attendenceStatisticsAdmin.getMouth();
                            int type1a = attendenceStatisticsAdmin.getType1();
                            int type2a = attendenceStatisticsAdmin.getType2();
                            int type3a = attendenceStatisticsAdmin.getType3();
                            int type4a = attendenceStatisticsAdmin.getType4();
                            int type5a = attendenceStatisticsAdmin.getType5();
                            int type6a = attendenceStatisticsAdmin.getType6();


                            xList.add(xa);
                            type1YList.add(type1a);
                            type2YList.add(type2a);
                            type3YList.add(type3a);
                            type4YList.add(type4a);
                            type5YList.add(type5a);
                            type6YList.add(type6a);

                            type1Sum = type1Sum + type1a;
                            type2Sum = type2Sum + type2a;
                            type3Sum = type3Sum + type3a;
                            type4Sum = type4Sum + type4a;
                            type5Sum = type5Sum + type5a;
                            type6Sum = type6Sum + type6a;
                        }
                        // The series order in yList decides which type each line is. It must stay
                        // in step with lineColorList below, where index k colours series k.
                        yList.add(type1YList);
                        yList.add(type2YList);
                        yList.add(type3YList);
                        yList.add(type4YList);
                        yList.add(type5YList);
                        yList.add(type6YList);

                        // 六种考勤类型各自的折线颜色
                        lineColorList.add(Color.parseColor("#32C5FF"));
                        lineColorList.add(Color.parseColor("#FF0000"));
                        lineColorList.add(Color.parseColor("#F7B500"));
                        lineColorList.add(Color.parseColor("#ACACAC"));
                        lineColorList.add(Color.parseColor("#6D7278"));
                        lineColorList.add(Color.parseColor("#7673FA"));

                        // Passes labels, series and colours together, and the chart is given as
                        // many points per series as there are labels.
                        lineView.setData(xList, yList, lineColorList);

                        // Concatenating with "" turns each int total into its decimal text.
                        type1Tv.setText(type1Sum + "");
                        type2Tv.setText(type2Sum + "");
                        type3Tv.setText(type3Sum + "");
                        type4Tv.setText(type4Sum + "");
                        type5Tv.setText(type5Sum + "");
                        type6Tv.setText(type6Sum + "");
                    }
                }
            };

    /**
     * Failures are only logged, so the screen keeps whatever it showed before.
     */
    private SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
        @Override
        public void OnError(Throwable e) {
            LogUtils.e(e.toString());
        }
    };

    /**
     * The host activity calls this with the chosen year's bounds. Storing them first means later
     * row taps open details for that year rather than the current one.
     */
    @Override
    public void onYearChange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        findMyAttendanceByYear(startTime, endTime);
    }
}
