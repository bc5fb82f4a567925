/*
 * Shows the list returned by findAdminLeaveList for the current approver. setupView registers with
 * EventBus and calls getAdminPower. A successful checkAdmin with at least one entry stores the
 * first entry's approver type in AdminType and then loads the list. initList also runs on a
 * re_flush tap and on every WorkListHistory event, which arrives on the main thread. onDestroy
 * unregisters from EventBus.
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
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.WorkHistoryAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.AdminLeaveListResulet;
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

public class WorkHistoryFragment extends BaseFragment {

    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;

    /**
     * The approver type from the check; it stays null until getAdminPower succeeds and is passed
     * to every list request, which does not send it.
     */
    String AdminType;


    List list=new ArrayList();

    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    protected void setupView() {
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so setupView must not run again before onDestroy.
        EventBus.getDefault().register(this);

        getAdminPower();

    }

    private void getAdminPower(){
        NetworkManager.getInstance().checkAdmin(new ProgressSubscriber<List<AdminBean>>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminBean>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminBean>> response) {


                // A non-success code is ignored here: no toast is shown and no view changes.
                if(response.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    final List<AdminBean> adminPover= response.getData();

                    // With no approver entries, a toast is shown and the method stops, so initList
                    // is never reached.
                    if(adminPover.size()==0){
                        toastMessage("权限不足，您不是审批人");
                        return;
                    }
                    // Only the first entry's approver type is used; any further entries are
                    // ignored.
                    AdminType=adminPover.get(0).getApproverType();
                    initList();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // A failed check is logged and the error panel is shown; the list stays unloaded.
                Log.e("6666",e.toString());
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        },false,""));
    }

    @OnClick(R.id.re_flush)
    public void click(){
        // If the check failed or returned no entries, this still requests with AdminType null.
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {

            if(object instanceof WorkListHistory){
                initList();
            }
    }

    private void initList(){
        // Uses the same three-way view switch as the visitor list: list, nodate or error.
        NetworkManager.getInstance().findAdminLeaveList(new ProgressSubscriber<List<AdminLeaveListResulet>>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminLeaveListResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminLeaveListResulet>> response) {

                if(response.getRetCode()==NetworkConstants.CODE_SUCCESS){

                    if(response.getData().size()!=0) {
                        setList(response.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    }
                }else {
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
        }, true, ""),"23",1,100,AdminType);
    }




    /**
     * The parameter hides the field list, so the adapter gets the response data. The adapter is
     * rebuilt on every load and has no tap callbacks.
     */
    void setList(List<AdminLeaveListResulet> list) {
        WorkHistoryAdapater adapater = new WorkHistoryAdapater(getContext(), list, R.layout.item_work_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapater);
    }

}
