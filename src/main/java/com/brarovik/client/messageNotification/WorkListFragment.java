/*
 * Lists leave requests for an approver and sends a state-and-content update for a chosen row.
 * Setup first asks the server for the user's approver records. Only a successful, non-empty reply
 * stores the first record's approver type and loads the list, and that type is passed with every
 * list request. A WorkListbean arriving over EventBus names a row position; saveApplyLeave looks
 * that position up in the stored list, sends the update, announces it with a WorkListHistory event
 * and reloads. Each load outcome shows exactly one of three views: the rows, the no-data panel or
 * the error panel.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.WorkListHistory;
import com.brarovik.client.EventBean.WorkListbean;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.WorkListAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.AdminLeaveListResulet;
import com.brarovik.client.network.bean.notice.SaveApplyLeaveResulet;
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
 * 请假列表
 */
public class WorkListFragment extends BaseFragment {
    @BindView(R.id.recy_list) RecyclerView recyclerView;
    @BindView(R.id.ll_nodata) LinearLayout nodate;
    @BindView(R.id.ll_error) LinearLayout error;
    /**
     * Holds the rows from the last non-empty load. An empty reply leaves it unchanged, so
     * positions from later events still index these older rows.
     */
    List<AdminLeaveListResulet> list  = new ArrayList<>() ;
   /**
    * Approver type from the first admin record. It stays null until checkAdmin succeeds with data.
    */
   String AdminType;
    @Override
    protected int setLayout() {
        // Registers for EventBus when the layout id is requested, before any view exists.
        // onDestroy balances this with unregister.
        EventBus.getDefault().register(this);
        return R.layout.fragment_entory_list;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread for every posted object, but only WorkListbean is handled. The
     * WorkListHistory this fragment posts itself arrives here too and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean) {
        if( bean instanceof WorkListbean){
            WorkListbean bean1 = (WorkListbean) bean;
            saveApplyLeave(bean1.getPostion(),bean1.getState(),bean1.getContent());
        }
    }

    @Override
    protected void setupView() {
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
                            // An empty admin list means the user is not an approver, so a toast is
                            // shown and no list is loaded. A non-success return code leaves every
                            // view untouched.
                            if(o.getData().size()==0){
                                toastMessage("权限不足，您不是审批人");
                            }else{
                                // Only the first record's approver type is used, even when several
                                // records come back.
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
        // Retrying from the error panel reloads the list directly with whatever AdminType is
        // currently stored.
        initList();
    }
    private void initList() {
        NetworkManager.getInstance().findAdminLeaveList(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminLeaveListResulet>>>() {
                    @Override
                    public void onNext(NetworklResult<List<AdminLeaveListResulet>> o) {
                        if(o.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            if(o.getData().size()!=0){
                                recyclerView.setVisibility(View.VISIBLE);
                                nodate.setVisibility(View.GONE);
                                error.setVisibility(View.GONE);
                                // Keeps the reply so that positions from later events resolve
                                // against the same rows the adapter shows.
                                list = o.getData();
                                setList(o.getData());
                            }else{
                                recyclerView.setVisibility(View.GONE);
                                nodate.setVisibility(View.VISIBLE);
                                error.setVisibility(View.GONE);
                            }

                        }else{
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
        }, true, ""), "1",1,100, AdminType);

    }
    /**
     * Builds a fresh adapter and vertical layout manager on every load, replacing the previous
     * ones instead of updating their data.
     */
    void setList(List<AdminLeaveListResulet> lists){
        WorkListAdapater adapater = new WorkListAdapater(getContext(),lists,R.layout.item_work_approval);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
    }
    /**
     * postion must be a valid index into list. With three rows loaded, position 2 sends the id of
     * the third row. Position 3 throws inside list.get before any request is made.
     */
    void saveApplyLeave(int postion,String state,String content){

        NetworkManager.getInstance().saveApplyLeaveUpdate(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<SaveApplyLeaveResulet>>() {
                    @Override
                    public void onNext(NetworklResult<SaveApplyLeaveResulet> o) {
                        if(o.getRetCode()==NetworkConstants.CODE_SUCCESS){
                            // Posts WorkListHistory first so other subscribers can refresh, then
                            // reloads this list from the server.
                            EventBus.getDefault().post(new WorkListHistory());
                            initList();
                        }else{
                            // The server refused the update, so its message is shown and the list
                            // is not reloaded.
                            toastMessage(o.getMessage());
                        }
                    }
                }
                , new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                Log.e("6666",e.toString());
                toastMessage("提交失败，请检查网络后重试");
            }
        }, false, ""), list.get(postion).getId(),state,content);

    }
}
