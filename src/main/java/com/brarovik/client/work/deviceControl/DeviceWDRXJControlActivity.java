/*
 * Sends an OPEN or CLOSE command for one device passed in as a serialized DevInfo. up and down
 * both go through change. change calls ACCmdUtil.sendWDRXJ with the device's source id, MAC and
 * type, and closes the screen once the call succeeds.
 */
package com.brarovik.client.work.deviceControl;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;

public class DeviceWDRXJControlActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    private DevInfo devInfo;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_device_wdrxj);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        // The extra must be a DevInfo; when it is missing getSerializableExtra returns null and
        // the getNam call below would throw.
        devInfo = (DevInfo) getIntent().getSerializableExtra("device_bean");
        mCenterTitle.setText(devInfo.getNam());
    }

    @OnClick(R.id.rl_up)
    public void up() {
        change("OPEN");
    }

    @OnClick(R.id.rl_down)
    public void down() {
        change("CLOSE");
    }

    private void change(String status) {
        // Argument order differs from the curtain calls: here the MAC comes before the status.
        ACCmdUtil.sendWDRXJ("832149", devInfo.getSourceId(), devInfo.getMac(), status,
                devInfo.getTyp(), new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> result) {
                ToastUtil.showToast("控制成功");
                // Only success closes the screen; after a failure the toast is shown and the user
                // can tap again.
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
