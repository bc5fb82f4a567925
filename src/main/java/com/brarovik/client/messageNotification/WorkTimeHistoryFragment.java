/*
 * Shows the overtime requests an approver has already handled. setupView registers for EventBus
 * and asks the server for approver records. A successful, non-empty reply stores the first
 * record's approver type and loads the history, and that type is sent with each history request. A
 * WorkTimeHistory event or a tap on the retry view reloads the history. Each load shows one of
 * three views: the list, the no-data panel or the error panel.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.WorkTimeHistory;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.WorkTimeHistoryAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.WorkTimeResulet;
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

/**
 * 加班已处理
 */
public class WorkTimeHistoryFragment extends BaseFragment {
    @BindView(R.id.recy_list) RecyclerView recyclerView;
    @BindView(R.id.ll_nodata) LinearLayout nodate;
    @BindView(R.id.ll_error) LinearLayout error;
    /**
     * Set only from the first admin record of a successful checkAdmin reply.
     */
    String AdminType;
    List list = new ArrayList();
    @Override
    protected void setupView() {
        // Registration starts once the view is set up and is undone in onDestroy, so events are
        // received from then until the fragment is destroyed.
        EventBus .getDefault().register(this);
        getAdminPower();
    }


    /**
     * 获得管理员信息
     */
    private void getAdminPower() {
        NetworkManager.getInstance().checkAdmin(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminBean>>>() {
                    @Override
                    public void onNext(NetworklResult<List<AdminBean>> o) {
                        if(o.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            // With no records, the user is told they are not an approver and no
                            // history is loaded. A non-success return code changes nothing on
                            // screen.
                            if(o.getData().size()==0){
                                toastMessage("权限不足，您不是审批人");
                            }else{
                                AdminType=o.getData().get(0).getApproverType();
                                initList();

                            }


                        }
                    }
                }
                , new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                Log.e("6666",e.toString());
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        }, false, ""));
    }
    @OnClick({R.id.re_flush})
    public void click() {
        initList();
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Single entry point for reloading, shared by the admin check, the retry view and the event
     * handler.
     */
    private void  initList(){
        initLists();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean) {
        if( bean instanceof WorkTimeHistory){
            initList();
        }
    }

    private void initLists(){
        NetworkManager.getInstance().findAggount(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<WorkTimeResulet>>>() {
                    @Override
                    public void onNext(NetworklResult<List<WorkTimeResulet>> result) {
                        if(result.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            // The adapter is replaced before the list is shown. An empty reply
                            // only swaps in the no-data panel, leaving the old adapter attached
                            // but hidden.
                            if(result.getData().size()!=0){
                                setlists(result.getData());

                                recyclerView.setVisibility(View.VISIBLE);
                                nodate.setVisibility(View.GONE);
                                error.setVisibility(View.GONE);
                            }else{
                                recyclerView.setVisibility(View.GONE);
                                nodate.setVisibility(View.VISIBLE);
                                error.setVisibility(View.GONE);
                            }

                        }else{
                            // A non-success return code is treated like a network failure and
                            // shows the error panel with its retry view.
                            recyclerView.setVisibility(View.GONE);
                            nodate.setVisibility(View.GONE);
                            error.setVisibility(View.VISIBLE);

                        }
                    }
                }
                , new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);

            }
        }, true, ""),  "","23","","1","100",AdminType
        );
    }
    /**
     * A new adapter and layout manager are built for each load rather than updating the previous
     * adapter's data.
     */
    private void setlists(List<WorkTimeResulet> lists){
        WorkTimeHistoryAdapater adapater = new WorkTimeHistoryAdapater(getContext(),lists,R.layout.item_worktime_history);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);

    }
}
