/*
 * Lists card-replacement requests for an approver and sends approval decisions to the server.
 * setupView first asks the server for the caller's approver record. Only when that list is
 * non-empty does it store the approver type in AdminType and load the request list, so AdminType
 * is set before initList normally runs. Decisions arrive as PatchCardList objects over EventBus
 * and are sent by updateState; on success a PathchCardHistory event is posted and the list is
 * reloaded. The registration made in setLayout is undone in onDestroy.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.PatchCardList;
import com.brarovik.client.EventBean.PathchCardHistory;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.messageNotification.adapater.PatchCardListAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.PatchCardResulet;
import com.brarovik.client.network.bean.publicbean.AdminBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 补卡审核
 */

public class PatchCardListFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List list = new ArrayList();
    /**
     * Approver type taken from the first checkAdmin record and passed as the last argument of
     * searchPatchCard; it stays null until a check succeeds with data, including when the refresh
     * button calls initList first.
     */
    String AdminType;

    @Override
    protected int setLayout() {
        // Paired with the unregister call in onDestroy, so the fragment receives events from when
        // its layout is requested until it is destroyed.
        EventBus.getDefault().register(this);
        return R.layout.fragment_entory_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted event on the main thread and filters by type, so only PatchCardList
     * instances start an approval request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof PatchCardList) {
            updateState((PatchCardList) o);
        }
    }


    @Override
    protected void setupView() {
        getAdminPower();

    }

    private void getAdminPower() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<AdminBean>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminBean>> t) {
                // Only a return code of 600 counts as success; any other code is ignored with no
                // message to the user.
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // An empty approver list means the caller may not approve, so the request list
                    // is never loaded and a permission toast is shown.
                    if (t.getData().size()==0){
                        toastMessage("权限不足，您不是审批人");
                    }else {
                        // Only the first approver record is used, even if the server returns
                        // several.
                        AdminType=t.getData().get(0).getApproverType();
                        initList();
                    }
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("6666", e.toString());
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        };
        NetworkManager.getInstance().checkAdmin(new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, ""));
    }


    /**
     * Bound to the re_flush view by the binding class; it retries the list load with the AdminType
     * already stored, without repeating the approver check.
     */
    @OnClick(R.id.re_flush)
    public void click() {
        initList();
    }

    /**
     * Fetches requests with fixed arguments and the stored AdminType, then shows exactly one of
     * three views: the list, the no-data panel or the error panel.
     */
    private void initList() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<PatchCardResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<PatchCardResulet>> t) {
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Empty data shows the no-data panel and leaves any earlier adapter behind the
                    // hidden list.
                    if (t.getData().size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    } else {
                        setlists(t.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    }

                } else {
                    // A non-600 code is shown the same way as a transport failure in OnError,
                    // through the error panel whose refresh button calls initList again.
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
                error.setVisibility(View.VISIBLE);
            }
        };
        NetworkManager.getInstance().searchPatchCard(new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, ""), "1", 1, 1000,AdminType);

    }

    /**
     * Builds a new adapter and vertical layout manager on every load instead of updating the old
     * ones, so each reload replaces the whole list.
     */
    private void setlists(List list) {
        PatchCardListAdapater adapater = new PatchCardListAdapater(getContext(), list, R.layout.item_patch_card);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
    }

    /**
     * Sends one decision built from the event's employee id, state, request id and content; the
     * response decides whether to refresh or show a toast.
     */
    private void updateState(PatchCardList patchCardList) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> t) {
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // This fragment's onEvent ignores PathchCardHistory, so posting it only
                    // notifies other subscribers and does not loop back here.
                    EventBus.getDefault().post(new PathchCardHistory());
                    initList();
                } else {
                    String str=t.getMessage();
                    // Any server message containing this phrase is shortened to just the phrase;
                    // other messages are shown in full.
                    if (str.contains("补卡次数不足")){
                        ToastUtils.showToast("补卡次数不足");
                    }else {
                        ToastUtils.showToast(str);
                    }
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showToast("网络异常，请稍后重试");
                initList();
            }
        };
        NetworkManager.getInstance().approvalPatchCard(new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, ""), patchCardList.getEmployeeId(), patchCardList.getState(), patchCardList.getId(), patchCardList.getContent());
    }


}
