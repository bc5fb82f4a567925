/*
 * Shows one month of attendance rows for the numeric type passed in the "date" intent extra, and
 * lets the user pick another month. setupView prepares the toolbar, reads the type, puts the
 * current month's bounds into StartTime and endTime, builds the adapter and then calls getContent.
 * getContent sends the type and the month bounds through NetworkManager and, on a 600 return code,
 * rebuilds the shared arrayList from the returned records and refreshes the adapter. The toolbar's
 * right button opens a DateSelect whose confirmation resets the bounds to the chosen month and
 * queries again.
 */
package com.brarovik.client.attendance.statistics;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.attendance.bean.NewAttend;
import com.brarovik.client.attendance.statistics.adapater.AdminAttedAdapater;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdminAttendPeopleMonthYearDetailsActivity extends BaseActivity{

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_all)
    TextView all;
    @BindView(R.id.tv_signIn)
    TextView signIn;
    @BindView(R.id.tv_signBack)
    TextView signBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_table)
    LinearLayout tableLin;

    /**
     * ada renders arrayList; dateSelect is created on the first showTime call and reused after
     * that; StartTime and endTime hold the month bounds that getContent sends.
     */
    AdminAttedAdapater ada;
    DateSelect dateSelect;
    long StartTime,endTime;

    @Override
    protected int setLayout() {
        return R.layout.activity_adminpeopledetails;
    }

    /**
     * The same list instance is handed to the adapter in initAdapater, so getContent clears and
     * refills it rather than replacing it; a new list would not be seen by ada.
     */
    ArrayList arrayList;
    List<KqAttendanceStatisticsPo>list;
    /**
     * Holds the value of the "date" extra, which getContent parses as an integer for every record,
     * so it must be a decimal integer string or Integer.parseInt throws NumberFormatException.
     */
    String type = "";

    /**
     * Annotated as needing API level 26 (Android O).
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void setupView() {
        // The lin_table block in the shared layout stays hidden on this screen.
        tableLin.setVisibility(View.GONE);
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar text opens the month picker through showTime.
        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
        customToolBar.setTitle("考勤统计");
        type = getIntent().getStringExtra("date");
        // Both bounds come from the same current date, so the first query covers the month that
        // contains today.
        StartTime = DateUtil.getMonthBegin(new Date());
        endTime = DateUtil.getMonthEnd(new Date());
        // initAdapater must run before getContent so that arrayList and ada exist when the
        // response arrives and onNext clears and refills them.
        initAdapater();
        getContent();
    }

    /**
     * The request carries type, StartTime and endTime; the result is handled only in onNext, and
     * each call rebuilds the whole list.
     */
    private void getContent() {
        NetworkManager.getInstance().findMyAttendanceByType(new ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>>(mContext,
                new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
                    @Override
                    public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> result) {
                        // Only a return code of 600 changes the list; any other code leaves the
                        // rows already shown.
                        if(result.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            list = result.getData();
                            // Clearing first means a new month replaces the previous rows instead
                            // of appending to them.
                            arrayList.clear();
                            for(KqAttendanceStatisticsPo po:result.getData()){
                                        // Each record becomes zero, one or two NewAttend rows
                                        // depending on type, and a type outside 1 to 6 adds
                                        // nothing. For example, with type "2" and three records
                                        // the list gets three sign-in rows.
                                        switch (Integer.parseInt(type)){
                                    // One row per record, built from the sign-in time and its
                                    // inWorkType, and tagged with SginType "1".
                                    case 2://签到
                                        NewAttend attend1 = new NewAttend();
                                        attend1.setDeparment(po.getDepartmentName());
                                        attend1.setName(po.getEmployeeName());
                                        attend1.setPhoto(po.getHeadPortrait());
                                        attend1.setTime(po.getSignIn());
                                        attend1.setType(po.getInWorkType());
                                        attend1.setSginType("1");
                                        attend1.setDate(po.getDateString()+"");
                                        arrayList.add(attend1);
                                        break;
                                    // One row per record, built from the sign-back time and its
                                    // backWorkType, and tagged with SginType "2".
                                    case 3://签退
                                        NewAttend attend2 = new NewAttend();
                                        attend2.setDeparment(po.getDepartmentName());
                                        attend2.setName(po.getEmployeeName());
                                        attend2.setPhoto(po.getHeadPortrait());
                                        attend2.setTime(po.getSignBack());
                                        attend2.setType(po.getBackWorkType());
                                        attend2.setSginType("2");
                                        attend2.setDate(po.getDateString()+"");
                                        arrayList.add(attend2);
                                        break;
                                    // Builds both a sign-in and a sign-back row but keeps each one
                                    // only when its own type equals "4", so a record yields zero,
                                    // one or two rows.
                                    case 6:
                                        NewAttend a = new NewAttend();
                                        a.setDeparment(po.getDepartmentName());
                                        a.setName(po.getEmployeeName());
                                        a.setPhoto(po.getHeadPortrait());
                                        a.setTime(po.getSignIn());
                                        a.setType(po.getInWorkType());
                                        a.setSginType("1");
                                        a.setDate(po.getDateString()+"");
                                        if(a.getType()!=null &&a.getType().equals("4")){
                                            arrayList.add(a);
                                        }
                                        NewAttend b = new NewAttend();
                                        b.setDeparment(po.getDepartmentName());
                                        b.setName(po.getEmployeeName());
                                        b.setPhoto(po.getHeadPortrait());
                                        b.setTime(po.getSignBack());
                                        b.setType(po.getBackWorkType());
                                        b.setSginType("2");
                                        b.setDate(po.getDateString()+"");
                                        if(b.getType()!=null &&b.getType().equals("4")){
                                            arrayList.add(b);
                                        }
                                        break;
                                    // Types 1, 4 and 5 always add two rows per record, sign-in
                                    // first and then sign-back. For example, three records give
                                    // six rows in that alternating order.
                                    case 1:
                                    case 4:
                                    case 5:
                                        NewAttend att = new NewAttend();
                                        att.setDeparment(po.getDepartmentName());
                                        att.setName(po.getEmployeeName());
                                        att.setPhoto(po.getHeadPortrait());
                                        att.setTime(po.getSignIn());
                                        att.setType(po.getInWorkType());
                                        att.setSginType("1");
                                        att.setDate(po.getDateString()+"");
                                        arrayList.add(att);
                                        NewAttend attend = new NewAttend();
                                        attend.setDeparment(po.getDepartmentName());
                                        attend.setName(po.getEmployeeName());
                                        attend.setPhoto(po.getHeadPortrait());
                                        attend.setTime(po.getSignBack());
                                        attend.setType(po.getBackWorkType());
                                        attend.setSginType("2");
                                        attend.setDate(po.getDateString()+"");
                                        arrayList.add(attend);
                                        break;

                                }
                            }
                            // Called once after the loop, so the RecyclerView redraws the whole
                            // rebuilt list a single time.
                            ada.notifyDataSetChanged();
                        }

                    }
                },
                new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                }, true, ""),type,"",StartTime,endTime,"");
    }

    private void initAdapater() {
        arrayList = new ArrayList();
        ada = new AdminAttedAdapater(mContext, arrayList, R.layout.item_adminattend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(ada);
    }

    /**
     * Highlights the tapped tab in black (#000000) and greys the other two (#999999); it changes
     * only text colours.
     */
    @OnClick({R.id.tv_all, R.id.tv_signIn, R.id.tv_signBack})
    public void CLick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                all.setTextColor(Color.parseColor("#000000"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_signIn:
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#000000"));
                signBack.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_signBack:
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * Builds the DateSelect only once and reuses it, then sets the submit callback again on each
     * call before the user confirms.
     */
    private void showTime(){
        if(dateSelect==null){
            dateSelect = new DateSelect(mContext,true,true,false,
                    false,false,false);
            dateSelect.show();
        }else{
            dateSelect.show();
        }
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void conmitClick(Date date) {
                // The picked date is turned into its month's begin and end bounds, so any day of a
                // month selects that whole month before the query is repeated.
                StartTime = DateUtil.getMonthBegin(date);
                endTime = DateUtil.getMonthEnd(date);
                getContent();
            }
        });
    }
}
