/*
 * Shows the user's devices in a searchable list and records which devices the user taps. Each
 * resume and each change to the search text requests the device list, and a sequence number lets
 * only the newest response fill the shared list and adapter. A stored list of per-device tap
 * counts is fetched once in setModel; item clicks do nothing until it arrives, then update the
 * counts and send the whole list back to the server. EventBus events from the light and curtain
 * control screens patch entries of the shown list in place.
 */
package com.brarovik.client.work;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.bean.dev_scene.WaveAttrBean;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.bean.CacheBean;
import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.MyDeviceListAdapter;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.bean.LightBean;
import com.brarovik.client.work.deviceControl.LightControlActivity;
import com.brarovik.client.work.deviceControl.WindowCurtainsControlActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDeviceListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecycleView;

    private MyDeviceListAdapter mAdapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps holding the same object.
     */
    private List<DeviceBean> mList;

    /**
     * Incremented for each device request; a response is applied only if its captured value still
     * equals this field, so earlier responses that arrive late are dropped.
     */
    private int mDeviceRequestSeq;

    /**
     * One entry per device id with a tap count. It can become null if the fetched text parses to
     * null, and the click handler checks for that.
     */
    private List<CacheBean> mCacheDataList = new ArrayList<>();
    private String mCacheDataStr;

    /**
     * Set to true once, in the fetch callback, and never reset.
     */
    private boolean mCacheLoaded = false;

    private Gson gson = new Gson();

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_device_list);
    }

    @Override
    public void setModel() {
        // Fetches the stored counts with "dev", an empty string and "2". The save in the click
        // handler passes "dev", the serialized list and "1".
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                mCacheDataStr = result.getResp_data();
                // Taps are not counted until this response arrives, so stored counts are not
                // replaced by fresh ones.
                mCacheDataList = gson.fromJson(mCacheDataStr, new TypeToken<List<CacheBean>>() {
                }.getType());
                mCacheLoaded = true;

            }
        }, true, "正在加载数据"), "dev", "", "2");
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("设备");
        mList = new ArrayList<>();
        mAdapter = new MyDeviceListAdapter(this, mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addItemDecoration(new SpaceItemDecoration(0, 30, 0, 30));
        mRecycleView.setAdapter(mAdapter);

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Emptying before the new request leaves the list blank until the response for the
                // latest text is applied.
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One request per text change; getDeviceData drops the response to any request
                // but its latest, so only the latest request's result is shown.
                getDeviceData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Paired with the unregister in onDestroy; both @Subscribe methods below receive events
        // only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty search term reloads the full device list each time the activity resumes.
        getDeviceData("");
    }

    /**
     * Delivered on the main thread, the same thread the list is filled on. The bound check skips
     * events whose position no longer fits the current list, for example after a search has shrunk
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLightValChange(LightControlActivity.LightSetInfo lightSetInfo) {
        if (lightSetInfo != null && lightSetInfo.position < mList.size()) {
            mList.get(lightSetInfo.position).setColorTemperature(lightSetInfo.colorTemperature);
            mList.get(lightSetInfo.position).setBrightness(lightSetInfo.brightness);
            mList.get(lightSetInfo.position).setOpen(lightSetInfo.isOpen);
        }
    }

    /**
     * Same pattern for curtains: only the level is copied to the entry at the given position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLightValChange(WindowCurtainsControlActivity.CurtainSetInfo curtainSetInfo) {
        if (curtainSetInfo != null && curtainSetInfo.position < mList.size()) {
            mList.get(curtainSetInfo.position).setLev(curtainSetInfo.lev);
        }
    }

    private void getDeviceData(String wd) {
        // For example, three quick edits make requests 1, 2 and 3; if response 2 arrives after 3,
        // it sees 2 != 3 and is discarded.
        final int requestSeq = ++mDeviceRequestSeq;
        NetworkManager.getInstance().getDeviceService(new ProgressSubscriber(this, new SubscriberOnNextListener<NetworkResult<MyDeviceListBean>>() {
            @Override
            public void onNext(NetworkResult<MyDeviceListBean> result) {
                if (requestSeq != mDeviceRequestSeq) {
                    return;
                }
                mList.clear();
                mList.addAll(result.getResp_data().data);
                // With no devices the method returns early after notifying the adapter of the
                // cleared list, so no click listener is set.
                if (mList.size() <= 0) {
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showToast("暂无数据");
                    return;
                }

                // Derives display state from each device's JSON attrs according to its type
                // string. Types not listed, and the cases with only a break, leave the entry as
                // received.
                for (int i = 0; i < mList.size(); i++) {
                    switch (mList.get(i).getTyp()) {
                        case "LT-CTM":
                            // attrs is parsed per type; a null SWI field would throw here, since
                            // equals is called on the field.
                            LightBean lightBean = gson.fromJson(mList.get(i).getAttrs(), LightBean.class);
                            mList.get(i).setOpen(lightBean.SWI.equals("ON"));
                            break;
                        case "SS-PIR":
                        case "SS-PMW":
                            WaveAttrBean waveAttrBean = gson.fromJson(mList.get(i).getAttrs(), WaveAttrBean.class);
                            // Calling equals on the constant means a missing PIR value counts as
                            // no person.
                            if ("YES".equals(waveAttrBean.PIR)) {
                                mList.get(i).setIsHavePerson(true);
                            } else {
                                mList.get(i).setIsHavePerson(false);
                            }
                            break;
                        case "CL-RL6":
                            break;
                        case "CL-PU6":
                            break;
                        case "WD-DYK":
                            break;
                        case "WD-RXJ":
                            break;
                        case "AIR":
                            break;
                    }
                }

                mAdapter.notifyDataSetChanged();

                // Set again on every non-empty response. It reads mList when clicked, so position
                // indexes the list shown at that moment.
                mAdapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        if (!mCacheLoaded) {
                            return;
                        }
                        List<CacheBean> list = new ArrayList<>();
                        // With no stored counts, a new list is built in display order, with 1 for
                        // the tapped device and 0 for the others. For example, devices A, B and C
                        // with position 1 give A:0, B:1, C:0.
                        if (mCacheDataList == null || mCacheDataList.size() == 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (position != i) {
                                    list.add(new CacheBean(mList.get(i).getId(), 0));
                                } else {
                                    list.add(new CacheBean(mList.get(i).getId(), 1));
                                }
                            }
                            mCacheDataList = list;
                        } else {
                            // Count the click on the cached entry, then append devices not cached yet
                            for (int i = 0; i < mCacheDataList.size(); i++) {
                                if (mCacheDataList.get(i).getId().equals(mList.get(position).getId())) {
                                    mCacheDataList.get(i).setCount(mCacheDataList.get(i).getCount() + 1);
                                }
                            }

                            // list now points at the same object as mCacheDataList, so entries
                            // appended below also extend the counts kept for the next click.
                            list = mCacheDataList;

                            // Appends each shown device whose id has no cached entry, with a count
                            // of 0. For example, cache A:2, B:0 and shown devices A, B, C with a
                            // tap on A give A:3, B:0, C:0.
                            for (int i = 0; i < mList.size(); i++) {
                                boolean isHave = false;
                                for (int j = 0; j < mCacheDataList.size(); j++) {
                                    if (mCacheDataList.get(j).getId().equals(mList.get(i).getId())) {
                                        isHave = true;
                                    }
                                }

                                if (!isHave) {
                                    list.add(new CacheBean(mList.get(i).getId(), 0));
                                }
                            }
                        }

                        // Sends the whole count list as JSON. RefreshSceneCacheEvent is posted on
                        // any response delivered to onNext, whatever its result code.
                        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber(MyDeviceListActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> result) {
                                EventBus.getDefault().post(new RefreshSceneCacheEvent(false));
                            }
                        }, false, ""), "dev", gson.toJson(list), "1");
                    }
                });
            }
        }, true, "正在加载数据"), wd, "", 1, 10000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, EventBus stops delivering events to this activity.
        EventBus.getDefault().unregister(this);
    }
}
