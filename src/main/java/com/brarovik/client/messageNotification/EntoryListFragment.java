/*
 * Loads the pending user list and changes a user's state when an approval is made. Approval
 * requests arrive as AdminUserUpdateBean events on EventBus rather than as direct calls.
 * userUpdate sends the id and state through NetworkManager.AdminUsetUpdate and, on success,
 * reloads this list and posts EntoryHistory so EntoryHistoryFragment reloads too. The load path
 * mirrors the history fragment: one request, then exactly one of the list, no-data or error views
 * is shown, and tapping a row opens StaffDetailsActivity.
 */
package com.brarovik.client.messageNotification;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.AdminUserUpdateBean;
import com.brarovik.client.EventBean.EntoryHistory;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.SysEntoryAdapater;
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

public class EntoryListFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List list = new ArrayList();

    @Override
    protected int setLayout() {
        // The subscription made here stays active until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        return R.layout.fragment_entory_list;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this fragment during the
        // rest of its teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof AdminUserUpdateBean) {
            AdminUserUpdateBean updateBean = (AdminUserUpdateBean) obj;
            userUpdate(updateBean.getId(), updateBean.getState());
        }
    }

    @Override
    protected void setupView() {
        initList();
    }

    @OnClick(R.id.re_flush)
    public void click() {
        initList();
    }

    private void initList() {

        // This is the same request and view handling as EntoryHistoryFragment, except for the
        // trailing arguments "4", 1, 10 passed to findUser and the item layout used in setList.
        NetworkManager.getInstance().findUser(new ProgressSubscriber<NetworklResult<List<userResulet>>>(mContext, new SubscriberOnNextListener<NetworklResult<List<userResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<userResulet>> result) {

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
        }, false, "加载中"), "4", 1, 10);
    }

    private void setList(final List<userResulet> list) {

        // A fresh adapter and layout manager replace the previous rows on each load, and taps read
        // from the captured list, so position matches those rows.
        SysEntoryAdapater adapater = new SysEntoryAdapater(getContext(), list, R.layout.item_entory_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), StaffDetailsActivity.class);
                intent.putExtra("employeeId", list.get(position).getId());
                startActivity(intent);
            }
        });
    }


    private void userUpdate(String id, String state) {

        // The boolean passed to ProgressSubscriber here is true, unlike in the list loads, and the
        // id and state go to AdminUsetUpdate unchanged.
        NetworkManager.getInstance().AdminUsetUpdate(new ProgressSubscriber<NetworklResult<Object>>(mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> result) {
                // The reload and the EntoryHistory post keep both pages in step: this list is
                // fetched again, and the history fragment's subscriber reloads its own list.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    initList();
                    EventBus.getDefault().post(new EntoryHistory());
                } else {
                    // Non-success codes show the server's message; thrown errors are handled by
                    // OnError below, which shows a message and reloads the list.
                    toastMessage(result.getMessage());
                }
            }
        }, new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                toastMessage("操作失败");
                initList();
            }
        }, true, "加载中"), id, state);
    }

}
