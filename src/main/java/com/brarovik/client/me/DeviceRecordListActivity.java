/*
 * Shows one employee's device operation records for a single day in a vertical RecyclerView.
 * setupView works out which employee to query, then calls initAdapter, which sets today's bounds
 * and binds an empty list, and then runs the first fetch. The toolbar's right-hand action opens a
 * date picker; a picked date resets startTime and endTime and fetches again. Each response
 * replaces the shared list's contents in place and refreshes the adapter.
 */
package com.brarovik.client.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.DeviceRecordListAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DevRecord;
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

public class DeviceRecordListActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initAdapter and handed to the adapter; deviceRecordList only clears and refills
     * it, and never reassigns it.
     */
    private List<DevRecord> list;

    private DeviceRecordListAdapter adapter;

    /**
     * Stays "" until setupView resolves it; it is sent as the employee argument of every record
     * query.
     */
    private String employeeId = "";

    /**
     * startTime and endTime are epoch milliseconds bounding one local calendar day, 00:00:00.000
     * to 23:59:59.999. initAdapter sets them to today and the picker callback replaces them.
     */
    private long startTime;

    private long endTime;

    /**
     * Created lazily on the first tap of the right-hand toolbar action and reused afterwards.
     */
    private DateSelect dateSelect;

    @Override
    protected int setLayout() {
        return R.layout.activity_device_record_list;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("操作日志");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });

        // When the user has company employee entries, the id is taken from the entry at the index
        // stored under "sp_user_index" (default 0); otherwise the user details id is used. For
        // example, with two entries and a stored index of 1, the second entry's id is used. The
        // stored index must be below the list size, or get throws IndexOutOfBoundsException.
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        List<BaseComEmployees> employeesList = userInfo.getUserDetails().getBaseComEmployees();
        if (employeesList.size() > 0) {
            employeeId = employeesList.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();
        } else {
            employeeId = userInfo.getUserDetails().getId();
        }

        // Must run before deviceRecordList, because the fetch reads startTime and endTime, and its
        // callback writes into list and adapter, all of which initAdapter creates.
        initAdapter();

        deviceRecordList();
    }

    private void initAdapter() {
        // Both bounds come from the same Calendar in the default time zone. Called at 14:30, this
        // gives today 00:00:00.000 and today 23:59:59.999, a span of 86,399,999 ms.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        endTime = calendar.getTimeInMillis();

        adapter = new DeviceRecordListAdapter(mContext, list = new ArrayList<DevRecord>(), false, R.layout.item_device_record_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    //设备操作记录列表
    private void deviceRecordList() {
        // The stored records are replaced only when retCode equals 600. Any other code leaves the
        // previously shown records untouched.
        SubscriberOnNextListener<NetworklResult<List<DevRecord>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<DevRecord>>>() {
            @Override
            public void onNext(NetworklResult<List<DevRecord>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(listNetworklResult.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // Failures are only logged, so the list keeps its previous contents.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<DevRecord>>> subscriber = new ProgressSubscriber<NetworklResult<List<DevRecord>>>(mContext, onNextListener, onErrorListener, true, "");
        // The query passes the resolved employeeId and the current day bounds; it is repeated
        // unchanged every time a date is picked.
        NetworkManager.getInstance().deviceRecordList(subscriber, employeeId, "", startTime, endTime);
    }

    private void showTime() {
        if (dateSelect == null) {
            dateSelect = new DateSelect(mContext, true, true, true, false, false, false);
            dateSelect.show();
        } else {
            dateSelect.show();
        }
        // A new listener is set every time the picker is shown.
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            public void conmitClick(Date str) {
                // Only the calendar day of the picked Date is kept. A pick at 09:15 becomes that
                // day's 00:00:00.000 to 23:59:59.999, and the records are then fetched again and
                // replace the current list.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(str);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                endTime = calendar.getTimeInMillis();
                deviceRecordList();
            }
        });
    }
}
