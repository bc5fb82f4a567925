/*
 * Edits the timer of a scene, where the user picks a time of day and any set of weekdays. Day and
 * time choices are held in fields that the click handler sets, and the save button reads the radio
 * group to run either saveTimer or deleteTimer. Both paths send a delete command to each device
 * group of the scene, 900 ms later, for the timer index held in operation. Both then call
 * NetworkManager.timeScene with empty arguments. Only saveTimer continues on success: it builds
 * one add command per distinct source device, sends each after the same delay, and reports the
 * whole list to the server with the new index.
 */
package com.brarovik.client.work;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.bean.TimerAttr;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.DevRemoteControl;
import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneTimerActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rb_add)
    RadioButton rbAdd;
    @BindView(R.id.rb_delete)
    RadioButton rbDelete;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_time_start)
    TextView mTimeStart;
    @BindView(R.id.tv_monday)
    TextView mMonday;
    @BindView(R.id.tv_tuesday)
    TextView mTuesday;
    @BindView(R.id.tv_wednesday)
    TextView mWednesday;
    @BindView(R.id.tv_thursday)
    TextView mThursday;
    @BindView(R.id.tv_friday)
    TextView mFriday;
    @BindView(R.id.tv_saturday)
    TextView mSaturday;
    @BindView(R.id.tv_sunday)
    TextView mSunday;
    @BindView(R.id.right_text)
    TextView mRightText;

    private UserInfo userInfo;
    private UserInfo.UserData userData;
    private Gson gson;
    /**
     * Picked time as hour and minute joined by a colon; it stays null until the picker closes
     * once, which saveTimer checks before doing anything.
     */
    private String time;
    /**
     * One selection flag per weekday, toggled by click; saveTimer turns the set flags into the
     * weekday list.
     */
    private boolean mMondayFlag;
    private boolean mTuesdayFlag;
    private boolean mWednesdayFlag;
    private boolean mThursdayFlag;
    private boolean mFridayFlag;
    private boolean mSaturdayFlag;
    private boolean mSundayFlag;
    private DevScenePo devScenePo;
    /**
     * Timer index of the scene as text; empty means there is no timer to delete, otherwise it must
     * parse as an int. A successful save replaces it with the new epoch-second index.
     */
    private String operationStr;
    private String index;
    private String operation;
    private String sceId;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_scene_timer);
    }

    /**
     * Requires a DevScenePo extra under "devScenePo"; without it getId throws. The user record is
     * parsed from stored JSON and chosen by the stored index, which falls back to 0.
     */
    @Override
    public void setModel() {
        gson = new Gson();
        devScenePo = (DevScenePo) getIntent().getSerializableExtra("devScenePo");
        sceId = devScenePo.getId();
        operation = devScenePo.getOperation();//index索引
        operationStr = devScenePo.getOperationStr();
        userInfo = gson.fromJson(SPUtils.getString("sp_user_info", ""), UserInfo.class);
        userData = userInfo.getUserIfo().get(SPUtils.getInt("sp_user_index", 0));
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("定时场景");

    }


    /**
     * One handler for all buttons, dispatched on the view id; weekday ids toggle state,
     * tv_time_start opens the picker and tv_save runs the action chosen in the radio group.
     */
    @OnClick({R.id.tv_sunday, R.id.tv_friday, R.id.tv_thursday, R.id.tv_wednesday,
            R.id.tv_saturday, R.id.tv_tuesday, R.id.tv_monday, R.id.tv_time_start, R.id.tv_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_monday:
                // Each weekday toggles the same way: an unselected day gets the filled shape and
                // white text, a selected one loses its background and gets blue text, and then the
                // flag flips to match the new look.
                if (!mMondayFlag) {
                    mMonday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mMonday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mMonday.setBackground(null);
                    mMonday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mMondayFlag = !mMondayFlag;
                break;
            case R.id.tv_tuesday:
                if (!mTuesdayFlag) {
                    mTuesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mTuesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mTuesday.setBackground(null);
                    mTuesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mTuesdayFlag = !mTuesdayFlag;
                break;

            case R.id.tv_wednesday:
                if (!mWednesdayFlag) {
                    mWednesday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mWednesday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mWednesday.setBackground(null);
                    mWednesday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mWednesdayFlag = !mWednesdayFlag;
                break;
            case R.id.tv_thursday:
                if (!mThursdayFlag) {
                    mThursday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mThursday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mThursday.setBackground(null);
                    mThursday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mThursdayFlag = !mThursdayFlag;
                break;
            case R.id.tv_friday:
                if (!mFridayFlag) {
                    mFriday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mFriday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mFriday.setBackground(null);
                    mFriday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mFridayFlag = !mFridayFlag;
                break;
            case R.id.tv_saturday:
                if (!mSaturdayFlag) {
                    mSaturday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mSaturday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mSaturday.setBackground(null);
                    mSaturday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mSaturdayFlag = !mSaturdayFlag;
                break;
            case R.id.tv_sunday:
                if (!mSundayFlag) {
                    mSunday.setBackground(getResources().getDrawable(R.drawable.week_shape));
                    mSunday.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {//未选择
                    mSunday.setBackground(null);
                    mSunday.setTextColor(getResources().getColor(R.color.color_3b99fc));
                }
                mSundayFlag = !mSundayFlag;
                break;
            case R.id.tv_time_start:
                final TimePicker dateTimePicker = new TimePicker(this);

                dateTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The time is read from the picker when it closes and shown at once, so a
                        // later pick overwrites an earlier one.
                        time = dateTimePicker.getSelectedHour() + ":" + dateTimePicker.getSelectedMinute();
                        mTimeStart.setText(time);
                    }
                });
                dateTimePicker.show();
                break;
            case R.id.tv_save:
                // When neither radio button is checked, saving does nothing.
                if (radioGroup.getCheckedRadioButtonId() == rbAdd.getId()) {
                    saveTimer();
                } else if (radioGroup.getCheckedRadioButtonId() == rbDelete.getId()) {
                    deleteTimer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the time and the days first, then queues deletes for the old index, then asks the
     * server, and builds the new device timers only in that call's success handler.
     */
    private void saveTimer() {
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast("请选择时间");
            return;
        }
        // Days are added in Monday-to-Sunday order with a trailing comma, e.g. Monday and
        // Wednesday give "1,3,", which the next step turns into "1,3".
        String week = "";
        if (mMondayFlag) {
            week += "1,";
        }
        if (mTuesdayFlag) {
            week += "2,";
        }
        if (mWednesdayFlag) {
            week += "3,";
        }
        if (mThursdayFlag) {
            week += "4,";
        }
        if (mFridayFlag) {
            week += "5,";
        }
        if (mSaturdayFlag) {
            week += "6,";
        }
        if (mSundayFlag) {
            week += "7,";
        }
        if (TextUtils.isEmpty(week)) {
            ToastUtil.showToast("请选择日期");
            return;
        }
        //去除最后一个“,”
        final String weekday = week.substring(0, week.lastIndexOf(","));
        //先删除
        if (!TextUtils.isEmpty(operation)) {
            //获取到的控制设备
            List<DevScenePo.DevSceneGrp> devSceneGrps = devScenePo.getDevSceneGrps();
            // One delete is queued per group rather than per distinct source, so a source that
            // appears in two groups gets two deletes.
            for (int i = 0; i < devSceneGrps.size(); i++) {
                final DevScenePo.DevSceneGrp devSceneGrp = devSceneGrps.get(i);
                final TimerAttr timerAttr = new TimerAttr();
                timerAttr.cmd = "delete";
                timerAttr.index = Integer.valueOf(operation);
                // Each Handler posts to the thread that runs this click, and every runnable waits
                // the same 900 ms, so the deletes go out together rather than staggered.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ACCmdUtil.sendCmd("832149", devSceneGrp.getSourceId(), 73, gson.toJson(timerAttr), new ProgressSubscriber<NetworkResult<Object>>(SceneTimerActivity.this, new SubscriberOnNextListener<NetworkResult<Object>>() {
                            @Override
                            public void onNext(NetworkResult<Object> objectNetworkResult) {
                                Log.e("<<<<<<<<<<<<<<", "控制成功");
                            }
                        }, new SubscriberOnErrorListener() {
                            @Override
                            public void OnError(Throwable error) {
                                Log.e("<<<<<<<<<<<<<<", "控制失败");
                            }
                        }, true, ""));
                    }
                }, 900);
            }
        }
        // This first timeScene call passes an empty JSON and an empty time; the device timers are
        // added only if it returns CODE_SUCCESS.
        ProgressSubscriber<DevRemoteControl> subscriber = new ProgressSubscriber<DevRemoteControl>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                ToastUtil.showToast(result.getResp_msg());
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    //发送上报数据
                    //获取到的控制设备
                    List<DevScenePo.DevSceneGrp> devSceneGrps = devScenePo.getDevSceneGrps();
                    List<TimerAttr> timerAttrs = new ArrayList<>();
                    Map<String, String> map = new HashMap<>();
                    // The local time shadows the picked-time field; its epoch-second value becomes
                    // both the index of each new timer and the new operation, which a later delete
                    // parses.
                    final long time = System.currentTimeMillis() / 1000;
                    operation = time + "";
                    // Keying the map by source id removes duplicates, so three groups on two
                    // sources produce two add commands.
                    for (int i = 0; i < devSceneGrps.size(); i++) {
                        //获取到的控制设备
                        String sourceId = devSceneGrps.get(i).getSourceId();
                        map.put(sourceId, sourceId);
                    }
                    for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                        final String controlId = stringStringEntry.getValue();
                        final TimerAttr attr = new TimerAttr();
                        attr.index = time;
                        attr.cmd = "add";
                        attr.logic = "and";
                        TimerAttr.In in = new TimerAttr.In();
                        // The field is reached through SceneTimerActivity.this because the local
                        // time hides it; ":00" adds seconds, so "8:30" becomes "8:30:00".
                        in.time = SceneTimerActivity.this.time + ":00";
                        in.weekday = weekday;
                        List<TimerAttr.In> ins = new ArrayList<>();
                        ins.add(in);
                        attr.in = ins;
                        List<Map<String, Object>> outs = new ArrayList<>();
                        //控制设备的数量
                        for (int j = 0; j < devSceneGrps.size(); j++) {
                            //获取到的控制设备
                            final DevScenePo.DevSceneGrp devSceneGrp = devSceneGrps.get(j);
                            // Every group whose source matches this controller adds its outputs to
                            // the same outs list.
                            if (controlId.equals(devSceneGrp.getSourceId())) {
                                Map<String, Object> xdMap = new HashMap<>();
                                // Type "2" stores a JSON list of attribute sets, and each set
                                // becomes its own output map with the key "true".
                                if (devSceneGrp.getDevType().equals("2")) {
                                    List<GroupAttrBean> groupAttrBeans = gson.fromJson(devSceneGrp.getAttrs(), new TypeToken<List<GroupAttrBean>>() {
                                    }.getType());
                                    for (int i1 = 0; i1 < groupAttrBeans.size(); i1++) {
                                        xdMap = new HashMap<>();
                                        xdMap.put("true", groupAttrBeans.get(i1).getAttributes());
                                        outs.add(xdMap);
                                    }
                                } else {
                                    // Other types store one attribute set, and type "3" drops NAME
                                    // first. Attributes must contain TYP, or the equals call on
                                    // its value throws.
                                    GroupAttrBean dev1 = gson.fromJson(devSceneGrp.getAttrs(), GroupAttrBean.class);
                                    Map<String, Object> attributes = dev1.getAttributes();
                                    if (devSceneGrp.getDevType().equals("3")) {
                                        attributes.remove("NAME");
                                    }
                                    // For LT-CTM, LEV and CTM are read back as String and put
                                    // again under the same keys; a non-string value there throws
                                    // ClassCastException.
                                    if (attributes.get("TYP").equals("LT-CTM")) {
                                        String lev = (String) attributes.get("LEV");
                                        String ctm = (String) attributes.get("CTM");
                                        attributes.put("LEV", lev);
                                        attributes.put("CTM", ctm);
                                    }
                                    // The map is added to outs before "false" and "MAC" are put,
                                    // but it is the same object, so the serialized output still
                                    // holds all three keys.
                                    xdMap.put("true", attributes);
                                    outs.add(xdMap);
                                    xdMap.put("false", new Object());
                                    xdMap.put("MAC", dev1.getId());
                                }
                            }
                        }
                        attr.out = outs;
                        attr.status = "enable";
                        // Each add command is sent 900 ms after this success callback, when the
                        // deletes queued earlier have already run.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ACCmdUtil.sendCmd("832149", controlId, 72, gson.toJson(attr), new ProgressSubscriber<NetworkResult<Object>>(SceneTimerActivity.this, new SubscriberOnNextListener<NetworkResult<Object>>() {
                                    @Override
                                    public void onNext(NetworkResult<Object> objectNetworkResult) {
                                        Log.e("<<<<<<<<<<<<<<", "控制成功");
                                    }
                                }, new SubscriberOnErrorListener() {
                                    @Override
                                    public void OnError(Throwable error) {
                                        Log.e("<<<<<<<<<<<<<<", "控制失败");
                                    }
                                }, true, ""));
                            }
                        }, 900);
                        // timerAttrs collects the timer of each device, and the whole list is
                        // sent once after the loop.
                        timerAttrs.add(attr);
                    }
                    String json1 = gson.toJson(timerAttrs);
                    Log.e("<<<<<<<<<<<<<<<", json1);
                    final ProgressSubscriber subscribermt = new ProgressSubscriber<NetworkResult<String>>(SceneTimerActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                        @Override
                        public void onNext(NetworkResult<String> result) {
                            ToastUtil.showToast(result.getResp_msg());

                        }
                    }, true, "");
                    // The same epoch-second value passed to the server is the index sent in every
                    // add command.
                    NetworkManager.getInstance().timeScene(subscribermt, json1, sceId, time + "");
                }
            }
        }, true, "");
        NetworkManager.getInstance().timeScene(subscriber, "", sceId, "");
    }

    private void deleteTimer() {
        // Without a stored index there is nothing to delete, so the method returns before any
        // device command or server call.
        if (TextUtils.isEmpty(operation)) {
            return;
        }
        //获取到的控制设备
        List<DevScenePo.DevSceneGrp> devSceneGrps = devScenePo.getDevSceneGrps();
        // As in saveTimer, one delete is queued per group after 900 ms; operation must parse as an
        // int or the loop throws.
        for (int i = 0; i < devSceneGrps.size(); i++) {
            final DevScenePo.DevSceneGrp devSceneGrp = devSceneGrps.get(i);
            final TimerAttr timerAttr = new TimerAttr();
            timerAttr.cmd = "delete";
            timerAttr.index = Integer.valueOf(operation);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ACCmdUtil.sendCmd("832149", devSceneGrp.getSourceId(), 73, gson.toJson(timerAttr), new ProgressSubscriber<NetworkResult<Object>>(SceneTimerActivity.this, new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> objectNetworkResult) {
                            Log.e("<<<<<<<<<<<<<<", "控制成功");
                        }
                    }, new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable error) {
                            Log.e("<<<<<<<<<<<<<<", "控制失败");
                        }
                    }, true, ""));
                }
            }, 900);
        }

        // After queuing the deletes, the same empty-argument timeScene call that saveTimer makes
        // first is sent, and only the server message is shown. Operation is not cleared here.
        ProgressSubscriber<DevRemoteControl> subscriber = new ProgressSubscriber<DevRemoteControl>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                ToastUtil.showToast(result.getResp_msg());

            }
        }, true, "");
        NetworkManager.getInstance().timeScene(subscriber, "", sceId, "");
    }
}
