/*
 * Shows one month of attendance data as three bar charts: punch outcomes, leave counts by type,
 * and overtime per day. setupView starts three independent requests, all with the same employee
 * id. Each success callback turns its response into three parallel lists (labels, values and
 * colors) and hands them to its chart. The leave and overtime charts show six bars at a time.
 * Their page index and page count are fields that each response resets and the chart's arrow
 * callbacks move. Tapping a chart outside its arrows opens either an employee picker or a personal
 * statistics screen, depending on JurtUtils.isattend().
 */
package com.brarovik.client.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqListAppModel;
import com.brarovik.client.network.bean.attendance.LeaveStatisticsPo;
import com.brarovik.client.network.bean.attendance.OvertimeApplyPo;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.ColorUtils;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.DimenUtils;
import com.brarovik.client.utils.DrawableUtils;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.widget.BarChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each chart's full data lists exist only inside its success callback; the fragment fields hold
 * just the paging position, so a later response for the same chart replaces both its lists and its
 * position.
 */
public class AttendanceMonthFragment extends BaseFragment {

    @BindView(R.id.attendance_barChartView)
    BarChartView attendanceChartView;
    @BindView(R.id.leave_barChartView)
    BarChartView leaveChartView;
    /**
     * Legend row for the leave chart: the leave callback appends a colored dot and a label here
     * for every leave type received.
     */
    @BindView(R.id.ll_type)
    LinearLayout typeLayout;
    @BindView(R.id.overtime_barChartView)
    BarChartView overtimeBarChartView;
    @BindView(R.id.ll_qingjia)
    LinearLayout workLL;
    @BindView(R.id.ll_jiaban)
    LinearLayout jbLL;
    /**
     * Read once in setupView; the non-administrator chart tap uses it to look up the employee id
     * to pass on.
     */
    private UserInfo userInfo;

    @Override
    protected int setLayout() {
        return R.layout.fragment_attendance_month;
    }

    String empId;

    /**
     * 当前是第几页
     */
    private int pageNo_leave = 0;
    /**
     * 一共多少页
     */
    private int pageSize_leave = 0;
    /**
     * 当前是第几页
     */
    private int pageNo_overtime = 0;
    /**
     * 一共多少页
     */
    private int pageSize_overtime = 0;

    /**
     * The administrator check only selects the employee id sent with all three requests: an empty
     * string when it is true, null otherwise. The two layouts are hidden in either branch.
     */
    @Override
    protected void setupView() {
        userInfo = UserInfoManager.getInstance().getUserInfo();
        if (JurtUtils.isattend()){
            findKqListApp("");
            findLeaveList("");
            findOvertimeList("");

            workLL.setVisibility(View.GONE);
            jbLL.setVisibility(View.GONE);
        }else {
            findKqListApp(null);
            findLeaveList(null);
            findOvertimeList(null);

            workLL.setVisibility(View.GONE);
            jbLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The view binding wires all three charts to this method; each case ends at break without
     * acting, so chart interaction goes through the arrow listeners set once data arrives.
     */
    @OnClick(
            {
                    R.id.attendance_barChartView,
                    R.id.leave_barChartView,
                    R.id.overtime_barChartView
            })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attendance_barChartView:

                break;
            case R.id.leave_barChartView:

                break;
            case R.id.overtime_barChartView:

                break;
        }
    }

    /**
     * Requests punch records with the given employee id and the fixed argument "3", then totals
     * the record counts into four bars. Errors are only logged, and a non-success code leaves the
     * chart untouched.
     */
    private void findKqListApp(String empId) {
        SubscriberOnNextListener<NetworklResult<List<KqListAppModel>>> nextListener
                = new SubscriberOnNextListener<NetworklResult<List<KqListAppModel>>>() {
            @Override
            public void onNext(NetworklResult<List<KqListAppModel>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Labels, colors and totals share one index order: leave early, late, normal,
                    // no punch.
                    List<String> xValue = new ArrayList<>();
                    xValue.add("早退");
                    xValue.add("迟到");
                    xValue.add("正常");
                    xValue.add("未打卡");

                    List<Integer> colorList = new ArrayList<>();
                    colorList.add(Color.parseColor("#40AEFC"));
                    colorList.add(Color.parseColor("#FF7538"));
                    colorList.add(Color.parseColor("#84C748"));
                    colorList.add(Color.parseColor("#CCCCCC"));

                    List<KqListAppModel> list = result.getData();
                    int zaoTui = 0;
                    int chiDao = 0;
                    int zhengChang = 0;
                    int weiDaKa = 0;
                    for (int i = 0; i < list.size(); i++) {
                        KqListAppModel model = list.get(i);
                        // A record with no flag is treated as "8" and so counted as no punch;
                        // flags outside the six listed cases add to no bar.
                        String flag = "8";
                        if (model.getFlag() != null) {
                            flag = model.getFlag();
                        }
                        switch (flag) {
                            // Flags 1 and 6 both add to normal, and 3 and 8 both add to no punch.
                            // For example, records {1:10, 6:2, 2:1} give normal 12 and late 1.
                            case "1": // 正常
                                zhengChang += model.getCount();
                                break;
                            case "2": // 迟到
                                chiDao += model.getCount();
                                break;
                            case "3": // 未打卡
                                weiDaKa += model.getCount();
                                break;
                            case "6": // 正常
                                zhengChang += model.getCount();
                                break;
                            case "7": // 早退
                                zaoTui += model.getCount();
                                break;
                            case "8": // 未打卡
                                weiDaKa += model.getCount();
                                break;
                        }
                    }

                    // Added in the same order as the labels, so index 0 is the leave-early total
                    // and index 3 the no-punch total.
                    List<Integer> yValue = new ArrayList<>();
                    yValue.add(zaoTui);
                    yValue.add(chiDao);
                    yValue.add(zhengChang);
                    yValue.add(weiDaKa);
                    attendanceChartView.setValue(xValue, yValue, colorList);

                    // This chart has four fixed bars and no paging, so the arrow callbacks do
                    // nothing.
                    attendanceChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {

                        }

                        @Override
                        public void onRight() {

                        }

                        // With the administrator check true, this opens the employee picker with
                        // datetype 1. Otherwise it opens the statistics screen for the employee
                        // stored at index sp_user_index (default 0) of the user's employee list.
                        // The leave and overtime charts repeat this logic.
                        @Override
                        public void other() {
                            if (JurtUtils.isattend()) {
                                //考勤管理员跳转
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                intent.putExtra("datetype",1);
                                startActivity(intent);
                            } else {
                                //普通用户跳转
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                // The stored index must fall within the employee list for this
                                // lookup to succeed.
                                intent.putExtra("empId", userInfo.getUserDetails().getBaseComEmployees()
                                        .get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        };
        // Failures are logged only; the chart keeps whatever it last showed.
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<KqListAppModel>>> subscriber
                = new ProgressSubscriber<>(mContext, nextListener, errorListener, false, "");
        NetworkManager.getInstance().findKqListApp(subscriber, empId, "3");
    }

    /**
     * 请假记录
     */
    private void findLeaveList(String empId) {
        // The query month is built as year-month with a leading zero for single-digit months:
        // month 3 gives "-03", month 11 gives "-11".
        int year = DateUtil.getSingleDate("single_year");
        int month = DateUtil.getSingleDate("single_month");
        String time = "";
        if (month < 10) {
            time = year + "-0" + month;
        } else {
            time = year + "-" + month;
        }
        String finalTime = time;
        SubscriberOnNextListener<NetworklResult<List<LeaveStatisticsPo>>> nextListener
                = new SubscriberOnNextListener<NetworklResult<List<LeaveStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<LeaveStatisticsPo>> result) {
                // Non-success codes leave the chart, the legend and the page fields unchanged.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<LeaveStatisticsPo> list = result.getData();
                    List<String> xValue = new ArrayList<>();
                    List<Integer> yValue = new ArrayList<>();
                    List<Integer> colorList = new ArrayList<>();
                    // One bar per leave type, in response order. The random color picked here is
                    // used for both the bar and its legend dot, which keeps them matched.
                    for (int i = 0; i < list.size(); i++) {
                        LeaveStatisticsPo po = list.get(i);
                        xValue.add(po.getLeaveType());
                        yValue.add(po.getNum());
                        Integer color = ColorUtils.getRandomColor();
                        colorList.add(color);

                        // Legend dot sized from the x12/y12 dimensions, with an x18 gap before it,
                        // centered vertically against its label.
                        ImageView imageView = new ImageView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                (int) DimenUtils.generateSize(mContext, R.dimen.x12),
                                (int) DimenUtils.generateSize(mContext, R.dimen.y12));
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        layoutParams.leftMargin = (int) DimenUtils.generateSize(mContext, R.dimen.x18);
                        imageView.setLayoutParams(layoutParams);
                        GradientDrawable currenyDrawable = DrawableUtils.getCircleBackgroundDrawable(color);
                        // setBackground exists only from API 16 (Jelly Bean), so older devices
                        // fall back to setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            imageView.setBackground(currenyDrawable);
                        } else {
                            imageView.setBackgroundDrawable(currenyDrawable);
                        }

                        TextView textView = new TextView(mContext);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                        textView.setText(po.getLeaveType());
                        // getDimensionPixelSize already returns pixels, so the unit is PX to avoid
                        // scaling the size a second time.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                                .getDimensionPixelSize(R.dimen.fontLowX));
                        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        textLayout.leftMargin = (int) DimenUtils.generateSize(mContext, R.dimen.x8);
                        textView.setLayoutParams(textLayout);
                        // Dot and label are appended in that order, so the legend reads dot, name,
                        // dot, name in response order.
                        typeLayout.addView(imageView);
                        typeLayout.addView(textView);
                    }

                    // These three lists are the visible page; the arrow callbacks clear and refill
                    // these same instances, then pass them to the chart again.
                    List<String> page_xValue = new ArrayList<>();
                    List<Integer> page_yValue = new ArrayList<>();
                    List<Integer> page_colorList = new ArrayList<>();
                    // Reset before the new arrow listener is installed, so each fresh response
                    // starts on the first page.
                    pageNo_leave = 0;
                    // The page count is the entry count divided by six, rounded up. For example,
                    // 13 types give 13/6 = 2 with remainder 1, so 3 pages; 12 types give exactly
                    // 2; an empty response gives 0 pages.
                    pageSize_leave = xValue.size() % 6 == 0 ? xValue.size() / 6 : xValue.size() / 6 + 1;

                    int length = 0;
                    // The first page shows at most six bars; with fewer entries it shows them all.
                    if (list.size() < 6) {
                        length = list.size();
                    } else {
                        length = 6;
                    }

                    for (int j = 0; j < length; j++) {
                        page_xValue.add(xValue.get(j));
                        page_yValue.add(yValue.get(j));
                        page_colorList.add(colorList.get(j));
                    }

                    // The chart receives only the page lists, so each setValue call gets at most
                    // six bars.
                    leaveChartView.setValue(page_xValue, page_yValue, page_colorList);

                    leaveChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                            // Page 0 is the floor. Every page before the current one is full,
                            // since only the last page can be short, so reading six entries from
                            // begin stays in range.
                            if (pageNo_leave == 0) {
                                return;
                            }

                            pageNo_leave--;
                            page_xValue.clear();
                            page_yValue.clear();
                            page_colorList.clear();
                            int begin = pageNo_leave * 6;
                            for (int i = begin; i < begin + 6; i++) {
                                page_xValue.add(xValue.get(i));
                                page_yValue.add(yValue.get(i));
                                page_colorList.add(colorList.get(i));
                            }

                            leaveChartView.setValue(page_xValue, page_yValue, page_colorList);
                        }

                        @Override
                        public void onRight() {
                            // Stops on the last page: with 3 pages, moving right works only from
                            // pages 0 and 1. With 0 pages it never moves.
                            if ((pageNo_leave + 1) >= pageSize_leave) {
                                return;
                            }

                            pageNo_leave++;
                            page_xValue.clear();
                            page_yValue.clear();
                            page_colorList.clear();
                            // begin is six times the page index. On page 2 of 13 entries it is 12,
                            // and the size check below cuts that page to one bar.
                            int begin = pageNo_leave * 6;
                            // the last page may hold fewer than 6 entries
                            for (int j = begin; j < begin + 6 && j < xValue.size(); j++) {
                                page_xValue.add(xValue.get(j));
                                page_yValue.add(yValue.get(j));
                                page_colorList.add(colorList.get(j));
                            }

                            leaveChartView.setValue(page_xValue, page_yValue, page_colorList);
                        }

                        @Override
                        public void other() {
                            if (JurtUtils.isattend()) {
                                //考勤管理员跳转
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                intent.putExtra("datetype", 1);
                                startActivity(intent);
                            } else {
                                //普通用户跳转
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                intent.putExtra("empId", userInfo.getUserDetails().getBaseComEmployees()
                                        .get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<LeaveStatisticsPo>>> subscriber
                = new ProgressSubscriber<>(mContext, nextListener, errorListener, false, "");
        NetworkManager.getInstance().leaveStatisticsMonth(subscriber,
                finalTime, 1, 1000, empId);
    }

    /**
     * 加班记录
     */
    private void findOvertimeList(String empId) {
        // Same year-month string as the leave request, built from the same DateUtil values.
        int year = DateUtil.getSingleDate("single_year");
        int month = DateUtil.getSingleDate("single_month");
        String time = "";
        if (month < 10) {
            time = year + "-0" + month;
        } else {
            time = year + "-" + month;
        }
        String finalTime = time;

        // maxDay is read from this instance after it is set to the first day of the chosen month,
        // so it is the day count of the chosen month.
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1.
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        SubscriberOnNextListener<NetworklResult<List<OvertimeApplyPo>>> nextListener
                = new SubscriberOnNextListener<NetworklResult<List<OvertimeApplyPo>>>() {
            @Override
            public void onNext(NetworklResult<List<OvertimeApplyPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<OvertimeApplyPo> list = result.getData();
                    List<String> xValue = new ArrayList<>();
                    List<Integer> yValue = new ArrayList<>();
                    List<Integer> colorList = new ArrayList<>();
                    // One bar per calendar day, labeled 1 to maxDay, all in one color. Each day
                    // starts at 0 until a matching record is found.
                    for (int i = 1; i <= maxDay; i++) {
                        xValue.add(i + "");
                        colorList.add(Color.parseColor("#40AEFC"));

                        // The captured calendar is moved to day i on each pass and formatted as
                        // yyyy-MM-dd, so it can be compared as a string with each record's date.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DATE, i);
                        String time = DateUtil.getDateAndTime("yyyy-MM-dd", calendar.getTimeInMillis());
                        yValue.add(0);
                        // Every record is scanned for each day. When several records share a date,
                        // the last one's duration is kept. Index i - 1 is the slot just added for
                        // day i.
                        for (int j = 0; j < list.size(); j++) {
                            OvertimeApplyPo po = list.get(j);
                            if (time.equals(po.getDate())) {
                                yValue.set(i - 1, po.getDuration());
                            }
                        }
                    }

                    List<String> page_xValue = new ArrayList<>();
                    List<Integer> page_yValue = new ArrayList<>();
                    List<Integer> page_colorList = new ArrayList<>();
                    pageNo_overtime = 0;
                    // A 31-day month gives 31/6 = 5 with remainder 1, so 6 pages, the last holding
                    // day 31 alone; a 30-day month gives exactly 5; a 28-day month gives 5.
                    pageSize_overtime = xValue.size() % 6 == 0 ? xValue.size() / 6 : 1 + xValue.size() / 6;

                    // Every month has at least 28 days, so the first page always has six days to
                    // copy without a size check.
                    for (int j = 0; j < 6; j++) {
                        page_xValue.add(xValue.get(j));
                        page_yValue.add(yValue.get(j));
                        page_colorList.add(colorList.get(j));
                    }

                    overtimeBarChartView.setValue(page_xValue, page_yValue, page_colorList);

                    overtimeBarChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                            // Pages before the current one always hold six days, so moving left
                            // needs no size check.
                            if (pageNo_overtime == 0) {
                                return;
                            }

                            pageNo_overtime--;
                            page_xValue.clear();
                            page_yValue.clear();
                            page_colorList.clear();
                            int begin = pageNo_overtime * 6;
                            for (int i = begin; i < begin + 6; i++) {
                                page_xValue.add(xValue.get(i));
                                page_yValue.add(yValue.get(i));
                                page_colorList.add(colorList.get(i));
                            }

                            overtimeBarChartView.setValue(page_xValue, page_yValue, page_colorList);
                        }

                        @Override
                        public void onRight() {
                            // With 6 pages, the right arrow stops once page 5 is shown.
                            if ((pageNo_overtime + 1) >= pageSize_overtime) {
                                return;
                            }

                            pageNo_overtime++;
                            page_xValue.clear();
                            page_yValue.clear();
                            page_colorList.clear();
                            // On the sixth page of a 31-day month begin is 30, and the size check
                            // stops after day 31.
                            int begin = pageNo_overtime * 6;
                            // the last page may hold fewer than 6 days
                            for (int j = begin; j < begin + 6 && j < xValue.size(); j++) {
                                page_xValue.add(xValue.get(j));
                                page_yValue.add(yValue.get(j));
                                page_colorList.add(colorList.get(j));
                            }

                            overtimeBarChartView.setValue(page_xValue, page_yValue, page_colorList);

                        }

                        @Override
                        public void other() {
                            if (JurtUtils.isattend()) {
                                //考勤管理员跳转
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                intent.putExtra("datetype",1);
                                startActivity(intent);
                            } else {
                                //普通用户跳转
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                intent.putExtra("empId", userInfo.getUserDetails().getBaseComEmployees()
                                        .get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<OvertimeApplyPo>>> subscriber
                = new ProgressSubscriber<>(mContext, nextListener, errorListener, false, "");
        NetworkManager.getInstance().overtimeStatisticsMonth(subscriber,
                finalTime, 1, 1000, empId);
    }
}
