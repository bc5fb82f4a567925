/*
 * Shows the work-time approval list for the current approver and sends approval decisions back to
 * the server. On setup it first asks the server for the user's approver record, and only when one
 * comes back does it keep the approver type and load the list with it, so that type must be set
 * before the list query. Approval decisions arrive as WorkTimeBean events on the EventBus and are
 * saved. On success the list is reloaded and a WorkTimeHistory event is posted so history views
 * refresh. After each list load, exactly one of the list, no-data and error views is visible.
 */
package com.brarovik.client.messageNotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.WorkTimeBean;
import com.brarovik.client.EventBean.WorkTimeHistory;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.WorkTImeListAdapater;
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

public class WorkTimeListFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView    recyclerView;
    List            list = new ArrayList();
    /**
     * Holds the approver type of the first record from the admin check. It stays empty until that
     * check succeeds, so a refresh tapped before then sends an empty string to the list query.
     */
    String          AdminType="";
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @Override
    protected int setLayout() {
        // Registration happens when the base class asks for the layout id and pairs with the
        // unregister in onDestroy. The default bus keeps a reference to every registered
        // subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        return R.layout.fragment_entory_list;
    }//注册

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }//取消注册

    /**
     * EventBus 监听事件响应方法
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object){
        if(object instanceof WorkTimeBean){
            //更新审批状态
            updateState((WorkTimeBean) object);
        }
    }
    @Override
    protected void setupView() {
        // The list is not loaded here directly; getAdminPower loads it only once the approver type
        // is known.
        getAdminPower();
    }

    /**
     * 刷新btn
     */
    @OnClick(R.id.re_flush)
    public void click(){
        initList();
    }

    /**
     * 获取管理员权限接口
     */
    private void getAdminPower(){
        NetworkManager.getInstance().checkAdmin(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminBean>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminBean>> resulet) {
                // 600 is the success code. Any other code is dropped silently here; an error shows
                // the error view.
                if(resulet.getRetCode()== NetworkConstants.CODE_SUCCESS){
                    // An empty result means the user has no approver record. A toast is shown and
                    // no list is requested, so the three views keep whatever visibility they had.
                    if(resulet.getData().size() == 0){
                        toastMessage("权限不足，您不是审批人");
                    }else{
                        // Only the first record's type is used; any further records are ignored.
                        AdminType =resulet.getData().get(0).getApproverType();
                        initList();
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("6666",e.toString());
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        },false,""));
    }


    /**
     * 查询接口
     * 获取审批列表
     */
    private void initList(){
        // The last argument is the approver type stored by getAdminPower. The other fixed strings
        // are sent unchanged on every load.
        NetworkManager.getInstance().findAggount(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<WorkTimeResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<WorkTimeResulet>> resulet) {
                if(resulet.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    // For example, a success with 3 items fills the list, and a success with 0
                    // items shows the no-data view. Any other code, or a thrown error, shows the
                    // error view.
                    if(resulet.getData().size() != 0){
                        setlists(resulet.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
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
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        },true,""),"","1","","1","100",AdminType);
    }

    /**
     * 设置列表
     */
    private void setlists(List lists){
        // A new adapter and layout manager are created on every load, replacing the previous ones
        // rather than updating the old list in place.
        WorkTImeListAdapater adapater  = new WorkTImeListAdapater(getContext(),lists,R.layout.item_worktime_approval);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapater);
    }

    /**
     * 更新状态
     */
    private void updateState(WorkTimeBean bean){
        // Sends the content, id and state carried by the event. A successful save reloads the
        // list, so the handled item's new state comes from the server rather than from a local
        // edit.
        NetworkManager.getInstance().saveWorkTimeUpdate(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> resulet) {
                if(resulet.getRetCode() == NetworkConstants.CODE_SUCCESS){
                        initList();
                    EventBus.getDefault().post(new WorkTimeHistory()); //刷新历史数据
                }else{
                    // A non-success code shows the server's message and leaves the list as it is,
                    // without reloading.
                    toastMessage(resulet.getMessage());
                }
            }
        }, new SubscriberOnErrorListener() {
            // On a save error the user is told and the list is reloaded to show the real state.
            @Override
            public void OnError(Throwable e) {
                Log.e("WorkTimeListFragment", e.toString());
                toastMessage("操作失败，请重试");
                initList();
            }
        },true,""),bean.getContent(),bean.getId(),bean.getState());
    }
}
