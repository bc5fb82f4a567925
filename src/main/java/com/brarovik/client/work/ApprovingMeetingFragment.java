/*
 * Lists meetings still waiting for review (status 2) and lets the user pass or refuse each one
 * from its row. A pass or refuse click looks up the row's meeting by position and sends its
 * once-id with status 3 or -1. On success it reloads this list and posts a string event so the
 * reviewed list reloads as well. The list handed to the adapter is the same object that every
 * fetch clears and refills.
 */
package com.brarovik.client.work;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.ApprovingMeetingRecyclerView;
import com.brarovik.client.view.MeetingOnItemClickListener;
import com.brarovik.client.work.adapter.ApprovingMeetingListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待审批会议
 */

public class ApprovingMeetingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    ApprovingMeetingRecyclerView recyclerView;

    private ApprovingMeetingListAdapter adapter;
    private List<MtOrderReviewPo> list;

    @Override
    protected int setContentView() {
        return R.layout.fragment_approving_meeting_list;
    }

    @Override
    protected void setupView() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 10, 10));
        adapter = new ApprovingMeetingListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // Row taps do nothing. Only the pass and refuse buttons act, and they rely on the click
        // position indexing the current contents of list.
        recyclerView.setOnItemClickListener(new MeetingOnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }

            @Override
            public void onPassClick(int pos) {
                MtOrderReviewPo m = list.get(pos);
                pass(m.getOnceId());
            }

            @Override
            public void onRefuseClick(int pos) {
                MtOrderReviewPo m = list.get(pos);
                refuse(m.getOnceId());
            }
        });

        // 待审批,待审批(2)
        getReviewingList();
    }

    @Override
    protected void setMode() {

    }

    public void getReviewingList() {
        ProgressSubscriber<NetworkResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber<NetworkResult<List<MtOrderReviewPo>>>(getContext(), new SubscriberOnNextListener<NetworkResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworkResult<List<MtOrderReviewPo>> listNetworkResult) {
                // Only a response code of 600 replaces the rows; any other code leaves the
                // previous list on screen.
                if (listNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(listNetworkResult.getResp_data());
                    adapter.notifyDataSetChanged();
                }
            }
        }, false, "");
        // Only status 2 is requested, so a reviewed meeting drops out of this list on the next
        // fetch.
        NetworkManager.getInstance().getReviewList(subscriber, "2");
    }

    // 通过、不通过审批
    private void pass(String onceId) {
        ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<NetworkResult<String>>(getActivity(), new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> stringNetworkResult) {
                // The server's message is shown even when the review fails, so the user sees why
                // nothing changed.
                ToastUtil.showToast(stringNetworkResult.getResp_msg());
                if (stringNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    // Reloading here removes the reviewed meeting from the pending list. The
                    // posted string is the exact value the reviewed fragment's subscriber checks
                    // for before it reloads.
                    getReviewingList();
                    EventBus.getDefault().post("update_approve_meeting_list");
                }
            }
        }, true, "");
        // Status 3 marks the meeting as passed, the same code the reviewed list requests.
        NetworkManager.getInstance().reviewOrder(subscriber, onceId, "3");
    }

    private void refuse(String onceId) {
        ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<NetworkResult<String>>(getActivity(), new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> stringNetworkResult) {
                ToastUtil.showToast(stringNetworkResult.getResp_msg());
                if (stringNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    getReviewingList();
                    EventBus.getDefault().post("update_approve_meeting_list");
                }
            }
        }, true, "");
        // This is the same as pass except for status -1, which the reviewed list also requests as
        // not passed.
        NetworkManager.getInstance().reviewOrder(subscriber, onceId, "-1");
    }
}
