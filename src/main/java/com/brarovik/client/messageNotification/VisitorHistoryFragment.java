/*
 * Shows the visitor history list. setupView checks the permission list for a code of 5, registers
 * for EventBus events and issues the first search. The refresh view and any posted VisitorHistory
 * event issue the search again. Each result switches between three mutually exclusive states: the
 * list, the empty placeholder or the error placeholder. Tapping a row opens VisitorDetailsActivity
 * with that row's id, type name and agree status.
 */
package com.brarovik.client.messageNotification;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.VisitorHistory;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.messageNotification.adapater.VisitorHistoryAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.JurtUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客记录
 */
public class VisitorHistoryFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List list = new ArrayList();
    /**
     * Set to true once any permission entry equals 5, and passed as the last search argument. It
     * is computed only in setupView and never reset.
     */
    boolean flag = false;

    @Override
    protected int setLayout() {
        return R.layout.fragment_entory_list;
    }

    @Override
    protected void setupView() {
        // Null entries in the permission list are skipped; computed before initList so the first
        // request uses it.
        List<Integer> jurt = JurtUtils.getJurt();
        for (Integer st : jurt) {
            if (st != null && st == 5) {
                flag = true;
            }
        }
        // Registration comes before the first request, so a VisitorHistory posted after this point
        // triggers a reload. onDestroy unregisters.
        EventBus.getDefault().register(this);
        initList();
    }

    @OnClick(R.id.re_flush)
    public void click() {
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //此方法是接收订阅的回调方法，只要在发送端调用EventBus.getDefault().post(object);，在绑定这个post的方法中都会回调到这个方法中。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object data) {
        // Only VisitorHistory posts reload the list; any other object delivered here is ignored.
        if (data instanceof VisitorHistory) {
            initList();
        }
    }

    public void initList() {
        // The search arguments are "2", "3" and flag. A success code with items shows the list, a
        // success code with no items shows the empty view, and any other code or a thrown error
        // shows the error view. Each branch sets all three visibilities.
        NetworkManager.getInstance().AdminvisitorSearch(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<VisitorSearchResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<VisitorSearchResulet>> networklResult) {
                if (networklResult.getRetCode()==NetworkConstants.CODE_SUCCESS){
                    if (networklResult.getData().size()!=0){
                        setlists(networklResult.getData());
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
            public void OnError(Throwable throwable) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        }, true, ""), "2", "3", flag);
    }

    /**
     * Each call builds a fresh adapter and layout manager that replace the previous ones, so a
     * reload shows only the new rows.
     */
    void setlists(final List<VisitorSearchResulet> list) {
        VisitorHistoryAdapater adapater = new VisitorHistoryAdapater(getContext(), list, R.layout.item_visitor_history);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are read from the list passed into setlists, not from the field of the same
                // name. The extra keys are the ones VisitorDetailsActivity reads.
                Intent intent = new Intent(mContext, VisitorDetailsActivity.class);
                intent.putExtra("employeeId", list.get(position).getId());
                intent.putExtra("vistype", list.get(position).getTypeName());
                intent.putExtra("state", list.get(position).getAgreeStatus());
                startActivity(intent);
            }
        });
    }


}
