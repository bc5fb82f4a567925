/*
 * Shows an admin's attendance summary over a range of days. One request returns a list of per-day
 * records. Their six category counts are summed into six counters and also regrouped into six
 * per-category series, which AdminAttendanceChartView plots against shortened date labels. Tapping
 * the chart's arrow opens AdminStaffListActivity, and taps on the six category rows open
 * AdminAttendPeopleMonthYearDetailsActivity with a category number. The request is the same
 * findAdminAttendanceByDay call the daily screen uses, differing only in passing "3" as the last
 * argument.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.statistic.AdminDayRes;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.widget.AdminAttendanceChartView;

import java.util.ArrayList;
import java.util.List;

public class AdminAttendMonthFragment extends BaseFragment {

    @BindView(R.id.tv_type1)
    TextView type1;
    @BindView(R.id.tv_type2)
    TextView type2;
    @BindView(R.id.tv_type3)
    TextView type3;
    @BindView(R.id.tv_type4)
    TextView type4;
    @BindView(R.id.tv_type5)
    TextView type5;
    @BindView(R.id.tv_type6)
    TextView type6;

    /**
     * Receives labels, series and colors through setData, built below so that entry i of every
     * series belongs to label i.
     */
    @BindView(R.id.bcl_BarChar)
    AdminAttendanceChartView barChartLinView; //多折线统计图控件


    @Override
    protected void setupView() {
        getContent();
        initView();
    }

    private void initView() {
        // The chart reports taps on its arrow through this listener. The staff list is opened with
        // a date extra of month and nothing else.
        barChartLinView.setOnArrowClickListener(new AdminAttendanceChartView.OnArrowClickListener() {
            @Override
            public void click() {
                Intent intent = new Intent(mContext, AdminStaffListActivity.class);
                intent.putExtra("date","month");
                startActivity(intent);
            }
        });
    }

    private void getContent() {

        NetworkManager.getInstance().findAdminAttendanceByDay(
                new ProgressSubscriber<NetworklResult<List<AdminDayRes>>>(mContext,
                        new SubscriberOnNextListener<NetworklResult<List<AdminDayRes>>>() {
                            @Override
                            public void onNext(NetworklResult<List<AdminDayRes>> results) {
                                // Only retCode 600 is handled. Other codes leave the counters and
                                // the chart untouched.
                                if (results.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                    List<Integer> data0List = new ArrayList<>();
                                    List<Integer> data1List = new ArrayList<>();
                                    List<Integer> data2List = new ArrayList<>();
                                    List<Integer> data3List = new ArrayList<>();
                                    List<Integer> data4List = new ArrayList<>();
                                    List<Integer> data5List = new ArrayList<>();
                                    List<String> dateList = new ArrayList<>();
                                    // pointList holds one list per category and colorList holds
                                    // one color per category, both in type1-to-type6 order, so
                                    // series i is drawn with color i.
                                    List<List<Integer>> pointList = new ArrayList<>();  //点数数据集合
                                    List<Integer> colorList = new ArrayList<>();  //颜色集合
                                    int type1Int = 0;
                                    int type2Int = 0;
                                    int type3Int = 0;
                                    int type4Int = 0;
                                    int type5Int = 0;
                                    int type6Int = 0;
                                    // A single pass fills all seven lists and the six totals, so
                                    // every series has exactly one entry per returned day, aligned
                                    // with dateList. A null data list throws NullPointerException
                                    // here. An empty list shows six zeros and passes empty lists
                                    // to the chart.
                                    for (AdminDayRes dayRes : results.getData()) {

                                        // Keeps everything from index 5 onward as the axis label.
                                        // A date string shorter than five characters throws
                                        // StringIndexOutOfBoundsException.
                                        dateList.add(dayRes.getDate().substring(5, dayRes.getDate().length()));
                                        data0List.add(dayRes.getType1());
                                        data1List.add(dayRes.getType2());
                                        data2List.add(dayRes.getType3());
                                        data3List.add(dayRes.getType4());
                                        data4List.add(dayRes.getType5());
                                        data5List.add(dayRes.getType6());
                                        // These are running totals across all days: with type1
                                        // counts of 3 and 5 over two days, tv_type1 shows 8. The
                                        // sums are plain ints and wrap on overflow.
                                        type1Int = type1Int + dayRes.getType1();
                                        type2Int = type2Int + dayRes.getType2();
                                        type3Int = type3Int + dayRes.getType3();
                                        type4Int = type4Int + dayRes.getType4();
                                        type5Int = type5Int + dayRes.getType5();
                                        type6Int = type6Int + dayRes.getType6();

                                    }
                                    // The empty-string concatenation selects
                                    // setText(CharSequence); a bare int would be read as a string
                                    // resource id.
                                    type1.setText(type1Int + "");
                                    type2.setText(type2Int + "");
                                    type3.setText(type3Int + "");
                                    type4.setText(type4Int + "");
                                    type5.setText(type5Int + "");
                                    type6.setText(type6Int + "");

                                    pointList.add(data0List);
                                    pointList.add(data1List);
                                    pointList.add(data2List);
                                    pointList.add(data3List);
                                    pointList.add(data4List);
                                    pointList.add(data5List);
                                    // Colors are added in the same order as the series above, so
                                    // the first, #32C5FF, draws the type1 series and the last
                                    // draws type6.
                                    colorList.add(Color.parseColor("#32C5FF"));
                                    colorList.add(Color.parseColor("#FF0000"));
                                    colorList.add(Color.parseColor("#F7B500"));
                                    colorList.add(Color.parseColor("#ACACAC"));
                                    colorList.add(Color.parseColor("#6D7278"));
                                    colorList.add(Color.parseColor("#7673FA"));
                                    barChartLinView.setData(dateList, pointList, colorList);

                                }
                            }
                        },
                        new SubscriberOnErrorListener() {
                            // Request errors show a short message, and the counters and chart keep
                            // whatever they showed before.
                            @Override
                            public void OnError(Throwable e) {
                                ToastUtils.showToast("请求失败");
                            }
                        }, true, ""), 0, 0, "3");

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_adminattedmonth;
    }


    @OnClick({R.id.rl_top, R.id.ll_normal, R.id.ll_Late, R.id.ll_Leave, R.id.ll_duty, R.id.ll_qingjia, R.id.ll_jiaban})
    public void Click(View view) {
        // Each category row opens the month/year detail screen with a date extra of 1 to 6, in the
        // order listed, and that value is the only thing that tells the launches apart.
        switch (view.getId()) {

            case R.id.ll_normal:
                Intent intent = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent.putExtra("date", "1");
                startActivity(intent);
                break;
            case R.id.ll_Late:
                Intent intent1 = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent1.putExtra("date", "2");
                startActivity(intent1);
                break;
            case R.id.ll_Leave:
                Intent intent2 = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent2.putExtra("date", "3");
                startActivity(intent2);
                break;
            case R.id.ll_duty:
                Intent intent3 = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent3.putExtra("date", "4");
                startActivity(intent3);
                break;
            case R.id.ll_qingjia:
                Intent intent4 = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent4.putExtra("date", "5");
                startActivity(intent4);
                break;
            case R.id.ll_jiaban:
                Intent intent5 = new Intent(mContext, AdminAttendPeopleMonthYearDetailsActivity.class);
                intent5.putExtra("date", "6");
                startActivity(intent5);
                break;
        }
    }


}
