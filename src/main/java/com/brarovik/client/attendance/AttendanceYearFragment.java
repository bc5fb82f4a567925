/*
 * Builds a yearly attendance screen with three bar charts: punch-result counts, leave counts per
 * leave type, and overtime per month. setupView starts three independent network requests. Each
 * passes an empty or null employee id depending on JurtUtils.isattend(). Each success callback
 * fills its own chart and installs that chart's arrow listener. The leave and overtime charts page
 * through their data six bars at a time, keeping the full series in lists captured by the callback
 * and the current page in the pageNo_/pageSize_ fields. Each chart's other() callback opens
 * SelectUserAttendActivity or AttendanceSysStatisticsActivity, again chosen by
 * JurtUtils.isattend().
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
import android.view.ViewGroup;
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

public class AttendanceYearFragment extends BaseFragment {

    // 每页显示的柱子数量
    private static final int PAGESIZE = 6;

    @BindView(R.id.attendance_barChartView)
    BarChartView attendanceChartView;

    @BindView(R.id.leave_barChartView)
    BarChartView leaveChartView;

    @BindView(R.id.ll_type)
    LinearLayout typeLayout;

    @BindView(R.id.overtime_barChartView)
    BarChartView overtimeBarChartView;

    /**
     * Zero-based page currently shown on the leave chart; reset to 0 on every successful leave
     * response and moved only by the arrow callbacks.
     */
    private int pageNo_leave = 0;
    /**
     * Number of leave pages, the ceiling of the type count over PAGESIZE; 0 when the response list
     * is empty.
     */
    private int pageSize_leave = 0;

    /**
     * Zero-based page shown on the overtime chart, reset to 0 on every successful overtime
     * response.
     */
    private int pageNo_overtime = 0;
    /**
     * Always 2 after a successful response, because the overtime series always has twelve entries.
     */
    private int pageSize_overtime = 0;

    @BindView(R.id.ll_qingjia)
    LinearLayout workLL;

    @BindView(R.id.ll_jiaban)
    LinearLayout jbLL;

    /**
     * Read in setupView; the other() callbacks later take the employee list from it to build the
     * empId extra.
     */
    private UserInfo userInfo;

    @Override
    protected int setLayout() {
        return R.layout.fragment_attendance_year;
    }

    @Override
    protected void setupView() {
        UserInfoManager.getInstance();
        userInfo = UserInfoManager.getUserInfo();
        // Both branches hide the two layouts and start the same three requests; they differ only
        // in passing an empty string rather than null as the employee id.
        if (JurtUtils.isattend()) {
            findKqListApp("");
            findLeaveList("");
            findOvertimeList("");
            workLL.setVisibility(View.GONE);
            jbLL.setVisibility(View.GONE);
        } else {
            findKqListApp(null);
            findLeaveList(null);
            findOvertimeList(null);
            workLL.setVisibility(View.GONE);
            jbLL.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.attendance_barChartView, R.id.leave_barChartView, R.id.overtime_barChartView})
    public void onClick(View view) {
        // No id has an action: the leave chart case and every other id just break. Paging and
        // navigation go through each chart's OnArrowClickListener instead.
        switch (view.getId()) {
            case R.id.leave_barChartView:
                break;
            default:
                break;
        }
    }


    /**
     * 考勤统计-列表-app
     */
    private void findKqListApp(String empId) {
        // The chart is filled only inside the success branch; on any other return code nothing is
        // drawn and no arrow listener is set.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqListAppModel>>>() {
            @Override
            public void onNext(NetworklResult<List<KqListAppModel>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Titles, colors and yValue are parallel lists matched by index: early leave,
                    // late, normal, not punched. Their add order must stay aligned.
                    List<String> mTitles = new ArrayList<>();

                    mTitles.add("早退");
                    mTitles.add("迟到");
                    mTitles.add("正常");
                    mTitles.add("未打卡");
                    List<Integer> colors = new ArrayList<>();
                    colors.add(Color.parseColor("#40AEFC"));
                    colors.add(Color.parseColor("#FF7538"));
                    colors.add(Color.parseColor("#84C748"));
                    colors.add(Color.parseColor("#CCCCCC"));
                    List<KqListAppModel> list = result.getData();
                    int earlyOut = 0;
                    int lateCome = 0;
                    int normal = 0;
                    int notPunched = 0;
                    for (int i = 0; i < list.size(); i++) {
                        KqListAppModel model = list.get(i);
                        String flag = null;
                        // A null flag is mapped to "8" so it counts as not punched; a switch on a
                        // null String would throw NullPointerException.
                        if (model.getFlag() == null) {
                            flag = "8";
                        } else {
                            flag = model.getFlag();
                        }
                        // Flags "1" and "6" both add to normal, "3" and "8" both add to not
                        // punched, and any other flag is dropped. Example: entries {flag "2",
                        // count 3} and {flag null, count 1} give late 3 and not punched 1, so
                        // yValue becomes [0, 3, 0, 1].
                        switch (flag) {
                            case "1"://正常
                                normal += model.getCount();
                                break;
                            case "2"://迟到
                                lateCome += model.getCount();
                                break;
                            case "3"://未打卡
                                notPunched += model.getCount();
                                break;
                            case "6":
                                normal += model.getCount();

                                break;
                            case "7"://早退
                                earlyOut += model.getCount();

                                break;
                            case "8"://无数据
                                notPunched += model.getCount();

                                break;
                            default:
                                break;
                        }
                    }

                    //3.关联柱状图数据集,x轴数据
                    List<Integer> yValue = new ArrayList<>();
                    yValue.add(earlyOut);
                    yValue.add(lateCome);
                    yValue.add(normal);
                    yValue.add(notPunched);

                    attendanceChartView.setValue(mTitles, yValue, colors);

                    // Both arrows are left empty, as all four bars are shown at once; only other()
                    // acts.
                    attendanceChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {

                        }

                        @Override
                        public void other() {
                            // Users passing isattend() get the user picker with datetype 1. Others
                            // open the statistics screen for the employee at the index stored
                            // under "sp_user_index", defaulting to 0.
                            if (JurtUtils.isattend()) {
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                intent.putExtra("datetype", 1);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                intent.putExtra("empId", userInfo.getUserDetails().
                                        getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });


                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable mThrowable) {
                // Errors are only logged; the chart keeps whatever it showed before.
                LogUtils.e(mThrowable.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<KqListAppModel>>> subscriber =
                new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");

        NetworkManager.getInstance().findKqListApp(subscriber, empId, "4");


    }

    /**
     * 请假统计-年
     */
    private void findLeaveList(String empId) {

        // Read once when the request is built and sent as a string; the callback does not use it.
        final int year = DateUtil.getSingleDate("single_year");
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<LeaveStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<LeaveStatisticsPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // xValue, yValue and colorValue hold the full series for every type, aligned
                    // by index; the paging callbacks copy slices of them.
                    final List<LeaveStatisticsPo> list = result.getData();
                    final List<String> xValue = new ArrayList<>();
                    final List<Integer> yValue = new ArrayList<>();
                    final List<Integer> colorValue = new ArrayList<>();

                    //1.x,y轴数据分开
                    for (int i = 0; i < list.size(); i++) {
                        LeaveStatisticsPo po = list.get(i);
                        xValue.add(po.getLeaveType());
                        yValue.add(po.getNum());
                        // One random color per type serves both its bar and its legend dot, so
                        // they match within a response but change between responses.
                        int color = ColorUtils.getRandomColor();
                        colorValue.add(color);

                        //2.类型对应色点布局加载


                        //  自定义圆形图片
                        ImageView circleImageView = new ImageView(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                (int) DimenUtils.generateSize(mContext, R.dimen.x12), (int) DimenUtils.generateSize(mContext, R.dimen.y12));
                        //设置居中
                        params.gravity = Gravity.CENTER_VERTICAL;
                        //设置左边距
                        params.leftMargin = (int) DimenUtils.generateSize(mContext, R.dimen.x18);
                        circleImageView.setLayoutParams(params);
                        GradientDrawable shapeDrawable = DrawableUtils.getCircleBackgroundDrawable(color);
                        // setBackground exists only from API 16, so older versions fall back to
                        // setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= 16) {
                            circleImageView.setBackground(shapeDrawable);
                        } else {
                            circleImageView.setBackgroundDrawable(shapeDrawable);
                        }
                        TextView tView = new TextView(mContext);
                        tView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor1));
                        tView.setText(po.getLeaveType());
                        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps
                        // the size from being scaled a second time.
                        tView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.fontLowX));

                        LinearLayout.LayoutParams tVParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tVParams.leftMargin = (int) DimenUtils.generateSize(mContext, R.dimen.x8);
                        tView.setLayoutParams(tVParams);
                        typeLayout.addView(circleImageView);
                        typeLayout.addView(tView);

                    }
                    //3.关联柱状图数据集,x轴数据
                    final List<String> new_xValue = new ArrayList<>();
                    final List<Integer> new_yValue = new ArrayList<>();
                    final List<Integer> new_colorValue = new ArrayList<>();
                    pageNo_leave = 0;
                    // Ceiling division: 13 types give 13 / 6 + 1 = 3 pages, 12 give 2, and 0 give
                    // 0.
                    pageSize_leave = xValue.size() % PAGESIZE == 0 ? xValue.size() / PAGESIZE : xValue.size() / PAGESIZE + 1;
                    // The first page takes min(size, PAGESIZE) entries, so fewer than six types
                    // fill one short page.
                    for (int i = 0; i < (list.size() < PAGESIZE ? list.size() : PAGESIZE); i++) {
                        new_xValue.add(xValue.get(i));
                        new_yValue.add(yValue.get(i));
                        new_colorValue.add(colorValue.get(i));
                    }
                    leaveChartView.setValue(new_xValue, new_yValue, new_colorValue);
                    leaveChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                            // Page 0 has no left neighbour. Every page before the last is full, so
                            // this loop takes six entries without bounding by xValue.size().
                            if (pageNo_leave == 0) {
                                return;
                            } else {
                                pageNo_leave--;
                            }
                            new_xValue.clear();
                            new_yValue.clear();
                            new_colorValue.clear();
                            for (int i = pageNo_leave * PAGESIZE; i < pageNo_leave * PAGESIZE + PAGESIZE; i++) {
                                new_xValue.add(xValue.get(i));
                                new_yValue.add(yValue.get(i));
                                new_colorValue.add(colorValue.get(i));

                            }
                            leaveChartView.setValue(new_xValue, new_yValue, new_colorValue);
                        }

                        @Override
                        public void onRight() {
                            // Stops at the last page; with 0 pages the test 0 + 1 >= 0 also
                            // returns at once.
                            if (pageNo_leave + 1 >= pageSize_leave) {
                                return;
                            } else {
                                pageNo_leave++;
                            }
                            // Example with 13 types: moving to page 2 runs i from 12 to min(18,
                            // 13) = 13, so the chart shows one bar.
                            new_xValue.clear();
                            new_yValue.clear();
                            new_colorValue.clear();
                            // 最后一页可能不足一整页
                            for (int i = pageNo_leave * PAGESIZE; i < Math.min(pageNo_leave * PAGESIZE + PAGESIZE, xValue.size()); i++) {
                                new_xValue.add(xValue.get(i));
                                new_yValue.add(yValue.get(i));
                                new_colorValue.add(colorValue.get(i));

                            }
                            leaveChartView.setValue(new_xValue, new_yValue, new_colorValue);
                        }

                        @Override
                        public void other() {
                            // Same routing as the attendance chart, but the picker receives
                            // datetype 2.
                            if (JurtUtils.isattend()) {
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                intent.putExtra("datetype", 2);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                intent.putExtra("empId", userInfo.getUserDetails().
                                        getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable mThrowable) {
                // Errors are only logged; the leave chart and legend stay as they were.
                LogUtils.e(mThrowable.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<LeaveStatisticsPo>>> subscriber =
                new ProgressSubscriber(mContext, onNextListener, onErrorListener, false, "");

        NetworkManager.getInstance().leaveStatisticsYear(subscriber, year + "", 1, 1000, empId);


    }


    /**
     * 加班统计-年
     */
    private void findOvertimeList(String empId) {
        // One Calendar is reused for every month in the callback. YEAR, MONTH and DAY_OF_MONTH are
        // set before each format, so no value carries over between months.
        final int year = DateUtil.getSingleDate("single_year");
        final Calendar calendar = Calendar.getInstance();
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<OvertimeApplyPo>>>() {
            @Override
            public void onNext(NetworklResult<List<OvertimeApplyPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<OvertimeApplyPo> list = result.getData();
                    final List<String> xValue = new ArrayList<>();
                    final List<Integer> yValue = new ArrayList<>();
                    final List<Integer> colorValue = new ArrayList<>();
                    // Always twelve bars labelled "1" to "12", one per month, whatever the
                    // response holds.
                    for (int i = 0; i < 12; i++) {
                        xValue.add((i + 1) + "");
                        colorValue.add(Color.parseColor("#40AEFC"));
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, i);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        // Month key in yyyy-MM form; for i = 2 it is the third month of year.
                        String date = DateUtil.getDateAndTime("yyyy-MM", calendar.getTimeInMillis());
                        yValue.add(0);
                        // Each month starts at 0 and takes the duration of any entry whose date
                        // equals the key. If several match, the last in the list wins; entries
                        // matching no month are ignored.
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            OvertimeApplyPo po = list.get(i1);
                            if (date.equals(po.getDate())) {
                                yValue.set(i, po.getDuration());
                            }
                        }

                    }

                    final List<String> new_xValue = new ArrayList<>();
                    final List<Integer> new_yValue = new ArrayList<>();
                    final List<Integer> new_colorValue = new ArrayList<>();
                    pageNo_overtime = 0;
                    // Twelve months divide evenly, 12 % 6 == 0, giving two pages: months 1-6 and
                    // 7-12.
                    pageSize_overtime = xValue.size() % PAGESIZE == 0 ? xValue.size() / PAGESIZE : xValue.size() / PAGESIZE + 1;
                    // A fixed PAGESIZE bound stays in range because the series always has twelve
                    // entries.
                    for (int i = 0; i < PAGESIZE; i++) {
                        new_xValue.add(xValue.get(i));
                        new_yValue.add(yValue.get(i));
                        new_colorValue.add(colorValue.get(i));
                    }

                    overtimeBarChartView.setValue(new_xValue, new_yValue, new_colorValue);
                    overtimeBarChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                            // At page 0 this returns; from page 1 it shows months 1-6 again.
                            if (pageNo_overtime == 0) {
                                return;
                            } else {
                                pageNo_overtime--;
                            }
                            new_xValue.clear();
                            new_yValue.clear();
                            new_colorValue.clear();
                            for (int i = pageNo_overtime * PAGESIZE; i < pageNo_overtime * PAGESIZE + PAGESIZE; i++) {
                                new_xValue.add(xValue.get(i));
                                new_yValue.add(yValue.get(i));
                                new_colorValue.add(colorValue.get(i));

                            }
                            overtimeBarChartView.setValue(new_xValue, new_yValue, new_colorValue);
                        }

                        @Override
                        public void onRight() {
                            // From page 0 this moves to page 1; at page 1 the test 1 + 1 == 2
                            // returns. Both pages hold six full months, so the loop needs no size
                            // bound.
                            if (pageNo_overtime + 1 == pageSize_overtime) {
                                return;
                            } else {
                                pageNo_overtime++;
                            }
                            new_xValue.clear();
                            new_yValue.clear();
                            new_colorValue.clear();
                            for (int i = pageNo_overtime * PAGESIZE; i < pageNo_overtime * PAGESIZE + PAGESIZE; i++) {
                                new_xValue.add(xValue.get(i));
                                new_yValue.add(yValue.get(i));
                                new_colorValue.add(colorValue.get(i));

                            }
                            overtimeBarChartView.setValue(new_xValue, new_yValue, new_colorValue);
                        }

                        @Override
                        public void other() {
                            if (JurtUtils.isattend()) {
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                // The overtime chart passes datetype 2, the same value as the
                                // leave chart.
                                intent.putExtra("datetype", 2);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                intent.putExtra("empId", userInfo.getUserDetails().
                                        getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable mThrowable) {
                // Errors are only logged; the overtime chart keeps its previous content.
                LogUtils.e(mThrowable.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<OvertimeApplyPo>>> subscriber =
                new ProgressSubscriber(mContext, onNextListener, onErrorListener, false, "");

        NetworkManager.getInstance().overtimeStatisticsYear(subscriber, year + "", 1, 1000, empId);


    }


}
