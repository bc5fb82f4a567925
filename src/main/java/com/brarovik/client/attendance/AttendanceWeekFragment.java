/*
 * Fragment that fetches attendance counts and draws them as a four-bar chart: early leave, late,
 * normal and not punched. setupView loads the user info and starts the request; the success
 * handler folds every record's count into one of four totals by its flag, then passes titles,
 * values and colors to the chart. Tapping the chart's "other" control opens either an employee
 * picker or the single-day statistics screen for the signed-in user's own employee record.
 */
package com.brarovik.client.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqListAppModel;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.widget.BarChartView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceWeekFragment extends BaseFragment {
    @BindView(R.id.attendance_barChartView)
    BarChartView attendanceChartView;
/**
 * Captured in setupView and read later by the chart's other() callback to find the current
 * employee id.
 */
private UserInfo userInfo;
    @Override
    protected void setupView() {
        UserInfoManager.getInstance();
        userInfo = UserInfoManager.getUserInfo();
        // The empId argument depends on JurtUtils.isattend(): an empty string when true, null
        // otherwise; either value goes straight into the request.
        if (JurtUtils.isattend()){
            findKqListApp("");
        }else {
            findKqListApp(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.attendance_barChartView}) // 单击回调
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Builds the success and error listeners, then sends the request; the chart changes only when
     * a response with retCode 600 arrives.
     */
    private void findKqListApp(String empId) {

        // 请求进度回调
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqListAppModel>>>() {
            @Override
            public void onNext(NetworklResult<List<KqListAppModel>> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Titles, values and colors are parallel lists matched by index: bar 0 早退
                    // #40AEFC, bar 1 迟到 #FF7538, bar 2 正常 #84C748, bar 3 未打卡 #CCCCCC.
                    List<String> xAxisTitles = new ArrayList<>();
                    xAxisTitles.add("早退");
                    xAxisTitles.add("迟到");
                    xAxisTitles.add("正常");
                    xAxisTitles.add("未打卡");
                    List<Integer> values = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    colors.add(Color.parseColor("#40AEFC"));
                    colors.add(Color.parseColor("#FF7538"));
                    colors.add(Color.parseColor("#84C748"));
                    colors.add(Color.parseColor("#CCCCCC"));
                    List<KqListAppModel> data = networklResult.getData();

                    int earlyOut = 0;
                    int normal = 0;
                    int notPunched = 0;
                    int lateCome = 0;
                    for (int i = 0; i < data.size(); i++) {
                        KqListAppModel model = data.get(i);
                        String flag;
                        // A null flag is treated as "8", so its count lands in the 未打卡 total
                        // instead of being skipped.
                        if (model.getFlag()==null){
                            flag="8";
                        }else {
                            flag =  model.getFlag();
                        }
                        // Flags "1" and "6" add to normal, "2" to late, "3" and "8" to not
                        // punched, "7" to early leave; any other flag is ignored. E.g.
                        // {1:3}, {6:2}, {null:1} gives values [0, 0, 5, 1].
                        switch (flag) {
                            case "1":
                                normal = normal + model.getCount();
                                break;
                            case "2":
                                lateCome = lateCome + model.getCount();
                                break;
                            case "3":
                                notPunched = notPunched + model.getCount();
                                break;
                            case "6":
                                normal = normal + model.getCount();
                                break;
                            case "7":
                                earlyOut = earlyOut + model.getCount();
                                break;
                            case "8":
                                notPunched = notPunched + model.getCount();
                                break;
                        }
                    }
                    // The order earlyOut, lateCome, normal, notPunched must match the title order
                    // above, or bars will carry the wrong labels.
                    values.add(earlyOut);
                    values.add(lateCome);
                    values.add(normal);
                    values.add(notPunched);
                    attendanceChartView.setValue(xAxisTitles, values, colors);
                    // The listener is set again on every successful response; only other() acts,
                    // and the left and right arrows do nothing.
                    attendanceChartView.setOnArrowClickListener(new BarChartView.OnArrowClickListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {

                        }

                        @Override
                        public void other() {
                            // When isattend() is true the user first picks an employee; otherwise
                            // the statistics screen opens directly with the user's own employee
                            // id.
                            if (JurtUtils.isattend()) {
                                Intent intent = new Intent(mContext, SelectUserAttendActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, AttendanceSysStatisticsActivity.class);
                                // The employee record is chosen from the user's employee list by
                                // the index saved under "sp_user_index", defaulting to 0.
                                intent.putExtra("empId", userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId());
                                startActivity(intent);
                            }
                        }
                    });

                }
            }
        };

        // 请求失败回调
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are only logged, and the chart keeps its previous content.
                LogUtils.e(e.toString());
            }
        };


        ProgressSubscriber<NetworklResult<List<KqListAppModel>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().findKqListApp(subscriber, empId,"2");

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_attendance_week;
    }
}
