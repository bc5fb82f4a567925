/*
 * Lists employees with their attendance for an administrator, and tapping one opens that person's
 * detail screen. The period comes from the "date" extra: "month" uses the bounds of the current
 * month, and "year" sends zeros with a time of "4". The toolbar's right button picks a month and
 * reloads the list. startTime and endTime are shared by the request and by the item click, so a
 * detail screen always gets the range set last, even if that range's list has not arrived yet.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.attendance.statistics.adapater.AdminAttedStaffAdapater;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.AdminEmp;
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

public class AdminStaffListActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    /**
     * Created on the first tap of the history button and reused after that.
     */
    DateSelect dateSelect;

    AdminAttedStaffAdapater ada;
    /**
     * The adapter keeps this same list. getContent changes it in place and then notifies the
     * adapter, so assigning a new list here would break that link.
     */
    ArrayList<AdminEmp> arrayList;

    /**
     * Both are 0 in year mode. Otherwise they hold the values DateUtil returns for a month's
     * beginning and end.
     */
    long startTime;
    long endTime;
    /**
     * This is "" in month mode and "4" in year mode. Picking a month in showTime sets it to "",
     * so that month is sent as a month request.
     */
    String time;

    @Override
    protected int setLayout() {
        return R.layout.activity_adminstaff;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("员工列表");
        customToolBar.setRightText("历史");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });

        // The adapter and list must exist before getContent, because onNext writes into arrayList.
        initAdapater();
        String month=getIntent().getStringExtra("date");
        // The "date" extra must be present, since getStringExtra gives null and equals would then
        // throw. Any other value leaves both times at 0 and time null.
        if(month.equals("month")){
            startTime=DateUtil.getMonthBegin(new Date());
            endTime=DateUtil.getMonthEnd(new Date());
            time="";
        }else if(month.equals("year")){
            startTime=0;
            endTime=0;
            time="4";
        }
        getContent();
    }

    private void initAdapater() {
        arrayList = new ArrayList<>();
        ada = new AdminAttedStaffAdapater(mContext, arrayList, R.layout.item_adminattendstaff);
        LinearLayoutManager manager = new LinearLayoutManager(AdminStaffListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(ada);

        ada.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AdminAttendPeopleDetailsActivity.class);
                intent.putExtra("start",startTime);
                intent.putExtra("end",endTime);
                // position indexes arrayList, which is the adapter's own data, so it matches the
                // row the user tapped.
                intent.putExtra("empId",arrayList.get(position).getEmployeeId());
                startActivity(intent);
            }
        });
    }


    /**
     * Sends the current startTime, endTime and time. A failure goes to the empty OnError, so the
     * list keeps its previous rows.
     */
    private void getContent() {
        NetworkManager.getInstance().adminFindEmpMonth(new ProgressSubscriber(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminEmp>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminEmp>> o) {
                // Only retCode 600 replaces the rows. Clearing first means a response with fewer
                // employees drops the stale ones, and a null data list would throw in addAll.
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    arrayList.clear();
                    arrayList.addAll(o.getData());
                    ada.notifyDataSetChanged();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, ""), startTime, endTime, time);
    }


    private void showTime() {
        // The dialog is reused, so the fields it was built with apply to every later show.
        if (dateSelect == null) {
            dateSelect = new DateSelect(mContext, true, true, false, false, false,false);
            dateSelect.show();
        } else {
            dateSelect.show();
        }
        // The submit handler is set again on every tap, after show, and it captures this
        // activity's fields.
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void conmitClick(Date date) {
                // For example, picking any day in March sets the range to DateUtil's start and end
                // of March and then reloads the list for that range.
                startTime = DateUtil.getMonthBegin(date);
                endTime = DateUtil.getMonthEnd(date);
                time = "";
                getContent();
            }
        });
    }
}
