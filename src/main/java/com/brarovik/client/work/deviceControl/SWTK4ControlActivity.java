/*
 * Shows a four-key touch switch and reads its key states from the device record passed in the
 * launching intent. It sends a command for a key each time that key's row is tapped. setModel
 * parses the intent's JSON into the device and then into its attribute object. setupView turns the
 * attribute's switch value into four ON or OFF strings. The click listeners share those strings
 * and the key field with the network callbacks, which run later and may change the strings again.
 */
package com.brarovik.client.work.deviceControl;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.AttrBean;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.NumberSystemsUtil;
import com.brarovik.client.work.bean.DeviceBean;

public class SWTK4ControlActivity extends BaseActivity {
    private static final String TAG = "SWTK4ControlActivity";
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.ll_switch1)
    RelativeLayout mSwitch1;
    @BindView(R.id.ll_switch2)
    RelativeLayout mSwitch2;
    @BindView(R.id.ll_switch3)
    RelativeLayout mSwitch3;
    @BindView(R.id.ll_switch4)
    RelativeLayout mSwitch4;
    private Gson gson;
    /**
     * Holds the attribute's KEY after setupView. Each row's click overwrites it with "1" to "4"
     * before that row's command is sent.
     */
    private String key;
    /**
     * Each swN field holds the believed state of key N as the text ON or OFF. The same text is
     * passed in that key's command.
     */
    private String sw1;
    private String sw2;
    private String sw3;
    private String sw4;
    /**
     * Raw JSON taken from the device_bean intent extra. It is used only to build deviceBean.
     */
    private String bean;
    private AttrBean attrBean;
    private DeviceBean deviceBean;
    @Override
    public void setContent() {setContentView(R.layout.activity_swtk4_control);}

    /**
     * Must run before setupView, which reads attrBean. If the extra is missing, Gson returns null
     * for deviceBean, and the getAttrs call below throws.
     */
    @Override
    public void setModel() {
        gson = new Gson();
        bean = this.getIntent().getStringExtra("device_bean");
        deviceBean = gson.fromJson(bean, DeviceBean.class);
        // The device's attrs are themselves a JSON string, so they are parsed a second time into
        // AttrBean.
        attrBean = gson.fromJson(deviceBean.getAttrs(), AttrBean.class);
    }

    @Override
    public void setupView() {
        // The title is a fixed text and does not depend on the device.
        mCenterTitle.setText("4键式触摸");
        // The converted SWI value is split on commas, and only entries 0 to 3 are read, so it must
        // yield at least four entries or the array access throws. An entry counts as ON only when
        // it is exactly "1". For example, entries 0,1,1,0 give sw1 OFF, sw2 ON, sw3 ON and sw4
        // OFF.
        String hex = NumberSystemsUtil.parseStr2Byte(attrBean.SWI);
        String[] s = hex.split(",");
        key = attrBean.KEY;
        // The switch states are listed from switch 4 down to switch 1
        sw1 = s[3].equals("1") ? "ON" : "OFF";
        sw2 = s[2].equals("1") ? "ON" : "OFF";
        sw3 = s[1].equals("1") ? "ON" : "OFF";
        sw4 = s[0].equals("1") ? "ON" : "OFF";

        // Listeners are attached only after all four states are set, so a click never reads an
        // unset string.
        setListener();
    }

    /**
     * Each key row flips its local state and sends the new state at once. The local state is
     * flipped back if the command fails, so it keeps matching the device.
     */
    private void setListener() {
        mSwitch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared key field is overwritten with this row's number before each send, so
                // the command carries the key that was tapped.
                key = "1";
                // The state is flipped before sending, so the command carries the new state rather
                // than the current one.
                if (sw1.equals("ON")) {
                    sw1 = "OFF";
                } else {
                    sw1 = "ON";
                }

                // The progress subscriber shows a loading dialog while the command is sent;
                // success is only logged and failure is logged and flips the local state back,
                // with no message shown to the user.
                ACCmdUtil.sendSWTK4SW1Control("832149", deviceBean.getSourceId(), deviceBean.getMac(), key, sw1, new ProgressSubscriber<>(SWTK4ControlActivity.this, new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        Log.e(TAG, "--------控制成功");
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        Log.e(TAG, "--------控制失败");
                        // Only the stored string changes here. No view is updated by this handler,
                        // so the screen shows nothing about the failure.
                        sw1 = sw1.equals("ON") ? "OFF" : "ON";

                    }
                }, true, "正在加载"));
            }
        });
        mSwitch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key 2 follows the same steps as key 1: set the key, flip sw2, send, and flip
                // back on error.
                key = "2";
                if (sw2.equals("ON")) {
                    sw2 = "OFF";
                } else {
                    sw2 = "ON";
                }

                ACCmdUtil.sendSWTK4SW2Control("832149", deviceBean.getSourceId(), deviceBean.getMac(), key, sw2, new ProgressSubscriber<>(SWTK4ControlActivity.this, new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        Log.e(TAG, "--------控制成功");
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        Log.e(TAG, "--------控制失败");
                        sw2 = sw2.equals("ON") ? "OFF" : "ON";

                    }
                }, true, "正在加载"));
            }
        });
        mSwitch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key 3 follows the same steps, using sw3 and sendSWTK4SW3Control.
                key = "3";
                if (sw3.equals("ON")) {
                    sw3 = "OFF";
                } else {
                    sw3 = "ON";
                }
                ACCmdUtil.sendSWTK4SW3Control("832149", deviceBean.getSourceId(), deviceBean.getMac(), key, sw3, new ProgressSubscriber<>(SWTK4ControlActivity.this, new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        Log.e(TAG, "--------控制成功");
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        Log.e(TAG, "--------控制失败");
                        sw3 = sw3.equals("ON") ? "OFF" : "ON";

                    }
                }, true, "正在加载"));
            }
        });
        mSwitch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key 4 follows the same steps, using sw4 and sendSWTK4SW4Control.
                key = "4";
                if (sw4.equals("ON")) {
                    sw4 = "OFF";
                } else {
                    sw4 = "ON";
                }
                ACCmdUtil.sendSWTK4SW4Control("832149", deviceBean.getSourceId(), deviceBean.getMac(), key, sw4, new ProgressSubscriber<>(SWTK4ControlActivity.this, new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        Log.e(TAG, "--------控制成功");
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        Log.e(TAG, "--------控制失败");
                        // As with the other keys, a failure toggles sw4 back from its value at the
                        // moment of the error.
                        sw4 = sw4.equals("ON") ? "OFF" : "ON";

                    }
                }, true, "正在加载"));
            }
        });
    }


}
