/*
 * Shared base for the device list fragments. It binds a two-column recycler view with an empty
 * view and, on every resume, asks the subclass for content through getContent. Subclasses fetch
 * with getTypeDevice, pass an adapter built from the reply to setAdapter, and handle item taps in
 * showPopWindow. controlDevice and controlDeviceNew send commands and report the result as toasts.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public abstract class BaseDeviceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    EmptyErrorRecyclerView recyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    /**
     * Set only through setAdapter; initAdapter dereferences it right away.
     */
    private BaseRecyclerViewAdapter adapter;
    /**
     * Null until the first setAdapter call. Popup handlers reach it only after an item tap, and a
     * tap needs an installed adapter.
     */
    protected Gson gson;

    @Override
    protected int setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void setupView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Content is requested on every resume, not just the first, so returning to the screen
        // reloads the list.
        getContent();
    }

    protected abstract void getContent();

    /**
     * Replaces the current adapter, creates a new Gson and applies the layout manager, empty view
     * and click wiring again.
     */
    protected void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        gson = new Gson();
        initAdapter();
    }

    private void initAdapter() {
        // Two items per row; a new grid manager is created on each call.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // noDataRl is shown while the adapter holds no items.
        recyclerView.setEmptyView(noDataRl);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position is the adapter position, which subclasses use to index their own list.
                showPopWindow(position);
            }
        });
    }

    protected abstract void showPopWindow(int position);

    /**
     * Changes the alpha of the whole activity window: 0.6 dims it behind a popup and 1 restores
     * it. FLAG_DIM_BEHIND is added on each call and is never cleared here.
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /**
     * A reply with retCode 600 posts what=1 with the data list; any other retCode posts what=2;
     * network errors are logged and also post what=2.
     */
    protected void getTypeDevice(String type, final Handler handler) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<DeviceNewResult>() {
            @Override
            public void onNext(DeviceNewResult result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result.getData();
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                LogUtils.e(t.toString());
                handler.sendEmptyMessage(2);
            }
        };

        ProgressSubscriber<DeviceNewResult> subscriber = new ProgressSubscriber<DeviceNewResult>(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().getDevice(subscriber, type);
    }

    /**
     * Only a success retCode produces a toast: an empty data string gives a fixed success message,
     * and any other text from the server is shown as is. Other codes give no feedback, and errors
     * are only logged.
     */
    protected void controlDevice(String sourceId, String control, String mac) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> sceneData) {
                if (sceneData.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String data = sceneData.getData();
                    if (data.equals("")) {
                        ToastUtils.showToast("控制成功");
                    } else {
                        ToastUtils.showToast(data);
                    }
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                LogUtils.e(t.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> suscriber = new ProgressSubscriber<NetworklResult<String>>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().controlDevice(suscriber, sourceId, control, mac);
    }

    /**
     * Same flow and feedback as controlDevice, with supplier also passed to the request.
     */
    protected void controlDeviceNew(String sourceId, String control, String mac, String supplier) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> sceneData) {
                if (sceneData.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String data = sceneData.getData();
                    if (data.equals("")) {
                        ToastUtils.showToast("控制成功");
                    } else {
                        ToastUtils.showToast(data);
                    }
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                LogUtils.e(t.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> suscriber = new ProgressSubscriber<NetworklResult<String>>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().controlDeviceNew(suscriber, sourceId, control, mac, supplier);
    }

}
