/*
 * Fragment form of the face-detection log: the same paged list, refresh and load-more logic as
 * MonitorLogActivity, without a toolbar or close button. Its count label is read from the static
 * BatLogActivity.allNum instead of an intent extra. setupView fills the label, builds the adapter,
 * computes today's bounds in epoch seconds and requests page 1. Later pages append into the shared
 * `list` until `total` is reached.
 */
package com.brarovik.client.bat;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.bat.adapter.MonitorLogListAdapter;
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

public class MonitorLogFragment extends BaseFragment {
    @BindView(R.id.tv_all)
    TextView allTv;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Passed to the adapter by reference; only cleared and appended, never reassigned after
     * initAdapter.
     */
    private List<DevFaceInfo> list;
    private MonitorLogListAdapter adapter;
    /**
     * One-based page index; page 1 is the only one that clears the list.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Server-reported count; load-more continues only while it exceeds the rows already in `list`.
     */
    private int total = 0;
    private Calendar calendar;
    private long sTime, eTime;

    @Override
    protected int setLayout() {
        return R.layout.fragment_monitor_log;
    }

    @Override
    protected void setupView() {
        // Reads the static field at setup time, so it shows whatever BatLogActivity.allNum holds
        // when this fragment's view is built.
        allTv.setText(BatLogActivity.allNum + "人");
        initAdapter();
        calendar = Calendar.getInstance();
        // Truncating to local midnight gives the start of the current day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Milliseconds divided by 1000 give whole epoch seconds.
        sTime = calendar.getTimeInMillis() / 1000;
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // The end of the day truncates to its last whole second, so on a 24-hour day eTime is
        // sTime + 86399.
        eTime = calendar.getTimeInMillis() / 1000;
        tempGetFaceList();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MonitorLogListAdapter(mContext, list, R.layout.item_monitor_log_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //初始化 刷新 加载头部尾部
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(bottomView);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the next onNext replace the rows rather than append
                        // a second copy of page 1.
                        pageNo = 1;
                        tempGetFaceList();
                        // Refresh finishes as soon as the request is issued, not when its data
                        // arrives.
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: total 50 with 40 loaded gives 10 > 0, so page 3 is requested;
                        // with 50 loaded the toast shows instead.
                        if (total - list.size() > 0) {
                            pageNo++;
                            tempGetFaceList();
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
     * 临时
     */
    private void tempGetFaceList() {
        final int requestPage = pageNo;
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<CountPo>>() {
            @Override
            public void onNext(NetworklResult<CountPo> result) {
                // A later page answered after a refresh reset pageNo is out of date and dropped.
                if (requestPage > pageNo) {
                    return;
                }
                // The response is used whenever data is non-null; no return code is checked.
                CountPo data = result.getData();
                if (null != data) {
                    total = data.getCount();
                    // Page 1 starts over; higher pages add to what is already shown.
                    if (requestPage == 1) {
                        list.clear();
                    }
                    list.addAll(data.getInfo());
                    adapter.notifyDataSetChanged();
                } else {
                    // A null payload resets the label to zero but leaves any rows already in the
                    // list.
                    allTv.setText("0人");
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are logged and a failed later page is un-counted, so the list and page
                // counter keep their previous state.
                LogUtils.e(e.toString());
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<CountPo>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().tempGetFaceList(subscriber, null, pageNo, pageSize, sTime, eTime);
    }
}
