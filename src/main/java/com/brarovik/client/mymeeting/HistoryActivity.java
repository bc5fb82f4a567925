/*
 * Shows a list of past meetings. setupView sets up the toolbar and calls initList. initList sends
 * one history request and, when the response code is 600, passes the data to setList to build the
 * adapter. Errors are only logged, so the list stays without an adapter on failure.
 */
package com.brarovik.client.mymeeting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.HistoryRecyAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MetingHistorySesulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

import java.util.List;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    RecyclerView historyList;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.mipmap.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        customToolBar.setTitle("历史纪录");

        initList();
    }

    private void initList() {
        SubscriberOnNextListener<NetworklResult<List<MetingHistorySesulet>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<MetingHistorySesulet>>>() {
            @Override
            public void onNext(NetworklResult<List<MetingHistorySesulet>> dataBean) {
                // Any other return code leaves the list without an adapter and gives no feedback.
                if (dataBean.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // The data goes to setList as is, and setList builds a new adapter from it
                    // each time.
                    setList(dataBean.getData());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // No error view is shown; the failure only reaches the log.
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<MetingHistorySesulet>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // The arguments 1 and 10 and the fixed string are passed unchanged on every load.
        NetworkManager.getInstance().searchMeetingHistory(subscriber, 1, 10, "3366");
    }

    /**
     * Replaces any previous adapter and layout manager with new ones built around the given list.
     */
    private void setList(List<MetingHistorySesulet> list) {
        HistoryRecyAdapater historyRecyAdapater = new HistoryRecyAdapater(HistoryActivity.this, list, R.layout.item_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        historyList.setLayoutManager(layoutManager);
        historyList.setAdapter(historyRecyAdapater);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_history;
    }

}
