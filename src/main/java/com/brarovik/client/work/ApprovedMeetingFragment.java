/*
 * Shows meetings whose review is finished, fetched from the review list endpoint with the
 * not-passed and passed status codes. It subscribes to an event-bus string, so this list reloads
 * too when the pending fragment passes or refuses a meeting. The list object given to the adapter
 * is cleared and refilled in place on each successful response.
 */
package com.brarovik.client.work;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.work.adapter.ApprovedMeetingListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已审批会议列表
 */

public class ApprovedMeetingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Gson gson;
    private List<MtOrderReviewPo> list;
    private ApprovedMeetingListAdapter adapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_approved_meeting_list;
    }

    @Override
    protected void setupView() {
        list = new ArrayList<MtOrderReviewPo>();

        // Registration here is paired with the unregister in onDestroy. Without it, the update
        // subscriber would never receive the refresh string.
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 10, 10));
        adapter = new ApprovedMeetingListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

        // 已审批,不通过(-1)、通过(3)
        getReviewedList();
    }

    @Override
    protected void setMode() {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(String s) {
        // Any other posted string is ignored. Only this exact value, which the pending fragment
        // posts after a successful review, triggers a reload.
        if (s != null && s.equals("update_approve_meeting_list")) {
            getReviewedList();
        }
    }

    public void getReviewedList() {
        ProgressSubscriber<NetworkResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber<NetworkResult<List<MtOrderReviewPo>>>(getContext(), new SubscriberOnNextListener<NetworkResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworkResult<List<MtOrderReviewPo>> listNetworkResult) {
                // Results are applied only when the response code equals 600; with any other code
                // the current rows stay as they were.
                if (listNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(listNetworkResult.getResp_data());
                    adapter.notifyDataSetChanged();
                }
            }
        }, false, "");
        // Both finished statuses are requested in one call by joining them with a comma.
        NetworkManager.getInstance().getReviewList(subscriber, "-1,3");
    }
}
