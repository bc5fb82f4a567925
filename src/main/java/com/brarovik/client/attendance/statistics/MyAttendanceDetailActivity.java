/*
 * Lists one employee's attendance records for the type and time range passed in the Intent. The
 * toolbar's "历史" button lets the user pick another day. setupView reads the extras, works out the
 * employee id and sets the layout manager, then calls getAttendanceList. That method asks
 * NetworkManager for the records. On return code 600 it turns each record into a sign-in row and a
 * sign-back row for the adapter. showTime overwrites startTime and endTime with the chosen day's
 * bounds and calls getAttendanceList again, so type and employeeId keep the values from the first
 * load.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.attendance.bean.NewAttend;
import com.brarovik.client.attendance.statistics.adapater.AdminAttedAdapater;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的考勤统计详情界面
 */

public class MyAttendanceDetailActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    private DateSelect dateSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdminAttedAdapater adapter;
    private String type;
    /**
     * Sent with every request and set only once, in setupView.
     */
    private String employeeId = "";
    /**
     * These bounds, in milliseconds, are read from the Intent and default to 0 when an extra is
     * missing; showTime later replaces both with a single chosen day.
     */
    private long startTime;
    private long endTime;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_attendance_detail;
    }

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
        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTime();
            }
        });

        Intent intent=getIntent();
        // type is passed to the request unchanged, including when the extra is absent.
        type=intent.getStringExtra("type");
        startTime=intent.getLongExtra("startTime",0);
        endTime=intent.getLongExtra("endTime",0);
        UserInfoManager instance = UserInfoManager.getInstance();
        UserInfo userInfo = instance.getUserInfo();
        List<BaseComEmployees> baseComEmployees = userInfo.getUserDetails().getBaseComEmployees();
        // When the user has employee records, the one at the index saved under "sp_user_index"
        // (default 0) gives the id; otherwise the id from the user details is used.
        if (baseComEmployees.size()>0){
            employeeId = baseComEmployees.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();
        }else {
            employeeId=userInfo.getUserDetails().getId();
        }
        // The layout manager is set before any adapter, so the adapter set later in onNext can lay
        // out its rows at once.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        getAttendanceList();
    }
    private void getAttendanceList() {
            SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<NetworklResult<List<KqAttendanceStatisticsPo>>>(){
                @Override
                public void onNext(NetworklResult<List<KqAttendanceStatisticsPo>> listNetworklResult) {
                    // Only return code 600 rebuilds the list; other codes leave the current rows
                    // as they are and show nothing.
                    if (listNetworklResult.getRetCode()==NetworkConstants.CODE_SUCCESS){
                        List<KqAttendanceStatisticsPo> kqAttendanceList = listNetworklResult.getData();
                        List<NewAttend> dataList = new ArrayList<>();
                        // Each record gives two rows in order, sign-in (sgin type "1") then
                        // sign-back ("2"), with the same name, department, photo and date; 3
                        // records give 6 rows.
                        for (int i=0;i<kqAttendanceList.size();i++){
                            KqAttendanceStatisticsPo kqAttendanceStatisticsPo = kqAttendanceList.get(i);
                            NewAttend my1 = new NewAttend();
                            my1.setDeparment( kqAttendanceStatisticsPo.getDepartmentName());
                            my1.setName(kqAttendanceStatisticsPo.getEmployeeName());
                            my1.setPhoto(kqAttendanceStatisticsPo.getHeadPortrait());
                            my1.setTime(kqAttendanceStatisticsPo.getSignIn());
                            my1.setType(kqAttendanceStatisticsPo.getInWorkType());
                            my1.setSginType("1");
                            // Concatenating with an empty string turns the value into a String; a
                            // null reference becomes the text "null".
                            my1.setDate(kqAttendanceStatisticsPo.getDateString()+"");
                            dataList.add(my1);
                            NewAttend my2 = new NewAttend();
                            my2.setDeparment( kqAttendanceStatisticsPo.getDepartmentName());
                            my2.setName(kqAttendanceStatisticsPo.getEmployeeName());
                            my2.setPhoto(kqAttendanceStatisticsPo.getHeadPortrait());
                            my2.setTime(kqAttendanceStatisticsPo.getSignBack());
                            my2.setType(kqAttendanceStatisticsPo.getBackWorkType());
                            my2.setSginType("2");
                            my2.setDate(kqAttendanceStatisticsPo.getDateString()+"");
                            dataList.add(my2);
                        }
                        // A new adapter is made for each response, so a reload replaces the whole
                        // list instead of adding to it.
                        adapter=new AdminAttedAdapater(mContext,dataList,R.layout.item_adminattend);
                        recyclerView.setAdapter(adapter);

                    }
                }
            };
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are only logged, and the list keeps its earlier rows.
                LogUtils.e(e.toString());
            }
        };
        // The subscriber carries both listeners into the request, which passes its result to
        // onNext or its failure to OnError.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(mContext, subscriberOnNextListener,subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().findMyAttendanceByType(progressSubscriber,type,employeeId,startTime,endTime,"");
    }
    private void showTime() {
        dateSelect = new DateSelect(mContext, true, true, false, false, false, false);
        dateSelect.show();
        // The listener is registered after show() and runs when the user confirms a date.
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            public void conmitClick(Date time) {
                Calendar c=Calendar.getInstance();
                c.setTime(time);
                // Any time on the chosen day gives startTime at 00:00:00.000 and endTime at
                // 23:59:59.999 of that day, in the device's default time zone. That is 86,399,999
                // ms apart, which covers the whole day.
                c.set(Calendar.HOUR_OF_DAY,0);
                c.set(Calendar.MINUTE,0);
                c.set(Calendar.SECOND,0);
                c.set(Calendar.MILLISECOND,0);
                startTime = c.getTimeInMillis();

                c.set(Calendar.HOUR_OF_DAY,23);
                c.set(Calendar.MINUTE,59);
                c.set(Calendar.SECOND,59);
                c.set(Calendar.MILLISECOND,999);
                endTime = c.getTimeInMillis();
                // The query runs again for the new day, with the same type and employeeId.
                getAttendanceList();
            }
        });
    }
}
