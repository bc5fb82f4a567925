/*
 * Controls a curtain-style device whose DeviceBean JSON arrives in the intent, handling two device
 * types, SW-TK0 and CL-RL6. With is_send_cmd set, up sends OFF and down sends ON through the
 * ACCmdUtil call that matches the type. Without it, they post an IsUPEvent and close. pause always
 * sends PAUSE, using the SW-TK0 call for that type and the CL-RL6 call for any other type. Command
 * results are only logged, and the screen stays open after a command.
 */
package com.brarovik.client.work.deviceControl;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.brarovik.client.work.bean.DeviceBean;

import org.greenrobot.eventbus.EventBus;

public class DeviceCLRL6ControlActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rl_pause)
    RelativeLayout rlPause;
    private Gson gson = new Gson();
    private DeviceBean deviceBean;
    private boolean isSendCmd;
    private static final String TAG = "DeviceCLRL6ControlActivity";

    @Override
    public void setContent() {
        setContentView(R.layout.activity_device_clrl6);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        String deviceJson = getIntent().getStringExtra("device_bean");
        isSendCmd = getIntent().getBooleanExtra("is_send_cmd", false);
        deviceBean = gson.fromJson(deviceJson, DeviceBean.class);
        mCenterTitle.setText(deviceBean.getName());
        // The pause control is hidden for CL-RL6, so for that type only up and down can be tapped.
        if (deviceBean.getType().equals("CL-RL6")) {
            rlPause.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_up)
    public void up() {
        // A type other than SW-TK0 or CL-RL6 falls through both branches, so in command mode the
        // tap does nothing.
        if (isSendCmd) {
            String type = deviceBean.getType();
            // Up sends OFF here, the reverse of the CLPU6 screen, where up sends ON.
            if (type.equals("SW-TK0")) {
                changeSWTK0("OFF");
            } else if (type.equals("CL-RL6")) {
                changeCLRl6O("OFF");
            }
        } else {
            EventBus.getDefault().post(new IsUPEvent(deviceBean.getId(), true));
            finish();
        }
    }

    @OnClick(R.id.rl_pause)
    public void pause() {
        // pause does not check isSendCmd, so it sends a command in both modes; every type not
        // equal to SW-TK0 goes to the CL-RL6 call.
        if (deviceBean.getType().equals("SW-TK0")) {
            changeSWTK0("PAUSE");
        } else {
            changeCLRl6O("PAUSE");
        }
    }

    @OnClick(R.id.rl_down)
    public void down() {
        if (isSendCmd) {
            String type = deviceBean.getType();
            if (type.equals("SW-TK0")) {
                changeSWTK0("ON");
            } else if (type.equals("CL-RL6")) {
                changeCLRl6O("ON");
            }
        } else {
            EventBus.getDefault().post(new IsUPEvent(deviceBean.getId(), false));
            finish();
        }
    }

    /**
     * Sends the command with the CL-RL6 helper and only logs the result or error; nothing is shown
     * to the user and the screen stays open.
     */
    private void changeCLRl6O(String status) {
        ACCmdUtil.sendSingleCurtainCLRL6("832149", deviceBean.getSourceId(), status, deviceBean.getMac(),
                deviceBean.getType(), new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> result) {
                Log.e("<<<<<<<<<<<<<<<<", result.toString());
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("<<<<<<<<<<<<<<<<", e.toString());
            }
        }, false, "正在加载"));
    }

    private void changeSWTK0(String status) {
        // Re-checks the type, so a call for any other device sends nothing.
        if (deviceBean.getType().equals("SW-TK0")) {
            // Passes true as the fourth ProgressSubscriber argument, where the CL-RL6 call passes
            // false.
            ACCmdUtil.sendCurtainSWTK0Control("832149", deviceBean.getSourceId(), status, deviceBean.getMac(),
                    deviceBean.getType(), new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
                @Override
                public void onNext(NetworkResult<Object> result) {
                    Log.e(TAG, "控制成功");
                }
            }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {
                    Log.e(TAG, "控制失败");
                }
            }, true, "正在加载"));
        }
    }

}
