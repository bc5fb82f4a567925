/*
 * Shows one monitored device: its name, a favourite star that is toggled through the server, two
 * tabbed list fragments and, for type "1" devices, live video played by native methods onto the
 * SurfaceView. setupView reads the Device extra, and for type "1" it starts the login on a
 * background thread. The result comes back through the callback methods, which pass work to the
 * static handler so that live play starts, or the offline panel appears, on the handler's thread.
 * The click handler, the callbacks and the handler all share nHandle, chn and released. onDestroy
 * sets released and stops play so that no later callback starts it again.
 */
package com.brarovik.client.bat;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.bat.Device;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.lang.ref.WeakReference;

public class MonitorDetailActivity extends BaseActivity {

    @BindView(R.id.iv_favorite)
    ImageView favoriteIv;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.ll_offline)
    LinearLayout offlineLl;
    @BindView(R.id.ll_noVideo)
    LinearLayout noVideoLl;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_normal)
    TextView normalTv;
    @BindView(R.id.tv_temp)
    TextView tempTv;
    @BindView(R.id.tv_log)
    TextView logTv;
    @BindView(R.id.tv_high)
    TextView highTv;

    /**
     * login returns nothing; its outcome arrives through loginCallBack, which is why the calling
     * thread ignores it.
     */
    private native void login(String ip, int port, String username, String password);

    private native int play(int handle, String file, Surface c);

    private native int playVideo(int handle, String channel);

    private native int playLive(int handle, int type, int channel, Surface c);

    private native int stopLive(int handle);

    private boolean isStar = false;

    /**
     * Channel picked by the tabs: 1 for tv_normal, 2 for tv_temp. The handler reads it too, so a
     * restart after stopLiveCallBack plays whichever channel was picked last.
     */
    private int chn = 1;
    private String ip;
    private int port;
    private String usernmae;
    private String password;
    /**
     * Stored by loginCallBack. A value above zero marks a successful login and is the condition
     * for stopLive in onDestroy.
     */
    private int nHandle;
    private String szDeviceUid;

    private int startStatus;

    /**
     * Set in onDestroy so that late native callbacks do not start live play again.
     */
    private boolean released;

    /**
     * Static and public, so it holds the id of the most recently opened device, and the star
     * requests send that id.
     */
    public static String deviceId;

    /**
     * Static and replaced on every setupView, so the callbacks always post to the handler of the
     * latest instance.
     */
    private static MyHandler handler;

    /**
     * Starts live play on every message, whatever its what value, while the activity is still
     * reachable and not released. The WeakReference keeps this static handler from holding a
     * destroyed activity in memory.
     */
    private static class MyHandler extends Handler {

        private WeakReference<MonitorDetailActivity> weakReference;

        public MyHandler(WeakReference<MonitorDetailActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            MonitorDetailActivity activity = weakReference.get();
            if(activity != null && !activity.released){
                // Uses the nHandle and chn values current when the message is handled, not when it
                // was sent.
                activity.playLive(0, activity.nHandle, activity.chn, activity.surfaceView.getHolder().getSurface());
            }
            super.handleMessage(msg);
        }
    }

    private MonitorLogListFragement monitorLogListFragement;
    private HighTempListFragement highTempListFragement;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private Device device;

    @Override
    protected int setLayout() {
        return R.layout.activity_monitor_detail_list;
    }

    @Override
    protected void setupView() {
        // Created on the thread running setupView, so messages and runnables sent by the callbacks
        // run on that thread.
        handler = new MyHandler(new WeakReference<>(this));
        // The Device must be present under the key "device", as MonitorFavoriteListActivity
        // supplies it; every following line dereferences it.
        device = (Device) getIntent().getSerializableExtra("device");
        ip = device.getDeviceIp();
        port = device.getDevicePort();
        usernmae = device.getAccount();
        password = device.getPassword();
        deviceId = device.getDeviceId();
        // startStatus 1 shows the gray icon, the same one tempRemoveStar sets, and the first tap
        // adds the star; otherwise the first tap removes it.
        startStatus = device.getStarStatus();
        isStar = startStatus != 1;

        if (startStatus == 1){
            favoriteIv.setImageResource(R.drawable.bat_favorite_gray);
        }else {
            favoriteIv.setImageResource(R.drawable.bat_favorite);
        }

        String deviceName = device.getDeviceName();
        String orderName = device.getOrderName();
        // A null or empty orderName falls back to the device name.
        nameTv.setText(TextUtils.isEmpty(orderName) ? deviceName : orderName);

        monitorLogListFragement = new MonitorLogListFragement();
        highTempListFragement = new HighTempListFragement();
        fragmentManager = getSupportFragmentManager();
        // Both fragments are added once and after that only shown or hidden, so switching tabs
        // keeps each fragment and its state instead of recreating it.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_root, monitorLogListFragement);
        fragmentTransaction.add(R.id.fl_root, highTempListFragement);
        fragmentTransaction.show(monitorLogListFragement);
        fragmentTransaction.hide(highTempListFragement);
        fragmentTransaction.commit();

        // Type "2" shows the no-video panel and hides the video and channel tabs. Type "1" logs in
        // to start video. Any other type leaves the layout as inflated.
        String type = device.getType();
        if (type.equals("2")) {
            noVideoLl.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.INVISIBLE);
            offlineLl.setVisibility(View.INVISIBLE);

            normalTv.setVisibility(View.INVISIBLE);
            tempTv.setVisibility(View.INVISIBLE);
        } else if (type.equals("1")) {
            // login runs off the thread that called setupView, and its outcome arrives later
            // through loginCallBack.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    login(ip, port, usernmae, password);
                }
            }).start();
        }
    }

    @OnClick({R.id.iv_back,
            R.id.iv_favorite,
            R.id.tv_high,
            R.id.tv_log,
            R.id.tv_normal,
            R.id.tv_temp
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_favorite:
                // isStar changes only when the server reports success, so a failed request leaves
                // the icon and the next tap's action unchanged.
                if (isStar) {
                    tempRemoveStar();
                } else {
                    tempAddStar();
                }
                break;

            case R.id.tv_log:
                logTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
                highTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));

                // A new transaction is begun on each tab click because a FragmentTransaction can
                // be committed only once.
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(monitorLogListFragement);
                fragmentTransaction.hide(highTempListFragement);
                fragmentTransaction.commit();
                break;

            case R.id.tv_high:
                logTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
                highTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(monitorLogListFragement);
                fragmentTransaction.show(highTempListFragement);
                fragmentTransaction.commit();

                break;
            case R.id.tv_normal:
                // Calls playLive at once with the new channel and passes 1 as the first argument,
                // where the handler path passes 0.
                chn = 1;
                normalTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
                tempTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));

                playLive(1, nHandle, chn, surfaceView.getHolder().getSurface());

                break;
            case R.id.tv_temp:
                chn = 2;
                normalTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
                tempTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));

                playLive(1, nHandle, chn, surfaceView.getHolder().getSurface());
                break;
        }
    }

    // Called from native code once login finishes
    private void loginCallBack(final int nHandle, String data) {
        // The handle is stored before the branch, so a value of zero or below is kept as well and
        // later prevents stopLive in onDestroy.
        this.nHandle = nHandle;
        LogUtils.e(">>>>>>>>>>>>>>>>loginCallBack", "nHandle = " + nHandle + ",data = " + data);
        if (nHandle > 0){
            // A positive handle counts as success, and message 0 makes the handler start live
            // play.
            handler.sendEmptyMessage(0);
        }else {
            // Otherwise the offline panel is shown; posting moves that view change onto the
            // handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    offlineLl.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * A negative result shows the offline panel; zero and positive values change nothing here.
     */
    private void playLiveCallBack(int video) {
        LogUtils.e(">>>>>>>>>>>>>>>>playLiveCallBack", "video = " + video);
        if (video < 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    offlineLl.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Only a result of exactly 0 sends message 0, which starts live play again on the current chn
     * unless released is set.
     */
    private void stopLiveCallBack(int video) {
        LogUtils.e(">>>>>>>>>>>>>>>>stopLiveCallBack", "video = " + video);
        if (video == 0) {
            handler.sendEmptyMessage(0);
        }

    }

    /**
     * Asks the server to add deviceId to the favourites. CODE_SUCCESS sets isStar and the coloured
     * icon, any other code is ignored, and errors are only logged.
     */
    private void tempAddStar() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    isStar = true;
                    favoriteIv.setImageResource(R.drawable.bat_favorite);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().tempAddStar(subscriber, deviceId);
    }

    /**
     * Mirror of tempAddStar: on success it clears isStar and shows the gray icon.
     */
    private void tempRemoveStar() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    isStar = false;
                    favoriteIv.setImageResource(R.drawable.bat_favorite_gray);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().tempRemoveStar(subscriber, deviceId);
    }

    @Override
    protected void onDestroy() {
        // Stops live play and releases the surface before the base class tears down the activity.
        released = true;
        // released is already true at this point, so a message still queued for the handler is
        // dropped instead of restarting play. stopLive runs only when login produced a positive
        // handle.
        if (nHandle > 0) {
            stopLive(nHandle);
        }
        surfaceView.getHolder().getSurface().release();
        super.onDestroy();
    }
}
