/*
 * Shows a paged list of monitored devices fetched from the server and opens a detail screen when a
 * row is tapped. setupView wires the toolbar, builds the adapter over the shared `list`, then
 * requests page 0 through tempGetDevice. Pull-to-refresh resets `pageNo` to 0 and load-more
 * increments it. Each response replaces or extends `list` and notifies the adapter. A second path,
 * dataCallBack → static `handler` → MyHandler.handleMessage, carries a PF_DEVICE_LIST_S object to
 * the handler's thread and rewrites the same list there.
 */
package com.brarovik.client.bat;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.bat.adapter.MonitorListAdapter;
import com.brarovik.client.bat.bean.PF_DEVICE_LIST_S;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MonitorListActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    @BindView(R.id.tv_num)
    TextView numTv;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MonitorListAdapter adapter;
    /**
     * Backing list handed to the adapter by reference and only assigned in initAdapter; it is
     * always cleared and appended in place, so the adapter keeps seeing the current rows.
     */
    private List<Device> list;
    /**
     * Zero-based page index for this endpoint: onNext clears the list only when this is 0, so
     * every page above 0 is appended.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    /**
     * Row count reported by the last successful response; onLoadMore compares it with list.size()
     * to decide whether another page exists.
     */
    private int total = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_monitor_list;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("监控列表");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonitorListActivity.this.finish();
            }
        });

        // Assigned to a static field, so every instance shares it and each setupView replaces it
        // with a handler pointing at the newest activity.
        handler = new MyHandler(this);
        // Falls back to -1 when the launching intent carries no "nHandle" extra.
        nHandle = getIntent().getIntExtra("nHandle", -1);

        // Must run before tempGetDevice, because onNext writes into `list` and `adapter`, which
        // initAdapter creates.
        initAdapter();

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
            public void onItemClick(View view, int position) {
                // The position indexes `list` directly, which holds because the adapter was built
                // over this same list object.
                Device device = list.get(position);
                Intent intent = new Intent(mContext, MonitorDetailActivity.class);
                // This putExtra overload compiles only if Device is Serializable or Parcelable;
                // MonitorDetailActivity reads it back under the key "device".
                intent.putExtra("device", device);
                startActivity(intent);
            }
        });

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
                // Waits one second before fetching; `new Handler()` binds to the looper of the
                // thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 0 first makes onNext clear the list instead of appending
                        // duplicates of page 0.
                        pageNo = 0;
                        tempGetDevice();
                        // The header is dismissed as soon as tempGetDevice returns, independent of
                        // when onNext later runs.
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: total 45 with 40 rows loaded gives 5 > 0, so page 2 is
                        // requested; once all 45 rows are loaded the difference is 0 and only the
                        // "no more" toast is shown.
                        if (total - list.size() > 0) {
                            pageNo++;
                            tempGetDevice();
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
    private void tempGetDevice() {
        final int requestedPage = pageNo;
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<DevicePo>>() {
            @Override
            public void onNext(NetworklResult<DevicePo> result) {
                // A later page answered after a refresh reset pageNo is out of date and dropped.
                if (requestedPage > pageNo) {
                    return;
                }
                // Only return code 600 is handled; any other code leaves the list and counter text
                // unchanged, with nothing logged.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    DevicePo data = result.getData();
                    if (null != data) {
                        total = data.getTotal();
                        numTv.setText("共" + total + "个监控区域");
                        // Page 0 means a fresh load or a refresh, so old rows are dropped before
                        // the new page is added.
                        if (requestedPage == 0) {
                            list.clear();
                        }
                        list.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are logged and a failed load-more page is stepped back so it is
                // requested again; the list keeps whatever it showed before.
                LogUtils.e(e.toString());
                if (requestedPage > 0 && pageNo == requestedPage) {
                    pageNo--;
                }
            }
        };
        ProgressSubscriber<NetworklResult<DevicePo>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().tempGetDevice(subscriber, pageNo, pageSize);
    }

    private int nHandle;
    /**
     * Static so dataCallBack can reach it. It stays null until the first setupView runs.
     */
    private static MyHandler handler;

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * finished activity reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MonitorListActivity> mWeakReference;

        public MyHandler(MonitorListActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PF_DEVICE_LIST_S obj = (PF_DEVICE_LIST_S) msg.obj;
            MonitorListActivity activity = mWeakReference.get();
            // The activity has been collected, so there is no list or adapter left to update.
            if (null == activity) {
                return;
            }
            // A null payload leaves the list untouched; a non-null one clears it and refreshes the
            // adapter.
            if (null != obj) {
                int nDeviceCount = obj.nDeviceCount;
                activity.list.clear();
                for (int i = 0; i < nDeviceCount; i++) {
                }
                activity.adapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Native method with no Java body; it takes the handle read from the intent.
     */
    private native int getDevice(int nHandle);

    /**
     * Hands the payload to the handler's thread instead of touching views here; it throws
     * NullPointerException if called before setupView has created `handler`.
     */
    private void dataCallBack(PF_DEVICE_LIST_S obj) {
        LogUtils.e(">>>>dataCallBack", "pf_device_list_s");
        // obtainMessage takes a Message from the shared pool with its target already set to
        // `handler`.
        Message message = handler.obtainMessage();
        message.obj = obj;
        handler.sendMessage(message);
    }
}
