/*
 * Lists alarm records page by page in a pull-to-refresh list and opens a detail screen for a
 * tapped record. setupView shows the shared high-temperature count from BatLogActivity, builds the
 * adapter over the list field and requests the first page. Pulling down resets pageNo to 0, and
 * the reply then replaces the list. Pulling up requests the next page only while total exceeds the
 * rows already held, and that reply is appended. list, pageNo and total are shared between the
 * refresh callbacks and the reply handler.
 */
package com.brarovik.client.bat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HighLogFragment extends BaseFragment {
    @BindView(R.id.tv_all)
    TextView allTv;//高温人数
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HighTemperatureListAdapter adapter;
    private String sTime;//开始时间
    private String eTime;//结束时间
    private Calendar calendar;
    private List<DevAlarmInfoPo> list;//报警信息集合
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Zero-based page index sent with each request; the reply handler clears the list only when it
     * is 0.
     */
    private int pageNo = 0;//页数，自0 开始
    private int pageSize = 20;//一页行数
    /**
     * Total row count from the last reply with code 600; load-more compares it with list.size().
     */
    private int total = 0;//总条数

    @Override
    protected int setLayout() {
        return R.layout.fragment_high_log;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupView() {
        //查询时间
        calendar = Calendar.getInstance();
        // Calendar months count from zero, so index 1 with date 10 at midnight sets the start; the
        // end below is date 14 at 23:59:59.999 of the same month.
        calendar.set(Calendar.MONTH,1);
        calendar.set(Calendar.DATE, 10);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        sTime = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());
        calendar.set(Calendar.MONTH,1);
        calendar.set(Calendar.DATE, 14);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        eTime = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis());

        // Reads the count from a static field of BatLogActivity rather than from an intent, so it
        // shows whatever that field holds when this view is set up.
        allTv.setText(BatLogActivity.highNum + "人");
        initAdapter();
        tempGetAlarmInfo();
    }

    //设置列表
    private void initAdapter(){
        list = new ArrayList<>();
        // The adapter holds this same list instance, so later clear and addAll calls appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new HighTemperatureListAdapter(mContext, list, R.layout.item_high_temperature_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(mContext, HighTemperatureDetailActivity.class);
                // The position indexes the shared list, so the detail screen gets the record that
                // the tapped row displays, passed under the key devAlarmInfoPo.
                i.putExtra("devAlarmInfoPo",(Serializable) list.get(position));
                startActivity(i);
            }
        });
        final SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        // An opaque ARGB colour for the header text.
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);
        final LoadingView loadingView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(loadingView);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request starts after a one-second delay, and finishRefreshing is called as
                // soon as it starts, not when its reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 0;
                        tempGetAlarmInfo();//重新查询报警信息
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, total 45 with 40 rows held leaves 5, so pageNo goes from 1
                        // to 2 and that page is fetched; with all 45 held, surplus is 0 and only
                        // the toast shows.
                        int surplus = total - list.size();
                        if (surplus > 0) {
                            pageNo++;
                            tempGetAlarmInfo();//加载下一页报警信息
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
     * 报警信息查询接口
     */
    private void tempGetAlarmInfo() {
        final int requestPage = pageNo;
        SubscriberOnNextListener<NetworklResult<List<DevAlarmInfoPo>>> nextListener = new SubscriberOnNextListener<NetworklResult<List<DevAlarmInfoPo>>>() {
            @Override
            public void onNext(NetworklResult<List<DevAlarmInfoPo>> resultResultt) {
                if (requestPage > pageNo) {
                    return;
                }
                if (resultResultt.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    total = resultResultt.getTotal();
                    // A reply for page 0 replaces the rows and later pages are appended, so a
                    // refresh does not duplicate records.
                    if (requestPage == 0) {
                        list.clear();
                    }
                    list.addAll(resultResultt.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                if (requestPage > 0 && pageNo == requestPage) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<List<DevAlarmInfoPo>>> subscriber = new ProgressSubscriber<>(mContext, nextListener, errorListener, false, "");
        // Only the page number and size are sent; the three filter arguments are null.
        NetworkManager.getInstance().tempGetAlarmInfo(subscriber, null, null, null, pageNo, pageSize);
    }

}
