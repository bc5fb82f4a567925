/*
 * Shows the meeting approval records that have already been handled, fetched with the type
 * argument "2,3". On attach it registers itself with MeetingApprovalActivity as the status
 * listener. setupView builds an empty list and adapter and starts the first load, and the refresh
 * button and each status notice repeat that same load. Each response leaves exactly one of three
 * views visible: the records list, the no-data panel or the error panel.
 */
package com.brarovik.client.messageNotification;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.MeetingHistoryAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批记录
 */

public class MeetingHistoryFragment extends BaseFragment implements MeetingApprovalActivity.OnNoticeMeetingStatusListener {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;

    @BindView(R.id.ll_error)
    LinearLayout error;

    private List<MtOrderReviewPo> list;
    private MeetingHistoryAdapater adapater;

    @Override
    public void onAttach(Context context) {
        // Registration happens only when the host is MeetingApprovalActivity; under any other host
        // the fragment gets no status notices and loads only on setup or refresh.
        if (context instanceof MeetingApprovalActivity)
            ((MeetingApprovalActivity) context).setOnNoticeMeetingStatusListener(this);
        super.onAttach(context);
    }

    @Override
    protected void setupView() {
        // The adapter is handed this same list instance, so later responses refill it in place and
        // then notify the adapter rather than replacing the reference.
        list = new ArrayList<>();
        adapater = new MeetingHistoryAdapater(getContext(), list, R.layout.item_meeting_appoval_history);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        meetingReviewList("2,3");
    }

    @OnClick(R.id.re_flush)
    public void click() {
        meetingReviewList("2,3");
    }

    public void meetingReviewList(String type) {
        SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderReviewPo>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // A successful but empty result shows the no-data panel and leaves the old
                    // rows in list untouched, only hidden; a non-success code shows the error
                    // panel instead.
                    if (listNetworklResult.getData().size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                        // Clear then addAll replaces the rows wholesale, so loading the same
                        // records twice never duplicates them.
                        MeetingHistoryFragment.this.list.clear();
                        MeetingHistoryFragment.this.list.addAll(listNetworklResult.getData());
                        adapater.notifyDataSetChanged();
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
        };
        // Transport failures get the same layout as a non-success return code.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                MeetingHistoryFragment.this.error.setVisibility(View.VISIBLE);
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().meetingReviewList(subscriber, type);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    public void onNoticeMeetingStatus() {
        meetingReviewList("2,3");
    }
}
