/*
 * Lets the user pick devices for a scene, either as triggers or as executors, and hands the picks
 * back to the caller. setContent reads the intent extras and, when cmd_data holds JSON, parses the
 * devices picked earlier. setModel then requests the matching device list, and setRecycleView
 * marks the devices whose MAC matches an earlier pick before building TouchDeviceAdapter over both
 * lists. In scene type 2 a group spinner is also loaded, and choosing a group reloads the list for
 * that group. Tapping the right title text serializes the adapter's selection, posts it on
 * EventBus, sets a result code and finishes; EventBus events from the control screens meanwhile
 * update the list rows in place.
 */
package com.brarovik.client.work;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean1;
import com.brarovik.client.control.bean.dev_scene.SceneDeviceAttrBean;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.event.DeviceCndEvent;
import com.brarovik.client.event.DeviceNumEvent;
import com.brarovik.client.event.IsHavePerson;
import com.brarovik.client.event.IsUPEvent;
import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.bean.MyTeamListBean;
import com.brarovik.client.network.bean.TeamBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.work.adapter.TouchDeviceAdapter;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.deviceControl.LightControlActivity;
import com.brarovik.client.work.deviceControl.WindowCurtainsControlActivity;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TouchDeviceActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.tv_selected_device)
    TextView mSelectedDevice;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @BindView(R.id.ll_nice_spinner)
    LinearLayout mLLNiceSpinner;
    /**
     * Rows the adapter shows. The list is replaced on every load, and the EventBus handlers below
     * edit its entries by position or by device id.
     */
    private List<DeviceBean> mList;
    private TouchDeviceAdapter mAdapter;
    /**
     * A value of 1 selects trigger devices. Any other value, including the default 0 when the
     * extra is absent, selects executing devices.
     */
    private int mDeviceType;
    /**
     * A value of 2 switches to group-spinner mode with a CommonSceneBean1 payload; every other
     * value parses cmd_data as CommonSceneBean.
     */
    private int mScenesType;
    /**
     * Trigger devices picked earlier; stays null unless cmd_data is non-empty, mDeviceType is 1
     * and the scene type is not 2.
     */
    private List<WaveAttrBean> mTouchDeviceList;
    /**
     * Executor devices picked earlier; null when cmd_data is empty, which makes setRecycleView
     * start with nothing chosen.
     */
    private List<CommonAttrBean> mExecuteDeviceList;
    private List<String> mTeamList;
    /**
     * Passed as the id to getTouchDeviceByOrgIDService by both the trigger load and the non-group
     * executor load.
     */
    private String mSourceId;
    private String mCmdData;


    @Override
    public void setContent() {
        setContentView(R.layout.activity_touch_device);
        Gson gson = new Gson();
        mDeviceType = getIntent().getIntExtra("choose_device", 0);
        mScenesType = getIntent().getIntExtra("scenes_type", 0);
        mSourceId = getIntent().getStringExtra("source_id");
        mCmdData = getIntent().getStringExtra("cmd_data");
        // Scene type 2 keeps its executor list at the top level as out, while other types nest in
        // and out under operationStr, so the JSON is parsed into a different bean class.
        if (mScenesType == 2) {
            if (!TextUtils.isEmpty(mCmdData)) {
                CommonSceneBean1 commonSceneBean1 = gson.fromJson(mCmdData, CommonSceneBean1.class);
                mExecuteDeviceList = commonSceneBean1.out;
            }
        } else {
            if (!TextUtils.isEmpty(mCmdData)) {
                CommonSceneBean commonSceneBean = gson.fromJson(mCmdData, CommonSceneBean.class);
                // Only one of the two earlier-pick lists is filled: the one setRecycleView will
                // match for this device type.
                if (mDeviceType == 1) {
                    mTouchDeviceList = new ArrayList<>();
                    mTouchDeviceList = commonSceneBean.operationStr.in;
                } else {
                    mExecuteDeviceList = new ArrayList<>();
                    mExecuteDeviceList = commonSceneBean.operationStr.out;
                }
            }

        }

    }

    @Override
    public void setModel() {
        // There are three request paths. Triggers load by source id with "SS", executors of a
        // non-2 scene load by source id with "EX", and scene type 2 loads the full device list
        // with "EX" plus the group list.
        if (mDeviceType == 1) {
            //获取触发设备
            getTouchDeviceListAll();
        } else {
            //获取执行设备
            if (mScenesType == 2) {
                //获取所有设备
                getDeviceListAll1();
                //获取分组列表
                NetworkManager.getInstance().getGroupListService(new ProgressSubscriber<NetworkResult<MyTeamListBean>>(this,
                        new SubscriberOnNextListener<NetworkResult<MyTeamListBean>>() {

                            @Override
                            public void onNext(NetworkResult<MyTeamListBean> myTeamListBeanNetworkResult) {
                                // The group list only fills the spinner; the device list for scene
                                // type 2 comes from the separate getDeviceListAll1 request.
                                setSpinner(myTeamListBeanNetworkResult);
                            }
                        }, false, ""));
            } else {
                //获取触发场景下执行的设备
                getDeviceListAll();
            }

        }

    }

    @Override
    public void setupView() {
        // Trigger mode hides the whole spinner row, and only executor mode with scene type 2 sets
        // the row visible.
        if (mDeviceType == 1) {
            //触发设备
            mCenterTitle.setText("触发设备");
            mLLNiceSpinner.setVisibility(View.GONE);

        } else {
            //执行设备
            if (mScenesType == 2) {
                mCenterTitle.setText("执行设备");
                mLLNiceSpinner.setVisibility(View.VISIBLE);
            } else {
                mCenterTitle.setText("执行设备");
                mNiceSpinner.setVisibility(View.GONE);
            }

        }

        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Builds spinner labels with a placeholder at index 0, so spinner position i maps to group
     * data.get(i - 1), and choosing the placeholder reloads all devices instead. Example: with
     * groups A and B the labels are placeholder, A, B, and tapping position 2 loads the devices of
     * B by its id. With no groups, the spinner holds only the placeholder.
     */
    private void setSpinner(NetworkResult<MyTeamListBean> myTeamListBeanNetworkResult) {
        mTeamList = new ArrayList<>();
        mTeamList.add("选择分组");
        // Declared final because the click listener keeps this list to look up group ids later.
        final List<TeamBean> data = myTeamListBeanNetworkResult.getResp_data().getData();
        for (int i = 0; i < data.size(); i++) {
            mTeamList.add(data.get(i).getName());
        }

        mNiceSpinner.attachDataSource(mTeamList);
        mNiceSpinner.setTextSize(17);
        mNiceSpinner.setTextColor(getResources().getColor(R.color.color_000000));
        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    getDeviceListAll1();
                } else {
                    getDeviceListByGroupId(data.get(i - 1).getId(), "");
                }
            }
        });
    }

    /**
     * Loads the devices of one group and gives the result to setRecycleView, which rebuilds the
     * list and the adapter. The second argument is passed through unchanged; the only caller
     * passes an empty string.
     */
    private void getDeviceListByGroupId(String id, String s) {
        NetworkManager.getInstance().getDeviceByGroupIdService(new ProgressSubscriber<NetworkResult<MyDeviceListBean>>(this,
                new SubscriberOnNextListener<NetworkResult<MyDeviceListBean>>() {

                    @Override
                    public void onNext(NetworkResult<MyDeviceListBean> myDeviceListBeanNetworkResult) {
                        setRecycleView(myDeviceListBeanNetworkResult);
                    }
                }, false, ""), id, s);
    }

    /**
     * The trigger load and getDeviceListAll differ only in the type code, "SS" here and "EX"
     * there, and pass the same source id and trailing arguments.
     */
    private void getTouchDeviceListAll() {
        NetworkManager.getInstance().getTouchDeviceByOrgIDService(new ProgressSubscriber<NetworkResult<MyDeviceListBean>>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                setRecycleView((NetworkResult<MyDeviceListBean>) o);
            }
        }, true, "正在加载数据") {
        }, mSourceId, "SS", 1, 1000);
    }

    private void getDeviceListAll() {
        NetworkManager.getInstance().getTouchDeviceByOrgIDService(new ProgressSubscriber<NetworkResult<MyDeviceListBean>>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                setRecycleView((NetworkResult<MyDeviceListBean>) o);
            }
        }, true, "正在加载数据") {
        }, mSourceId, "EX", 1, 1000);
    }

    /**
     * Calls getMyDeviceList without mSourceId. It runs when scene type 2 starts and when the
     * spinner placeholder is chosen.
     */
    private void getDeviceListAll1() {
        NetworkManager.getInstance().getMyDeviceList(new ProgressSubscriber<NetworkResult<MyDeviceListBean>>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                setRecycleView((NetworkResult<MyDeviceListBean>) o);
            }
        }, true, "正在加载数据") {
        }, "EX", 1, 1000);
    }

    /**
     * Rebuilds mList from the response, marks the rows whose MAC equals the MAC of an earlier
     * pick, sets the count label and creates a fresh adapter; for executor lists it also restores
     * each row's on/off state through getDeviceIsOpen. The nested loops compare every pick with
     * every row, so one pick can mark several rows that share a MAC, and a pick with no matching
     * row still counts in the label. Example: picks with MACs X and Y against rows X and Z give
     * one marked row but a label count of 2.
     */
    private void setRecycleView(NetworkResult<MyDeviceListBean> beanNetworkResult) {
        // A new list is made on each load, so state that the EventBus handlers wrote into the
        // previous list does not carry over.
        mList = new ArrayList<>();
        mList.addAll(beanNetworkResult.getResp_data().data);


        if (mScenesType == 2) {

            //获取编辑场景执行设备
            if (mExecuteDeviceList != null) {
                for (int i = 0; i < mExecuteDeviceList.size(); i++) {
                    for (int j = 0; j < mList.size(); j++) {
                        if (mList.get(j).getMac().equals(mExecuteDeviceList.get(i).MAC)) {
                            mList.get(j).setChoose(true);
                            mList.get(j).setOpen(getDeviceIsOpen(mExecuteDeviceList.get(i), mExecuteDeviceList.get(i).type));

                        }
                    }
                }
                mSelectedDevice.setText("已选择" + mExecuteDeviceList.size() + "个设备");
                // Passes 2 together with the executor picks, where the trigger branch passes 1
                // together with its picks.
                mAdapter = new TouchDeviceAdapter(this, mList, mExecuteDeviceList, 2);
            } else {
                //无执行的设备
                mSelectedDevice.setText("已选择0个设备");
                mAdapter = new TouchDeviceAdapter(this, mList);
            }
        } else {
            //获取触发设备
            if (mDeviceType == 1) {
                // Trigger picks only mark rows as chosen; no on/off state is restored for them.
                if (mTouchDeviceList != null) {
                    for (int i = 0; i < mTouchDeviceList.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (mList.get(j).getMac().equals(mTouchDeviceList.get(i).MAC)) {
                                mList.get(j).setChoose(true);
                            }
                        }
                    }
                    mSelectedDevice.setText("已选择" + mTouchDeviceList.size() + "个设备");
                    mAdapter = new TouchDeviceAdapter(this, mList, mTouchDeviceList, 1);
                } else {
                    mSelectedDevice.setText("已选择0个设备");
                    mAdapter = new TouchDeviceAdapter(this, mList);
                }
            } else {
                //获取触发场景执行设备
                if (mExecuteDeviceList != null) {
                    for (int i = 0; i < mExecuteDeviceList.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (mList.get(j).getMac().equals(mExecuteDeviceList.get(i).MAC)) {
                                mList.get(j).setChoose(true);
                                mList.get(j).setOpen(getDeviceIsOpen(mExecuteDeviceList.get(i), mExecuteDeviceList.get(i).type));

                            }
                        }
                    }
                    mSelectedDevice.setText("已选择" + mExecuteDeviceList.size() + "个设备");
                    mAdapter = new TouchDeviceAdapter(this, mList, mExecuteDeviceList, 2);
                } else {
                    //无执行的设备
                    mSelectedDevice.setText("已选择0个设备");
                    mAdapter = new TouchDeviceAdapter(this, mList);
                }
            }


        }
        // The layout manager and adapter are set again on every load, replacing whatever the
        // previous request showed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取设备列表的开关状态
     *
     * @param commonAttrBean 设备列表的执行设备
     * @param type           设备类型
     */
    private boolean getDeviceIsOpen(SceneDeviceAttrBean commonAttrBean, String type) {
        // Starts as false, so unknown types, the types with empty cases and a missing SWI or WIN
        // key all report the device as closed.
        boolean isOpen = false;
        // A switch on a String throws NullPointerException when type is null.
        switch (type) {
            case "type"://人体感应 是否有人
                // Each cast relies on the caller passing the bean class that matches type.
                WaveAttrBean waveAttrBean = (WaveAttrBean) commonAttrBean;
                isOpen = waveAttrBean.PIR.equals("YES");
                break;
            case "LT-CTM"://灯 开关，状态
                CommonAttrBean commonAttrBeanCTM = (CommonAttrBean) commonAttrBean;
                if (commonAttrBeanCTM.suc.containsKey("SWI")) {
                    // Only the exact value ON counts as open for a light, read from its suc map.
                    isOpen = commonAttrBeanCTM.suc.get("SWI").equals("ON");
                }
                break;
            case "WD-RXJ"://窗帘 开关状态
                CommonAttrBean commonAttrBeanRXJ = (CommonAttrBean) commonAttrBean;
                if (commonAttrBeanRXJ.suc.containsKey("WIN")) {
                    // Only the exact value OPEN counts as open for this curtain type.
                    isOpen = commonAttrBeanRXJ.suc.get("WIN").equals("OPEN");
                }
                break;
            case "WD-DYK":

                break;
            case "AIR":

                break;
            case "CL-RL6":

                break;
            case "CL-PU6":

                break;
            default:
                break;
        }

        return isOpen;
    }

    @OnClick(R.id.right_text)
    public void click() {
        if (mAdapter == null) {
            return;
        }
        // Both branches build the same result, the selection count plus JSON of the adapter's
        // command list. They differ only in the DeviceCndEvent kind, 1 or 2, and the result code,
        // 1003 or 1002.
        if (mDeviceType == 1) {
            // mAdapter is null until a device list has loaded, so a tap before that is ignored.
            List<Integer> deviceSelectedList = mAdapter.getDeviceSelectedNumList();
            //触发设备
            List<SceneDeviceAttrBean> data = mAdapter.getCmdStr();
            Intent intent = new Intent();
            intent.putExtra("select_device_num", deviceSelectedList.size());
            Gson gson = new Gson();
            intent.putExtra("scene_device_cmd", gson.toJson(data));
            // The selection is delivered twice: posted on EventBus for subscribers and attached to
            // the result intent for the caller.
            EventBus.getDefault().post(new DeviceCndEvent(data, 1));
            setResult(1003, intent);
        } else {
            List<Integer> deviceSelectedList = mAdapter.getDeviceSelectedNumList();
            //执行设备
            List<SceneDeviceAttrBean> data = mAdapter.getCmdStr();
            Intent intent = new Intent();
            intent.putExtra("select_device_num", deviceSelectedList.size());
            Gson gson = new Gson();
            intent.putExtra("scene_device_cmd", gson.toJson(data));
            EventBus.getDefault().post(new DeviceCndEvent(data, 2));
            setResult(1002, intent);
        }
        // finish runs after setResult so that the caller receives the intent.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedDeviceNum(DeviceNumEvent event) {
        if (event != null) {
            mSelectedDevice.setText("已选择" + event.num + "个设备");
        }
    }

    //刷新灯列表选中的设备状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLightValChange(LightControlActivity.LightSetInfo lightSetInfo) {
        // Ignores positions at or past the end of the list. Only the entry in mList is changed; no
        // adapter refresh is requested here.
        if (lightSetInfo != null && lightSetInfo.position < mList.size()) {
            mList.get(lightSetInfo.position).setColorTemperature(lightSetInfo.colorTemperature);
            mList.get(lightSetInfo.position).setBrightness(lightSetInfo.brightness);
            mList.get(lightSetInfo.position).setOpen(lightSetInfo.isOpen);
        }
    }

    //刷新窗帘列表的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIsUP(IsUPEvent upEvent) {
        if (upEvent != null) {
            for (int i = 0; i < mList.size(); i++) {
                // Matches by device id rather than by position, so every row with that id is
                // updated.
                if (mList.get(i).getId().equals(upEvent.deviceId)) {
                    mList.get(i).setUp(upEvent.isUp);
                }
            }
        }

    }

    //刷新人在不在范围
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIsHavePerson(IsHavePerson person) {
        if (person != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId().equals(person.deviceId)) {
                    mList.get(i).setIsHavePerson(person.isHavePerson);
                }
            }
        }
    }

    //刷新窗帘列表的开合度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLightValChange(WindowCurtainsControlActivity.CurtainSetInfo curtainSetInfo) {
        // Shares its name with the light handler; EventBus tells the two apart by their parameter
        // type.
        if (curtainSetInfo != null && curtainSetInfo.position < mList.size()) {
            mList.get(curtainSetInfo.position).setLev(curtainSetInfo.lev);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering events to this destroyed activity; it
        // pairs with the register call in setupView.
        EventBus.getDefault().unregister(this);
    }
}
