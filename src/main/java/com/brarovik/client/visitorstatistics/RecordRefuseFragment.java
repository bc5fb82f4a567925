/*
 * Shows the refusal records tab. It runs a visitor search with "3" as the last argument on setup,
 * on a refresh click and on matching EventBus date events. The handler field receives the outcome
 * and switches between the record list, the no-data panel and the error panel. On success it
 * rebuilds the adapter, and tapping a row opens VisitorDetailsActivity with that record's details.
 * EventBus registration in setLayout is paired with unregistration in onDestroy.
 */
package com.brarovik.client.visitorstatistics;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.messageNotification.VisitorDetailsActivity;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.visitorstatistics.adapater.RecordAllAdapater;
import com.brarovik.client.visitorstatistics.bean.EvetBusPostDateBean;
import com.brarovik.client.visitorstatistics.utils.utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @decrition 拒绝记录
 */

public class RecordRefuseFragment extends BaseFragment {
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof EvetBusPostDateBean) {
            EvetBusPostDateBean evetBusPostDateBean = (EvetBusPostDateBean) o;
            // Postoin 2 selects this tab's date filter, so the chosen start and end times narrow
            // the search; index 6 resets it to the undated list. Both checks run on every event,
            // so one event can trigger both.
            if (evetBusPostDateBean.getPostoin() == 2) {
                utils.visitorSearch(handler, mContext, "", "", evetBusPostDateBean.getStartTime(), evetBusPostDateBean.getEndTime(), "", "3");
            }
            if (evetBusPostDateBean.getIndex() == 6) {
                utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "3");
            }
        }
    }

    @Override
    protected int setLayout() {
        // Registration happens while the layout id is returned, so date events can reach this
        // fragment before setupView runs its first search.
        EventBus.getDefault().register(this);
        return R.layout.fragment_record;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupView() {
        // Initial load: empty strings and zero times mean no date range, the same as the refresh
        // click and the reset event.
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "3");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 3 and 4 both show the error panel; code 2 shows only the no-data panel, and an
            // unknown code leaves the current panels as they are.
            switch (msg.what) {
                case 1:
                    LogUtils.e("成功");
                    //显示列表，隐藏无数据图标
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    // The list captured here is the one the row click reads, so position indexes
                    // the same records the adapter displays.
                    List<VisitorSearchResulet> lists = (List<VisitorSearchResulet>) msg.obj;
                    //成功构造数据
                    RecordAllAdapater adapater = new RecordAllAdapater(getContext(), (List<VisitorSearchResulet>) msg.obj, R.layout.item_record_all);
                    //加入LayoutManager
                    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapater);
                    //设置点击事件
                    adapater.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The extras carry the record's id, type name and agree status under
                            // the keys the details screen reads.
                            Intent intent = new Intent(mContext, VisitorDetailsActivity.class);
                            intent.putExtra("employeeId", lists.get(position).getId());
                            intent.putExtra("vistype", lists.get(position).getTypeName());
                            intent.putExtra("state", lists.get(position).getAgreeStatus());
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.VISIBLE);
                    error.setVisibility(View.GONE);
                    break;
                case 3:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    //响应点击事件 刷新列表
    @OnClick(R.id.re_flush)
    public void click() {
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "3");
    }
}
