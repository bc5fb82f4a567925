/*
 * Lists attendance rows for the numeric type passed in the "date" intent extra, with no date
 * selection on this screen. setupView prepares the toolbar, reads the type, builds the adapter
 * over the shared arrayList and calls getContent once. getContent sends the type to NetworkManager
 * with zero for both time arguments and "4" as the final argument. On a 600 return code it turns
 * each returned record into rows according to the type and refreshes the adapter.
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
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same layout and adapter as the month screen, but it has no StartTime/endTime fields and
 * no toolbar right button.
 */
public class AdminAttendPeopleYearDetailsActivity extends BaseActivity{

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
    AdminAttedAdapater ada;
    DateSelect dateSelect;


    @Override
    protected int setLayout() {
        return R.layout.activity_adminpeopledetails;
    }

    /**
     * The adapter receives this instance in initAdapater, so onNext must clear and refill it in
     * place for ada to see new rows.
     */
    ArrayList arrayList;
    List<KqAttendanceStatisticsPo>list;
    /**
     * Set from the "date" extra and parsed with Integer.parseInt for every returned record, so a
     * null or non-numeric value throws NumberFormatException once any record arrives.
     */
    String type = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void setupView() {
        // The lin_table section of the shared layout is hidden here.
        tableLin.setVisibility(View.GONE);
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("考勤统计");

        // Unlike the month screen, no time bounds are computed, because the request passes fixed
        // zeros for them.
        type = getIntent().getStringExtra("date");
        // initAdapater must come first so that arrayList and ada exist before the response reaches
        // onNext.
        initAdapater();
        getContent();
    }

    /**
     * Issues a single request per call and rebuilds the list from scratch in onNext; it is called
     * only from setupView.
     */
    private void getContent() {
        NetworkManager.getInstance().findMyAttendanceByType(new ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>>(mContext,
                new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
                    @Override
                    public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> result) {
                        // Only a return code of 600 updates the list; any other code leaves it as
                        // it was.
                        if(result.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            list = result.getData();
                            // Clearing first keeps rows from an earlier response from mixing with
                            // the new ones.
                            arrayList.clear();
                            for(KqAttendanceStatisticsPo po:result.getData()){
                                // A type outside 1 to 6 matches no case and adds no rows. For
                                // example, type "2" with four records yields four sign-in rows
                                // tagged SginType "1".
                                switch (Integer.parseInt(type)){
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
                                    // Both candidate rows are built, but each is added only when
                                    // its own work type equals "4", so a record can contribute
                                    // zero, one or two rows.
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
                                    // Types 1, 4 and 5 always add a sign-in row and then a
                                    // sign-back row, so two records give four rows in alternating
                                    // order.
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
                            // A single refresh after the loop redraws the rebuilt list once.
                            ada.notifyDataSetChanged();
                        }

                    }
                },
                new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                }, true, ""),type,"",0,0,"4");
    }

    /**
     * The list created here is the one onNext later fills, and it is laid out as a vertical,
     * non-reversed list.
     */
    private void initAdapater() {
        arrayList = new ArrayList();
        ada = new AdminAttedAdapater(mContext, arrayList, R.layout.item_adminattend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(ada);
    }

    /**
     * Recolours the tabs so the tapped one is black (#000000) and the other two are grey
     * (#999999); the rows are not changed.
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
}
