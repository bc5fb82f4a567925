/*
 * Loads a list of users from the server through NetworkManager.findUser and shows it in a
 * RecyclerView, or shows a no-data or error panel instead. initList runs on setup, on the refresh
 * button, and whenever an EntoryHistory event is posted. EntoryListFragment posts that event after
 * a successful approval update, so this page refreshes after an action taken on the other page.
 * Each successful non-empty load builds a new adapter whose item taps open StaffDetailsActivity
 * for the tapped user.
 */
package com.brarovik.client.messageNotification;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.EntoryHistory;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.SysHistoryAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.userResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntoryHistoryFragment extends BaseFragment {

    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;

    List list = new ArrayList();

    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    protected void setupView() {
        // Registered in setupView and unregistered in onDestroy, so events can arrive while the
        // view is gone; initList then fills the views it last had.
        EventBus.getDefault().register(this);
        initList();
    }

    @OnClick(R.id.re_flush)
    public void click() {
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the parameter is Object, EventBus delivers every posted event here on the main
     * thread; only EntoryHistory triggers a reload, and every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof EntoryHistory) {
            initList();
        }

    }

    private void initList() {

        // The request otherwise matches EntoryListFragment's, which passes "4", 1, 10 where this
        // one passes "23", 1, 1000.
        NetworkManager.getInstance().findUser(new ProgressSubscriber<NetworklResult<List<userResulet>>>(mContext, new SubscriberOnNextListener<NetworklResult<List<userResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<userResulet>> result) {

                // Exactly one of the three views is visible after each response: the list for a
                // successful non-empty result, the no-data panel for a successful empty one, and
                // the error panel for a non-success code or a thrown error.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getData().size() != 0) {
                        setList(result.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        }, false, "加载中"), "23", 1, 1000);
    }

    /**
     * Each call replaces the adapter and layout manager, so the RecyclerView shows only the latest
     * load.
     */
    private void setList(final List<userResulet> list) {

        SysHistoryAdapater adapater = new SysHistoryAdapater(getContext(), list, R.layout.item_entory_history_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StaffDetailsActivity.class);
                // The list parameter is captured here, so position indexes the rows this adapter
                // was built from, not the list field.
                intent.putExtra("employeeId", list.get(position).getId());
                startActivity(intent);
            }
        });
    }


}
