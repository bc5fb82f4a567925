/*
 * Shows one employee's attendance as a list of sign-in and sign-back rows over a time range, with
 * three tabs that switch between both halves, sign-in only and sign-back only. setupView takes the
 * employee id and an optional range from the intent, falling back to a range from the current date
 * and a history date picker when no range is given. getContent fetches the records, caches them in
 * list, and builds rows according to the selected tab index. Tab clicks change index and rebuild
 * the rows from that cache through notifys, with no new request.
 */
package com.brarovik.client.attendance.statistics;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class AdminAttendPeopleDetailsActivity extends BaseActivity {
    /**
     * Employee id from the "empId" intent extra, passed to the server on every load.
     */
    String empId;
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
    ArrayList arrayList;
    AdminAttedAdapater ada;
    /**
     * Selected tab shared by CLick, the load callback and notifys: 1 gives both halves, 2 gives
     * sign-in only and 3 gives sign-back only. It starts at 1.
     */
    int index=1;
    long StartTime;
    long endTime;
    DateSelect dateSelect;
    /**
     * Last successful server response; it stays null until the first load succeeds, which notifys
     * checks for.
     */
    List<KqAttendanceStatisticsPo>list;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("考勤统计");
        empId=getIntent().getStringExtra("empId");
        StartTime=getIntent().getLongExtra("start",0);
        endTime=getIntent().getLongExtra("end",0);
        // A zero for either extra counts as no range given. The range is then rebuilt from the
        // current date, and only in that case does the toolbar get the history button that opens
        // the date picker.
        if (StartTime==0||endTime==0) {
            StartTime= DateUtil.getMin(new Date());
            endTime=DateUtil.getMax(new Date());
            customToolBar.setRightText("历史");
            customToolBar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTime();
                }
            });
        }

        // The adapter must exist before the first load, because the success callback clears
        // arrayList and notifies ada.
        initAdapater();
        getContent();
    }

    private void getContent() {
        NetworkManager.getInstance().findMyAttendanceByMonth(new ProgressSubscriber<NetworklResult<List<KqAttendanceStatisticsPo>>>(
                mContext, new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>() {
            @Override
            public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> o) {
                if(o.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    // The response is cached so that tab switches can rebuild the rows later
                    // without another request.
                    list=o.getData();
                    // Clearing first keeps a reload, such as after choosing a history date, from
                    // appending to the old rows.
                    arrayList.clear();
                    for(KqAttendanceStatisticsPo po:o.getData()){
                        // The branch follows the tab selected when the response arrives. For
                        // example, with two records, index 1 gives four rows (sign-in then
                        // sign-back per record), while index 2 or 3 gives two rows.
                        if(index==1){
                            NewAttend newAttend = new NewAttend();
                            newAttend.setDeparment(po.getDepartmentName());
                            newAttend.setName(po.getEmployeeName());
                            newAttend.setPhoto(po.getHeadPortrait());
                            newAttend.setTime(po.getSignIn());
                            newAttend.setType(po.getInWorkType());
                            // Sign type "1" marks rows built from the sign-in fields; "2" marks
                            // rows built from the sign-back fields.
                            newAttend.setSginType("1");
                            newAttend.setDate(""+po.getDateString());
                            arrayList.add(newAttend);

                            NewAttend newAttend2 = new NewAttend();
                            newAttend2.setDeparment(po.getDepartmentName());
                            newAttend2.setName(po.getEmployeeName());
                            newAttend2.setPhoto(po.getHeadPortrait());
                            newAttend2.setTime(po.getSignBack());
                            newAttend2.setType(po.getBackWorkType());
                            newAttend2.setSginType("2");
                            newAttend2.setDate(""+po.getDateString());
                            arrayList.add(newAttend2);
                        }else if(index==2){
                            NewAttend newAttend3 = new NewAttend();
                            newAttend3.setDeparment(po.getDepartmentName());
                            newAttend3.setName(po.getEmployeeName());
                            newAttend3.setPhoto(po.getHeadPortrait());
                            newAttend3.setTime(po.getSignIn());
                            newAttend3.setType(po.getInWorkType());
                            newAttend3.setSginType("1");
                            newAttend3.setDate(""+po.getDateString());
                            arrayList.add(newAttend3);
                        }else if(index==3){
                            NewAttend newAttend4 = new NewAttend();
                            newAttend4.setDeparment(po.getDepartmentName());
                            newAttend4.setName(po.getEmployeeName());
                            newAttend4.setPhoto(po.getHeadPortrait());
                            newAttend4.setTime(po.getSignBack());
                            newAttend4.setType(po.getBackWorkType());
                            newAttend4.setSginType("2");
                            newAttend4.setDate(""+po.getDateString());
                            arrayList.add(newAttend4);
                        }
                    }
                    ada.notifyDataSetChanged();
                }
            }
        },new SubscriberOnErrorListener() {
            // Failures are ignored here, so the list keeps its previous rows and list keeps its
            // previous data.
            @Override
            public void OnError(Throwable e) {

            }
        },true,""),empId,StartTime,endTime);
    }

    private void initAdapater() {
        arrayList=new ArrayList();
        ada=new AdminAttedAdapater(mContext,arrayList,R.layout.item_adminattend);
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(ada);
    }

    /**
     * Sets index before calling notifys, so both the rebuilt rows and any later load follow the
     * new tab; the chosen label turns black and the other two grey.
     */
    @OnClick({R.id.tv_all,R.id.tv_signIn,R.id.tv_signBack})
    public void CLick(View view){
        switch (view.getId()){
            case R.id.tv_all:
                index=1;
                all.setTextColor(Color.parseColor("#000000"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#999999"));
                notifys(index);
                break;
            case R.id.tv_signIn:
                index=2;
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#000000"));
                signBack.setTextColor(Color.parseColor("#999999"));
                notifys(index);
                break;
            case R.id.tv_signBack:
                index=3;
                all.setTextColor(Color.parseColor("#999999"));
                signIn.setTextColor(Color.parseColor("#999999"));
                signBack.setTextColor(Color.parseColor("#000000"));
                notifys(index);
                break;
        }
    }

    /**
     * Rebuilds arrayList from the cached list with the same per-tab mapping as the load callback.
     * Keep the two in step when the row fields change, or switching tabs would show different rows
     * than a fresh load does.
     */
    private void notifys(int index) {
        // nothing loaded yet
        if(list==null){
            return;
        }
        // Cleared in place because the adapter holds this same list object.
        arrayList.clear();
        for(KqAttendanceStatisticsPo po:list){
            if(index==1){
                NewAttend newAttend = new NewAttend();
                newAttend.setDeparment(po.getDepartmentName());
                newAttend.setName(po.getEmployeeName());
                newAttend.setPhoto(po.getHeadPortrait());
                newAttend.setTime(po.getSignIn());
                newAttend.setType(po.getInWorkType());
                newAttend.setSginType("1");
                newAttend.setDate(""+po.getDateString());
                arrayList.add(newAttend);

                NewAttend newAttend2 = new NewAttend();
                newAttend2.setDeparment(po.getDepartmentName());
                newAttend2.setName(po.getEmployeeName());
                newAttend2.setPhoto(po.getHeadPortrait());
                newAttend2.setTime(po.getSignBack());
                newAttend2.setType(po.getBackWorkType());
                newAttend2.setSginType("2");
                newAttend2.setDate(""+po.getDateString());
                arrayList.add(newAttend2);
            }else if(index==2){
                NewAttend newAttend3 = new NewAttend();
                newAttend3.setDeparment(po.getDepartmentName());
                newAttend3.setName(po.getEmployeeName());
                newAttend3.setPhoto(po.getHeadPortrait());
                newAttend3.setTime(po.getSignIn());
                newAttend3.setType(po.getInWorkType());
                newAttend3.setSginType("1");
                newAttend3.setDate(""+po.getDateString());
                arrayList.add(newAttend3);
            }else if(index==3){
                NewAttend newAttend4 = new NewAttend();
                newAttend4.setDeparment(po.getDepartmentName());
                newAttend4.setName(po.getEmployeeName());
                newAttend4.setPhoto(po.getHeadPortrait());
                newAttend4.setTime(po.getSignBack());
                newAttend4.setType(po.getBackWorkType());
                newAttend4.setSginType("2");
                newAttend4.setDate(""+po.getDateString());
                arrayList.add(newAttend4);
            }
        }
        // One notify redraws the whole list after it has been rebuilt.
        ada.notifyDataSetChanged();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_adminpeopledetails;
    }
    /**
     * Only reachable through the history button, which setupView adds only when no range came in
     * the intent; the dialog is built once and reused.
     */
    private void showTime() {
        if (dateSelect == null) {
            dateSelect = new DateSelect(mContext, true, true, true, false, false, false);
            dateSelect.show();
        } else {
            dateSelect.show();
        }
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void conmitClick(Date string) {
                // The picked date replaces both bounds; the reload keeps the current tab because
                // the callback still reads index.
                StartTime = DateUtil.getMin(string);
                endTime = DateUtil.getMax(string);
                getContent();
            }
        });
    }

}
