/*
 * Shows a paged, pull-to-refresh list of temperature alarm records for the device whose id is held
 * in MonitorDetailActivity.deviceId. setupView builds the adapter and refresh layout, then loads
 * the first page. The pull-down and pull-up callbacks change pageNo and call tempGetAlarmInfo
 * again. The callbacks and the response handler share list, pageNo and total: pageNo decides
 * whether a response replaces the list or extends it, and total decides whether another page may
 * be requested.
 */
package com.brarovik.client.bat;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.bat.adapter.MonitorDetailTempListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.DevAlarmInfoPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HighTempListFragement extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    //列表
    private List<DevAlarmInfoPo> list;
    //适配器
    private MonitorDetailTempListAdapter adapter;
    //开始时间
    private String sTime;
    //结束时间
    private String eTime;
    //时间
    private Calendar calendar;
    //页码索引
    private int pageNo = 0;
    //每页条数
    private int pageSize = 20;
    //总条数
    private int total = 0;

    @Override
    protected int setLayout() {
        return R.layout.fragment_high_temp_list;
    }

    @Override
    protected void setupView() {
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

        // The adapter must exist before the first request, because the response handler writes
        // into list and then notifies adapter.
        initAdapter();
        tempGetAlarmInfo();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        list = new ArrayList<>();
        // The adapter gets the same list object that the response handler clears and fills, so
        // notifyDataSetChanged alone is enough to show new rows.
        adapter = new MonitorDetailTempListAdapter(mContext, list, R.layout.item_monitor_detail_temp_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        //刷新and加载
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(loadingView);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // new Handler() posts to the looper of the calling thread, so the reload runs on
                // the UI thread one second after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is zero-based. Resetting it to 0 makes the next response replace
                        // the list instead of appending to it.
                        pageNo = 0;
                        tempGetAlarmInfo();
                        // The header closes as soon as the request is sent. The new rows appear
                        // later, when onNext runs.
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Another page exists while the server's total exceeds the rows held.
                        // Example with 20 rows per page and total 45: after page 0 the gap is 25,
                        // so page 1 is requested; after that 5 remain, so page 2 follows; then 45
                        // - 45 = 0 and the toast is shown instead.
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
                // A response for a page other than the current one is out of date and is dropped.
                if (requestPage != pageNo) {
                    return;
                }
                // Only return code 600 changes anything. Any other code leaves list, total and the
                // view as they were, without notice.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // total is taken from every accepted page, so the load-more check always
                    // compares against the latest count.
                    total = listNetworklResult.getTotal();
                    // Page 0 means a first load or a refresh, so old rows are dropped first. Later
                    // pages are appended after the rows already shown.
                    if (pageNo == 0) {
                        list.clear();
                    }
                    list.addAll(listNetworklResult.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        //获得数据失败
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // A failed request is logged, and the list keeps its current rows. A failed later
                // page is stepped back so the next pull-up asks for it again.
                LogUtils.e(e.toString());
                if (requestPage > 0 && requestPage == pageNo) {
                    pageNo = requestPage - 1;
                }
            }
        };
        ProgressSubscriber<NetworklResult<List<DevAlarmInfoPo>>> progressSubscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, false, "");
        // Filters by the device id held statically in MonitorDetailActivity and asks for page
        // pageNo, so each call returns at most pageSize (20) records.
        NetworkManager.getInstance().tempGetAlarmInfo(progressSubscriber, MonitorDetailActivity.deviceId, null, null, pageNo, pageSize);
    }
}
