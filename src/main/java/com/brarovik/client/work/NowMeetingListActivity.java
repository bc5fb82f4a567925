/*
 * Lists the meetings currently under way and, for a meeting the user expands, fetches its scenes
 * so one can be switched on. setupView builds the list and the adapter callbacks, then calls
 * getNowMeet. Expanding a row calls getNowMeetScene with that row's id, and tapping a scene goes
 * through control to openScene. openScene asks for confirmation, parses each scene group's JSON
 * attributes with Gson, and schedules one ACCmdUtil.sendCmd per device command, logging each
 * outcome. list is shared by reference with the adapter, so it is refilled in place rather than
 * replaced.
 */
package com.brarovik.client.work;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.work.adapter.NowMeetingListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 当前会议列表（预览会议场景）
 */

public class NowMeetingListActivity extends BaseActivity {


    private static final String TAG = "NowMeetingListActivity";
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    private NowMeetingListAdapter adapter;
    /**
     * Must exist before setupView hands it to the adapter; later loads change it in place so the
     * adapter keeps seeing the same object.
     */
    private List<AppMtOrderRecordPo> list;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_now_meeting_list);
    }

    @Override
    public void setModel() {
        list = new ArrayList<>();
    }

    @Override
    public void setupView() {
        context = this;
        mCenterTitle.setText("当前会议");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 10, 10));
        adapter = new NowMeetingListAdapter(this, list);
        adapter.setOnViewClickListener(new NowMeetingListAdapter.OnViewClick() {
            @Override
            public void onViewClick(boolean isShow, int index) {
                // When isShow is false, no request is made.
                if (isShow) {
                    getNowMeetScene(index, list.get(index).getId());
                }
            }

            @Override
            public void onSceneClick(List<DevScenePo> list, int index) {
                control(list, index);
            }
        });
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the notifyDataSetChanged on
        // success reaches it.
        getNowMeet();
    }


    private void getNowMeet() {
        ProgressSubscriber<NetworkResult<List<AppMtOrderRecordPo>>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<AppMtOrderRecordPo>>>() {
            @Override
            public void onNext(NetworkResult<List<AppMtOrderRecordPo>> result) {
                // On any other response code, the current list and rows are left unchanged.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(result.getResp_data());
                    adapter.notifyDataSetChanged();
                }
            }
        }, true, "正在加载");
        NetworkManager.getInstance().getNowMeet(subscriber);
    }

    public void getNowMeetScene(int index, String orderId) {
        ProgressSubscriber<NetworkResult<List<DevScenePo>>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<DevScenePo>>>() {
            @Override
            public void onNext(NetworkResult<List<DevScenePo>> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    // index is the row that asked, so the adapter attaches the returned scenes to
                    // that row.
                    adapter.setIndex(index, result.getResp_data());
                }
            }
        }, true, "");
        NetworkManager.getInstance().getNowMeetScene(subscriber, orderId);
    }

    private void control(List<DevScenePo> list,int index){
        // index picks the tapped scene out of the scene list the adapter passed.
        openScene(list.get(index));
    }

    private void openScene(DevScenePo devScenePo) {
        List<DevScenePo.DevSceneGrp> devSceneGrpList = devScenePo.getDevSceneGrps();
        Gson gson = new Gson();
        // A scene whose group list is null shows no dialog and sends nothing.
        if (devSceneGrpList != null) {
                    new MyDialog.Builder()
                            .setmContext(this)
                            .setmMessage("是否开启" + devScenePo.getName() + "模式？")
                            .setmLeftBtnText("取消", null)
                            .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    for (int i = 0; i < devSceneGrpList.size(); i++) {
                                        DevScenePo.DevSceneGrp devSceneGrp = devSceneGrpList.get(i);
                                        String attrs = devSceneGrp.getAttrs();
                                        // This branch takes type "2" groups and also any group
                                        // with empty attrs; the inner check then skips the empty
                                        // ones, so those send nothing.
                                        if (devSceneGrp.getDevType().equals("2") || TextUtils.isEmpty(attrs)) {//话筒
                                            if (!TextUtils.isEmpty(attrs)) {
                                                // For these groups attrs holds a JSON array, and
                                                // each element becomes its own command.
                                                List<GroupAttrBean> groupAttrBeans = gson.fromJson(attrs, new TypeToken<List<GroupAttrBean>>() {}.getType());
                                                for (int j = 0; j < groupAttrBeans.size(); j++) {
                                                    Map<String, Object> attributes = groupAttrBeans.get(j).getAttributes();
                                                    String devType = (String) attributes.get("TYP");

                                                    // j is copied into a final local because the
                                                    // Runnable can capture only effectively final
                                                    // variables.
                                                    final int index = j;
                                                    // Every command is posted with the same 900 ms delay
                                                    // on a new Handler, so the commands are all deferred
                                                    // but not spaced apart from one another.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Every command in this loop uses the source id of
                                                            // the first array element, and the action code is
                                                            // fixed at 78 in this branch.
                                                            ACCmdUtil.sendCmd("832149", groupAttrBeans.get(0).getSourceId(), 78, gson.toJson(groupAttrBeans.get(index)), new ProgressSubscriber(NowMeetingListActivity.this, new SubscriberOnNextListener<Object>() {
                                                                @Override
                                                                public void onNext(Object o) {
                                                                    Log.e("<<<<<<<<<<<<<", "---------成功" + devType);
                                                                }
                                                            }, new SubscriberOnErrorListener() {
                                                                @Override
                                                                public void OnError(Throwable e) {
                                                                    Log.e("<<<<<<<<<<<<<", "---------失败" + devType);
                                                                }
                                                            }, false, ""));
                                                        }
                                                    }, 900);

                                                }
                                            }

                                        } else {
                                            // Other device types carry a single JSON object in
                                            // attrs instead of an array.
                                            String attrString = devSceneGrp.getAttrs();
                                            if (!TextUtils.isEmpty(attrString)) {
                                                GroupAttrBean groupAttrBean = gson.fromJson(attrString, GroupAttrBean.class);

                                                Map<String, Object> attributes = groupAttrBean.getAttributes();

                                                // NAME is dropped from the attributes before the
                                                // object is serialized, and TYP then chooses the
                                                // action code.
                                                attributes.remove("NAME");
                                                final String devType = (String) attributes.get("TYP");

                                                // Types not listed keep action 0; e.g. TYP "IR-BYT"
                                                // gives 79 and "CL-PU6" gives 65.
                                                int action = 0;
                                                if (devType.equals("LT-CTM")) {//面板
                                                    action = 64;
                                                } else if (devType.equals("CL-PU6") || devType.equals("WD-RXJ")) {//窗帘、电机空调
                                                    action = 65;
                                                } else if (devType.equals("IR-BYT")) {//电视
                                                    action = 79;
                                                }

                                                // The group's own source id replaces whatever the
                                                // parsed JSON held, and it is the id the command is
                                                // sent to.
                                                groupAttrBean.setSourceId(devSceneGrp.getSourceId());
                                                groupAttrBean.setAttributes(attributes);
                                                final int a = action;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), a, gson.toJson(groupAttrBean), new ProgressSubscriber(NowMeetingListActivity.this, new SubscriberOnNextListener() {
                                                            @Override
                                                            public void onNext(Object o) {
                                                                Log.e("<<<<<<<<<<<<<", "---------成功" + devType);
                                                            }
                                                        }, new SubscriberOnErrorListener() {
                                                            @Override
                                                            public void OnError(Throwable e) {
                                                                Log.e("<<<<<<<<<<<<<", "---------失败" + devType);
                                                            }
                                                        }, false, ""));
                                                    }
                                                }, 900);
                                            }

                                        }
                                    }
                                    // The dialog closes and the toast appears right after
                                    // scheduling, before any command has run or been answered.
                                    dialog.dismiss();
                                    ToastUtil.showToast("开启");
                                }
                            })
                            .create().show();
        }
    }
}
