/*
 * Shows a two-button control screen for one device passed in as DeviceBean JSON. The is_send_cmd
 * extra decides what up and down do. When it is set, they send an ON or OFF command through
 * ACCmdUtil and close the screen only once the call succeeds. Otherwise they post an IsUPEvent
 * carrying the device id and the chosen direction and close at once, leaving the action to whoever
 * listens for that event.
 */
package com.brarovik.client.work.deviceControl;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.event.IsUPEvent;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.bean.DeviceBean;

import org.greenrobot.eventbus.EventBus;

public class DeviceCLPU6ControlActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    private Gson gson = new Gson();
    private DeviceBean deviceBean;
    private boolean isSendCmd;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_device_clpu6);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        // The intent must carry device_bean; a missing extra makes Gson return null and the
        // getName call below would throw.
        String deviceJson = getIntent().getStringExtra("device_bean");
        isSendCmd = getIntent().getBooleanExtra("is_send_cmd", false);
        deviceBean = gson.fromJson(deviceJson, DeviceBean.class);
        mCenterTitle.setText(deviceBean.getName());
    }

    @OnClick(R.id.rl_up)
    public void up() {
        // In command mode up maps to ON and down maps to OFF.
        if (isSendCmd) {
            changeCLPU6O("ON");
        } else {
            // true marks the up direction; down posts false for the same device id.
            EventBus.getDefault().post(new IsUPEvent(deviceBean.getId(), true));
            finish();
        }
    }

    @OnClick(R.id.rl_down)
    public void down() {
        if (isSendCmd) {
            changeCLPU6O("OFF");
        } else {
            EventBus.getDefault().post(new IsUPEvent(deviceBean.getId(), false));
            finish();
        }
    }

    private void changeCLPU6O(String status) {
        // The first argument is a fixed string used by every command call in this package; source
        // id, MAC and type come from the bean.
        ACCmdUtil.sendSingleCurtainCLPU6("832149", deviceBean.getSourceId(), status, deviceBean.getMac(),
                deviceBean.getType(), new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> result) {
                ToastUtil.showToast("控制成功");
                // The activity closes only on success; on error it stays open so the user can
                // retry.
                finish();
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("控制失败");
            }
        }, false, "正在加载"));
    }


}
