/*
 * Lists overtime applications (KqOvertimeApply) in a recycler view. It loads them all when the
 * view is set up and reloads them for each time range the hosting MyApplyActivity reports.
 * onAttach registers the fragment as that activity's overtime date listener, and initAdapter
 * builds the adapter over the fragment's own list before the first request. Both requests pass a
 * ProgressSubscriber to NetworkManager with the fixed arguments 1 and 1000. On a success code the
 * list is refilled and the adapter notified; on error the exception is logged and the error layout
 * attached.
 */
package com.brarovik.client.attendance;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.attendance.adapter.MyOvertimeListAdapter;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.EmptyErrorRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyOvertimeFragment extends BaseFragment implements MyApplyActivity.OnOvertimeDateTimeClickListener {
    @BindView(R.id.recyclerView)
    EmptyErrorRecyclerView recyclerView;

    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;

    @BindView(R.id.rl_error)
    RelativeLayout errorRl;

    /**
     * Backing list shared with the adapter; it is emptied and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    private List<KqOvertimeApply> list;
    private MyOvertimeListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        // Only a MyApplyActivity host receives this fragment as its overtime listener.
        if (context instanceof MyApplyActivity){
            ((MyApplyActivity) context).setOnOvertimeDateTimeClickListener(this);
        }
        super.onAttach(context);
    }

    @Override
    protected void setupView() {
        initAdapter();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MyOvertimeListAdapter(mContext, list, R.layout.item_my_overtime_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setEmptyView(noDataRl);
        recyclerView.setAdapter(adapter);
        // The first load runs as part of view setup, so each new view starts with the unfiltered
        // list.
        selectOvertime();
    }

    private void selectOvertime(){
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqOvertimeApply>>>() {
            @Override
            public void onNext(NetworklResult<List<KqOvertimeApply>> result) {
                // Responses with any other code are dropped, leaving the list untouched.
                if (result.getRetCode()== NetworkConstants.CODE_SUCCESS){
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // Logged and shown as the error layout; rows already in the list are kept.
                recyclerView.setErrorView(errorRl);
            }
        };
        ProgressSubscriber<NetworklResult<List<KqOvertimeApply>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().selectOvertime(subscriber,1, 1000);
    }

    /**
     * Loads overtime applications for the given time range.
     */
    private void selectOvertimeByTime(long startTime,long endTime){
        // Built the same way as in selectOvertime; only the request differs by carrying the range,
        // and its result overwrites whatever the list held.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<KqOvertimeApply>>>() {
            @Override
            public void onNext(NetworklResult<List<KqOvertimeApply>> result) {
                if (result.getRetCode()== NetworkConstants.CODE_SUCCESS){
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                recyclerView.setErrorView(errorRl);
            }
        };
        ProgressSubscriber<NetworklResult<List<KqOvertimeApply>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().selectOvertimeByTime(subscriber,startTime, endTime, 1, 1000);
    }

    @Override
    protected int setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void onDateTimeSelected(long startTime, long endTime) {
        selectOvertimeByTime(startTime, endTime);
    }
}
