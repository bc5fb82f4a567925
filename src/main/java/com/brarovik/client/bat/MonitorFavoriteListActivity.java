/*
 * Lists the devices the server returns as favourites and opens MonitorDetailActivity for the one
 * tapped. setupView first builds the adapter over the list field and then requests the data. Each
 * successful response replaces the whole list content and notifies the adapter. Pull-to-refresh
 * sends the request again after a 1000 ms delay, and load-more is turned off.
 */
package com.brarovik.client.bat;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.adapter.MonitorListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.Device;
import com.brarovik.client.network.bean.bat.DevicePo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class MonitorFavoriteListActivity extends BaseActivity {


    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter. It is cleared and refilled in place and not reassigned after
     * initAdapter, so the adapter and the click listener always read the same data.
     */
    private List<Device> list;
    private MonitorListAdapter adapter;

    private int pageNo = 0;
    private int pageSize = 20;
    private int total = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_monitor_favorite_list;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("监控收藏");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initAdapter();
        // initAdapter must run first, because the response handler writes into list and adapter.
        tempGetDevice();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MonitorListAdapter(mContext, list, R.layout.item_monitor_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the same list the adapter shows. The whole Device goes in
                // as a serializable extra under the key that MonitorDetailActivity reads.
                Device device = list.get(position);
                Intent intent = new Intent(mContext, MonitorDetailActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        twinklingRefreshLayout.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(mContext);
        twinklingRefreshLayout.setBottomView(bottomView);
        // Only the refresh header is active, and onLoadMore is left empty.
        twinklingRefreshLayout.setEnableLoadmore(false);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 1000 ms the request is sent, and the header is closed as soon as
                // tempGetDevice returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tempGetDevice();
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    private void tempGetDevice() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<DevicePo>>() {
            @Override
            public void onNext(NetworklResult<DevicePo> result) {
                // Only CODE_SUCCESS with non-null data touches the list; in any other case the
                // previous entries stay on screen.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    DevicePo data = result.getData();
                    if (data != null) {
                        // The list is replaced, not appended to, so a refresh does not stack new
                        // entries on top of old ones.
                        total = data.getTotal();
                        list.clear();
                        list.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };

        // Errors are only logged and leave the list as it was.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<DevicePo>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().tempGetStar(subscriber);
    }
}
