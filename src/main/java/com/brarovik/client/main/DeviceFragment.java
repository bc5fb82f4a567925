/*
 * Builds the device screen: a tab strip over a ViewPager with one child fragment per device type,
 * and a horizontal list of scenes loaded from the server. setupView creates the pages and tabs and
 * sets up the list, pull-to-refresh and dialog callbacks. onResume and each pull-to-refresh call
 * findListScene. Its callback refills the shared list in place and switches between the list and
 * the empty-state text. Tapping a scene and confirming in the dialog sends that scene's id to
 * controlScene, which shows the server's reply as a toast.
 */
package com.brarovik.client.main;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.device.AirConditionFragment;
import com.brarovik.client.device.CLRL6Fragment;
import com.brarovik.client.device.CurtainFragment;
import com.brarovik.client.device.DoorWindowsFragment;
import com.brarovik.client.device.HumitureSensorFragment;
import com.brarovik.client.device.InfraredHumanSensorFragment;
import com.brarovik.client.device.InfraredSensorFragment;
import com.brarovik.client.device.LightFragment;
import com.brarovik.client.device.MicrowaveSensorFragment;
import com.brarovik.client.device.MySceneListActivity;
import com.brarovik.client.device.OneKeyPanelFragment;
import com.brarovik.client.device.PanelFragment;
import com.brarovik.client.device.SingleSwitchFragment;
import com.brarovik.client.device.SmokeFragment;
import com.brarovik.client.device.SocketFragment;
import com.brarovik.client.device.SwitchCurtainFragment;
import com.brarovik.client.device.TemphumFragment;
import com.brarovik.client.device.ThreeKeyPanelFragment;
import com.brarovik.client.device.TwoKeyPanelFragment;
import com.brarovik.client.device.WaterFragment;
import com.brarovik.client.device.WifiSwitchFragment;
import com.brarovik.client.device.adapter.SceneListAdapter;
import com.brarovik.client.device.adapter.TabLayoutAdapter;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DevScene;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_nodate)
    TextView nodate;
    @BindView(R.id.myswipe_container)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * The adapter and the click handler share this one list object, so it is only cleared and
     * refilled in place and never replaced with a new list.
     */
    private List<DevScene> list;
    private SceneListAdapter adapter;
    /**
     * Page i of the pager is fragments.get(i) and tab i is labelled deviceType[i], so both must
     * keep the same order and length; each has 20 entries.
     */
    private List<Fragment> fragments;

    /**
     * These are tab labels indexed by position, and they are applied only after the pager is
     * attached.
     */
    private String[] deviceType = {"红外转发", "灯", "一键面板", "二键面板", "三键面板", "四键面板", "窗帘", "开合帘", "空调",
            "六路控制器", "红外人感","温湿度传感器", "微波传感器", "烟雾探测器", "门窗感应器", "水浸探测器", "无线开关", "PM2.5", "一路开关", "插座"};

    /**
     * The click listener is set up by the generated binding class, which passes taps on tv_more to
     * this method.
     */
    @OnClick({R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                startActivity(MySceneListActivity.class);
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_device;
    }

    @Override
    protected void setupView() {
        // The order of the adds below fixes the page order and must match the label order in
        // deviceType.
        fragments = new ArrayList<>();
        fragments.add(new InfraredSensorFragment());
        fragments.add(new LightFragment());
        fragments.add(new OneKeyPanelFragment());
        fragments.add(new TwoKeyPanelFragment());
        fragments.add(new ThreeKeyPanelFragment());
        fragments.add(new PanelFragment());
        fragments.add(new CurtainFragment());
        fragments.add(new SwitchCurtainFragment());
        fragments.add(new AirConditionFragment());
        fragments.add(new CLRL6Fragment());
        fragments.add(new InfraredHumanSensorFragment());
        fragments.add(new HumitureSensorFragment());
        fragments.add(new MicrowaveSensorFragment());
        fragments.add(new SmokeFragment());
        fragments.add(new DoorWindowsFragment());
        fragments.add(new WaterFragment());
        fragments.add(new WifiSwitchFragment());
        fragments.add(new TemphumFragment());
        fragments.add(new SingleSwitchFragment());
        fragments.add(new SocketFragment());

        customToolBar.setTitle("享智能");
        for (int i = 0; i < deviceType.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // Attaching the pager lets the tab strip follow page swipes and lets a tap on a tab change
        // the page.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Only the scroll state matters here; the scrolled and selected callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // only allow pull-to-refresh while the pager is idle
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mSwipeLayout.setEnabled(true);
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // SCROLL_STATE_SETTLING changes nothing, so the refresh gesture stays disabled
                    // from the start of a drag until the pager comes back to idle.
                    mSwipeLayout.setEnabled(false);
                }
            }
        });
        // getTabAt returns null for an index with no tab, so there must be at least
        // deviceType.length tabs by this point.
        for (int i = 0; i < deviceType.length; i++) {
            tabLayout.getTabAt(i).setText(deviceType[i]);
        }
        // The list starts empty and stays hidden or empty until the first findListScene response
        // arrives.
        list = new ArrayList<>();
        this.adapter = new SceneListAdapter(mContext, list, R.layout.item_scene_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A horizontal layout makes the scenes scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap creates a new dialog, and the two listeners below are the only way it
                // is dismissed from this code.
                UIAlertDialog dialog = new UIAlertDialog(mContext);
                dialog.show();
                dialog.setContent("是否开启" + list.get(position).getName() + "模式?");
                dialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The id is read from list when OK is pressed, not when the item was
                        // tapped, so it is whatever entry holds that position at the time of the
                        // press.
                        controlScene(list.get(position).getId());
                    }
                });
                dialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        //监听下拉刷新事件
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fetch runs in the background, and the spinner is cleared by the timer below
                // rather than by the response.
                findListScene();
                // After a fixed 2000 ms the spinner stops and the done toast appears, whether or
                // not the request has finished by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                        toastMessage("刷新完成");
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scene list is fetched again each time the fragment resumes, including the first time
        // it is shown.
        findListScene();
    }

    private void findListScene() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<DevScene>>>() {

            @Override
            public void onNext(NetworklResult<List<DevScene>> response) {
                // The list is shown only when the call succeeded and returned at least one scene.
                // An empty result or a failure code hides it and shows the empty-state text, and
                // the old items remain in list.
                if (response.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (response.getData().size() != 0) {
                        // Clearing and adding into the same list keeps the adapter's reference
                        // valid before notifyDataSetChanged redraws it.
                        list.clear();
                        list.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.VISIBLE);
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                // A network error gives the same empty-state view as an empty result.
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.VISIBLE);
            }
        };
        ProgressSubscriber<NetworklResult<List<DevScene>>> subscriber = new ProgressSubscriber(mContext,
                onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().findListScene(subscriber, 1, 4);
    }

    private void controlScene(String id) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {

            @Override
            public void onNext(NetworklResult<String> response) {
                // A failure code shows nothing to the user.
                if (response.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // An empty data string gives a generic success toast; any other string is
                    // shown exactly as the server sent it.
                    if (response.getData().equals("")) {
                        ToastUtils.showToast("执行成功");
                    } else {
                        ToastUtils.showToast(response.getData());
                    }
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                // An error is only logged, and the user gets no message.
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext,
                onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().controlScene(subscriber, id);
    }
}
