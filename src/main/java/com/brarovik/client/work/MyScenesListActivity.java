/*
 * Shows the user's scenes and device groups in one swipeable list and lets the user run, edit,
 * copy or delete them. On each resume the combined list is cleared and the scene list is fetched.
 * A fresh adapter is then built over the scenes, and the device groups are fetched afterwards and
 * appended, so scene rows always come before group rows. Tapping a runnable scene asks for
 * confirmation and sends device commands. The same tap also updates a per-scene counter cache that
 * setModel loaded from the server, and the whole cache is written back. The header's right icon
 * opens a popup whose two entries open other screens through UIManager.
 */
package com.brarovik.client.work;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean2;
import com.brarovik.client.control.bean.dev_scene.DevSceneInfo;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.control.bean.light.SingleLightBean;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.CacheBean;
import com.brarovik.client.network.bean.MySceneListBean;
import com.brarovik.client.network.bean.NewDGPo;
import com.brarovik.client.network.bean.NewDevGrpScePo;
import com.brarovik.client.network.bean.SceneBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DensityUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.view.ScenesItemClickListener;
import com.brarovik.client.view.ScenesItemRemoveRecyclerView;
import com.brarovik.client.work.adapter.MyScenesListAdapter;
import com.brarovik.client.work.bean.SendScenceCmdBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyScenesListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.rv_recycle_view)
    ScenesItemRemoveRecyclerView mRecycleView;
    private MyScenesListAdapter mMyScenesListAdapter;
    private List<SceneBean> mList = new ArrayList<>();
    /**
     * Row list shared with the adapter: SceneBean entries first, then NewDevGrpScePo entries.
     * Click positions index into it, and a scene's position equals its index in mList only because
     * scenes are added before groups.
     */
    private List list/*合并list*/;
    private PopupWindow mPopupWindow;
    private String devMsg = "";
    /**
     * Per-scene counters (id plus count). setModel fills it from the server and scene taps change
     * it; the whole list is sent back after each counted tap.
     */
    private List<CacheBean> mCacheDataList = new ArrayList<>();
    private String mCacheDataStr;
    /**
     * Becomes true only when the cache request answered with the success code. Until then, scene
     * taps still show the run dialog but skip all counter bookkeeping.
     */
    private boolean mCacheLoaded = false;
    private List<CacheBean> mCacheDataListTemp = new ArrayList<>();
    private Gson gson = new Gson();
    private String TAG = "MyScenesListActivity";

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_scenes_list);
    }

    @Override
    public void setModel() {

        list = new ArrayList<>();
        // The "sce", "", "2" request reads the stored cache. Its JSON string is parsed into
        // CacheBean entries, which are appended to any already held.
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> stringNetworkResult) {
                mCacheDataStr = stringNetworkResult.getResp_data();
                List<CacheBean> cacheBean = gson.fromJson(mCacheDataStr, new TypeToken<List<CacheBean>>() {
                }.getType());
                // A null or empty parse leaves the list untouched. mCacheLoaded is still set from
                // the response code, so an empty but successful cache enables counting.
                if (cacheBean != null && cacheBean.size() != 0) {
                    mCacheDataList.addAll(cacheBean);
                }
                mCacheLoaded = stringNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS;
            }
        }, true, "正在加载数据"), "sce", "", "2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setRecycleView and getDeviceGroupDatas only append to list. Without this clear, every
        // return to the screen would duplicate all rows.
        if (list!=null){
            list.clear();
        }
        getDatas();
    }

    private void getDatas() {
        NetworkManager.getInstance().getSceneListService(new ProgressSubscriber<NetworkResult<MySceneListBean>>(MyScenesListActivity.this, new SubscriberOnNextListener<NetworkResult<MySceneListBean>>() {
            @Override
            public void onNext(NetworkResult<MySceneListBean> myScenesListBeanNetworkResult) {

                // Scene rows are built first. The group request is chained here because it
                // notifies mMyScenesListAdapter, which only exists after setRecycleView has run.
                List<SceneBean> data = myScenesListBeanNetworkResult.getResp_data().getData();
                setRecycleView(data);
                getDeviceGroupDatas();
            }


        }, false, ""), "");
    }

    private void getDeviceGroupDatas() {
        NetworkManager.getInstance().getDeviceGroupListService(new ProgressSubscriber<NetworkResult<List<NewDevGrpScePo>>>(this,
                new SubscriberOnNextListener<NetworkResult<List<NewDevGrpScePo>>>() {
                    @Override
                    public void onNext(NetworkResult<List<NewDevGrpScePo>> listNetworkResult) {
                        int resp_code = listNetworkResult.getResp_code();
                        // On a non-success code or an error, the list stays scene-only; errors are
                        // only logged.
                        if (resp_code == NetworkConstants.CODE_SUCCESS) {
                            List<NewDevGrpScePo> resp_data = listNetworkResult.getResp_data();
                            // Groups are appended after the scenes, so group rows get positions
                            // past the end of mList.
                            list.addAll(resp_data);
                            mMyScenesListAdapter.notifyDataSetChanged();
                        }
                    }
                }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                Log.e("<<<<<<<<<<<<<<<<", e.toString());
            }
        }, false, ""));

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的场景");
        mRightIcon.setImageResource(R.mipmap.add_company);

        //弹窗布局
        setPopupWindow();

    }

    private void setPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window, null);
        // Built once in setupView and reused by every click on the right icon. Outside touch plus
        // focusable lets a tap outside or the back key close it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击屏幕以外关闭popWindow
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);

        // Both entries dismiss the popup after starting their screen, so it is not left open
        // behind the new activity.
        LinearLayout ll_trigger_not = view.findViewById(R.id.ll_trigger_not);
        LinearLayout ll_trigger = view.findViewById(R.id.ll_trigger);

        ll_trigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.getInstance().showMyDdcListActivity(MyScenesListActivity.this);
                mPopupWindow.dismiss();
            }
        });

        ll_trigger_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.getInstance().showMyScenesTouchNotActivity(MyScenesListActivity.this);
                mPopupWindow.dismiss();
            }
        });
    }

    private void showPopupWindow(View v) {
        // Shifts the popup 123 dp left and 4 dp up from the default drop-down spot under the
        // anchor, converted to pixels for the current screen density.
        mPopupWindow.showAsDropDown(v, -DensityUtils.dip2px(this, 123.0F),
                -DensityUtils.dip2px(this, 4.0F));
    }

    @OnClick({R.id.right_icon})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.right_icon:
                //展示弹窗
                showPopupWindow(v);
                break;
        }
    }

    private void setRecycleView(List<SceneBean> mList) {
        // mList is replaced by the server list. The delete, edit and copy callbacks below index
        // into this same object.
        this.mList = mList;
        list.addAll(this.mList);
        // A new adapter is created on every load. Later notifyDataSetChanged calls target
        // whichever adapter was built last.
        mMyScenesListAdapter = new MyScenesListAdapter(this, list);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mMyScenesListAdapter);
        mRecycleView.setOnItemClickListener(new ScenesItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows are told apart by runtime type: scenes may run and update the counter
                // cache, while groups only run.
                if (list.get(position) instanceof SceneBean) {
                    SceneBean sceneBean = (SceneBean) list.get(position);
                    // Scenes of type "1" or "2" are not run from here and only show a toast; all
                    // other types get the confirm dialog.
                    if (!sceneBean.getSceType().equals("1") && !sceneBean.getSceType().equals("2")) {
                        // The dialog opens before the cache checks, so the counter update below
                        // happens at tap time whether or not the user confirms.
                        showTips(sceneBean);
                        if (!mCacheLoaded) {
                            return;
                        }
                        // 请求之前检查当前的点击对象是不是包含在里面
                        List<CacheBean> tempList = new ArrayList<>();
                        // With no cached entries, a fresh list is built from every scene whose
                        // type is not "1". Example: scenes A(type 3), B(type 1), C(type 4) and a
                        // tap on C at position 2 give [A:0, C:1]; B is skipped.
                        if (mCacheDataList.size() == 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (!mList.get(i).getSceType().equals("1"))
                                    if (position == i) {
                                        CacheBean cacheBean = new CacheBean(mList.get(i).getId(), 1);
                                        tempList.add(cacheBean);
                                    } else {
                                        CacheBean cacheBean = new CacheBean(mList.get(i).getId(), 0);
                                        tempList.add(cacheBean);
                                    }

                            }
                            mCacheDataList.addAll(tempList);
                        } else {
                            // Each cached entry whose id matches the tapped scene gets its count
                            // raised by one. Duplicate ids would all be raised.
                            for (int i = 0; i < mCacheDataList.size(); i++) {
                                if (mCacheDataList.get(i).getId().equals(mList.get(position).getId())) {
                                    mCacheDataList.get(i).setCount(mCacheDataList.get(i).getCount() + 1);
                                }
                            }
                            // tempList now aliases mCacheDataList, so the entries added below go
                            // straight into the activity's cache as well as into the upload.
                            tempList = mCacheDataList;

                            // Scenes not yet cached, other than type "1", are appended. The tapped
                            // scene starts at 1 and the others at 0. Example: cache [A:2] and a
                            // tap on new scene C appends C:1, giving [A:2, C:1].
                            for (int i = 0; i < mList.size(); i++) {
                                if (!mList.get(i).getSceType().equals("1")) {
                                    boolean isExits = false;
                                    for (int j = 0; j < mCacheDataList.size(); j++) {
                                        if (mCacheDataList.get(j).getId().equals(mList.get(i).getId())) {
                                            isExits = true;
                                        }
                                    }
                                    if (isExits == false) {

                                        DevSceneInfo devSceneInfo = gson.fromJson(mList.get(i).getOperation(), DevSceneInfo.class);
                                        CacheBean cacheBean = new CacheBean(mList.get(i).getId(), i == position ? 1 : 0);
                                        tempList.add(cacheBean);
                                    }
                                }

                            }

                        }
                        // Uploads the full counter list with mode "1". On success, a
                        // RefreshSceneCacheEvent(true) is posted on the default EventBus for any
                        // subscribers.
                        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(MyScenesListActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> stringNetworkResult) {
                                EventBus.getDefault().post(new RefreshSceneCacheEvent(true));
                            }
                        }, false, ""), "sce", gson.toJson(tempList), "1");
                    } else {
                        ToastUtil.showToast("这是触发场景");
                    }
                } else if (list.get(position) instanceof NewDevGrpScePo) {
                    NewDevGrpScePo newDevGrpScePo = (NewDevGrpScePo) list.get(position);
                    showTips(newDevGrpScePo);
                }
            }

            // position comes from the row that was swiped, and the item is removed from both mList
            // and list, so the displayed rows stay aligned with mList.
            @Override
            public void onDeleteClick(final int position) {
                // The scene id is read when the request is built. The local lists change only
                // after the server reports success.
                NetworkManager.getInstance().deleteSceneService(new ProgressSubscriber<NetworkResult<String>>(
                        MyScenesListActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> stringNetworkResult) {
                        int resp_code = stringNetworkResult.getResp_code();
                        if (resp_code == NetworkConstants.CODE_SUCCESS) {
                            mList.remove(position);
                            list.remove(position);
                            mMyScenesListAdapter.notifyDataSetChanged();
                        }
                    }
                }, false, ""), mList.get(position).getId());

            }

            @Override
            public void onEditClick(int position) {
                Gson gson = new Gson();
                // Types "1" and "2" open one editor and all other types open the other. Both
                // receive the whole scene serialized as JSON.
                if (mList.get(position).getSceType().equals("1") || mList.get(position).getSceType().equals("2")) {
                    UIManager.getInstance().showMyScenesActivity1(MyScenesListActivity.this, gson.toJson(mList.get(position)));
                } else {
                    UIManager.getInstance().showMyScenesTouchNotActivity1(MyScenesListActivity.this, gson.toJson(mList.get(position)));
                }

            }

            @Override
            public void onCopyClick(int position) {
                // The scene at this position is passed to copyScenes, which saves it as a new
                // scene under the same name.
                SceneBean sceneBean = mList.get(position);
                copyScenes(sceneBean); //复制场景
            }
        });
    }

    /**
     * The copy is saved through the service with the source scene's operation data. Once the
     * service returns 600, both lists are reloaded so the saved copy shows with its own id.
     */
    private void copyScenes(final SceneBean sceneBean) {
        NetworkManager.getInstance().saveSceneService(new ProgressSubscriber<NetworkResult<String>>(
                MyScenesListActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> stringNetworkResult) {
                int resp_code = stringNetworkResult.getResp_code();
                if (resp_code == NetworkConstants.CODE_SUCCESS) {
                    ToastUtil.showToast("复制场景成功");
                    // getDatas appends into list, so it must be empty first. Notifying here keeps
                    // the current adapter from holding stale rows while the reload is in flight.
                    list.clear();
                    mMyScenesListAdapter.notifyDataSetChanged();
                    getDatas();
                }
            }
        }, false, ""), "", sceneBean.getName(), sceneBean.getOperation(), sceneBean.getOperationStr(),
                sceneBean.getSourceId(), sceneBean.getSceIndex(), "1", "1"

        );
    }

    private void showTips(SceneBean sceneBean) {
        Gson gson = new Gson();
        String operationStr = sceneBean.getOperationStr();
        // The scene's operationStr holds a JSON object whose out array lists the per-device
        // commands to send.
        CommonSceneBean2 commonSceneBean = gson.fromJson(operationStr, CommonSceneBean2.class);
        final List<SendScenceCmdBean> finalList = commonSceneBean.out;
        MyDialog dialogAndTipsBuilder = new MyDialog.Builder()
                .setmContext(this)
                .setmMessage("是否开启" + sceneBean.getName() + "模式？")
                .setmLeftBtnText("取消", null)
                .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < finalList.size(); i++) {
                            SendScenceCmdBean scenceCmdBean = finalList.get(i);
                            // Commands are sent only for CL-RL6, CL-PU6, WD-RXJ and LT-CTM. AIR,
                            // WD-DYK, SS-PIR, SS-PMW and any unlisted type send nothing.
                            switch (scenceCmdBean.type) {
                                case "AIR":
                                    break;
                                case "WD-DYK":
                                    break;
                                case "CL-RL6":
                                    // Both curtain types send the SW1 value from the command's suc
                                    // block together with the device MAC and type.
                                    ACCmdUtil.sendSingleCurtainCLRL6("832149", scenceCmdBean.sourceId,
                                            scenceCmdBean.suc.SW1,
                                            scenceCmdBean.MAC, scenceCmdBean.type,
                                            new ProgressSubscriber<>(MyScenesListActivity.this, new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o) {
                                                    Log.e(TAG, "------CL_RL6---成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "------CL_RL6---失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "CL-PU6":
                                    ACCmdUtil.sendSingleCurtainCLPU6("832149", scenceCmdBean.sourceId,
                                            scenceCmdBean.suc.SW1,
                                            scenceCmdBean.MAC, scenceCmdBean.type,
                                            new ProgressSubscriber<>(MyScenesListActivity.this, new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o) {
                                                    Log.e(TAG, "------CL_PU6---成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "------CL_PU6---失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "WD-RXJ":
                                    // WD-RXJ sends the LEV value instead of SW1. Like the other
                                    // sends, its result is only logged.
                                    ACCmdUtil.sendCurtainOpen("832149", scenceCmdBean.sourceId,
                                            scenceCmdBean.MAC, scenceCmdBean.suc.LEV, scenceCmdBean.type,
                                            new ProgressSubscriber<>(MyScenesListActivity.this, new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o) {
                                                    Log.e(TAG, "------WD_RXJ---成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "------WD_RXJ---失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "SS-PIR":
                                    break;
                                case "SS-PMW":
                                    break;

                                case "LT-CTM":

                                    // The light payload copies type, LEV, CTM and SWI from the
                                    // command into LightAttrBean, wraps it with the MAC, and sends
                                    // it with the command's own code.
                                    LightAttrBean lightAttrBean = new LightAttrBean();
                                    lightAttrBean.TYP = scenceCmdBean.type;
                                    lightAttrBean.LEV = scenceCmdBean.suc.LEV;
                                    lightAttrBean.CTM = scenceCmdBean.suc.CTM;
                                    lightAttrBean.SWI = scenceCmdBean.suc.SWI;

                                    SingleLightBean singleLightBean = new SingleLightBean(scenceCmdBean.MAC, lightAttrBean);

                                    ACCmdUtil.sendCmd("832149", scenceCmdBean.sourceId,
                                            scenceCmdBean.code,
                                            singleLightBean,
                                            new ProgressSubscriber(MyScenesListActivity.this,
                                                    new SubscriberOnNextListener() {
                                                        @Override
                                                        public void onNext(Object o) {
                                                            Log.e(TAG, "-----灯----成功");
                                                        }
                                                    },
                                                    new SubscriberOnErrorListener() {
                                                        @Override
                                                        public void OnError(Throwable e) {
                                                            Log.e(TAG, "-----灯----失败");
                                                        }
                                                    }, false, ""));


                                    break;
                            }
                        }
                        // The dialog closes and the toast shows as soon as all sends are issued,
                        // without waiting for any result.
                        dialog.dismiss();
                        ToastUtil.showToast("开启");

                    }
                })
                .create();

        dialogAndTipsBuilder.show();

    }


    /**
     * Runs a device group: each entry in its device status list becomes one group command carrying
     * that entry's source id, type and stored status.
     */
    private void showTips(NewDevGrpScePo newDevGrpScePo) {

        MyDialog dialogAndTipsBuilder = new MyDialog.Builder()
                .setmContext(this)
                .setmMessage("是否开启" + newDevGrpScePo.getName() + "模式？")
                .setmLeftBtnText("取消", null)
                .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < newDevGrpScePo.getDevStatus().size(); i++) {
                            NewDGPo newDGPo = newDevGrpScePo.getDevStatus().get(i);
                            String typ = newDGPo.getTyp();
                            // The command code comes from the device type. SW-TK4 and SW-TK0 share
                            // one code, and any type not listed keeps 10000.
                            int code = 10000;
                            if (typ.equals("LT-CTM")) {
                                code = 0x40;
                            } else if (typ.equals("AD-TPC")) {
                                code = 0x42;
                            } else if (typ.equals("SW-TK4") || typ.equals("SW-TK0")) {
                                code = 0x4e;
                            } else if (typ.equals("CL-PU6")) {
                                code = 0x41;
                            } else if (typ.equals("CL-RL6")) {
                                code = 0x50;
                            }

                            ACCmdUtil.sendGroupCmd(
                                    "832149",
                                    newDGPo.getSourceId(),
                                    code,
                                    newDGPo.getTyp(),
                                    newDGPo.getDev_status(),
                                    new ProgressSubscriber<>(MyScenesListActivity.this, new SubscriberOnNextListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            Log.e(TAG, "---------成功");
                                        }
                                    }, new SubscriberOnErrorListener() {
                                        @Override
                                        public void OnError(Throwable e) {
                                            Log.e(TAG, "---------失败");
                                        }
                                    }, false, "")
                            );

                        }
                        dialog.dismiss();
                        ToastUtil.showToast("开启");

                    }
                })
                .create();

        dialogAndTipsBuilder.show();

    }


    private void sendCmd(String sourceId, int code, String mac) {
        NetworkManager.getInstance().sendCmdService(new ProgressSubscriber<NetworkResult<Object>>(this, new SubscriberOnNextListener<NetworkResult<Object>>() {
            @Override
            public void onNext(NetworkResult<Object> objectNetworkResult) {

            }
        }, false, ""), sourceId, code, mac);
    }

    private List<CacheBean> getCacheScene() {

        if (mCacheDataList.size() <= 0 || mCacheDataList.size() < 4) {
            return mCacheDataList;
        } else {
            int counts[] = new int[mCacheDataList.size()];
            for (int i = 0; i < mCacheDataList.size(); i++) {
                counts[i] = mCacheDataList.get(i).getCount();
            }
            Arrays.sort(counts); //数组是从小向大排列
            for (int i = 0; i < counts.length; i++) {
                for (int j = 0; j < mCacheDataList.size(); j++) {
                    if (mCacheDataList.get(j).getCount() == counts[i] && mCacheDataListTemp.size() < 3) {
                        mCacheDataListTemp.add(mCacheDataList.get(j));
                    }
                }
            }
            return mCacheDataListTemp;
        }

    }
}
