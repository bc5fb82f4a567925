/*
 * Drives a home screen that shows a news banner, up to three cached scenes, up to three cached
 * devices and today's meeting bookings, and lets the user switch company. Every get method issues
 * an asynchronous NetworkManager request, and its onNext callback parses the reply and renders the
 * bound views. Taps therefore act on whatever the latest callback left in sceneCacheList and
 * devCacheList. Confirming a scene tap schedules per-device commands through ACCmdUtil on Handler
 * delays. Picking a company rewrites the shared NetworkBaseBean and stored preferences, reloads
 * the banner and both caches, and posts ChangeCompanyEvent; a RefreshSceneCacheEvent from
 * elsewhere reloads one cache.
 */
package com.brarovik.client.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.CommonSceneBean2;
import com.brarovik.client.control.bean.dev_scene.DevSceneInfo;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.control.bean.light.SingleLightBean;
import com.brarovik.client.event.ChangeCompanyEvent;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.bean.CacheBean;
import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.bean.MySceneListBean;
import com.brarovik.client.network.bean.NetworkBaseBean;
import com.brarovik.client.network.bean.NewsBean;
import com.brarovik.client.network.bean.SceneBean;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideImageLoader;
import com.brarovik.client.utils.MD5Util;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.work.MyDeviceNewListActivity;
import com.brarovik.client.work.MyGroupControlListActivity;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.bean.SendScenceCmdBean;
import com.brarovik.client.wxchUtils.ScenesIconManager;
import com.brarovik.client.wxchUtils.UIManager;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose views ButterKnife injects from the ids in the annotations. Each of the three
 * scene slots pairs an ImageView with a TextView. Each of the three device slots is a single
 * TextView whose text and background together carry its state.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rl_meet)
    RelativeLayout mMeetLayout;
    @BindView(R.id.tv_no_meet)
    TextView mTvNoMeet;

    @BindView(R.id.rl_meet_public)
    RelativeLayout mMeetLayoutPublic;
    @BindView(R.id.tv_no_meet_public)
    TextView mTvNoMeetPublic;

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_orderUser)
    TextView mTvOrderName;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_time_public)
    TextView mTvTimePublic;
    @BindView(R.id.tv_orderUser_public)
    TextView mTvOrderNamePublic;
    @BindView(R.id.tv_name_public)
    TextView mTvNamePublic;

    @BindView(R.id.tv_device_1)
    TextView mTvDevice1;
    @BindView(R.id.tv_device_2)
    TextView mTvDevice2;
    @BindView(R.id.tv_device_3)
    TextView mTvDevice3;

    @BindView(R.id.iv_scenes_1)
    ImageView mIvScenes1;
    @BindView(R.id.iv_scenes_2)
    ImageView mIvScenes2;
    @BindView(R.id.iv_scenes_3)
    ImageView mIvScenes3;

    @BindView(R.id.tv_scenes_1)
    TextView mTvScenes1;
    @BindView(R.id.tv_scenes_2)
    TextView mTvScenes2;
    @BindView(R.id.tv_scenes_3)
    TextView mTvScenes3;

    /**
     * Company list from the latest onResume request; while that request has not delivered,
     * changeCompany falls back to the JSON copy stored under sp_user_info.
     */
    private UserInfo mUserInfo;
    /**
     * Raw scene cache JSON saved by getSceneCacheData. getSceneCacheData parses it as DevScenePo
     * entries, while getSceneData reparses the same string as CacheBean id and count pairs.
     */
    private String mCacheDataStr;
    /**
     * Scenes in display order built by getSceneData: cached ids by falling count first, then other
     * scenes whose sceType is "0". addSceneCache reads it to give zero counts to scenes the cache
     * does not hold yet.
     */
    private List<SceneBean> mCacheDataListTemp = new ArrayList<>();
    /**
     * Cached scene ids ordered by falling use count; addSceneCache walks it in this order to
     * rebuild the count list it uploads.
     */
    private List<String> mSceneIDList = new ArrayList<>();
    /**
     * Id and count pairs parsed from mCacheDataStr, which addSceneCache consults for each id's
     * current count.
     */
    private List<CacheBean> sceneCacheDataList = new ArrayList<>();

    /**
     * Raw device cache JSON saved by getDeviceCacheData and reparsed by getDeviceData as CacheBean
     * id and count pairs.
     */
    private String mDeviceCacheDataStr;
    /**
     * Devices in display order built by getDeviceData; addDeviceCache reads it to add zero counts
     * for devices not yet counted.
     */
    private List<DeviceBean> mDeviceBeanListTemp = new ArrayList<>();
    /**
     * Id and count pairs parsed from mDeviceCacheDataStr, read by addDeviceCache for each device's
     * current count.
     */
    private List<CacheBean> deviceCacheDataList = new ArrayList<>();
    /**
     * Cached device ids ordered by falling count, the base list that addDeviceCache uploads.
     */
    private List<String> mDeviceIDList = new ArrayList<>();
    /**
     * Shared parser for the cache, scene and company JSON in this class; showTips and controlScene
     * create their own local Gson instead.
     */
    private Gson gson = new Gson();
    /**
     * De-duplicated scenes last rendered by setSceneCache. The scene slot taps index into it by
     * position, so slot n can act only when the list holds more than n - 1 entries.
     */
    private List<DevScenePo> sceneCacheList = new ArrayList<>();
    /**
     * De-duplicated devices last rendered by setDeviceData. The device slot taps and controlDevice
     * index into it by slot position, so it must match what the slots show.
     */
    private List<DevInfo> devCacheList = new ArrayList<>();
    private String TAG = HomeFragment.class.getSimpleName();

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    /**
     * Starts four independent requests whose callbacks may finish in any order; each callback
     * writes only its own views and fields, so the order does not matter.
     */
    @Override
    protected void setMode() {
        getBannerData();
        getDeviceCacheData();
        getSceneCacheData();
        getDailyMeet();
    }

    @Override
    protected void setupView() {
        mLeftIcon.setVisibility(View.GONE);
        mLeftIcon.setClickable(false);
        // The title holds the org name from UserInfoManager. changeCompany later overwrites it
        // with the picked name and compares a new pick against it to skip re-selecting the current
        // company.
        mCenterTitle.setText(UserInfoManager.getInstance().getUserData().getOrgName());
        mRightIcon.setImageResource(R.mipmap.message);

        // The scene placeholder text doubles as a sentinel: click compares a slot's label against
        // it before reading sceneCacheList, so a tap before the cache arrives only shows a toast.
        mTvScenes1.setText("暂无场景");
        mTvScenes2.setText("暂无场景");
        mTvScenes3.setText("暂无场景");

        mTvDevice1.setText("暂无设备");
        mTvDevice2.setText("暂无设备");
        mTvDevice3.setText("暂无设备");
        // Pairs with the unregister in onDestroy, so refreshSceneCache receives events between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus keeps a reference to each registered subscriber, so this release stops events
        // from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    private void setBanner(NewsBean bean) {
        // Turns each news entry's banner string into a URL in list order, so banner position i
        // corresponds to bean.getData().get(i) in the click handler below.
        List<URL> images = new ArrayList<>();
        // The try wraps the whole loop, so a MalformedURLException ends it; only the URLs built
        // before the bad entry reach the banner.
        try {
            for (int i = 0; i < bean.getData().size(); i++) {
                images.add(new URL(bean.getData().get(i).getBanner()));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        //设置轮播图片
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        //设置轮播间隔3000为3秒
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //开始轮播
        mBanner.start();
        // The position reported on click is the banner index. It is used directly to pick the news
        // id for the web page and the title shown with it.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                UIManager.getInstance().showWebViewActivity(getActivity(), "http://portal.example/app/news/newsJump?id=" + bean.getData().get(position).getId(), bean.getData().get(position).getTitle());
            }
        });
    }

    /*设置场景数据*/
    private void setScenesData(List<SceneBean> list) {
        // Renders SceneBean rows into the three slots. A shown scene's icon comes from the icon
        // field of its operation JSON parsed as DevSceneInfo, looked up under the scenes_icon_home
        // prefix. Slots past the list size get scenes_home_0 and the placeholder text. The else-if
        // chain amounts to sizes 0, 1, 2 and three or more, and entries past the third are
        // ignored. Example: a list of two fills slots 1 and 2 and leaves slot 3 on the
        // placeholder.
        if (list.size() <= 0) {
            mIvScenes1.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes1.setText("暂无场景");

            mIvScenes2.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes2.setText("暂无场景");

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 0 && list.size() < 2) {
            DevSceneInfo sceneInfo = gson.fromJson(list.get(0).getOperation(), DevSceneInfo.class);
            mIvScenes1.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo.icon, "scenes_icon_home"));
            mTvScenes1.setText(list.get(0).getName());

            mIvScenes2.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes2.setText("暂无场景");

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 1 && list.size() < 3) {
            DevSceneInfo sceneInfo0 = gson.fromJson(list.get(0).getOperation(), DevSceneInfo.class);
            mIvScenes1.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo0.icon, "scenes_icon_home"));
            mTvScenes1.setText(list.get(0).getName());

            DevSceneInfo sceneInfo1 = gson.fromJson(list.get(1).getOperation(), DevSceneInfo.class);
            mIvScenes2.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo1.icon, "scenes_icon_home"));
            mTvScenes2.setText(list.get(1).getName());

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 2) {
            // All three operation strings are parsed before any view changes, so a
            // JsonSyntaxException from Gson here leaves every slot as it was.
            DevSceneInfo sceneInfo0 = gson.fromJson(list.get(0).getOperation(), DevSceneInfo.class);
            DevSceneInfo sceneInfo1 = gson.fromJson(list.get(1).getOperation(), DevSceneInfo.class);
            DevSceneInfo sceneInfo2 = gson.fromJson(list.get(2).getOperation(), DevSceneInfo.class);
            mIvScenes1.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo0.icon, "scenes_icon_home"));
            mTvScenes1.setText(list.get(0).getName());

            mIvScenes2.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo1.icon, "scenes_icon_home"));
            mTvScenes2.setText(list.get(1).getName());

            mIvScenes3.setImageResource(ScenesIconManager.getInstance().getImageResource(sceneInfo2.icon, "scenes_icon_home"));
            mTvScenes3.setText(list.get(2).getName());
        }
    }

    //设置常用设备数据
    private void setDevicesData(List<DeviceBean> list) {
        // DeviceBean counterpart of setDeviceData. Names come from getName and backgrounds come
        // from setDeviceCacheBg by type, while empty slots get the fixed backgrounds device_bg_1,
        // device_bg_2 and device_bg_3 by slot position.
        if (list.size() <= 0) {
            mTvDevice1.setText("暂无设备");
            mTvDevice1.setBackground(getResources().getDrawable(R.mipmap.device_bg_1));

            mTvDevice2.setText("暂无设备");
            mTvDevice2.setBackground(getResources().getDrawable(R.mipmap.device_bg_2));

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 0 && list.size() < 2) {
            mTvDevice1.setText(list.get(0).getName());
            setDeviceCacheBg(mTvDevice1, list.get(0).getType());

            mTvDevice2.setText("暂无设备");
            mTvDevice2.setBackground(getResources().getDrawable(R.mipmap.device_bg_2));

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 1 && list.size() < 3) {
            mTvDevice1.setText(list.get(0).getName());
            setDeviceCacheBg(mTvDevice1, list.get(0).getType());

            mTvDevice2.setText(list.get(1).getName());
            setDeviceCacheBg(mTvDevice2, list.get(1).getType());

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 2) {
            mTvDevice1.setText(list.get(0).getName());
            setDeviceCacheBg(mTvDevice1, list.get(0).getType());

            mTvDevice2.setText(list.get(1).getName());
            setDeviceCacheBg(mTvDevice2, list.get(1).getType());

            mTvDevice3.setText(list.get(2).getName());
            setDeviceCacheBg(mTvDevice3, list.get(2).getType());
        }
    }

    /**
     * 设置缓存过后的首页常用设备背景
     */
    private void setDeviceCacheBg(TextView textView, String typ) {
        // Picks one of four backgrounds by device type string. An unlisted type leaves the view's
        // current background in place, which may be the one set by an earlier render. A null type
        // throws NullPointerException, because a switch on a String calls hashCode on it first.
        switch (typ) {
            case "LT-CTM": //灯光
                textView.setBackground(getResources().getDrawable(R.mipmap.device_bg_1));
                break;
            case "AIR": //空调
                textView.setBackground(getResources().getDrawable(R.mipmap.device_bg_2));
                break;
            case "WD-DYK": //窗帘
            case "WD-RXJ":
            case "CL-RL6":
            case "CL-PU6":
                textView.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));
                break;
            case "SS-PIR":    //人体红外传感器
            case "SS-PMW":
                textView.setBackground(getResources().getDrawable(R.mipmap.device_bg_4));
                break;
            default:
                break;
        }

    }

    private void controlDevice(String id, String typ, int index) {
        // Opens the control screen for the tapped device's type. Most screens get only the id, but
        // AIR, CL-RL6 and CL-PU6 get the whole DevInfo at index serialized to JSON, so index must be
        // the same slot position used to read id and typ from devCacheList. SS-PIR and unknown
        // types open nothing.
        switch (typ) {
            case "LT-CTM": //灯光
                UIManager.getInstance().showLightControlActivity(getActivity(), id, true);
                break;
            case "AIR": //空调
                UIManager.getInstance().showAirConditionerControlActivity(getActivity(), index, gson.toJson(devCacheList.get(index)), true);
                break;
            case "WD-DYK": //窗帘
            case "WD-RXJ":
                UIManager.getInstance().showWindowCurtainsControlActivity(getActivity(), id);
                break;
            case "CL-RL6": //窗帘
                UIManager.getInstance().showDeviceCLRL6ControlActivity(getActivity(), gson.toJson(devCacheList.get(index)), true);
                break;
            case "CL-PU6": //窗帘
                UIManager.getInstance().showDeviceCLPU6ControlActivity(getActivity(), gson.toJson(devCacheList.get(index)), true);
                break;
            case "SS-PIR":    //人体红外传感器
                break;
            case "SS-PMW":
                UIManager.getInstance().showMicrowaveControlActivity(getActivity(), id, 0);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.right_icon)
    public void message() {
        UIManager.getInstance().showMessageListActivity(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the company list on every resume, keyed by the phone number from
        // UserInfoManager. The reply is kept in mUserInfo and also stored as JSON, so
        // changeCompany still has a list when a later request has not yet returned.
        NetworkManager.getInstance().getCompanyListService(new ProgressSubscriber<NetworkResult<UserInfo>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<UserInfo>>() {
                    @Override
                    public void onNext(NetworkResult<UserInfo> result) {
                        mUserInfo = result.getResp_data();
                        SPUtils.setString("sp_user_info", gson.toJson(result.getResp_data()));
                    }
                }, false, ""), UserInfoManager.getInstance().getUserData().getPhone());
    }

    /**
     * Shows a SinglePicker of the companies in mUserInfo and switches the app to the picked one.
     */
    @OnClick(R.id.center_title)
    public void changeCompany() {
        if (mUserInfo == null) {
            // Falls back to the copy that the onResume callback stored when this fragment has not
            // yet received its own reply.
            mUserInfo = gson.fromJson(SPUtils.getString("sp_user_info", ""), UserInfo.class);
            if (mUserInfo == null) {
                return;
            }
        }
        List<UserInfo.UserData> userDataList = mUserInfo.getUserIfo();
        List<String> strings = new ArrayList<>();
        // Picker entries are added in userDataList order, so the index the picker reports indexes
        // userDataList directly.
        for (int i = 0; i < userDataList.size(); i++) {
            strings.add(userDataList.get(i).getOrgName());
        }
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), strings);
        picker.setLineVisible(false);
        picker.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                // Picking the company already in the title does nothing. Otherwise the new id and
                // org id go into the shared NetworkBaseBean used by later requests, and they are
                // stored with the index under sp_user_index, sp_user_id and sp_user_org_id.
                if (!mCenterTitle.getText().toString().trim().equals(item.toString())) {
                    mCenterTitle.setText(item.toString());
                    NetworkBaseBean.getInstance().setId(userDataList.get(index).getId());
                    NetworkBaseBean.getInstance().setOrgId(userDataList.get(index).getOrgId());
                    SPUtils.setInt("sp_user_index", index);
                    SPUtils.setString("sp_user_id", userDataList.get(index).getId());
                    SPUtils.setString("sp_user_org_id", userDataList.get(index).getOrgId());
                    // The push alias is the MD5 of the phone number joined with the org id, both
                    // as UserInfoManager reports them at this moment.
                    MyApplication.setDeviceTokenAndAlias(MD5Util.getMD5(UserInfoManager.getInstance().getUserData().getPhone() + UserInfoManager.getInstance().getUserData().getOrgId()), "brarovik");
                    // The banner and both caches are reloaded for the new company and
                    // ChangeCompanyEvent informs other subscribers; the meeting cards are not
                    // reloaded by this handler.
                    getBannerData();
                    getDeviceCacheData();
                    getSceneCacheData();
                    EventBus.getDefault().post(new ChangeCompanyEvent(true));
                }
            }
        });
        picker.show();
    }

    @OnClick(R.id.community_consultation)
    public void contacts() {
        UIManager.getInstance().showAddressListActivity(getActivity());
    }

    @OnClick(R.id.attendance_management)
    public void attendanceManagement() {
        UIManager.getInstance().showSignActivity(getActivity());
    }

    @OnClick({R.id.tv_scenes_more, R.id.ll_scenes_1, R.id.ll_scenes_2, R.id.ll_scenes_3, R.id.tv_device_1,
            R.id.tv_device_2, R.id.tv_device_3, R.id.tv_device_more})
    public void click(View view) {
        // Scene slots are guarded twice: a placeholder label means nothing was rendered there, and
        // the size check keeps the index inside sceneCacheList in case the label and the list
        // disagree.
        switch (view.getId()) {
            case R.id.tv_scenes_more:
                startActivity(new Intent(getContext(), MyGroupControlListActivity.class));
                break;
            case R.id.ll_scenes_1:
                if ("暂无场景".equals(mTvScenes1.getText().toString().trim())) {
                    ToastUtil.showToast("请添加非触发场景");
                    return;
                }
                // Slot 1 reads index 0; slots 2 and 3 below need sizes over 1 and over 2 for
                // indexes 1 and 2.
                if (sceneCacheList.size() > 0) {
                    controlScene(sceneCacheList.get(0));
                } else {
                    ToastUtil.showToast("数据有误");
                }
                break;
            case R.id.ll_scenes_2:
                if ("暂无场景".equals(mTvScenes2.getText().toString().trim())) {
                    ToastUtil.showToast("请添加非触发场景");
                    return;
                }
                if (sceneCacheList.size() > 1) {
                    controlScene(sceneCacheList.get(1));
                } else {
                    ToastUtil.showToast("数据有误");
                }
                break;
            case R.id.ll_scenes_3:
                if ("暂无场景".equals(mTvScenes3.getText().toString().trim())) {
                    ToastUtil.showToast("请添加非触发场景");
                    return;
                }
                if (sceneCacheList.size() > 2) {
                    controlScene(sceneCacheList.get(2));
                } else {
                    ToastUtil.showToast("数据有误");
                }
                break;
            // Device slots rely on the list size alone. Slot n passes index n - 1 so that
            // controlDevice can reread the same DevInfo when it needs the full record.
            case R.id.tv_device_1:
                if (devCacheList.size() > 0) {
                    controlDevice(devCacheList.get(0).getId(), devCacheList.get(0).getTyp(), 0);
                } else {
                    ToastUtil.showToast("请添加常用设备");
                }
                break;
            case R.id.tv_device_2:
                if (devCacheList.size() > 1) {
                    controlDevice(devCacheList.get(1).getId(), devCacheList.get(1).getTyp(), 1);
                } else {
                    ToastUtil.showToast("请添加常用设备");
                }
                break;
            case R.id.tv_device_3:
                if (devCacheList.size() > 2) {
                    controlDevice(devCacheList.get(2).getId(), devCacheList.get(2).getTyp(), 2);
                } else {
                    ToastUtil.showToast("请添加常用设备");
                }
                break;
            case R.id.tv_device_more:
                startActivity(new Intent(getContext(), MyDeviceNewListActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because both reloads end in view updates. The flag picks which
     * single cache is refetched, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSceneCache(RefreshSceneCacheEvent event) {
        if (event != null) {
            if (event.isScene) {//true:场景缓存刷新 false:设备缓存刷新
                getSceneCacheData();
            } else {
                getDeviceCacheData();
            }
        }
    }

    /**
     * Builds the full device count list to upload. Every id in mDeviceIDList keeps its cached
     * count, with the last matching cache entry winning, and the id passed in gains one. Devices
     * in mDeviceBeanListTemp that are not yet counted follow with zero. Example: ids [d2, d1] with
     * counts d2=4 and d1=1, called with d1, upload d2=4 and d1=2, then zeros for the rest.
     */
    private void addDeviceCache(String id) {
        List<CacheBean> deviceCacheBeans = new ArrayList<>();
        for (int i = 0; i < mDeviceIDList.size(); i++) {
            int count = 0;
            for (int j = 0; j < deviceCacheDataList.size(); j++) {
                if (mDeviceIDList.get(i).equals(deviceCacheDataList.get(j).getId())) {
                    count = deviceCacheDataList.get(j).getCount();
                }
            }
            if (mDeviceIDList.get(i).equals(id)) {
                ++count;
            }
            deviceCacheBeans.add(new CacheBean(mDeviceIDList.get(i), count));
        }
        for (int i = 0; i < mDeviceBeanListTemp.size(); i++) {
            if (!mDeviceIDList.contains(mDeviceBeanListTemp.get(i).getId())) {
                deviceCacheBeans.add(new CacheBean(mDeviceBeanListTemp.get(i).getId(), 0));
            }
        }
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        // Only code 600 triggers the refetch, so on any other code the slots keep
                        // their earlier order.
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            getDeviceCacheData();
                        }
                    }
                }, false, ""), "dev", gson.toJson(deviceCacheBeans), "1");
    }

    /**
     * Scene twin of addDeviceCache, uploading under "sce" from mSceneIDList, sceneCacheDataList
     * and mCacheDataListTemp. Example: ids [s3, s1] with counts s3=2 and s1=2, called with s3,
     * upload s3=3 and s1=2, then zero entries for uncounted scenes.
     */
    private void addSceneCache(String id) {
        List<CacheBean> sceneCacheBeans = new ArrayList<>();
        for (int i = 0; i < mSceneIDList.size(); i++) {
            int count = 0;
            for (int j = 0; j < sceneCacheDataList.size(); j++) {
                if (mSceneIDList.get(i).equals(sceneCacheDataList.get(j).getId())) {
                    count = sceneCacheDataList.get(j).getCount();
                }
            }
            if (mSceneIDList.get(i).equals(id)) {
                ++count;
            }
            sceneCacheBeans.add(new CacheBean(mSceneIDList.get(i), count));
        }
        for (int i = 0; i < mCacheDataListTemp.size(); i++) {
            if (!mSceneIDList.contains(mCacheDataListTemp.get(i).getId())) {
                sceneCacheBeans.add(new CacheBean(mCacheDataListTemp.get(i).getId(), 0));
            }
        }
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        // A successful upload refetches the scene cache, so the slots are redrawn
                        // from the server's new order.
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            getSceneCacheData();
                        }
                    }
                }, false, ""), "sce", gson.toJson(sceneCacheBeans), "1");
    }

    /**
     * Asks for confirmation, then sends one command per entry of the out list parsed from
     * operationAttrs as CommonSceneBean2. All commands go out in a single pass with no delays. The
     * dialog closes and the toast shows as soon as they are dispatched, before any result arrives,
     * and the outcomes only reach the log.
     */
    private void showTips(String operationAttrs,String sceneName) {
        Gson gson = new Gson();
        // Parsed before the dialog is built, so malformed JSON fails when the dialog is about to
        // open rather than on confirm.
        CommonSceneBean2 commonSceneBean2 = gson.fromJson(operationAttrs, CommonSceneBean2.class);
        List<SendScenceCmdBean> finalList = commonSceneBean2.out;
        new MyDialog.Builder()
                .setmContext(getActivity())
                .setmMessage("是否开启"+sceneName+"模式？")
                .setmLeftBtnText("取消", null)
                .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < finalList.size(); i++) {
                            SendScenceCmdBean sendScenceCmdBean = finalList.get(i);
                            switch (sendScenceCmdBean.type) {
                                case "LT-CTM"://灯光
                                    // Light entries copy level, colour temperature and switch
                                    // state from suc into a LightAttrBean addressed by the entry's
                                    // MAC.
                                    LightAttrBean lightAttrBean = new LightAttrBean();
                                    lightAttrBean.TYP = sendScenceCmdBean.type;
                                    lightAttrBean.LEV = sendScenceCmdBean.suc.LEV;
                                    lightAttrBean.CTM = sendScenceCmdBean.suc.CTM;
                                    lightAttrBean.SWI = sendScenceCmdBean.suc.SWI;
                                    SingleLightBean singleLightBean = new SingleLightBean(sendScenceCmdBean.MAC, lightAttrBean);
                                    ACCmdUtil.sendCmd("832149", sendScenceCmdBean.sourceId,
                                            sendScenceCmdBean.code, singleLightBean, new ProgressSubscriber(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
                                                    Log.e(TAG, "--------灯----成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "--------灯----失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "CL-RL6":// 窗帘
                                    // Both curtain models send suc.SW1 with the entry's MAC and
                                    // type, while WD-RXJ below sends suc.LEV through
                                    // sendCurtainOpen instead.
                                    ACCmdUtil.sendSingleCurtainCLRL6("832149", sendScenceCmdBean.sourceId,
                                            sendScenceCmdBean.suc.SW1, sendScenceCmdBean.MAC, sendScenceCmdBean.type,
                                            new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
                                                    Log.e(TAG, "--------CL_RL6----成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "--------CL_RL6----失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "CL-PU6":// 窗帘
                                    ACCmdUtil.sendSingleCurtainCLPU6("832149", sendScenceCmdBean.sourceId, sendScenceCmdBean.suc.SW1, sendScenceCmdBean.MAC, sendScenceCmdBean.type,
                                            new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
                                                    Log.e(TAG, "--------CL_PU6----成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "--------CL_PU6----失败");
                                                }
                                            }, false, ""));
                                    break;
                                case "WD-RXJ":// 窗帘
                                    ACCmdUtil.sendCurtainOpen("832149", sendScenceCmdBean.sourceId,
                                            sendScenceCmdBean.MAC, sendScenceCmdBean.suc.LEV, sendScenceCmdBean.type,
                                            new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
                                                    Log.e(TAG, "--------WD_RXJ----成功");
                                                }
                                            }, new SubscriberOnErrorListener() {
                                                @Override
                                                public void OnError(Throwable e) {
                                                    Log.e(TAG, "--------WD_RXJ----失败");
                                                }
                                            }, false, ""));
                                    break;
                                // These types are accepted but send nothing from this path.
                                case "SS-PIR": //人体红外
                                    break;
                                case "AIR": //空调
                                    break;
                                case "WD-DYK":
                                    break;
                                case "SS-PMW":
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Reached right after the loop has queued every request, not after the
                        // replies.
                        dialog.dismiss();
                        ToastUtil.showToast("开启");
                    }
                })
                .create()
                .show();

    }

    /**
     * 控制场景
     */
    private void controlScene(DevScenePo devScenePo) {
        // Runs a DevScenePo from sceneCacheList after confirmation. A DevSceneGrp is handled as a
        // group when devType is "2" or attrs is empty; its attrs then hold a list of GroupAttrBean
        // sent with code 78. Any other DevSceneGrp is a single device whose attrs hold one
        // GroupAttrBean, sent with a code chosen by its TYP. Sends are posted on a Handler, so
        // they leave after the dialog has closed and the toast has shown.
        List<DevScenePo.DevSceneGrp> devSceneGrpList = devScenePo.getDevSceneGrps();
        Gson gson = new Gson();
        new MyDialog.Builder()
                .setmContext(getActivity())
                .setmMessage("是否开启"+devScenePo.getName()+"模式？")
                .setmLeftBtnText("取消", null)
                .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < devSceneGrpList.size(); i++) {
                            DevScenePo.DevSceneGrp devSceneGrp = devSceneGrpList.get(i);
                            String attrs = devSceneGrp.getAttrs();
                            // An empty attrs enters this branch but fails the inner check, so such
                            // a record sends nothing.
                            if (devSceneGrp.getDevType().equals("2") || TextUtils.isEmpty(attrs)) {
                                if (!TextUtils.isEmpty(attrs)) {
                                    List<GroupAttrBean> groupAttrBeans = gson.fromJson(attrs, new TypeToken<List<GroupAttrBean>>() {
                                    }.getType());
                                    for (int j = 0; j < groupAttrBeans.size(); j++) {
                                        GroupAttrBean groupAttrBean = groupAttrBeans.get(j);
                                        Map<String, Object> map = groupAttrBean.getAttributes();
                                        String TYP = (String) map.get("TYP");
                                        // Copied into an effectively final local because the
                                        // anonymous Runnable cannot capture the changing loop
                                        // variable j.
                                        int finalI = j;
                                        // Every entry of the group is posted with the same 900 ms
                                        // delay, measured from the tap.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ACCmdUtil.sendCmd("832149", groupAttrBeans.get(0).getSourceId(), 78, gson.toJson(groupAttrBeans.get(finalI)), new ProgressSubscriber(getActivity(), new SubscriberOnNextListener() {
                                                    @Override
                                                    public void onNext(Object result) {
                                                        Log.e("<<<<<<<<<<<<<", "---------成功" + TYP);
                                                    }
                                                }, new SubscriberOnErrorListener() {
                                                    @Override
                                                    public void OnError(Throwable e) {
                                                        Log.e("<<<<<<<<<<<<<", "---------失败" + TYP);
                                                    }
                                                }, false, ""));
                                            }
                                        }, 900);

                                    }
                                }
                            } else {
                                // Single-device path: NAME is removed from the attributes before
                                // sending, and the source id comes from the DevSceneGrp record
                                // rather than from attrs.
                                GroupAttrBean groupAttrBean = gson.fromJson(attrs, GroupAttrBean.class);
                                Map<String, Object> map1 = groupAttrBean.getAttributes();
                                String TYP = (String) map1.get("TYP");
                                map1.remove("NAME");
                                String devType = (String) map1.get("TYP");
                                // The code stays 0 when TYP matches none of the four types listed
                                // below.
                                int code = 0;
                                if (devType.equals("LT-CTM")) {
                                    code = 64;
                                } else if (devType.equals("CL-PU6") || devType.equals("WD-RXJ")) {
                                    code = 65;
                                } else if (devType.equals("IR-BYT")) {
                                    code = 79;
                                } else if (devType.equals("SW-TK0")) {
                                    code = 78;
                                }
                                groupAttrBean.setSourceId(devSceneGrp.getSourceId());
                                groupAttrBean.setAttributes(map1);
                                // SW-TK0 has two relays: send RL1 and RL2 as separate commands
                                if (TYP.equals("SW-TK0")) {
                                    String sw1 = (String) map1.get("RL1");
                                    String sw2 = (String) map1.get("RL2");
                                    String grp = (String) map1.get("GRP");
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("RL1", sw1);
                                    map2.put("GRP", grp);
                                    map2.put("TYP", TYP);
                                    Map<String, Object> map3 = new HashMap<>();
                                    map3.put("RL2", sw2);
                                    map3.put("GRP", grp);
                                    map3.put("TYP", TYP);
                                    groupAttrBean.setAttributes(map2);
                                    String firstJson = gson.toJson(groupAttrBean);
                                    Log.e("<<<<<<<<<<<<<<<<", firstJson);
                                    // code is reassigned in the chain above, so it is not
                                    // effectively final; this copy is what the Runnables capture.
                                    int finalCode = code;
                                    // The two SW-TK0 sends are posted 900 ms and 1900 ms after the
                                    // tap, so they leave one second apart.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), finalCode, firstJson, new ProgressSubscriber(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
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
                                    groupAttrBean.setAttributes(map3);
                                    Log.e("<<<<<<<<<<<<<<<<", gson.toJson(groupAttrBean));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), finalCode, gson.toJson(groupAttrBean), new ProgressSubscriber(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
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
                                    // Same effectively final copy of code, needed for the single
                                    // Runnable below.
                                    int finalCode1 = code;

                                    // Every other single device gets one send, 900 ms after the
                                    // tap.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ACCmdUtil.sendCmd("832149", groupAttrBean.getSourceId(), finalCode1, gson.toJson(groupAttrBean), new ProgressSubscriber(getActivity(), new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object result) {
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
                        dialog.dismiss();
                        ToastUtil.showToast("开启");
                    }
                })
                .create()
                .show();
    }

    private void getBannerData() {
        // Hands the news payload straight to setBanner on each reply; no response code is checked
        // on this path.
        NetworkManager.getInstance().requestNewsService(new ProgressSubscriber<NetworkResult<NewsBean>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<NewsBean>>() {
                    @Override
                    public void onNext(NetworkResult<NewsBean> result) {
                        setBanner(result.getResp_data());
                    }
                }, false, ""));
    }

    private void getSceneCacheData() {
        // Reads the scene cache with the "sce" key, an empty payload and "2". Only code 600
        // updates anything. An empty body clears the slots to placeholders; otherwise the JSON is
        // parsed as DevScenePo, de-duplicated and stored in sceneCacheList before rendering, so
        // taps and labels come from the same list.
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            mCacheDataStr = result.getResp_data();
                            if (!TextUtils.isEmpty(mCacheDataStr)) {
                                sceneCacheList = gson.fromJson(mCacheDataStr, new TypeToken<List<DevScenePo>>() {
                                }.getType());
                                sceneCacheList = removeDuplicateSceneList(sceneCacheList);
                                setSceneCache(sceneCacheList);
                            } else {
                                setSceneCache(new ArrayList<>());
                            }
                        }
                    }
                }, false, ""), "sce", "", "2");
    }

    //去重
    private List<DevScenePo> removeDuplicateSceneList(List<DevScenePo> list) {
        // Keeps the first entry for each id, in the original order. The very first element is kept
        // even when its id is null, while later null ids are dropped. Example: ids [A, B, A, null,
        // C] give [A, B, C]. Each entry is checked against everything kept so far, so the cost
        // grows with the square of the list size.
        List<DevScenePo> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DevScenePo sceneBean = list.get(i);
            if (newList.size() == 0) {
                newList.add(sceneBean);
            } else {
                String id = sceneBean.getId();
                if (id != null) {
                    boolean exists = false;
                    for (int j = 0; j < newList.size(); j++) {
                        if (id.equals(newList.get(j).getId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        newList.add(sceneBean);
                    }
                }
            }
        }
        return newList;
    }

    //去重
    private List<DevInfo> removeDuplicateDeviceList(List<DevInfo> list) {
        // Same first-wins de-duplication for DevInfo, keyed by getId, including the rule that only
        // the first element may have a null id.
        List<DevInfo> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DevInfo devInfo = list.get(i);
            if (newList.size() == 0) {
                newList.add(devInfo);
            } else {
                String id = devInfo.getId();
                if (id != null) {
                    boolean exists = false;
                    for (int j = 0; j < newList.size(); j++) {
                        if (id.equals(newList.get(j).getId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        newList.add(devInfo);
                    }
                }
            }
        }
        return newList;
    }

    private void setSceneCache(List<DevScenePo> list) {
        // Shows the names of the first three cached scenes, all with the fixed scenes_my_1 icon.
        // Missing slots get scenes_home_0 and the placeholder text that click checks for, and
        // entries past the third are ignored.
        if (list.size() <= 0) {
            mIvScenes1.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes1.setText("暂无场景");

            mIvScenes2.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes2.setText("暂无场景");

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 0 && list.size() < 2) {
            mIvScenes1.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes1.setText(list.get(0).getName());

            mIvScenes2.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes2.setText("暂无场景");

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 1 && list.size() < 3) {
            mIvScenes1.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes1.setText(list.get(0).getName());

            mIvScenes2.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes2.setText(list.get(1).getName());

            mIvScenes3.setImageResource(R.mipmap.scenes_home_0);
            mTvScenes3.setText("暂无场景");
        } else if (list.size() > 2) {
            mIvScenes1.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes1.setText(list.get(0).getName());

            mIvScenes2.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes2.setText(list.get(1).getName());

            mIvScenes3.setImageResource(R.mipmap.scenes_my_1);
            mTvScenes3.setText(list.get(2).getName());
        }
    }

    private void getSceneData() {
        // Builds the scene display order from the full scene list and the cached counts in
        // mCacheDataStr, then renders it with setScenesData.
        NetworkManager.getInstance().getSceneListService(new ProgressSubscriber<NetworkResult<MySceneListBean>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<MySceneListBean>>() {
                    @Override
                    public void onNext(NetworkResult<MySceneListBean> result) {
                        List<SceneBean> allCacheDataList = result.getResp_data().getData();
                        if (!TextUtils.isEmpty(mCacheDataStr)) {
                            sceneCacheDataList = gson.fromJson(mCacheDataStr, new TypeToken<List<CacheBean>>() {
                            }.getType());
                            // Counts are sorted from high to low, then each count pulls in the
                            // cache ids that hold it, in cache order, skipping ids already taken.
                            // Example: cache [a:1, b:3, c:3] sorts to [3, 3, 1] and yields [b, c,
                            // a].
                            Integer[] counts = new Integer[sceneCacheDataList.size()];
                            for (int i = 0; i < sceneCacheDataList.size(); i++) {
                                counts[i] = sceneCacheDataList.get(i).getCount();
                            }
                            Arrays.sort(counts, new Comparator<Integer>() {
                                @Override
                                public int compare(Integer o1, Integer o2) {
                                    return o2 - o1;
                                }
                            });
                            for (int i = 0; i < counts.length; i++) {
                                for (int j = 0; j < sceneCacheDataList.size(); j++) {
                                    if (sceneCacheDataList.get(j).getCount() == counts[i] && !mSceneIDList.contains(sceneCacheDataList.get(j).getId())) {
                                        mSceneIDList.add(sceneCacheDataList.get(j).getId());
                                    }
                                }
                            }
                            // Cached ids are resolved to SceneBean rows in that order, and ids no
                            // longer in the full list are dropped. The remaining sceType "0"
                            // scenes then follow in server order.
                            mCacheDataListTemp.clear();
                            for (int i = 0; i < mSceneIDList.size(); i++) {
                                for (int j = 0; j < allCacheDataList.size(); j++) {
                                    if (mSceneIDList.get(i).equals(allCacheDataList.get(j).getId())) {
                                        mCacheDataListTemp.add(allCacheDataList.get(j));
                                    }
                                }
                            }
                            for (int i = 0; i < allCacheDataList.size(); i++) {
                                if (allCacheDataList.get(i).getSceType().equals("0")) {
                                    if (!mSceneIDList.contains(allCacheDataList.get(i).getId())) {
                                        mCacheDataListTemp.add(allCacheDataList.get(i));
                                    }
                                }
                            }
                        } else {
                            // With no cache string, the order is simply the server order of the
                            // scenes whose sceType is "0".
                            for (int i = 0; i < allCacheDataList.size(); i++) {
                                if (allCacheDataList.get(i).getSceType().equals("0")) {
                                    mCacheDataListTemp.add(allCacheDataList.get(i));
                                }
                            }
                        }
                        setScenesData(mCacheDataListTemp);
                    }
                }, false, ""), "0");
    }

    private void getDeviceCacheData() {
        // Reads the device cache with "dev", an empty payload and "2", de-duplicates it and
        // renders it. devCacheList is replaced before rendering, so the device taps index the list
        // just shown; an empty body resets it to an empty list and placeholder slots.
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<NetworkResult<String>>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        if (result.getResp_code() != NetworkConstants.CODE_SUCCESS) {
                            return;
                        }
                        mDeviceCacheDataStr = result.getResp_data();
                        if (!TextUtils.isEmpty(mDeviceCacheDataStr)) {
                            devCacheList = gson.fromJson(mDeviceCacheDataStr, new TypeToken<List<DevInfo>>() {
                            }.getType());
                            devCacheList = removeDuplicateDeviceList(devCacheList);
                            setDeviceData(devCacheList);
                        } else {
                            devCacheList = new ArrayList<>();
                            setDeviceData(devCacheList);
                        }
                    }
                }, false, ""), "dev", "", "2");
    }

    private void setDeviceData(List<DevInfo> list) {
        // DevInfo version of setDevicesData. Names come from getNam and backgrounds follow type
        // via setDeviceCacheBg, while empty slots get fixed per-slot backgrounds; entries past the
        // third are ignored.
        if (list.size() <= 0) {
            mTvDevice1.setText("暂无设备");
            mTvDevice1.setBackground(getResources().getDrawable(R.mipmap.device_bg_1));

            mTvDevice2.setText("暂无设备");
            mTvDevice2.setBackground(getResources().getDrawable(R.mipmap.device_bg_2));

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 0 && list.size() < 2) {
            mTvDevice1.setText(list.get(0).getNam());
            setDeviceCacheBg(mTvDevice1, list.get(0).getTyp());

            mTvDevice2.setText("暂无设备");
            mTvDevice2.setBackground(getResources().getDrawable(R.mipmap.device_bg_2));

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 1 && list.size() < 3) {
            mTvDevice1.setText(list.get(0).getNam());
            setDeviceCacheBg(mTvDevice1, list.get(0).getTyp());

            mTvDevice2.setText(list.get(1).getNam());
            setDeviceCacheBg(mTvDevice2, list.get(1).getTyp());

            mTvDevice3.setText("暂无设备");
            mTvDevice3.setBackground(getResources().getDrawable(R.mipmap.device_bg_3));

        } else if (list.size() > 2) {
            mTvDevice1.setText(list.get(0).getNam());
            setDeviceCacheBg(mTvDevice1, list.get(0).getTyp());

            mTvDevice2.setText(list.get(1).getNam());
            setDeviceCacheBg(mTvDevice2, list.get(1).getTyp());

            mTvDevice3.setText(list.get(2).getNam());
            setDeviceCacheBg(mTvDevice3, list.get(2).getTyp());
        }
    }

    private void getDeviceData() {
        // Fetches the device list and orders it like getSceneData: cached ids by falling count,
        // then every device not in the cache. The result is rendered with setDevicesData.
        NetworkManager.getInstance().getDeviceService(new ProgressSubscriber<>(getActivity(),
                new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {
                        // The listener is raw, so the reply is cast to
                        // NetworkResult<MyDeviceListBean> by hand; a reply of another type would
                        // throw ClassCastException here.
                        List<DeviceBean> allCacheDataList = ((NetworkResult<MyDeviceListBean>) result).getResp_data().data;
                        if (!TextUtils.isEmpty(mDeviceCacheDataStr)) {
                            deviceCacheDataList = gson.fromJson(mDeviceCacheDataStr, new TypeToken<List<CacheBean>>() {
                            }.getType());
                            // Same descending sort and tie order as in getSceneData. Example:
                            // counts d1=2, d2=5 give [5, 2] and the id order [d2, d1].
                            Integer[] counts = new Integer[deviceCacheDataList.size()];
                            for (int i = 0; i < deviceCacheDataList.size(); i++) {
                                counts[i] = deviceCacheDataList.get(i).getCount();
                            }
                            Arrays.sort(counts, new Comparator<Integer>() {
                                @Override
                                public int compare(Integer o1, Integer o2) {
                                    return o2 - o1;
                                }
                            });
                            for (int i = 0; i < counts.length; i++) {
                                for (int j = 0; j < deviceCacheDataList.size(); j++) {
                                    if (deviceCacheDataList.get(j).getCount() == counts[i] && !mDeviceIDList.contains(deviceCacheDataList.get(j).getId())) {
                                        mDeviceIDList.add(deviceCacheDataList.get(j).getId());
                                    }
                                }
                            }
                            mDeviceBeanListTemp.clear();
                            for (int i = 0; i < mDeviceIDList.size(); i++) {
                                for (int j = 0; j < allCacheDataList.size(); j++) {
                                    if (mDeviceIDList.get(i).equals(allCacheDataList.get(j).getId())) {
                                        mDeviceBeanListTemp.add(allCacheDataList.get(j));
                                    }
                                }
                            }
                            // Unlike the branch without a cache, this one lists SS-PMW devices
                            // too.
                            for (int i = 0; i < allCacheDataList.size(); i++) {
                                if (!mDeviceIDList.contains(allCacheDataList.get(i).getId())) {
                                    mDeviceBeanListTemp.add(allCacheDataList.get(i));
                                }
                            }
                        } else {
                            // With no cache string, every device except SS-PMW is listed in server
                            // order.
                            for (int i = 0; i < allCacheDataList.size(); i++) {
                                if (!allCacheDataList.get(i).getTyp().equals("SS-PMW")) {
                                    mDeviceBeanListTemp.add(allCacheDataList.get(i));
                                }
                            }
                        }
                        setDevicesData(mDeviceBeanListTemp);
                    }
                }, true, "正在加载数据"), "", "EX", 1, 10000);
    }

    private void getDailyMeet() {
        //今天零点的时间戳
        Calendar todayStart = Calendar.getInstance();
        // Clearing hour, minute, second and millisecond on the current Calendar gives midnight at
        // the start of today in the device's default time zone.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long todayTimeStamp = todayStart.getTimeInMillis();


        // Fills the main card from the first record and the public card from the first record
        // whose isPublic is "1". A code other than 600 or an empty list hides both cards and shows
        // their empty labels.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<List<AppMtOrderRecordPo>>>() {
            @Override
            public void onNext(NetworkResult<List<AppMtOrderRecordPo>> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    List<AppMtOrderRecordPo> list = result.getResp_data();
                    if (list.size() > 0) {
                        AppMtOrderRecordPo po = list.get(0);
                        String start = po.getStartPoint();
                        String end = po.getEndPoint();
                        String dateDay = po.getDateDay();
                        // dateDay is cut at fixed positions, so it must follow the yyyy-MM-dd
                        // layout and be at least ten characters long: year from 0 to 4, month from
                        // 5 to 7 and day from 8 to 10.
                        String year = dateDay.substring(0, 4);
                        String month = dateDay.substring(5, 7);
                        String day = dateDay.substring(8, 10);
                        mMeetLayout.setVisibility(View.VISIBLE);
                        mTvNoMeet.setVisibility(View.GONE);
                        // Start and end are parsed with the pattern yyyy-MM-dd HH:mm:ss and
                        // reformatted as HH:mm. Example: a 09:00 start and a 10:30 end give
                        // 09:00-10:30 after the date part.
                        String time = DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(start, "yyyy-MM-dd HH:mm:ss")) + "-" + DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(end, "yyyy-MM-dd HH:mm:ss"));
                        mTvTime.setText(year + "年" + month + "月" + day + "日 " + time);
                        mTvName.setText(po.getName());
                        mTvOrderName.setText("发起人: " + po.getOrderUser());

                        // When the first record is itself public, both cards show the same
                        // booking.
                        AppMtOrderRecordPo poPublic = null;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIsPublic().equals("1")) {
                                poPublic = list.get(i);
                                break;
                            }
                        }
                        if (poPublic != null) {
                            String start1 = poPublic.getStartPoint();
                            String end1 = poPublic.getEndPoint();
                            String dateDay1 = poPublic.getDateDay();
                            String year1 = dateDay1.substring(0, 4);
                            String month1 = dateDay1.substring(5, 7);
                            String day1 = dateDay1.substring(8, 10);
                            mMeetLayoutPublic.setVisibility(View.VISIBLE);
                            mTvNoMeetPublic.setVisibility(View.GONE);
                            String time1 = DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(start1, "yyyy-MM-dd HH:mm:ss")) + "-" + DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(end1, "yyyy-MM-dd HH:mm:ss"));
                            mTvTimePublic.setText(year1 + "年" + month1 + "月" + day1 + "日 " + time1);
                            mTvNamePublic.setText(poPublic.getName());
                            mTvOrderNamePublic.setText("发起人: " + poPublic.getOrderUser());

                        } else {
                            // No public record hides only the public card; the main card filled
                            // above stays visible.
                            mMeetLayoutPublic.setVisibility(View.GONE);
                            mTvNoMeetPublic.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mMeetLayout.setVisibility(View.GONE);
                        mTvNoMeet.setVisibility(View.VISIBLE);

                        mMeetLayoutPublic.setVisibility(View.GONE);
                        mTvNoMeetPublic.setVisibility(View.VISIBLE);
                    }
                } else {
                    mMeetLayout.setVisibility(View.GONE);
                    mTvNoMeet.setVisibility(View.VISIBLE);

                    mMeetLayoutPublic.setVisibility(View.GONE);
                    mTvNoMeetPublic.setVisibility(View.VISIBLE);
                }
            }
        }, false, "");
        // Today's midnight is passed as both range bounds of the request.
        NetworkManager.getInstance().getDailyMeet(progressSubscriber, todayTimeStamp, todayTimeStamp);
    }
}
