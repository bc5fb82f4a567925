/*
 * Lists the user's devices and keeps a server-stored list of the five most recently tapped
 * devices, newest first. The recent list is fetched once, and taps do nothing until a successful
 * response marks it loaded. Each tap puts the device at the front, removes later copies with the
 * same id, trims the list to five and sends it back, posting a RefreshSceneCacheEvent on success.
 * The device list itself is refetched on every resume and replaces the shown contents only when
 * the result code is a success.
 */
package com.brarovik.client.work;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.MyDeviceNewListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDeviceNewListActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecycleView;

    private MyDeviceNewListAdapter mAdapter;

    private List<DevInfo> mList;

    private Gson gson = new Gson();

    /**
     * Recent devices, newest first. It stays the initial empty list when the fetched data is
     * empty.
     */
    private List<DevInfo> cacheList = new ArrayList<>();

    /**
     * Remains false after a failure code, so taps stay ignored.
     */
    private boolean cacheLoaded = false;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_device_new_list);
    }

    @Override
    public void setModel() {
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber(mContent, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    String resp_data = result.getResp_data();
                    if (!TextUtils.isEmpty(resp_data)) {
                        // Parsed only when non-empty, so an empty response keeps the existing list
                        // instead of storing null.
                        cacheList = gson.fromJson(resp_data, new TypeToken<List<DevInfo>>() {
                        }.getType());
                    }
                    cacheLoaded = true;
                }
            }
        }, false, ""), "dev", "", "2");
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("设备");
        mList = new ArrayList<>();
        mAdapter = new MyDeviceNewListAdapter(this, mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addItemDecoration(new SpaceItemDecoration(0, 30, 0, 30));
        mRecycleView.setAdapter(mAdapter);

        // Set once here. It reads mList when clicked, so position indexes whatever list is shown
        // at that moment.
        mAdapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                if (!cacheLoaded) {
                    return;
                }
                // Inserting at the front before deduplicating lets the tapped device replace its
                // older copy. For example, B, A, C plus a tap on A becomes A, B, A, C and then A,
                // B, C.
                cacheList.add(0, mList.get(position));

                cacheList = removeDuplicateList(cacheList);

                // Keep only the five most recent devices
                if (cacheList.size() > 5) {
                    List<DevInfo> temp = new ArrayList<>();
                    // With six entries, indexes 0 to 4 are kept and the oldest entry is dropped.
                    for (int i = 0; i < 5; i++) {
                        temp.add(cacheList.get(i));
                    }

                    cacheList.clear();

                    cacheList.addAll(temp);
                }

                NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber(mContent, new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            EventBus.getDefault().post(new RefreshSceneCacheEvent(false));
                        }
                    }
                }, false, ""), "dev", gson.toJson(cacheList), "1");
            }
        });
    }

    /**
     * Returns a new list that keeps the first entry for each id, in order. The first element is
     * always kept, even with a null id, while any later entry with a null id is dropped.
     */
    private List<DevInfo> removeDuplicateList(List<DevInfo> list) {
        List<DevInfo> resultList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            DevInfo devInfo = list.get(i);
            if (resultList.size() == 0) {
                resultList.add(devInfo);
            } else {
                String id = devInfo.getId();
                if (id != null) {
                    boolean isRepeat = false;
                    for (int j = 0; j < resultList.size(); j++) {
                        if (id.equals(resultList.get(j).getId())) {
                            isRepeat = true;
                            break;
                        }
                    }
                    if (!isRepeat) {
                        resultList.add(devInfo);
                    }
                }
            }
        }

        return resultList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDeviceData();
    }

    private void getDeviceData() {
        ProgressSubscriber subscriber = new ProgressSubscriber(this, new SubscriberOnNextListener<NetworkResult<List<DevInfo>>>() {
            @Override
            public void onNext(NetworkResult<List<DevInfo>> result) {
                // On a failure code, the previous contents and the adapter are left unchanged.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mList.clear();
                    mList.addAll(result.getResp_data());
                    mAdapter.notifyDataSetChanged();
                    // When nothing is returned a notice is shown.
                    if (mList.size() <= 0) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                }
            }
        }, true, "正在加载数据");
        NetworkManager.getInstance().getDeviceByOrgIdAndUserIdService(subscriber, 1, 1000);
    }
}
