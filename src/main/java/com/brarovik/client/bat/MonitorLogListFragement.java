/*
 * Shows a device's face and temperature records in a paged list with pull-to-refresh and
 * load-more. setupView builds the adapter over the shared list, wires the refresh layout, then
 * requests page 1. Every request goes through tempGetFaceList, which reads the pageNo field at
 * call time, so callers set pageNo before calling it. The reply handler replaces the list on page
 * 1 and appends on later pages. It also stores the server's total count, which the load-more
 * handler compares with the list size to decide whether another page exists.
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
import com.brarovik.client.bat.adapter.LogTemperatureListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.bat.CountPo;
import com.brarovik.client.network.bean.bat.DevFaceInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonitorLogListFragement extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    private LogTemperatureListAdapter adapter;
    private List<DevFaceInfo> list;//数据源

    /**
     * pageNo is the 1-based page sent to the server, pageSize is the number of rows per page, and
     * total is the count from the latest reply, 0 until one arrives.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private int total = 0;

    private Calendar calendar;
    private long sTime;//查询开始时间 单位秒
    private long eTime;//查询结束时间 单位秒

    @Override
    protected int setLayout() {
        return R.layout.fragment_monitor_log_list;
    }

    @Override
    protected void setupView() {
        initAdapter();
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        sTime = calendar.getTimeInMillis()/1000;

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND,999);
        eTime = calendar.getTimeInMillis()/1000;

        tempGetFaceList();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new LogTemperatureListAdapter(mContext, list, R.layout.item_monitor_detail_temp_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //SinaRefreshView头部
        final SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);

        //底部加载
        LoadingView loadingView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(loadingView);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // Both handlers wait one second on the main thread before acting; the request is
                // only sent here, and its reply is handled later by the listener in
                // tempGetFaceList.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes the next reply clear the list instead of
                        // appending to it.
                        pageNo = 1;
                        tempGetFaceList();
                        refreshLayout.finishRefreshing();
                    }
                },1000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // More rows exist while total exceeds what is loaded. With total 45 and
                        // pageSize 20, pages 1 and 2 leave 40 rows, 45 - 40 = 5 > 0, so page 3 is
                        // fetched; after it, 45 - 45 = 0 and the toast is shown.
                        if(total - list.size() > 0) {
                            pageNo++;
                            tempGetFaceList();
                            refreshLayout.finishLoadmore();
                        }else{
                            refreshLayout.finishLoadmore();
                            toastMessage("已经没有更多了");
                        }
                    }
                },1000);

            }
        });

    }

    /**
     * Sends one page request for MonitorDetailActivity.deviceId with the current pageNo and
     * pageSize; it returns at once, and the listeners run when the reply or an error arrives.
     */
    private void tempGetFaceList() {
        final int requestedPage = pageNo;
        SubscriberOnNextListener<NetworklResult<CountPo>> onNextListener = new SubscriberOnNextListener<NetworklResult<CountPo>>() {
            @Override
            public void onNext(NetworklResult<CountPo> result) {
                // A later page answered after a refresh reset pageNo is out of date and dropped.
                if (requestedPage > pageNo) {
                    return;
                }
                CountPo countPo = result.getData();
                if(countPo != null){
                    total = countPo.getCount();
                    // Page 1 replaces the contents and later pages append, judged by the page
                    // this request asked for.
                    if(requestedPage == 1){
                        list.clear();
                    }
                    list.addAll(countPo.getInfo());
                    adapter.notifyDataSetChanged();


                }
            }
        };
        // On failure the error is logged, the list keeps its rows, and a later page number is
        // stepped back so the same page is requested again.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<CountPo>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener,
                false,"");
        NetworkManager.getInstance().tempGetFaceList(subscriber, MonitorDetailActivity.deviceId,pageNo,pageSize,sTime,eTime);

    }
}
