/*
 * Runs the screen that creates or edits a scene: its name, icon, optional delay, active weekdays,
 * time window, status, trigger devices and execute devices. A "source_bean" JSON extra switches it
 * to edit mode. In that mode setData fills the form from a SceneBean and converts the stored
 * old-format device lists into new attribute beans. Without that extra, setModel asks the server
 * for a scene index for the source id. Trigger and execute lists are replaced by DeviceCndEvent
 * posts on EventBus, while device counts come back through onActivityResult. Saving runs
 * checkData, builds a DevSceneInfo and a SceneDeviceCmd from the same shared fields (weekday
 * flags, delay flag, mStaus), and posts both as JSON through saveSceneService.
 */
package com.brarovik.client.work;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.clpu6.CurtainAttrCLPU6Bean;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean;
import com.brarovik.client.control.bean.dev_scene.DevSceneInfo;
import com.brarovik.client.control.bean.dev_scene.SceneAirCondiionerAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLPU6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCLRL6AttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneCurtainAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneDefineBean;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceAttrBean;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceCmd;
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

/**
 * 描述：添加我的场景
 */
public class MyScenesActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_monday)
    TextView mMonday;
    /**
     * Selection flag for Monday. Each weekday flag is flipped together with its TextView style,
     * both when a saved scene is loaded and on tap, and both save builders read the flags to form
     * the weekday string.
     */
    private boolean mMondayFlag;
    @BindView(R.id.tv_tuesday)
    TextView mTuesday;
    private boolean mTuesdayFlag;
    @BindView(R.id.tv_wednesday)
    TextView mWednesday;
    private boolean mWednesdayFlag;
    @BindView(R.id.tv_thursday)
    TextView mThursday;
    private boolean mThursdayFlag;
    @BindView(R.id.tv_friday)
    TextView mFriday;
    private boolean mFridayFlag;
    @BindView(R.id.tv_saturday)
    TextView mSaturday;
    private boolean mSaturdayFlag;
    @BindView(R.id.tv_sunday)
    TextView mSunday;
    private boolean mSundayFlag;
    @BindView(R.id.et_delay_time)
    EditText mDelayTime;
    @BindView(R.id.iv_delay_reduce)
    ImageView mDelayReduce;
    @BindView(R.id.iv_delay_add)
    ImageView mDelayAdd;
    @BindView(R.id.iv_delay_select_icon)
    ImageView mDelayIcon;
    /**
     * Whether the delay is enabled. When false, both saved delays are 0 whatever the text field
     * holds, and setDelayTime disables the plus, minus and text controls.
     */
    private boolean mDelayTimeFlag = false;
    @BindView(R.id.iv_scenes_icon)
    ImageView mScenesIcon;
    /**
     * -1 means no icon has been picked yet, and checkData refuses to save in that state. It is set
     * from the loaded scene or from the picker result.
     */
    private int mIconId = -1;
    @BindView(R.id.et_scenes_name)
    EditText mScenesName;
    @BindView(R.id.iv_scenes_close)
    ImageView mScenesClose;
    @BindView(R.id.iv_scenes_pause)
    ImageView mScenesPause;
    @BindView(R.id.iv_scenes_open)
    ImageView mScenesOpen;
    /**
     * Holds "open", "stop", "close" or null, and null blocks saving. The three builders map it
     * differently: DevSceneInfo gives "enable" only for "open", SceneDeviceCmd gives "disable" for
     * "stop" or "close", and saveModel sends "2" only for "close".
     */
    private String mStaus;//场景状态
    /**
     * All three child screens are started with this same request code. onActivityResult tells
     * their answers apart by result code (1001, 1002, 1003) instead.
     */
    private final int REQUEST_CODE = 1000;
    @BindView(R.id.tv_execute_device)
    TextView mExecuteDevice;
    @BindView(R.id.tv_touch_device)
    TextView mTouchDevice;
    @BindView(R.id.tv_time_start)
    TextView mTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTimeEnd;
    /**
     * Taken from the intent, and replaced by the bean's sourceId when a scene is being edited. It
     * is sent with the save and handed to the device picker.
     */
    private String mSourceId;//源id
    /**
     * An empty string marks a new scene. setupView sets it to the bean id when editing, and the
     * success toast picks the "saved" or "edited" wording from it.
     */
    private String mScenesId = "";//场景id
    /**
     * Raw command string returned with result code 1002. The save path builds its execute list
     * from devicesOut, not from this string.
     */
    private String deviceCmdOut;
    private String deviceCmdIn;
    private DevSceneInfo devSceneInfo;
    /**
     * Parsed from the bean's operationStr in setData, so it is non-null only in edit mode. The
     * device-picker taps use this to decide whether to pass mSourceBean's operationStr.
     */
    private SceneDeviceCmd mSceneDeviceCmd;
    /**
     * Execute and trigger lists that getSceneDeviceCmd sends. In edit mode they are filled by the
     * old-to-new conversion. For a new scene they stay null until a DeviceCndEvent supplies them.
     */
    private List<SceneDeviceAttrBean> devicesOut;
    private List<SceneDeviceAttrBean> devicesIn;
    /**
     * Old-format lists read through CommonSceneBean in setData, used only as input to the
     * conversion methods.
     */
    private List<WaveAttrBean> mTouchDeviceList;
    private List<CommonAttrBean> mExecuteDeviceList;
    private String mSourceBeanStr;
    private SceneBean mSourceBean;
    private List<SceneDeviceCmd> sceneDeviceCmds;
    /**
     * Scene index sent with the save. For a new scene it arrives asynchronously in the
     * getSceIndexService reply, and in edit mode it is copied from the bean.
     */
    private String mSceIndex;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_secens);
    }

    @Override
    public void setModel() {
        // An empty or missing "source_bean" means a new scene. Only then is an index requested,
        // because an edited scene already carries its own.
        mSourceId = getIntent().getStringExtra("source_id");
        mSourceBeanStr = getIntent().getStringExtra("source_bean");
        if (TextUtils.isEmpty(mSourceBeanStr)) {
            // The reply's resp_data becomes mSceIndex when onNext fires.
            NetworkManager.getInstance().getSceIndexService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
                @Override
                public void onNext(NetworkResult<String> result) {
                    mSceIndex = result.getResp_data();
                }
            }, false, ""), mSourceId);
        }
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的场景");
        // Edit mode: parse the bean and fill the form before taking its ids. The ids read here
        // replace the intent's source id and the default empty scene id.
        if (!TextUtils.isEmpty(mSourceBeanStr)) {
            mSourceBean = new Gson().fromJson(mSourceBeanStr, SceneBean.class);
            setData(mSourceBean);
            mSourceId = mSourceBean.getSourceId();
            mSceIndex = mSourceBean.getSceIndex();
            mScenesId = mSourceBean.getId();
        }
        // Applies the current delay flag to the delay widgets. In edit mode setData has already
        // done this with the same flag.
        setDelayTime();
        setDelayTimeListener();
        // Registers for DeviceCndEvent so the device lists can be replaced. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * bean.getOperation() is parsed as DevSceneInfo for name, icon, delay, time window, weekdays
     * and status. bean.getOperationStr() is parsed twice: as SceneDeviceCmd for the device counts
     * and as CommonSceneBean for the device lists.
     */
    private void setData(SceneBean bean) {
        Gson gson = new Gson();
        DevSceneInfo info = gson.fromJson(bean.getOperation(), DevSceneInfo.class);
        mScenesName.setText(bean.getName());
        mScenesIcon.setImageResource(ScenesIconManager.getInstance().getImageResource(info.icon, "scenes_icon_choose"));
        mIconId = info.icon;
        // The delay is stored in seconds and shown in whole minutes by integer division. For
        // example 300 shows "5", and 90 shows "1".
        if (info.delay == 0) {
            mDelayTimeFlag = false;
            setDelayTime();
        } else {
            mDelayTimeFlag = true;
            setDelayTime();
            mDelayTime.setText(info.delay / 60 + "");
        }
        mSceneDeviceCmd = gson.fromJson(bean.getOperationStr(), SceneDeviceCmd.class);
        // The trigger list may be absent, for example in a timed scene, so its count is shown only
        // when present. The execute list must be present here.
        if (mSceneDeviceCmd.operationStr.in != null) {
            mTouchDevice.setText(mSceneDeviceCmd.operationStr.in.size() + "台");
        }
        mExecuteDevice.setText(mSceneDeviceCmd.operationStr.out.size() + "台");
        // Expects exactly two comma-separated times and drops each time's last three characters.
        // For example "08:30:00,18:00:00" shows "08:30" and "18:00", and the save path appends
        // ":00" again.
        String[] times = info.active_time.timer.split(",");
        mTimeStart.setText(times[0].substring(0, times[0].length() - 3));
        mTimeEnd.setText(times[1].substring(0, times[1].length() - 3));
        // Codes "1" to "7" stand for Monday to Sunday. Each listed code flips that day's flag and
        // style just as a tap does. Flags start false, so a day listed once ends selected and a
        // day listed twice ends unselected.
        String[] weekdays = info.active_time.weekday.split(",");
        for (int i = 0; i < weekdays.length; i++) {
            switch (weekdays[i]) {
                case "1":
                    if (!mMondayFlag) {
                        mMonday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mMonday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mMonday.setBackground(null);
                        mMonday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mMondayFlag = !mMondayFlag;
                    break;
                case "2":
                    if (!mTuesdayFlag) {
                        mTuesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mTuesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mTuesday.setBackground(null);
                        mTuesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mTuesdayFlag = !mTuesdayFlag;
                    break;
                case "3":
                    if (!mWednesdayFlag) {
                        mWednesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mWednesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mWednesday.setBackground(null);
                        mWednesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mWednesdayFlag = !mWednesdayFlag;
                    break;
                case "4":
                    if (!mThursdayFlag) {
                        mThursday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mThursday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mThursday.setBackground(null);
                        mThursday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mThursdayFlag = !mThursdayFlag;
                    break;
                case "5":
                    if (!mFridayFlag) {
                        mFriday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mFriday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mFriday.setBackground(null);
                        mFriday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mFridayFlag = !mFridayFlag;
                    break;
                case "6":
                    if (!mSaturdayFlag) {
                        mSaturday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mSaturday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mSaturday.setBackground(null);
                        mSaturday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mSaturdayFlag = !mSaturdayFlag;
                    break;
                case "7":
                    if (!mSundayFlag) {
                        mSunday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                        mSunday.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mSunday.setBackground(null);
                        mSunday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                    }
                    mSundayFlag = !mSundayFlag;
                    break;
            }
        }
        // "enable" marks the open option and "disable" marks the pause option. Any other value
        // leaves mStaus null, so a later save asks for a status.
        switch (info.staus) {
            case "enable":
                clearState1();
                mStaus = "open";
                mScenesOpen.setImageResource(R.mipmap.scenes_open);
                break;
            case "disable":
                clearState1();
                mStaus = "stop";
                mScenesPause.setImageResource(R.mipmap.scenes_open);
                break;
        }
        // Converts the stored old-format entries into the new beans that save will send. When the
        // trigger list is absent, devicesIn stays an empty list rather than null.
        if (!TextUtils.isEmpty(bean.getOperationStr())) {
            CommonSceneBean commonBean = gson.fromJson(bean.getOperationStr(), CommonSceneBean.class);
            mTouchDeviceList = new ArrayList<>();
            mExecuteDeviceList = new ArrayList<>();
            mTouchDeviceList = commonBean.operationStr.in;
            mExecuteDeviceList = commonBean.operationStr.out;

            devicesIn = new ArrayList<>();
            if (mTouchDeviceList != null) {
                devicesIn = oldToNewTouch(devicesIn, mTouchDeviceList);
            }

            devicesOut = new ArrayList<>();
            // The execute list must not be null here, since oldToNewExecute iterates it directly.
            // The scene-level sourceId is passed for the types that use it.
            devicesOut = oldToNewExecute(devicesOut, mExecuteDeviceList, commonBean.sourceId);
        }
    }

    /**
     * 将旧的触发设备的数据转为新的类型
     */
    private List<SceneDeviceAttrBean> oldToNewTouch(List<SceneDeviceAttrBean> result, List<WaveAttrBean> list) {
        // Builds one WaveAttrBean per old entry, copying MAC and PIR and fixing operator to "=".
        // Each bean is appended to the given list, and that same list is returned.
        for (int i = 0; i < list.size(); i++) {
            WaveAttrBean bean = new WaveAttrBean();
            bean.operator = "=";
            bean.MAC = list.get(i).MAC;
            bean.PIR = list.get(i).PIR;
            result.add(bean);
        }
        return result;
    }

    /**
     * 将旧的执行设备的数据转为新的类型
     */
    private List<SceneDeviceAttrBean> oldToNewExecute(List<SceneDeviceAttrBean> result, List<CommonAttrBean> list, String sourceId) {
        // Each old entry becomes a typed scene bean with fresh suc and err attribute objects, and
        // unknown types are skipped. Light, air and both curtain types take the scene-level
        // sourceId, while CL-RL6 and CL-PU6 keep the entry's own sourceId.
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).type) {
                case "LT-CTM":
                    SceneLightAttrBean bean = new SceneLightAttrBean();
                    bean.MAC = list.get(i).MAC;
                    bean.suc = new LightAttrBean();
                    bean.err = new LightAttrBean();
                    bean.sourceId = sourceId;
                    bean.type = list.get(i).type;
                    // The stored LEV and CTM values print with a decimal part. Taking the text
                    // before "." gives the integer, so "80.0" becomes 80. The text must contain a
                    // ".", and LEV, CTM and SWI must all be present.
                    bean.suc.LEV = Integer.parseInt(list.get(i).suc.get("LEV").toString().substring(0, list.get(i).suc.get("LEV").toString().indexOf(".")));
                    bean.suc.CTM = Integer.parseInt(list.get(i).suc.get("CTM").toString().substring(0, list.get(i).suc.get("CTM").toString().indexOf(".")));
                    bean.suc.SWI = list.get(i).suc.get("SWI").toString();
                    result.add(bean);
                    break;
                case "AIR":
                    SceneAirCondiionerAttrBean airBean = new SceneAirCondiionerAttrBean();
                    airBean.MAC = list.get(i).MAC;
                    airBean.suc = new AirConditionerAttrBean();
                    airBean.err = new AirConditionerAttrBean();
                    airBean.sourceId = sourceId;
                    airBean.type = list.get(i).type;
                    // Only the TUN attribute is carried over for an air conditioner.
                    airBean.suc.TUN = list.get(i).suc.get("TUN").toString();
                    result.add(airBean);
                    break;
                case "WD-DYK":
                    // Curtain types carry over no state; their suc and err stay freshly
                    // constructed.
                    SceneCurtainAttrBean curtainBean = new SceneCurtainAttrBean();
                    curtainBean.MAC = list.get(i).MAC;
                    curtainBean.suc = new CurtainAttrBean();
                    curtainBean.err = new CurtainAttrBean();
                    curtainBean.sourceId = sourceId;
                    curtainBean.type = list.get(i).type;
                    result.add(curtainBean);
                    break;
                case "WD-RXJ":
                    SceneCurtainAttrBean curtainBean2 = new SceneCurtainAttrBean();
                    curtainBean2.MAC = list.get(i).MAC;
                    curtainBean2.suc = new CurtainAttrBean();
                    curtainBean2.err = new CurtainAttrBean();
                    curtainBean2.sourceId = sourceId;
                    curtainBean2.type = list.get(i).type;
                    result.add(curtainBean2);
                    break;
                case "CL-RL6":
                    SceneCLRL6AttrBean bean3 = new SceneCLRL6AttrBean();
                    bean3.MAC = list.get(i).MAC;
                    bean3.suc = new CurtainAttrCLRL6Bean();
                    bean3.err = new CurtainAttrCLRL6Bean();
                    bean3.sourceId = list.get(i).sourceId;
                    bean3.type = list.get(i).type;
                    // SW1 must be present. The two switches are always set as opposites: SW1 "ON"
                    // gives SW1 ON and SW2 OFF, and anything else gives SW1 OFF and SW2 ON.
                    if (list.get(i).suc.get("SW1").equals("ON")) {
                        bean3.suc.SW1 = "ON";
                        bean3.suc.SW2 = "OFF";
                    } else {
                        bean3.suc.SW1 = "OFF";
                        bean3.suc.SW2 = "ON";
                    }
                    result.add(bean3);
                    break;
                case "CL-PU6":
                    SceneCLPU6AttrBean bean6 = new SceneCLPU6AttrBean();
                    bean6.MAC = list.get(i).MAC;
                    bean6.suc = new CurtainAttrCLPU6Bean();
                    bean6.err = new CurtainAttrCLPU6Bean();
                    bean6.sourceId = list.get(i).sourceId;
                    bean6.type = list.get(i).type;
                    // Only one switch is set to ON and the other stays unset. A missing SW1, or
                    // any SW1 value other than "ON", selects SW2.
                    if (list.get(i).suc.containsKey("SW1")) {
                        if (list.get(i).suc.get("SW1").equals("ON")) {
                            bean6.suc.SW1 = "ON";
                        } else {
                            bean6.suc.SW2 = "ON";
                        }
                    } else {
                        bean6.suc.SW2 = "ON";
                    }
                    result.add(bean6);
                    break;
            }

        }
        return result;
    }

    //延时时间的监听
    private void setDelayTimeListener() {
        // Refills "1" whenever the field is emptied, which keeps the plus and minus handlers from
        // parsing empty text. The setText call re-enters onTextChanged, but the text is no longer
        // empty, so it stops there.
        mDelayTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mDelayTime.getText().toString().trim())) {
                    ToastUtil.showToast("最少延时1分钟");
                    mDelayTime.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists. This avoids calling into a null focus.
     */
    private void hintKb() {
        //隐藏软键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //设置延时时间
    private void setDelayTime() {
        // Applies mDelayTimeFlag to the delay row: icons, borders, background, clickability and
        // focus. When the delay is turned off, the keyboard is hidden before focus is cleared and
        // the field is made unfocusable.
        if (mDelayTimeFlag) {
            mDelayIcon.setImageResource(R.mipmap.delay_selected);
            mDelayAdd.setImageResource(R.mipmap.delay_add_y);
            mDelayReduce.setImageResource(R.mipmap.delay_reduce_y);
            mDelayAdd.setBackground(getResources().getDrawable(R.drawable.delay_time_line_shape1));
            mDelayReduce.setBackground(getResources().getDrawable(R.drawable.delay_time_line_shape1));
            mDelayTime.setBackgroundColor(getResources().getColor(R.color.color_3a95ff));
            //打开按钮
            mDelayAdd.setClickable(true);
            mDelayReduce.setClickable(true);
            mDelayTime.setClickable(true);
            mDelayTime.requestFocus();//获取焦点
            mDelayTime.setFocusable(true);
            mDelayTime.setFocusableInTouchMode(true);
        } else {
            mDelayIcon.setImageResource(R.mipmap.delay_not_selected);
            mDelayAdd.setImageResource(R.mipmap.delay_add_n);
            mDelayReduce.setImageResource(R.mipmap.delay_reduce_n);
            mDelayAdd.setBackground(getResources().getDrawable(R.drawable.delay_time_line_shape));
            mDelayReduce.setBackground(getResources().getDrawable(R.drawable.delay_time_line_shape));
            mDelayTime.setBackgroundColor(getResources().getColor(R.color.color_d0d0d0));
            //关闭按钮
            mDelayAdd.setClickable(false);
            mDelayReduce.setClickable(false);
            mDelayTime.setClickable(false);
            hintKb();
            mDelayTime.clearFocus();//失去焦点
            mDelayTime.setFocusable(false);
        }
    }

    /**
     * Single tap handler for save, weekday toggles, status options, icon and device pickers, and
     * time pickers.
     */
    @OnClick({R.id.tv_save, R.id.tv_monday, R.id.tv_tuesday, R.id.tv_wednesday, R.id.tv_thursday, R.id.tv_friday,
            R.id.tv_saturday, R.id.tv_sunday, R.id.iv_scenes_icon, R.id.ll_close, R.id.ll_pause, R.id.ll_open,
            R.id.tv_time_start, R.id.tv_time_end, R.id.rl_touch_device, R.id.rl_execute_device})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // getDevSceneInfo returns null after showing a toast when validation fails, and
                // nothing is sent in that case.
                DevSceneInfo devSceneInfo = getDevSceneInfo();
                if (devSceneInfo != null) {
                    saveModel(devSceneInfo);
                }
                break;
            case R.id.tv_monday:
                // Style first, then flip the flag. An unselected day becomes filled with white
                // text, and a selected day returns to plain blue text.
                if (!mMondayFlag) {
                    mMonday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mMonday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mMonday.setBackground(null);
                    mMonday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mMondayFlag = !mMondayFlag;
                break;
            case R.id.tv_tuesday:
                if (!mTuesdayFlag) {
                    mTuesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mTuesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mTuesday.setBackground(null);
                    mTuesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mTuesdayFlag = !mTuesdayFlag;
                break;
            case R.id.tv_wednesday:
                if (!mWednesdayFlag) {
                    mWednesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mWednesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mWednesday.setBackground(null);
                    mWednesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mWednesdayFlag = !mWednesdayFlag;
                break;
            case R.id.tv_thursday:
                if (!mThursdayFlag) {
                    mThursday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mThursday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mThursday.setBackground(null);
                    mThursday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mThursdayFlag = !mThursdayFlag;
                break;
            case R.id.tv_friday:
                if (!mFridayFlag) {
                    mFriday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mFriday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mFriday.setBackground(null);
                    mFriday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mFridayFlag = !mFridayFlag;
                break;
            case R.id.tv_saturday:
                if (!mSaturdayFlag) {
                    mSaturday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mSaturday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mSaturday.setBackground(null);
                    mSaturday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mSaturdayFlag = !mSaturdayFlag;
                break;
            case R.id.tv_sunday:
                if (!mSundayFlag) {
                    mSunday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mSunday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    mSunday.setBackground(null);
                    mSunday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mSundayFlag = !mSundayFlag;
                break;
            // clearState1 resets all three status icons, so only the chosen option shows the
            // selected image.
            case R.id.ll_open:
                clearState1();
                mStaus = "open";
                mScenesOpen.setImageResource(R.mipmap.scenes_open);
                break;
            case R.id.ll_pause:
                clearState1();
                mStaus = "stop";
                mScenesPause.setImageResource(R.mipmap.scenes_open);
                break;
            case R.id.ll_close:
                clearState1();
                mStaus = "close";
                mScenesClose.setImageResource(R.mipmap.scenes_open);
                break;
            case R.id.iv_scenes_icon:
                // The chosen icon id comes back with result code 1001.
                startActivityForResult(new Intent(this, ScenesIconListActivity.class), REQUEST_CODE);
                break;
            case R.id.rl_execute_device:
                // choose_device 2 opens the picker for execute devices and 1 for trigger devices.
                // cmd_data carries the stored operationStr only in edit mode, where
                // mSceneDeviceCmd being set means setupView has also set mSourceBean.
                Intent intent = new Intent(this, TouchDeviceActivity.class);
                intent.putExtra("choose_device", 2);
                intent.putExtra("source_id", mSourceId);
                if (mSceneDeviceCmd != null) {
                    intent.putExtra("cmd_data", mSourceBean.getOperationStr());
                } else {
                    intent.putExtra("cmd_data", "");
                }
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_touch_device:
                Intent intent2 = new Intent(this, TouchDeviceActivity.class);
                intent2.putExtra("choose_device", 1);
                intent2.putExtra("source_id", mSourceId);
                if (mSceneDeviceCmd != null) {
                    intent2.putExtra("cmd_data", mSourceBean.getOperationStr());
                } else {
                    intent2.putExtra("cmd_data", "");
                }
                startActivityForResult(intent2, REQUEST_CODE);
                break;
            case R.id.tv_time_start:
                // The picked time is written when the dialog is dismissed, whichever way that
                // happens. The text is hour and minute joined by ":", and save later appends
                // ":00".
                TimePicker dateTimePicker = new TimePicker(this);
                dateTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        String closeTime = dateTimePicker.getSelectedHour() + ":" + dateTimePicker.getSelectedMinute();
                        mTimeStart.setText(closeTime);
                    }
                });
                dateTimePicker.show();
                break;
            case R.id.tv_time_end:
                TimePicker dateTimePicker1 = new TimePicker(this);
                dateTimePicker1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        String closeTime = dateTimePicker1.getSelectedHour() + ":" + dateTimePicker1.getSelectedMinute();
                        mTimeEnd.setText(closeTime);
                    }
                });
                dateTimePicker1.show();
                break;
        }
    }

    //保存场景
    private void saveModel(DevSceneInfo devSceneInfo) {
        // sceType is "2" (timed) when the trigger label is empty, otherwise "1". The server status
        // is "2" only for "close". getDevSceneInfo has already rejected a missing weekday or
        // status, so getSceneDeviceCmd does not return null here.
        Gson gson = new Gson();
        String sceType;
        if (TextUtils.isEmpty(mTouchDevice.getText().toString().trim())) {
            sceType = "2";//定时场景
        } else {
            sceType = "1";
        }
        String staus;
        if ("close".equals(mStaus)) {
            staus = "2";
        } else {
            staus = "1";
        }
        NetworkManager.getInstance().saveSceneService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> stringNetworkResult) {
                // Only a success code shows the toast and closes the screen; any other reply
                // leaves the form open.
                if (stringNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    if (TextUtils.isEmpty(mScenesId)) {
                        ToastUtil.showToast("保存场景成功");
                    } else {
                        ToastUtil.showToast("编辑场景成功");
                    }
                    finish();
                }
            }
        }, false, ""), mScenesId, mScenesName.getText().toString().trim(), gson.toJson(devSceneInfo), gson.toJson(getSceneDeviceCmd()), mSourceId, mSceIndex, staus, sceType);
    }

    //保存场景用到的方法
    private SceneDeviceCmd getSceneDeviceCmd() {
        // Mirrors getDevSceneInfo but targets SceneDefineBean and carries the device lists. The
        // delay is minutes times 60 when enabled, so "5" becomes 300, and 0 otherwise.
        SceneDeviceCmd sceneDeviceCmd = new SceneDeviceCmd();
        sceneDeviceCmd.sourceId = mSourceId;
        sceneDeviceCmd.operationStr = new SceneDefineBean();
        sceneDeviceCmd.operationStr.out = devicesOut;
        sceneDeviceCmd.operationStr.in = devicesIn;

        if (mDelayTimeFlag) {
            if (TextUtils.isEmpty(mDelayTime.getText().toString())) {
                sceneDeviceCmd.operationStr.delay = 0;
            } else {
                sceneDeviceCmd.operationStr.delay = Integer.parseInt(mDelayTime.getText().toString()) * 60;
            }
        } else {
            sceneDeviceCmd.operationStr.delay = 0;
        }

        sceneDeviceCmd.operationStr.active_time = new SceneDefineBean.CircleInfo();
        // Days are appended in Monday-to-Sunday order and the trailing comma is then cut. For
        // example, Monday, Wednesday and Sunday give "1,3,7".
        String weekDay = "";
        if (mMondayFlag) {
            weekDay = weekDay + "1,";
        }
        if (mTuesdayFlag) {
            weekDay = weekDay + "2,";
        }
        if (mWednesdayFlag) {
            weekDay = weekDay + "3,";
        }
        if (mThursdayFlag) {
            weekDay = weekDay + "4,";
        }
        if (mFridayFlag) {
            weekDay = weekDay + "5,";
        }
        if (mSaturdayFlag) {
            weekDay = weekDay + "6,";
        }
        if (mSundayFlag) {
            weekDay = weekDay + "7,";
        }
        if (TextUtils.isEmpty(weekDay)) {
            ToastUtil.showToast("请选择设定的日期！");
            return null;
        }
        sceneDeviceCmd.operationStr.active_time.weekday = weekDay.substring(0, weekDay.length() - 1);
        // Appends seconds to each picked time. For example "08:30" and "18:00" become
        // "08:30:00,18:00:00".
        sceneDeviceCmd.operationStr.active_time.timer = mTimeStart.getText().toString() + ":00," + mTimeEnd.getText().toString() + ":00";
        if (TextUtils.isEmpty(mStaus)) {
            ToastUtil.showToast("请选择场景状态！");
            return null;
        }
        // "stop" and "close" both send "disable"; only "open" sends "enable".
        if ("stop".equals(mStaus) || "close".equals(mStaus)) {
            sceneDeviceCmd.operationStr.status = "disable";
        } else {
            sceneDeviceCmd.operationStr.status = "enable";
        }

        return sceneDeviceCmd;
    }

    //保存场景用到的方法
    private DevSceneInfo getDevSceneInfo() {
        //判断数据是否完整，不完整就return null,完整就将数据返回
        if (!checkData()) {
            return null;
        }
        // Stored in the field as well as returned. logic is always "and" and sceType here is
        // always "1", independent of the sceType saveModel derives.
        devSceneInfo = new DevSceneInfo();
        devSceneInfo.name = mScenesName.getText().toString().trim();
        devSceneInfo.icon = mIconId;

        if (mDelayTimeFlag) {
            if (TextUtils.isEmpty(mDelayTime.getText().toString())) {
                devSceneInfo.delay = 0;
            } else {
                // The entered minutes become seconds, so "5" is stored as 300.
                devSceneInfo.delay = Integer.parseInt(mDelayTime.getText().toString()) * 60;
            }
        } else {
            devSceneInfo.delay = 0;
        }
        devSceneInfo.logic = "and";
        devSceneInfo.sceType = "1";

        devSceneInfo.active_time = new DevSceneInfo.CircleInfo();
        String weekDay = "";
        if (mMondayFlag) {
            weekDay = weekDay + "1,";
        }
        if (mTuesdayFlag) {
            weekDay = weekDay + "2,";
        }
        if (mWednesdayFlag) {
            weekDay = weekDay + "3,";
        }
        if (mThursdayFlag) {
            weekDay = weekDay + "4,";
        }
        if (mFridayFlag) {
            weekDay = weekDay + "5,";
        }
        if (mSaturdayFlag) {
            weekDay = weekDay + "6,";
        }
        if (mSundayFlag) {
            weekDay = weekDay + "7,";
        }
        if (TextUtils.isEmpty(weekDay)) {
            ToastUtil.showToast("请选择设定的日期！");
            return null;
        }
        devSceneInfo.active_time.weekday = weekDay.substring(0, weekDay.length() - 1);
        devSceneInfo.active_time.timer = mTimeStart.getText().toString() + ":00," + mTimeEnd.getText().toString() + ":00";
        if (TextUtils.isEmpty(mStaus)) {
            ToastUtil.showToast("请选择场景状态！");
            return null;
        }
        // Only "open" becomes "enable"; "stop" and "close" both become "disable".
        devSceneInfo.staus = mStaus.equals("open") ? "enable" : "disable";
        return devSceneInfo;
    }

    //点击保存后对数据的判断
    private boolean checkData() {
        // Checks run in order and stop at the first failure, showing its toast: name, icon,
        // execute devices, status, then the timing condition.
        if (TextUtils.isEmpty(mScenesName.getText().toString().trim())) {
            ToastUtil.showToast("请输入场景名称");
            return false;
        }
        if (mIconId == -1) {
            ToastUtil.showToast("请选择场景图标");
            return false;
        }
        // The execute label is empty when no devices were chosen or when the picker returned zero.
        if (TextUtils.isEmpty(mExecuteDevice.getText().toString().trim())) {
            ToastUtil.showToast("请选择执行场景设备");
            return false;
        }
        if (TextUtils.isEmpty(mStaus)) {
            ToastUtil.showToast("请选择场景状态！");
            return false;
        }
        if (!checkTouchCondition()) {
            return false;
        }
        return true;
    }

    //定时条件是否正确
    private boolean checkTouchCondition() {
        //如果有触发设备，不用判断时间
        if (TextUtils.isEmpty(mTouchDevice.getText().toString().trim())) {
            // With no trigger devices the scene is purely timed, so it needs a start, an end and
            // at least one weekday. Because && binds tighter than ||, the last clause is true only
            // when every day is unselected.
            if (TextUtils.isEmpty(mTimeStart.getText().toString().trim())
                    || TextUtils.isEmpty(mTimeEnd.getText().toString().trim())
                    || !mMondayFlag && !mTuesdayFlag && !mWednesdayFlag && !mThursdayFlag && !mFridayFlag && !mSaturdayFlag && !mSundayFlag) {
                ToastUtil.showToast("请选择触发条件");
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.iv_delay_reduce, R.id.iv_delay_add, R.id.iv_delay_select_icon, R.id.iv_delay_time_line})
    public void delayTimeClick(View view) {
        // The delay is kept between 1 and 99 minutes. At a bound a toast is shown and the value is
        // left as it is. The text must parse as an integer, which the text watcher helps by
        // refilling "1" when empty. The delay-line id is bound but has no case here, so tapping it
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_delay_reduce:
                int time3 = Integer.parseInt(mDelayTime.getText().toString().trim());
                if (time3 <= 1) {
                    ToastUtil.showToast("最少延时1分钟");
                } else if (time3 > 1) {
                    time3--;
                    mDelayTime.setText(time3 + "");
                }
                break;
            case R.id.iv_delay_add:
                int time4 = Integer.parseInt(mDelayTime.getText().toString().trim());
                if (time4 >= 99) {
                    ToastUtil.showToast("最长延时99分钟");
                } else if (time4 < 99) {
                    time4++;
                    mDelayTime.setText(time4 + "");
                }
                break;
            case R.id.iv_delay_select_icon:
                // Flips the delay on or off and then re-applies the widget state.
                mDelayTimeFlag = !mDelayTimeFlag;
                setDelayTime();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screen is identified by result code. 1001 returns an icon id, 1002 the
        // execute-device count, and 1003 the trigger-device count. A count of 0 clears the label,
        // so validation treats the list as empty. data is read without a null check for these
        // codes.
        if (resultCode == 1001) {
            mIconId = data.getIntExtra("scenes_icon_choose_id", 0);
            mScenesIcon.setImageResource(ScenesIconManager.getInstance().getImageResource(data.getIntExtra("scenes_icon_choose_id", 0), "scenes_icon_choose"));
        }
        if (resultCode == 1002) {
            if (data.getIntExtra("select_device_num", 0) != 0) {
                deviceCmdOut = data.getStringExtra("scene_device_cmd");
                mExecuteDevice.setText(data.getIntExtra("select_device_num", 0) + "台");
            } else {
                mExecuteDevice.setText("");
            }
        }
        if (resultCode == 1003) {
            if (data.getIntExtra("select_device_num", 0) != 0) {
                deviceCmdIn = data.getStringExtra("scene_device_cmd");
                mTouchDevice.setText(data.getIntExtra("select_device_num", 0) + "台");
            } else {
                mTouchDevice.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(DeviceCndEvent event) {
        // Delivered on the main thread. Type 1 replaces the trigger list, and any other type
        // replaces the execute list.
        if (event != null) {
            if (event.type == 1) {
                devicesIn = changeData(devicesIn, event.devices);
            } else {
                devicesOut = changeData(devicesOut, event.devices);
            }
        }
    }

    /**
     * Resets every weekday's style to unselected without changing the day flags.
     */
    private void clearState() {
        mMonday.setBackground(null);
        mTuesday.setBackground(null);
        mWednesday.setBackground(null);
        mThursday.setBackground(null);
        mFriday.setBackground(null);
        mSaturday.setBackground(null);
        mSunday.setBackground(null);
        mMonday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mTuesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mWednesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mThursday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mFriday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mSaturday.setTextColor(getResources().getColor(R.color.color_3b99fc));
        mSunday.setTextColor(getResources().getColor(R.color.color_3b99fc));
    }

    /**
     * Sets all three status icons to the unselected image before one is marked.
     */
    private void clearState1() {
        mScenesOpen.setImageResource(R.mipmap.scenes_close);
        mScenesPause.setImageResource(R.mipmap.scenes_close);
        mScenesClose.setImageResource(R.mipmap.scenes_close);
    }

    /**
     * Returns list2 unchanged, so the incoming list replaces the current one wholesale; list1 is
     * not consulted.
     */
    private List<SceneDeviceAttrBean> changeData(List<SceneDeviceAttrBean> list1, List<SceneDeviceAttrBean> list2) {
        return list2;
    }

}
