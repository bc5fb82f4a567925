/*
 * Shows a year of attendance statistics for an administrator. On setup it requests per-month
 * counts for six attendance kinds. It then writes each kind's total into six text views and hands
 * the per-month series and their colours to the chart view. The chart's arrow opens the staff list
 * with date "year". Tapping one of the kind rows opens the yearly people detail screen with a code
 * from "1" to "6", in the same order as the counts.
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
import com.brarovik.client.network.bean.attendance.AttendenceStatisticsAdmin;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.widget.AdminAttendanceChartView;

import java.util.ArrayList;
import java.util.List;

public class AdminAttendYearFragment extends BaseFragment {

    /**
     * Filled by getContent, and its arrow listener is attached in setupView.
     */
    @BindView(R.id.bcl_BarChar)
    AdminAttendanceChartView barChartLinView;
    /**
     * type1 to type6 show the yearly totals s1 to s6, in the same order as the series t1 to t6 and
     * the detail codes "1" to "6".
     */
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

    @Override
    protected int setLayout() {
        return R.layout.fragment_adminattedmonth;
    }

    @Override
    protected void setupView() {
        barChartLinView.setOnArrowClickListener(new AdminAttendanceChartView.OnArrowClickListener() {
            @Override
            public void click() {
                Intent intent=new Intent(mContext,AdminStaffListActivity.class);
                // AdminStaffListActivity turns "year" into startTime and endTime of 0 and a time
                // of "4".
                intent.putExtra("date","year");
                startActivity(intent);
            }
        });


        // The fetch runs on every setupView call, and nothing else in this class refreshes the
        // data.
        getContent();

    }

    private void getContent(){
        // The final argument "4" asks for this year (as elsewhere: "1" day, "2" week, "3" month,
        // "4" year), one entry per month. Errors show a short message, and after a failure the
        // chart and totals keep whatever they showed before.
        NetworkManager.getInstance().findAdminAttendanceByMonth2(new ProgressSubscriber<NetworklResult<List<AttendenceStatisticsAdmin>>>(mContext, new SubscriberOnNextListener<NetworklResult<List<AttendenceStatisticsAdmin>>>() {
            @Override
            public void onNext(NetworklResult<List<AttendenceStatisticsAdmin>> o) {
                // Only retCode 600 is processed. Any other code leaves every view unchanged.
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // One x-axis label for each returned record, kept in the order the server sent
                    // them.
                    List<String> monthstring=new ArrayList<>();

                    List<Integer> t1=new ArrayList<>();//正常
                    List<Integer> t2=new ArrayList<>();//迟到
                    List<Integer> t3=new ArrayList<>();//早退
                    List<Integer> t4=new ArrayList<>();//矿工
                    List<Integer> t5=new ArrayList<>();//请假
                    List<Integer> t6=new ArrayList<>();//加班

                    // Will hold six series that are as long as monthstring, so index i of each
                    // series belongs to label i.
                    List<List<Integer>> dataList=new ArrayList<>();

                    List<Integer> colorList=new ArrayList<>();

                    // Running totals for each kind across all returned months. For example, two
                    // records with getType2 values of 3 and 1 give s2 = 4, which type2 then shows.
                    int s1=0;
                    int s2=0;
                    int s3=0;
                    int s4=0;
                    int s5=0;
                    int s6=0;


                    // With an empty data list, every total is 0 and the chart gets empty series
                    // and labels. A null list would throw here.
                    for(AttendenceStatisticsAdmin statistices:o.getData()){
                        // Appending "" turns getMouth() into its string form for the label.
                        monthstring.add(statistices.getMouth()+"");
                        t1.add(statistices.getType1());
                        t2.add(statistices.getType2());
                        t3.add(statistices.getType3());
                        t4.add(statistices.getType4());
                        t5.add(statistices.getType5());
                        t6.add(statistices.getType6());

                        s1=s1+statistices.getType1();
                        s2=s2+statistices.getType2();
                        s3=s3+statistices.getType3();
                        s4=s4+statistices.getType4();
                        s5=s5+statistices.getType5();
                        s6=s6+statistices.getType6();

                    }
                    type1.setText(s1+"");
                    type2.setText(s2+"");
                    type3.setText(s3+"");
                    type4.setText(s4+"");
                    type5.setText(s5+"");
                    type6.setText(s6+"");

                    // The order must match colorList below: series k is drawn with colour k. Here,
                    // for example, t2 (late) goes second and gets #FF0000.
                    dataList.add(t1);
                    dataList.add(t2);
                    dataList.add(t3);
                    dataList.add(t4);
                    dataList.add(t5);
                    dataList.add(t6);


                    // There is one colour per series, indexed the same way as dataList.
                    colorList.add(Color.parseColor("#32C5FF"));//正常
                    colorList.add(Color.parseColor("#FF0000"));//迟到
                    colorList.add(Color.parseColor("#F7B500"));//早退
                    colorList.add(Color.parseColor("#ACACAC"));//矿工
                    colorList.add(Color.parseColor("#6D7278"));//请假
                    colorList.add(Color.parseColor("#7673FA"));//加班

                  // The chart gets labels, series and colours together, and it relies on the three
                  // lists lining up by index.
                  barChartLinView.setData(monthstring,dataList,colorList);

                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtils.showToast("请求失败");
            }
        }, true,""),"4");
    }



    /**
     * rl_top is bound to this method, but the switch has no case for it, so tapping it does
     * nothing here.
     */
    @OnClick({R.id.rl_top,R.id.ll_Late,R.id.ll_Leave,R.id.ll_duty,R.id.ll_normal,R.id.ll_qingjia,R.id.ll_jiaban})
    public void Click(View view) {
        // The row id picks the code put in the "date" extra: ll_normal gives 1, ll_Late 2,
        // ll_Leave 3, ll_duty 4, ll_qingjia 5 and ll_jiaban 6. These match the positions of t1 to
        // t6.
        switch (view.getId()) {
            case R.id.ll_Late:
                Intent intent=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent.putExtra("date","2");
                startActivity(intent);
                break;
            case R.id.ll_Leave:
                Intent intent1=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent1.putExtra("date","3");
                startActivity(intent1);
                break;
            case R.id.ll_duty:
                Intent intent2=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent2.putExtra("date","4");
                startActivity(intent2);
                break;
            case R.id.ll_jiaban:
                Intent intent3=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent3.putExtra("date","6");
                startActivity(intent3);
                break;
            case R.id.ll_normal:
                Intent intent4=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent4.putExtra("date","1");
                startActivity(intent4);
                break;
            case R.id.ll_qingjia:
                Intent intent5=new Intent(mContext,AdminAttendPeopleYearDetailsActivity.class);
                intent5.putExtra("date","5");
                startActivity(intent5);
                break;

        }
    }
}
