/*
 * Shows today's face-detection log as a paged list, with a total-people count passed in by the
 * caller. setupView sets the toolbar and count, builds the adapter, computes today's start and end
 * in epoch seconds, then requests page 1 via tempGetFaceList. Refresh resets `pageNo` to 1 and
 * load-more increments it while `total` exceeds the loaded rows. Each response replaces page 1 or
 * appends later pages into the shared `list`. Tapping tv_high closes the screen.
 */
package com.brarovik.client.bat;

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
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.adapter.MonitorLogListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.bat.CountPo;
import com.brarovik.client.network.bean.bat.DevFaceInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonitorLogActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.tv_all)
    TextView allTv;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter and only mutated in place, so notifyDataSetChanged is
     * enough to show changes.
     */
    private List<DevFaceInfo> list;
    private MonitorLogListAdapter adapter;
    /**
     * One-based here, unlike the device list: page 1 is the first page and the only one that
     * clears the list.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Count from the last non-null response; load-more keeps fetching while it exceeds
     * list.size().
     */
    private int total = 0;
    private int allNum;
    private Calendar calendar;
    private long sTime, eTime;

    @Override
    protected int setLayout() {
        return R.layout.activity_monitor_log;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("检测日志");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonitorLogActivity.this.finish();
            }
        });
        // Defaults to 0 when the caller passes no "allNum" extra.
        allNum = getIntent().getIntExtra("allNum", 0);
        allTv.setText(allNum + "人");
        initAdapter();
        calendar = Calendar.getInstance();
        // Zeroing hour through millisecond moves the calendar to local midnight of today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 converts to whole epoch seconds.
        sTime = calendar.getTimeInMillis() / 1000;
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // 23:59:59.999 truncates to second 59, so on a normal 24-hour day eTime equals sTime +
        // 86399.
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
                        // Back to the first page so onNext discards old rows before adding the new
                        // ones.
                        pageNo = 1;
                        tempGetFaceList();
                        // The header is dismissed right after the request is issued, without
                        // waiting for onNext.
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: total 30 with 20 rows loaded gives 10 > 0, so page 2 is
                        // fetched; after that 30 - 30 = 0 and the toast appears.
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
                // Unlike the device list, no return code is checked; only whether data is null
                // decides the branch.
                CountPo data = result.getData();
                if (null != data) {
                    total = data.getCount();
                    // Only page 1 replaces the rows; every later page is appended.
                    if (requestPage == 1) {
                        list.clear();
                    }
                    list.addAll(data.getInfo());
                    adapter.notifyDataSetChanged();
                } else {
                    // Only the null-data branch touches the count label, overwriting the value
                    // taken from the intent.
                    allTv.setText("0人");

                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are logged; the list stays as it was and a failed later page is retried.
                LogUtils.e(e.toString());
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<CountPo>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().tempGetFaceList(subscriber, null, pageNo, pageSize, sTime, eTime);
    }

    @OnClick({R.id.tv_high})
    public void onClick(View v) {
        switch (v.getId()) {
            // The tv_high control closes this screen rather than filtering the list.
            case R.id.tv_high:
                finish();
                break;
        }
    }
}
