/*
 * Lets the user set a curtain opening level on a seek bar and confirm it. On confirm the level and
 * list position are posted on EventBus, and the level can also be sent to the device. The starting
 * level comes from the intent in setupView, either from device JSON or from command JSON. When a
 * device id is given, setModel fetches the device instead. Both paths finish in
 * setSeekBarListener, which shows the start value and stores each later bar change in
 * windowCurtains. sure() then reads that field.
 */
package com.brarovik.client.work.deviceControl;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.bean.WindowCurtainsBean;
import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.eventbus.EventBus;

public class WindowCurtainsControlActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.tv_window_curtains)
    TextView mWindowCurtains;
    @BindView(R.id.indicator_SeekBar_window_curtains)
    IndicatorSeekBar mSeekBarWindowCurtains;
    private DeviceBean deviceBean;
    private WindowCurtainsBean windowCurtainsBean;
    /**
     * Holds the start level from setSeekBarListener, then the latest bar progress. It is the level
     * that sure() sends.
     */
    private int windowCurtains;
    private String mDeviceId;
    /**
     * Read from the intent with a default of 0 and returned unchanged in CurtainSetInfo.
     */
    private int mPosition;
    /**
     * When true, confirming also sends the level to the device through change(). Otherwise only
     * the event is posted.
     */
    private boolean isSendCmd;
    private String bean;
    private String cmdBeanStr;
    private CommonAttrBean cmdBean;
    /**
     * The start level shown on the bar, parsed from a LEV string. Both "50" and "50.0" parse, but
     * a non-numeric LEV throws NumberFormatException.
     */
    private float oldWindowCurtains;
    private Gson gson = new Gson();

    @Override
    public void setContent() {
        setContentView(R.layout.activity_window_curtains_control);
    }

    @Override
    public void setModel() {
        mDeviceId = getIntent().getStringExtra("device_id");
        // The device is fetched only when a device_id extra is present. On success the attrs JSON
        // is parsed for LEV and setSeekBarListener runs again, so the bar moves to the fetched
        // value. If resp_data is null, nothing changes.
        if(!TextUtils.isEmpty(mDeviceId)){
            ProgressSubscriber<NetworkResult<DeviceBean>> getDeviceInfo = new ProgressSubscriber<NetworkResult<DeviceBean>>(this, new SubscriberOnNextListener<NetworkResult<DeviceBean>>() {
                @Override
                public void onNext(NetworkResult<DeviceBean> deviceBeanNetworkResult) {
                    deviceBean = deviceBeanNetworkResult.getResp_data();
                    if (deviceBean != null) {
                        windowCurtainsBean = gson.fromJson(deviceBean.getAttrs(), WindowCurtainsBean.class);
                        oldWindowCurtains = Float.parseFloat(windowCurtainsBean.LEV);
                        setSeekBarListener();
                    }
                }
            }, false, "");
            NetworkManager.getInstance().getDeviceInfoByIdService(getDeviceInfo, mDeviceId);
        }
    }

    @Override
    public void setupView() {
        mDeviceId = getIntent().getStringExtra("device_id");
        mPosition = getIntent().getIntExtra("position", 0);
        isSendCmd = getIntent().getBooleanExtra("is_send_cmd", false);
        bean = getIntent().getStringExtra("device_bean");
        cmdBeanStr = getIntent().getStringExtra("cmd_bean");
        // The device_bean JSON is used only when there is no device_id. With an id, the device
        // comes from the request in setModel.
        if(!TextUtils.isEmpty(bean)){
            if(TextUtils.isEmpty(mDeviceId)){
                deviceBean = gson.fromJson(bean, DeviceBean.class);
                windowCurtainsBean = gson.fromJson(deviceBean.getAttrs(), WindowCurtainsBean.class);
                oldWindowCurtains = Float.parseFloat(windowCurtainsBean.LEV);
            }
        }
        // The command JSON is applied after the device JSON, so a LEV entry in its suc map takes
        // priority. For example, device LEV "30" and suc LEV 70 start the bar at 70.
        if(!TextUtils.isEmpty(cmdBeanStr)){
            cmdBean = gson.fromJson(cmdBeanStr, CommonAttrBean.class);
            if (cmdBean.suc.containsKey("LEV")) {
                oldWindowCurtains = Float.parseFloat(cmdBean.suc.get("LEV").toString());
            }
        }
        mCenterTitle.setText("窗帘");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        setSeekBarListener();
    }

    private void setSeekBarListener() {
        mSeekBarWindowCurtains.setProgress(oldWindowCurtains);
        windowCurtains = Math.round(oldWindowCurtains);
        // This label shows the float start value, for example "50.0%". Later changes show the
        // integer progress, for example "50%".
        mWindowCurtains.setText(oldWindowCurtains + "%");
        mSeekBarWindowCurtains.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                mWindowCurtains.setText(progress + "%");
                windowCurtains = progress;
            }
        });
    }

    @OnClick(R.id.right_text)
    public void sure() {
        // The event is always posted, whether or not a command is sent.
        CurtainSetInfo info = new CurtainSetInfo();
        info.lev = windowCurtains;
        info.position = mPosition;
        EventBus.getDefault().post(info);
        if (isSendCmd) {
            change(windowCurtains);
        }
        // finish() runs right after the request starts, without waiting for the response.
        finish();
    }


    private void change(int lev) {
        // Source id, mac and type come from deviceBean, so the device must already be loaded by
        // setupView or setModel before confirming with is_send_cmd set. Errors are ignored by the
        // empty OnError.
        ACCmdUtil.sendCurtainOpen("832149", deviceBean.getSourceId(), deviceBean.getMac(), lev, deviceBean.getType(), new ProgressSubscriber<NetworkResult<Object>>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> objectNetworkResult) {
                finish();
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
            }
        }, true, "正在加载"));
    }


    /**
     * Payload posted on the default EventBus: the chosen level and the position given in the
     * intent.
     */
    public static class CurtainSetInfo {
        public int lev;
        public int position;
    }

}
