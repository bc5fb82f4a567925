/*
 * Lets the user create or edit a scene. It reads an optional JSON SceneBean from the intent, fills
 * in the name, icon, device count and open/pause state, and turns the stored device actions into
 * typed per-device beans held in devicesOut. Icon and device choices come back through
 * onActivityResult. Device changes also arrive as DeviceCndEvent on the EventBus, which replaces
 * devicesOut. On save, checkData gates the request; name and icon go out as JSON of DevSceneInfo,
 * and devicesOut with an enable/disable status as JSON of SceneDeviceCmd1, through
 * saveSceneService.
 */
package com.brarovik.client.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.clpu6.CurtainAttrCLPU6Bean;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean1;
import com.brarovik.client.control.bean.dev_scene.DevSceneInfo;
import com.brarovik.client.control.bean.dev_scene.SceneAirCondiionerAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLPU6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLRL6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCurtainAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceCmd;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceCmd1;
import com.brarovik.client.control.bean.dev_scene.SceneLightAttrBean;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.event.DeviceCndEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.SceneBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.wxchUtils.ScenesIconManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyScenesTouchNotActivity extends BaseActivity {


    private List<WaveAttrBean> mTouchDeviceList;
    /**
     * Typed device actions sent as the scene's out list on save. setData fills it from a stored
     * scene, and a DeviceCndEvent replaces it whole. For a new scene it stays null until such an
     * event arrives.
     */
    private List<SceneDeviceAttrBean> devicesOut;

    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @BindView(R.id.et_scenes_name)
    EditText mScenesName;

    @BindView(R.id.iv_scenes_icon)
    ImageView mScenesIcon;

    @BindView(R.id.iv_scenes_open)
    ImageView mScenesOpen;

    @BindView(R.id.iv_scenes_pause)
    ImageView mScenesPause;

    @BindView(R.id.tv_execute_device)
    TextView mExecuteDevice;


    /**
     * Both startActivityForResult calls use this code, so onActivityResult tells their results
     * apart by resultCode (1001 icon, 1002 devices), not by request code.
     */
    private final int REQUEST_CODE = 1000;


    private SceneDeviceCmd mSceneDeviceCmd;

    private String mDeviceCmd;

    /**
     * Raw out entries of the stored scene. Non-null only when editing a scene that has an
     * operation string; click uses that to decide whether to hand the stored command data to the
     * device picker.
     */
    private List<CommonAttrBean> mExecuteDeviceList;

    /**
     * Holds "open" or "stop" once a status or click sets it. The initial "2" matches neither, so
     * checkData rejects it and a new scene must pick a state.
     */
    private String mISopen = "2";

    /**
     * -1 means no icon has been chosen yet; checkData refuses to save in that state.
     */
    private int mIconId = -1;

    /**
     * Stays empty for a new scene. When set from the source bean it is sent as the scene id and
     * picks the edit toast over the create toast.
     */
    private String mScenesId = "";

    private SceneBean mSourceBean;

    private String mSourceBeanStr;

    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_secens_touch_not);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的场景");
        // The extra is present only when editing; without it the form stays as laid out and
        // mScenesId stays empty.
        mSourceBeanStr = getIntent().getStringExtra("source_bean");
        if (!TextUtils.isEmpty(mSourceBeanStr)) {
            mSourceBean = new Gson().fromJson(mSourceBeanStr, SceneBean.class);
            setData(mSourceBean);
            mScenesId = mSourceBean.getId();
        }
        // Registered here and unregistered in onDestroy, so DeviceCndEvent reaches get() only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The icon id comes from the JSON in getOperation and the device list from the JSON in
     * getOperationStr; the status string picks which state icon is highlighted.
     */
    private void setData(SceneBean bean) {
        Gson gson = new Gson();
        DevSceneInfo info = gson.fromJson(bean.getOperation(), DevSceneInfo.class);
        mScenesName.setText(bean.getName());
        mIconId = info.icon;
        // The icon id is looked up against the "scenes_icon_choose" image set to get a drawable
        // resource.
        mScenesIcon.setImageResource(ScenesIconManager.getInstance().getImageResource(info.icon, "scenes_icon_choose"));

        // With no operation string this block is skipped: mExecuteDeviceList and devicesOut stay
        // null and the device count label keeps its layout text.
        if (!TextUtils.isEmpty(bean.getOperationStr())) {
            CommonSceneBean1 b = gson.fromJson(bean.getOperationStr(), CommonSceneBean1.class);
             mExecuteDeviceList = new ArrayList<>();
            mExecuteDeviceList = b.out;
            devicesOut = new ArrayList<>();
            // The label shows the raw entry count, so entries of an unknown type are counted even
            // though oldToNewExecute drops them.
            devicesOut = oldToNewExecute(devicesOut, mExecuteDeviceList);
            mExecuteDevice.setText(mExecuteDeviceList.size() + "台");

        }

        // Status "1" maps to open and "2" to stop. Any other value leaves mISopen at its default
        // and both icons as laid out.
        switch (bean.getStatus()) {
            case "1":
                clearState1();
                mISopen = "open";
                mScenesOpen.setImageResource(R.mipmap.scenes_open);
                break;
            case "2":
                clearState1();
                mISopen = "stop";
                mScenesPause.setImageResource(R.mipmap.scenes_open);
                break;
            default:
                break;
        }
    }

    /**
     * Appends one typed bean for each entry whose type is one of six known codes, copying MAC,
     * sourceId and type and setting suc from the entry's map; err is an empty bean of the same
     * kind. Entries of any other type are skipped. It returns the same list it was given.
     */
    private List<SceneDeviceAttrBean> oldToNewExecute(List<SceneDeviceAttrBean> resultList, List<CommonAttrBean> executeList) {
        for (int i = 0; i < executeList.size(); i++) {
            switch (executeList.get(i).type) {
                case "LT-CTM":
                    SceneLightAttrBean bean = new SceneLightAttrBean();
                    bean.MAC = executeList.get(i).MAC;
                    bean.suc = new LightAttrBean();
                    bean.err = new LightAttrBean();
                    bean.sourceId = executeList.get(i).sourceId;
                    bean.type = executeList.get(i).type;
                    // The text of each value is cut at its first dot and the integer part parsed,
                    // so a LEV of "80.0" becomes 80.
                    bean.suc.LEV = Integer.parseInt(executeList.get(i).suc.get("LEV").toString().substring(0, executeList.get(i).suc.get("LEV").toString().indexOf(".")));
                    bean.suc.CTM = Integer.parseInt(executeList.get(i).suc.get("CTM").toString().substring(0, executeList.get(i).suc.get("CTM").toString().indexOf(".")));
                    bean.suc.SWI = executeList.get(i).suc.get("SWI").toString();
                    resultList.add(bean);
                    break;
                case "AIR":
                    SceneAirCondiionerAttrBean bean1 = new SceneAirCondiionerAttrBean();
                    bean1.MAC = executeList.get(i).MAC;
                    bean1.suc = new AirConditionerAttrBean();
                    bean1.err = new AirConditionerAttrBean();
                    bean1.sourceId = executeList.get(i).sourceId;
                    bean1.type = executeList.get(i).type;
                    // Only TUN is carried over for an air conditioner; any other keys in suc are
                    // dropped.
                    bean1.suc.TUN = executeList.get(i).suc.get("TUN").toString();
                    resultList.add(bean1);

                    break;
                case "WD-DYK":
                    // WD-DYK and WD-RXJ both produce a curtain bean whose suc is left empty, so no
                    // stored action values survive for them.
                    SceneCurtainAttrBean bean2 = new SceneCurtainAttrBean();
                    bean2.MAC = executeList.get(i).MAC;
                    bean2.suc = new CurtainAttrBean();
                    bean2.err = new CurtainAttrBean();
                    bean2.sourceId = executeList.get(i).sourceId;
                    bean2.type = executeList.get(i).type;
                    resultList.add(bean2);

                    break;
                case "WD-RXJ":
                    SceneCurtainAttrBean bean3 = new SceneCurtainAttrBean();
                    bean3.MAC = executeList.get(i).MAC;
                    bean3.suc = new CurtainAttrBean();
                    bean3.err = new CurtainAttrBean();
                    bean3.sourceId = executeList.get(i).sourceId;
                    bean3.type = executeList.get(i).type;
                    resultList.add(bean3);

                    break;
                case "CL-RL6":
                    SceneCLRL6AttrBean bean4 = new SceneCLRL6AttrBean();
                    bean4.MAC = executeList.get(i).MAC;
                    bean4.suc = new CurtainAttrCLRL6Bean();
                    bean4.err = new CurtainAttrCLRL6Bean();
                    bean4.sourceId = executeList.get(i).sourceId;
                    bean4.type = executeList.get(i).type;
                    // SW1 and SW2 are kept opposite. SW1 "ON" gives SW1 ON and SW2 OFF; any other
                    // value gives the reverse.
                    if (executeList.get(i).suc.get("SW1").equals("ON")) {
                        bean4.suc.SW1 = "ON";
                        bean4.suc.SW2 = "OFF";
                    } else {
                        bean4.suc.SW1 = "OFF";
                        bean4.suc.SW2 = "ON";
                    }
                    resultList.add(bean4);

                    break;
                case "CL-PU6":
                    SceneCLPU6AttrBean bean5 = new SceneCLPU6AttrBean();
                    bean5.MAC = executeList.get(i).MAC;
                    bean5.suc = new CurtainAttrCLPU6Bean();
                    bean5.err = new CurtainAttrCLPU6Bean();
                    bean5.sourceId = executeList.get(i).sourceId;
                    bean5.type = executeList.get(i).type;
                    // Only one switch is set and the other keeps the bean's default. A missing
                    // SW1, or an SW1 other than "ON", sets SW2 to ON.
                    if (executeList.get(i).suc.containsKey("SW1")) {      //两个都有ON的时候只取SW1
                        if (executeList.get(i).suc.get("SW1").equals("ON")) {
                            bean5.suc.SW1 = "ON";
                        } else {
                            bean5.suc.SW2 = "ON";
                        }
                    } else {
                        bean5.suc.SW2 = "ON";
                    }
                    resultList.add(bean5);

                    break;
                default:
                    break;
            }

        }
        return resultList;
    }

    /**
     * One handler serves all five views, dispatched by view id.
     */
    @OnClick({R.id.iv_scenes_icon, R.id.rl_execute_device,
            R.id.ll_open, R.id.ll_pause, R.id.tv_save})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_scenes_icon:
                intent = new Intent(this, ScenesIconListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_execute_device:
                intent = new Intent(this, TouchDeviceActivity.class);
                intent.putExtra("choose_device", 2);
                intent.putExtra("scenes_type", 2);
                // When editing a scene that has stored devices, the picker receives the stored
                // operation string; otherwise it gets an empty string.
                if (mExecuteDeviceList != null) {
                    intent.putExtra("cmd_data", mSourceBean.getOperationStr());
                } else {
                    intent.putExtra("cmd_data", "");
                }

                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_open:
                // Both state icons are reset first so only the chosen one shows as active.
                clearState1();
                mISopen = "open";
                mScenesOpen.setImageResource(R.mipmap.scenes_open);
                break;
            case R.id.ll_pause:
                clearState1();
                mISopen = "stop";
                mScenesPause.setImageResource(R.mipmap.scenes_open);
                break;
            case R.id.tv_save:
                // Nothing is sent unless checkData passes. An empty mScenesId creates and a
                // non-empty one edits. The status argument is "1" for open and "2" otherwise. The
                // screen finishes only when the response code equals CODE_SUCCESS, so on any other
                // code it stays open.
                if (checkData()) {
                    Gson gson = new Gson();
                    NetworkManager.getInstance().saveSceneService(new ProgressSubscriber<NetworkResult<String>>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
                        @Override
                        public void onNext(NetworkResult<String> result) {
                            if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                if (TextUtils.isEmpty(mScenesId)) {
                                    ToastUtil.showToast("保存场景成功！");
                                } else {
                                    ToastUtil.showToast("编辑场景成功！");
                                }
                                finish();
                            }
                        }
                    }, false, ""), mScenesId, mScenesName.getText().toString().trim(),
                            gson.toJson(getOpersation()), gson.toJson(getOpersationStr()), "",
                            "", mISopen.equals("open") ? "1" : "2", "0");
                }
                break;
        }
    }

    /**
     * Carries only the trimmed name and the icon id.
     */
    private DevSceneInfo getOpersation() {
        DevSceneInfo info = new DevSceneInfo();
        info.name = mScenesName.getText().toString().trim();
        info.icon = mIconId;
        return info;
    }

    /**
     * Status is "enable" for open and "disable" otherwise; out is devicesOut as it stands, which
     * is null for a new scene until a device event arrives.
     */
    private SceneDeviceCmd1 getOpersationStr() {
        Gson gson = new Gson();
        SceneDeviceCmd1 sceneDeviceCmd1 = new SceneDeviceCmd1();
        sceneDeviceCmd1.sourceId = mScenesId;
        sceneDeviceCmd1.out = devicesOut;
        sceneDeviceCmd1.status = mISopen.equals("open") ? "enable" : "disable";
        return sceneDeviceCmd1;
    }


    /**
     * Runs on the main thread. Events with type 1 are ignored; any other type replaces devicesOut
     * with the event's devices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void get(DeviceCndEvent event) {
        if (event != null) {
            if (event.type != 1) {
                devicesOut = changeData(devicesOut, event.devices);
            }
        }
    }

    /**
     * Checks name, then icon, then device count label, then state, and stops at the first failure
     * with a toast. The device check reads the label, so an edited scene whose count setData
     * filled passes it.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mScenesName.getText().toString().trim())) {
            ToastUtil.showToast("请输入场景名称");
            return false;
        }
        if (mIconId == -1) {
            ToastUtil.showToast("请选择场景图标");
            return false;
        }
        if (TextUtils.isEmpty(mExecuteDevice.getText().toString().trim())) {
            ToastUtil.showToast("请选择执行设备");
            return false;
        }
        if (!mISopen.equals("open") && !mISopen.equals("stop")) {
            ToastUtil.showToast("请选择启用或暂停");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1001 is the icon picker's result; a missing extra falls back to icon id 0.
        if (resultCode == 1001) {
            mIconId = data.getIntExtra("scenes_icon_choose_id", 0);
            mScenesIcon.setImageResource(ScenesIconManager.getInstance().
                    getImageResource(data.getIntExtra("scenes_icon_choose_id", 0), "scenes_icon_choose"));
        }
        // resultCode 1002 is the device picker's result. A count of 0 clears the label, which then
        // makes checkData refuse to save.
        if (resultCode == 1002) {
            //选择的设备数量
            if (data.getIntExtra("select_device_num", 0) != 0) {
                mExecuteDevice.setText(data.getIntExtra("select_device_num", 0) + "台");
            } else {
                mExecuteDevice.setText("");
            }
            //选择的设备的Cmd
            mDeviceCmd = data.getStringExtra("scene_device_cmd");

        }

    }

    /**
     * Sets both the open and pause icons to the closed image; callers then highlight one of them.
     */
    private void clearState1() {
        mScenesOpen.setImageResource(R.mipmap.scenes_close);
        mScenesPause.setImageResource(R.mipmap.scenes_close);
    }

    /**
     * Ignores current and returns the incoming list as is, so the event's list becomes devicesOut.
     */
    private List<SceneDeviceAttrBean> changeData(List<SceneDeviceAttrBean> current,
                                                 List<SceneDeviceAttrBean> devices) {
        return devices;
    }

}
