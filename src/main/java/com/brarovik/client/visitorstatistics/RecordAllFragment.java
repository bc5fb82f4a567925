/*
 * Shows every visitor record as a list that reloads on three triggers: first setup, the refresh
 * view and events from RecordActivity. Each reload calls utils.visitorSearch with the handler, and
 * the result comes back as a message. handleMessage then shows exactly one of the list, the
 * no-data panel and the error panel. Registration with EventBus spans from setLayout to onDestroy.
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
 * @decrition 历史记录-全部访客记录 (visitor search with an empty type). Reloads on the refresh view,
 * on a date range posted for tab 1 (postoin 1) and without dates on the reset event (index 5).
 */
public class RecordAllFragment extends BaseFragment {
    /**
     * Each of the handled codes 1 to 4 makes exactly one of these three views visible.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroy.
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
        // Passes 0L for both times, as the refresh and reset paths do for the dateless load.
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "");
    }

    /**
     * 1 shows the list, 2 the no-data panel, 3 and 4 the error panel.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogUtils.e("成功");
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    // For code 1, obj must be a List of VisitorSearchResulet. The cast is
                    // unchecked, so a wrong element type fails only when an element is read.
                    final List<VisitorSearchResulet> lists = (List<VisitorSearchResulet>) msg.obj;
                    // Every success builds a new adapter and layout manager. The click listener
                    // captures this message's list, so positions index the rows actually shown.
                    RecordAllAdapater adapater = new RecordAllAdapater(getContext(), lists, R.layout.item_record_all);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapater);
                    adapater.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(mContext, VisitorDetailsActivity.class);
                            // position comes from the adapter over the same lists, so it selects
                            // the tapped record.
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
                // Codes 3 and 4 are handled alike: both show the error panel.
                case 4:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    //接收时间选择器发送过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // An Object parameter makes EventBus deliver every posted event here, so anything other
        // than the bean is ignored.
        if (o instanceof EvetBusPostDateBean) {
            EvetBusPostDateBean evetBusPostDateBean = (EvetBusPostDateBean) o;
            // The two checks are independent. RecordActivity sets only one of postoin and index,
            // and the other stays 0. A range on tab 0 arrives as postoin 1, and a reset on tab 0
            // arrives as index 5, so each post leads to at most one search.
            if (evetBusPostDateBean.getPostoin() == 1) {
                utils.visitorSearch(handler, mContext, "", "", evetBusPostDateBean.getStartTime(), evetBusPostDateBean.getEndTime(), "", "");
            }
            if (evetBusPostDateBean.getIndex() == 5) {
                utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "");
            }
        }
    }

    //响应点击事件 刷新列表
    @OnClick(R.id.re_flush)
    public void click() {
        // Always reloads without dates, whatever range was last applied to this tab.
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "", "");
    }
}
