/*
 * Shows meetings awaiting approval, loaded with type "1", and lets the user approve or refuse each
 * one. setupView creates the shared list and adapter, installs the approve and refuse callbacks,
 * and starts the first load; the refresh button reloads. Approving submits at once, while refusing
 * opens a dialog that demands a reason before submitting. After any successful submission the
 * pending list is reloaded and the optional OnMeetingStatusChangedListener is told, so another
 * screen can refresh too.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.messageNotification.adapater.MeetingListAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingListFragment extends BaseFragment {
    private List<MtOrderReviewPo> list;
    private MeetingListAdapater adapater;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    /**
     * Optional. It stays null until setOnMeetingStatusChangedListener is called, and a null value
     * simply skips the notice after a review.
     */
    private OnMeetingStatusChangedListener onMeetingStatusChangedListener;

    @Override
    protected void setupView() {
        list = new ArrayList<>();
        // The adapter shares this list, so reloads refill it in place and then notify the adapter.
        adapater = new MeetingListAdapater(getContext(), list, R.layout.item_meeting_appoval);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnMeetingReviewClickListener(new MeetingListAdapater.OnMeetingReviewClickListener() {
            @Override
            public void approveMeeting(int position) {
                // Status "1" marks approval and needs no reason, so an empty reason string is
                // sent. The position indexes the shared list, so it must still match the rows the
                // adapter is showing.
                meetingReviewOrder(list.get(position).getOnceId(), "1", "");
            }

            @Override
            public void refuseMeeting(int position) {
                // The dialog is shown before its listeners are set; the OK and cancel handlers
                // capture it to read its text and to dismiss it.
                UIEditAlertDialog alertDialog = new UIEditAlertDialog(mContext);
                alertDialog.show();
                alertDialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View view) {
                        // An empty reason shows a toast and returns without dismissing, so the
                        // user can type one and press OK again.
                        if (alertDialog.getContent().length() == 0) {
                            Toast.makeText(mContext, "请输入原因", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A true result blocks the input and shows the no-emoji message.
                        if (containsEmoji(alertDialog.getContent())) {
                            ToastUtils.showToast("不支持输入表情");
                            return;
                        }
                        // The dialog is closed only after both checks pass, and then the refusal,
                        // status "2", is sent with the typed reason.
                        alertDialog.dismiss();
                        meetingReviewOrder(list.get(position).getOnceId(), "2", alertDialog.getContent());
                    }
                });
                alertDialog.setAlertCanleClickListenerClickListener(new UIEditAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        meetingReviewList("1");
    }

    @OnClick(R.id.re_flush)
    public void click() {
        meetingReviewList("1");
    }

    public void setOnMeetingStatusChangedListener(OnMeetingStatusChangedListener onMeetingStatusChangedListener) {
        this.onMeetingStatusChangedListener = onMeetingStatusChangedListener;
    }

    /**
     * Fetches review orders of the given type through NetworkManager and puts the result on
     * screen; every outcome leaves exactly one of the list, the no-data panel and the error panel
     * visible.
     */
    public void meetingReviewList(String type) {
        SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderReviewPo>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // An empty successful result shows the no-data panel without clearing list, so
                    // earlier rows stay in memory while hidden.
                    if (listNetworklResult.getData().size() != 0) {
                        MeetingListFragment.this.list.clear();
                        MeetingListFragment.this.list.addAll(listNetworklResult.getData());
                        adapater.notifyDataSetChanged();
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
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                MeetingListFragment.this.error.setVisibility(View.VISIBLE);
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().meetingReviewList(subscriber, type);
    }

    /**
     * Sends one approve or refuse decision for orderId. status is "1" or "2" as passed by the
     * adapter callbacks, and reason is empty for approvals.
     */
    public void meetingReviewOrder(String orderId, String status, String reason) {
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> object) {
                if (object.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // On success the pending list is fetched again to show the server's current
                    // state, and then the listener hears of the change. A non-success code only
                    // shows the server's message and leaves the list as it is.
                    meetingReviewList("1");
                    if (onMeetingStatusChangedListener != null)
                        onMeetingStatusChangedListener.onMeetingStatusChanged();
                } else {
                    toastMessage(object.getMessage());
                }
            }
        };
        // A transport failure is logged and the user is told.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                toastMessage("提交失败，请检查网络后重试");
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().meetingReviewOrder(subscriber, orderId, status, reason);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    /**
     * Implemented by whoever wants to know that a review was accepted; the fragment calls it after
     * each successful approve or refuse.
     */
    public interface OnMeetingStatusChangedListener {
        void onMeetingStatusChanged();
    }
}
