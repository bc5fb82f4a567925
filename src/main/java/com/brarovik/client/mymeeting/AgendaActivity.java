/*
 * Shows the meeting schedule for a time range as a list. setupView configures the toolbar, sets
 * the range from today's local midnight to three days later, and fetches. The toolbar's date icon
 * lets the user pick a new range, which triggers another fetch. getMeetingSchedule reads the
 * shared startTime and endTime fields, passes 1 and 1000 with them, and on return code 600 refills
 * list and installs a new adapter; on failure it shows the error view.
 */
package com.brarovik.client.mymeeting;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.ScheduleMeetingAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateRangeSelect;
import com.brarovik.client.view.EmptyErrorRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 会议日程页
 */
public class AgendaActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    EmptyErrorRecyclerView agendaList;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful fetch, and
     * setupView replaces it with a new empty list.
     */
    private List<MtOrderReviewPo> list = new ArrayList<>();
    /**
     * Range bounds in epoch milliseconds, written by setupView and by the date dialog and read
     * when each request is built.
     */
    private long startTime = 0;
    private long endTime = 0;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        customToolBar.setRightIcon(R.drawable.date);
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap of the date icon.
                DateRangeSelect dateRangeSelect = new DateRangeSelect(mContext, true, true, true, true, true, true);
                dateRangeSelect.show();
                dateRangeSelect.setOnClick(new DateRangeSelect.submitClick() {
                    @Override
                    public void conmitClick(int lableType, Date startDate, Date endDate) {
                        // Only a selection reported with lableType 1 changes the range and
                        // refetches; other types are ignored and keep the current range.
                        if (lableType == 1) {
                            startTime = startDate.getTime();
                            endTime = endDate.getTime();
                            getMeetingSchedule();
                        }
                    }
                });

            }
        });

        customToolBar.setTitle("会议日程");
        list = new ArrayList<>();

        // Truncates the current local time to the start of the day, so any moment today becomes
        // today's 00:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
        // 3*24*3600 is 259200 as an int, and multiplying by 1000L gives the long 259200000 ms. The
        // default window is therefore exactly three days from midnight, with no int overflow.
        endTime = startTime + (3 * 24 * 3600 * 1000L);

        getMeetingSchedule();
    }

    private void getMeetingSchedule() {
        SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderReviewPo>> dataBean) {
                // Responses with any other return code are dropped without feedback, leaving the
                // list as it was.
                if (dataBean.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    // Null data still leaves the list cleared, so the adapter is installed with no
                    // rows and the no-data view is registered.
                    if (dataBean.getData() != null) {
                        list.addAll(dataBean.getData()); //预约列表信息

                    }
                    // A new adapter and layout manager are built for every response instead of
                    // notifying an existing adapter.
                    ScheduleMeetingAdapater scheduleMeetingAdapater = new ScheduleMeetingAdapater(mContext, list, R.layout.item_my_schedule_meeting);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    agendaList.setLayoutManager(layoutManager);
                    agendaList.setEmptyView(noDataRl);
                    agendaList.setAdapter(scheduleMeetingAdapater);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // The error view is set only on this path, while the no-data view is set only on
                // success.
                agendaList.setErrorView(errorRl);
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // Passes 1 and 1000 together with the current range bounds.
        NetworkManager.getInstance().meetingSchedule(subscriber, 1, 1000, startTime, endTime);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_agenda;
    }

}
