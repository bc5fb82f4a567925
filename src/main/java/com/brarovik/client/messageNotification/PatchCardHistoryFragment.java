/*
 * Shows the patch-card history list to approvers. setupView first asks the server whether the user
 * is an approver. An empty answer shows a toast and stops; otherwise the first entry's approver
 * type is stored and the list is fetched. Each fetch shows exactly one of the list, the no-data
 * panel or the error panel. Later reloads come from the refresh control and from PathchCardHistory
 * events on the EventBus, which the fragment receives from setupView until onDestroy.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.PathchCardHistory;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.PatchCardHistoryListAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.PatchCardResulet;
import com.brarovik.client.network.bean.publicbean.AdminBean;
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

public class PatchCardHistoryFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    List list = new ArrayList<>();
    /**
     * Set only when the approver check succeeds with at least one entry; null until then.
     */
    String AdminType;


    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    protected void setupView() {
        getAdminPower();
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    private void getAdminPower() {
        NetworkManager.getInstance().checkAdmin(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminBean>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminBean>> adminBeanList) {
                // A non-success code changes none of the three panels and never loads the list.
                if (adminBeanList.getRetCode()== NetworkConstants.CODE_SUCCESS){
                    // An empty approver list means the user is not an approver; the toast says so
                    // and no list request is sent.
                    if (adminBeanList.getData().size()==0){
                        toastMessage("权限不足，您不是审批人");
                        return;
                    }
                    // Only the first entry's approver type is used, even if several entries are
                    // returned.
                    AdminType = adminBeanList.getData().get(0).getApproverType();
                    initList();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable error) {
                Log.e("6666", error.toString());
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                // The outer-class qualifier is needed because the parameter named error hides the
                // fragment's error panel field.
                PatchCardHistoryFragment.this.error.setVisibility(View.VISIBLE);
            }
        }, false, ""));

    }

    @OnClick(R.id.re_flush)
    public void click() {
        // A refresh before the approver check completes passes AdminType as null; searchPatchCard
        // does not send it.
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Object parameter makes this method receive every posted event, which is then filtered by
     * type. ThreadMode.MAIN runs initList's view changes on the UI thread whichever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

        if (event instanceof PathchCardHistory) {
            initList();
        }
    }

    private void initList() {
        // Each call sends a fresh request. A non-success code shows the error panel, a non-empty
        // list shows the list, and an empty list shows the no-data panel; for example, a success
        // response with 0 items leaves only the no-data panel visible.
        NetworkManager.getInstance().searchPatchCard(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<PatchCardResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<PatchCardResulet>> approvalsMessage) {
                if (approvalsMessage.getRetCode() != NetworkConstants.CODE_SUCCESS) {
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                } else {
                    // getData() must be non-null on a success code, since size() is called on it
                    // directly.
                    if (approvalsMessage.getData().size() != 0) {
                        setlists(approvalsMessage.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    }
                }

            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable error) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                // Qualified for the same reason as in the approver check: the parameter named
                // error hides the panel field.
                PatchCardHistoryFragment.this.error.setVisibility(View.VISIBLE);
            }
        }, true, ""), "23", 1, 100, AdminType);
    }

    private void setlists(List<PatchCardResulet> approvalsMessageList) {
        // A new adapter and layout manager are built on every successful load, replacing the
        // previous ones rather than updating them.
        PatchCardHistoryListAdapater listApdapater = new PatchCardHistoryListAdapater(getContext(), approvalsMessageList, R.layout.item_patch_card_history);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(listApdapater);

    }


}
