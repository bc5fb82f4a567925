/*
 * Shows the blacklist tab of the visit history. It starts a visitor search when the view is set
 * up, when the refresh view is clicked, and when a matching date event arrives over EventBus, and
 * it always passes "4" as the last argument. The search reports back through the handler field,
 * whose message code decides which one of the list, the no-data panel or the error panel is
 * visible. A successful result builds a fresh adapter, and tapping a row opens
 * VisitorDetailsActivity. The fragment registers with EventBus in setLayout and unregisters in
 * onDestroy.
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
 * @decrition 历史记录-黑名单列表
 */

public class RecordBlackListFragment extends BaseFragment {
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        // Registering here, while the layout is chosen, lets events arrive as soon as the fragment
        // builds its view; the matching unregister is in onDestroy.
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
        // Empty strings and zero start and end times are the same arguments that click and the
        // reset event use, so all three load the same list with no date range.
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "","4");
    }

    /**
     * Each what code shows exactly one panel: 1 shows the list, 2 the no-data panel, and 3 and 4
     * both the error panel. Any other code changes nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogUtils.e("成功");
                    //显示列表，隐藏无数据图标
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    //信息传openactivity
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

    //接收时间选择器发送过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof EvetBusPostDateBean) {
            EvetBusPostDateBean evetBusPostDateBean = (EvetBusPostDateBean) o;
            // Both checks run on every event, so one event with postoin 3 and index 7 starts two
            // searches, and the second has no dates.
            if (evetBusPostDateBean.getPostoin() == 3) {

                utils.visitorSearch(handler, mContext, "", "", evetBusPostDateBean.getStartTime(), evetBusPostDateBean.getEndTime(), "","4");
            }
            if (evetBusPostDateBean.getIndex() == 7) {
                utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "","4");
            }
        }
    }

    //响应点击事件 刷新列表
    @OnClick(R.id.re_flush)
    public void click() {
        utils.visitorSearch(handler, mContext, "", "", 0L, 0L, "","4");
    }
}
