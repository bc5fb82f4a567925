/*
 * Shows the user's scenes in a list that is reloaded from the server on every resume, and runs a
 * scene when its row is tapped and the dialog is confirmed. onResume starts two independent
 * requests: one refills mList for the adapter, and the other loads the stored recent scenes into
 * cacheList and sets cacheLoaded. A tap moves the scene to the front of cacheList, removes
 * duplicates and trims the list to five, and uploads it once cacheLoaded is set. On confirm, each
 * group entry becomes one or two delayed device commands sent through ACCmdUtil. The row's other
 * action opens SceneTimerActivity only for users whose appOrgPri is "1".
 */
package com.brarovik.client.work;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MessageOnItemClickListener;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.view.MySceneRecyclerView;
import com.brarovik.client.work.adapter.MyGroupControlListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyGroupControlListActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    MySceneRecyclerView mRecycleView;
    private MyGroupControlListAdapter adapter;
    /**
     * Backs the adapter. It is only cleared and refilled in place, never reassigned, because this
     * same list object is handed to the adapter in setupView.
     */
    private List<DevScenePo> mList = new ArrayList<>();
    /**
     * Recently started scenes, newest first, at most five after a tap. It is replaced wholesale
     * when the stored copy arrives and rebuilt by removeDuplicateList on each tap.
     */
    private List<DevScenePo> cacheList = new ArrayList<>();
    /**
     * Set once the stored recent scenes have been received, so an upload never replaces them
     * with a partial list.
     */
    private boolean cacheLoaded = false;

    private Gson gson;
    /**
     * Parsed in setModel from the saved user JSON. userData is the entry at the saved index, and
     * its appOrgPri gates the timer action.
     */
    private UserInfo userInfo;
    private UserInfo.UserData userData;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_group_control_list);
    }

    @Override
    public void setModel() {
        gson = new Gson();
        userInfo = gson.fromJson(SPUtils.getString("sp_user_info", ""), UserInfo.class);
        // Picks the user entry at the index saved under "sp_user_index", or at 0 when none is
        // saved.
        userData = userInfo.getUserIfo().get(SPUtils.getInt("sp_user_index", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including a return from SceneTimerActivity, and their
        // responses may arrive in either order.
        getDatas();
        getCacheDatas();
    }

    /**
     * On a success code, replaces mList's contents and refreshes the adapter, which setupView must
     * already have created. Any other code leaves the shown list untouched.
     */
    private void getDatas() {
        NetworkManager.getInstance().getSceneListService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<DevScenePo>>>() {
            @Override
            public void onNext(NetworkResult<List<DevScenePo>> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mList.clear();
                    mList.addAll(result.getResp_data());
                    adapter.notifyDataSetChanged();
                }
            }
        }, false, ""), "");
    }


    /**
     * Calls sceneAndDeviceCache with "sce", an empty payload and "2", while the tap upload passes
     * the JSON list and "1". On success, cacheLoaded becomes true even when the data is empty, and
     * in that case cacheList keeps its current contents.
     */
    private void getCacheDatas() {
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(final NetworkResult<String> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    cacheLoaded = true;
                    String data = result.getResp_data();
                    if (!TextUtils.isEmpty(data)) {
                        // Replaces cacheList instead of merging, so a scene added by a tap before
                        // this response arrives is not kept.
                        cacheList = gson.fromJson(data, new TypeToken<List<DevScenePo>>() {
                        }.getType());
                    }
                }
            }
        }, false, ""), "sce", "", "2");
    }

    /**
     * 去掉重复的缓存
     */
    private List<DevScenePo> removeDuplicateList(List<DevScenePo> list) {
        // Keeps the first scene seen for each id and preserves order, so the scene just inserted
        // at index 0 wins over its older copy. The first element is always kept, even with a null
        // id, while later elements with a null id are dropped. Example: [C, A, B, C, D] gives [C,
        // A, B, D].
        List<DevScenePo> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DevScenePo bean = list.get(i);
            if (temp.size() == 0) {
                temp.add(bean);
            } else {
                String id = bean.getId();
                if (id == null) {
                    continue;
                }
                boolean exists = false;
                for (int j = 0; j < temp.size(); j++) {
                    if (id.equals(temp.get(j).getId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    temp.add(bean);
                }
            }
        }
        return temp;
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的场景");

        adapter = new MyGroupControlListAdapter(this, mList);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // A row tap starts the scene flow, and onDeleteClick opens the scene timer screen.
        mRecycleView.setOnItemClickListener(new MessageOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                final DevScenePo devScenePo = mList.get(position);
                final List<DevScenePo.DevSceneGrp> devSceneGrpList = devScenePo.getDevSceneGrps();
                final Gson gson = new Gson();

                // A scene without a group list is ignored: nothing is cached and no dialog
                // appears.
                if (devSceneGrpList != null) {
                    // Inserts the tapped scene at 0, drops its older copy by id, then keeps the
                    // first five. Example: with cache [A, B, C, D, E], tapping F gives [F, A, B,
                    // C, D, E], trimmed to [F, A, B, C, D]. Tapping C instead gives [C, A, B, D,
                    // E] with no trim.
                    cacheList.add(0, devScenePo);
                    cacheList = removeDuplicateList(cacheList);
                    if (cacheList.size() > 5) {
                        List<DevScenePo> cacheList1 = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            cacheList1.add(cacheList.get(i));
                        }
                        cacheList.clear();
                        cacheList.addAll(cacheList1);
                    }
                    //缓存常用场景
                    if (cacheLoaded) {
                    // Uploads on the tap itself, before the user confirms or cancels the dialog,
                    // and only after the stored list has loaded. On a success code it posts
                    // RefreshSceneCacheEvent(true) on the default EventBus.
                    NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<>(MyGroupControlListActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                        @Override
                        public void onNext(final NetworkResult<String> result) {
                            if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                EventBus.getDefault().post(new RefreshSceneCacheEvent(true));
                            }
                        }
                    }, false, ""), "sce", gson.toJson(cacheList), "1");
                    }

                    // Device commands are sent only from the right button's handler; the left
                    // button is given no listener.
                    new MyDialog.Builder()
                            .setmContext(MyGroupControlListActivity.this).setmMessage("是否开启" + devScenePo.getName() + "模式？").setmLeftBtnText("取消", null).setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each group entry is handled on its own. type is reset to 0 for every
                            // entry and stays 0 when TYP is none of the four mapped below.
                            for (int i = 0; i < devSceneGrpList.size(); i++) {
                                DevScenePo.DevSceneGrp devSceneGrp = devSceneGrpList.get(i);
                                final String content = devSceneGrp.getAttrs();
                                int type = 0;
                                // An entry whose devType is "2", or whose attrs are empty, takes
                                // this branch; empty attrs send nothing. getDevType must not
                                // return null.
                                if (devSceneGrp.getDevType().equals("2") || TextUtils.isEmpty(content)) {
                                    if (!TextUtils.isEmpty(content)) {
                                        // Here attrs is a JSON array of beans. Each bean is sent
                                        // whole with code 78 and the source id of the first bean,
                                        // not its own.
                                        final List<GroupAttrBean> groupAttrBeans = gson.fromJson(content, new TypeToken<List<GroupAttrBean>>() {
                                        }.getType());
                                        for (int j = 0; j < groupAttrBeans.size(); j++) {
                                            // TYP is read here only for the log lines.
                                            final String devType = (String) groupAttrBeans.get(j).getAttributes().get("TYP");
                                            final int index = j;
                                            // Every bean is posted with the same 900 ms delay on a
                                            // Handler for the UI thread. They therefore run back
                                            // to back, in posting order, about 900 ms after the
                                            // tap rather than spaced apart.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ACCmdUtil.sendCmd("832149", groupAttrBeans.get(0).getSourceId(), 78, gson.toJson(groupAttrBeans.get(index)), new ProgressSubscriber(MyGroupControlListActivity.this, new SubscriberOnNextListener() {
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
                                    // Otherwise attrs holds a single bean. NAME is removed from
                                    // its attributes, and the group's sourceId replaces the bean's
                                    // own before sending.
                                    final GroupAttrBean groupAttrBean = gson.fromJson(content, GroupAttrBean.class);
                                    Map<String, Object> attributeMap = groupAttrBean.getAttributes();
                                    final String TYP = (String) attributeMap.get("TYP");
                                    attributeMap.remove("NAME");
                                    final String devType = (String) attributeMap.get("TYP");
                                    // Maps TYP to the command code: LT-CTM gives 64, CL-PU6 or
                                    // WD-RXJ gives 65, IR-BYT gives 79, SW-TK0 gives 78, and any
                                    // other value keeps 0. Example: TYP IR-BYT sends one command
                                    // with code 79 after 900 ms. TYP must be present or equals
                                    // throws.
                                    if (devType.equals("LT-CTM")) {
                                        type = 64;
                                    } else if (devType.equals("CL-PU6") || devType.equals("WD-RXJ")) {
                                        type = 65;
                                    } else if (devType.equals("IR-BYT")) {
                                        type = 79;
                                    } else if (devType.equals("SW-TK0")) {
                                        type = 78;
                                    }
                                    groupAttrBean.setSourceId(devSceneGrp.getSourceId());
                                    groupAttrBean.setAttributes(attributeMap);

                                    // SW-TK0 is split into two commands, one carrying RL1 and one
                                    // carrying RL2, each with the shared GRP and TYP. Example:
                                    // {TYP SW-TK0, RL1, RL2, GRP} sends {RL1, GRP, TYP} at 900 ms
                                    // and {RL2, GRP, TYP} at 1900 ms, both with code 78.
                                    if (TYP.equals("SW-TK0")) {
                                        String RL1 = (String) attributeMap.get("RL1");
                                        String RL2 = (String) attributeMap.get("RL2");
                                        String GRP = (String) attributeMap.get("GRP");

                                        Map<String, Object> map1 = new HashMap<>();
                                        map1.put("RL1", RL1);
                                        map1.put("GRP", GRP);
                                        map1.put("TYP", TYP);
                                        Map<String, Object> map2 = new HashMap<>();
                                        map2.put("RL2", RL2);
                                        map2.put("GRP", GRP);
                                        map2.put("TYP", TYP);

                                        groupAttrBean.setAttributes(map1);
                                        Log.e("<<<<<<<<<<<<<<<<", gson.toJson(groupAttrBean));
                                        // serialize now, the attributes are replaced before the delayed send runs
                                        final String cmdJson1 = gson.toJson(groupAttrBean);
                                        // Copied into a final local so the anonymous Runnables can
                                        // capture it, since type is assigned in the branches
                                        // above.
                                        final int cmdCode = type;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), cmdCode, cmdJson1, new ProgressSubscriber(MyGroupControlListActivity.this, new SubscriberOnNextListener() {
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
                                        groupAttrBean.setAttributes(map2);
                                        Log.e("<<<<<<<<<<<<<<<<", gson.toJson(groupAttrBean));
                                        final String cmdJson2 = gson.toJson(groupAttrBean);
                                        // Scheduled at 1900 ms, one second after the first half.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), cmdCode, cmdJson2, new ProgressSubscriber(MyGroupControlListActivity.this, new SubscriberOnNextListener() {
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
                                        }, 1900);
                                    } else {
                                        final int cmdCode = type;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Serializes when the Runnable runs, but the bean is
                                                // not changed after this point in this branch, so
                                                // the payload is the one built above.
                                                ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), cmdCode, gson.toJson(groupAttrBean), new ProgressSubscriber(MyGroupControlListActivity.this, new SubscriberOnNextListener() {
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
                            // The dialog closes and the toast shows at once. The sends run later,
                            // and their results only reach the log.
                            dialog.dismiss();
                            ToastUtil.showToast("开启");
                        }
                    }).create().show();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Users whose appOrgPri is not "1" only get a toast. DevScenePo must implement
                // Serializable for the cast in the extra.
                if (userData.getAppOrgPri().equals("1")) {
                    Intent intent = new Intent(mContent, SceneTimerActivity.class);
                    intent.putExtra("devScenePo", (Serializable) mList.get(position));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂时没有权限");
                }
            }
        });
    }

}
