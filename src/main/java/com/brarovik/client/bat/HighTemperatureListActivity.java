/*
 * Lists temperature alarm records with pull-to-refresh and paging, and opens a detail screen for a
 * tapped row. The counts highNum and allNum arrive in the launching intent. highNum is shown in
 * tv_all, and allNum is passed on to MonitorLogActivity when tv_log is tapped. The refresh
 * callbacks and the response handler share list, pageNo and total: the handler replaces the list
 * for page 0 and appends for later pages.
 */
package com.brarovik.client.bat;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.adapter.HighTemperatureListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.DevAlarmInfoPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HighTemperatureListActivity extends BaseActivity {

    @BindView(R.id.tv_all)
    TextView allTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    //列表
    private List<DevAlarmInfoPo> list;
    //适配器
    private HighTemperatureListAdapter adapter;
    //异常高温
    private int highNum;
    //全部
    private int allNum;
    //页码索引
    private int pageNo = 0;
    //每页条数
    private int pageSize = 20;
    //总条数
    private int total = 0;
    //开始时间
    private String sTime;
    //结束时间
    private String eTime;
    //时间
    private Calendar calendar;

    @Override
    protected int setLayout() {
        return R.layout.activity_high_temperature_list;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("异常高温");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Both counts default to 0 when the launching intent lacks them.
        highNum = intent.getIntExtra("highNum", 0);
        allNum = intent.getIntExtra("allNum", 0);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 000);
        sTime = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 14);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        eTime = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());

        // Shows highNum with the suffix 人, so 12 becomes 12人.
        allTv.setText(highNum + "人");
        initAdapter();
        // The adapter and refresh listeners are set up first, so the first response has a list and
        // an adapter to fill.
        tempGetAlarmInfo();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // The adapter shares the list object that the response handler fills, which is why
        // notifyDataSetChanged is enough to show new rows.
        adapter = new HighTemperatureListAdapter(mContext, list, R.layout.item_high_temperature_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, HighTemperatureDetailActivity.class);
                // Passes the whole record at the tapped position as a Serializable extra under
                // devAlarmInfoPo, the key HighTemperatureDetailActivity reads back. position
                // indexes the same list the adapter draws from.
                intent.putExtra("devAlarmInfoPo",(Serializable) list.get(position));
                startActivity(intent);
            }
        });


        //刷新and加载
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(loadingView);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Delays the reload by one second on the calling thread's looper. The header
                // closes as soon as the request is sent, before the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is zero-based. Resetting it to 0 makes the next response replace
                        // the list instead of appending to it.
                        pageNo = 0;
                        tempGetAlarmInfo();
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Another page exists while total exceeds the rows held. Example with 20
                        // rows per page and total 30: after page 0 the gap is 10, so page 1 is
                        // requested; after that 30 - 30 = 0 and the toast is shown instead.
                        if (total - list.size() > 0) {
                            pageNo++;
                            tempGetAlarmInfo();
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishLoadmore();
                            toastMessage("已经没有更多了");
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * 查询详细数据
     */
    private void tempGetAlarmInfo() {
        final int requestPage = pageNo;
        //获得数据
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<DevAlarmInfoPo>>>() {
            @Override
            public void onNext(NetworklResult<List<DevAlarmInfoPo>> listNetworklResult) {
                // A later page answered after a refresh reset pageNo is out of date and dropped.
                if (requestPage > pageNo) {
                    return;
                }
                // Responses with a return code other than 600 are ignored without notice, leaving
                // total and the list as they were.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // total is refreshed from every accepted page, so the load-more check compares
                    // against the latest count.
                    total = listNetworklResult.getTotal();
                    if (requestPage == 0) {
                        list.clear();
                    }
                    list.addAll(listNetworklResult.getData());
                    adapter.notifyDataSetChanged();
                } else if (pageNo > 0) {
                    pageNo--;
                }
            }
        };
        //获得数据失败
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are logged, a later page index is stepped back, and the list keeps its
                // current rows.
                LogUtils.e(e.toString());
                if (pageNo > 0) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<List<DevAlarmInfoPo>>> progressSubscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, false, "");
        // Unlike HighTempListFragement, no device id is passed here, and the two following
        // arguments are also null. Each call asks for page pageNo with up to pageSize records.
        NetworkManager.getInstance().tempGetAlarmInfo(progressSubscriber, null, null, null, pageNo, pageSize);
    }

    @OnClick(R.id.tv_log)
    public void onClick(View v) {
        // Only tv_log is bound to this method, so the switch has a single case. It opens
        // MonitorLogActivity with allNum under the same key name.
        switch (v.getId()) {
            case R.id.tv_log:
                Intent intent = new Intent(mContext, MonitorLogActivity.class);
                intent.putExtra("allNum", allNum);
                startActivity(intent);
                break;
        }
    }
}
