/*
 * Loads the devices for the gateway ids passed in "source_id", shows them in a checkable list, and
 * returns the ids the user picks. setContent reads both intent extras. setModel splits the source
 * ids and sends one request. Its success handler builds the list through setRecycleView,
 * pre-checking every device whose id appears in the "device_id" extra. The confirm text joins the
 * adapter's selected positions into a comma-separated id string and finishes with result code
 * 1001. Meanwhile, light settings posted over EventBus are copied into the matching mList entry,
 * so mList is shared by the load, the confirm and the event handler.
 */
package com.brarovik.client.work;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.DdcDeviceAdapter;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.deviceControl.LightControlActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DdcDeviceActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Accumulates the comma-separated result in click; it starts empty so the first id is appended
     * without a leading comma.
     */
    private  String mDeviceIdStr = "";
    private String mSourceId;
    private List<String> mTeamList;
    private List<DeviceBean> mList;
    private DdcDeviceAdapter mAdapter;
    private String mDeviceId;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_ddc_device);
        mSourceId = getIntent().getStringExtra("source_id");
        mDeviceId = getIntent().getStringExtra("device_id");
    }

    @Override
    public void setModel() {
        // mSourceId must be non-null here, since split is called on it directly; the resulting
        // array is what the request receives.
        String[] ddcSrcArr = mSourceId.split(",");
        NetworkManager.getInstance().getDeviceByOrgIdService(
                new ProgressSubscriber<>(this,new SubscriberOnNextListener<NetworkResult<MyDeviceListBean>>(){
                    @Override
                    public void onNext(NetworkResult<MyDeviceListBean> result) {
                        // A non-success code is ignored without feedback; a success with null or
                        // empty data shows a toast instead of building the list.
                        if(result.getResp_code() == NetworkConstants.CODE_SUCCESS){
                            if(result.getResp_data() != null && result.getResp_data().data.size() > 0){
                                setRecycleView(result);
                            }else{
                                ToastUtil.showToast("暂无数据");
                            }
                        }
                    }
                },false,""),ddcSrcArr,1,10000);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("设备");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        // Registers for the light-setting events handled in setLightValChange; this is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Copies the response data into a fresh mList, which the adapter is given, so adapter
     * positions index mList directly; click and setLightValChange both rely on those positions.
     */
    private void setRecycleView(NetworkResult<MyDeviceListBean> result) {
        mList = new ArrayList<>();
        mList.addAll(result.getResp_data().data);
        // Each device id is compared with every id from the "device_id" extra, so "7,9" checks
        // devices 7 and 9; preset ids absent from the response are simply ignored.
        if(!TextUtils.isEmpty(mDeviceId)){
            String[] ddcSrcArr = mDeviceId.split(",");
            for(int i = 0; i <mList.size(); i++){
                for(int j = 0; j < ddcSrcArr.length; j++){
                    if(mList.get(i).getId().equals(ddcSrcArr[j])){
                        mList.get(i).setChoose(true);
                    }
                }
            }
        }

        mAdapter = new DdcDeviceAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Does nothing until the list has loaded, since mAdapter is created only after a successful
     * response.
     */
    @OnClick({R.id.right_text})
    public void click(){
        if(mAdapter == null){
            return;
        }
        // These positions come from the adapter and index into mList, the same list the adapter
        // was built with.
        List<Integer> deviceSelectedNumList = mAdapter.getDeviceSelectedNumList();
        if(deviceSelectedNumList.size() <= 0){
            ToastUtil.showToast("请选择添加的设备");
        }else{
            // Positions [0,3] whose devices have ids 12 and 15 give "12,15": only the first id is
            // appended without a comma.
            for(int i = 0; i < deviceSelectedNumList.size(); i++){
                if(i == 0){
                    mDeviceIdStr = mDeviceIdStr + mList.get(deviceSelectedNumList.get(i)).getId() ;
                }else{
                    mDeviceIdStr = mDeviceIdStr + "," + mList.get(deviceSelectedNumList.get(i)).getId();
                }
            }
            Intent intent = new Intent();
            // The caller receives both the count and the joined string, under result code 1001.
            intent.putExtra("select_device_num",deviceSelectedNumList.size());
            intent.putExtra("select_device_id_str", mDeviceIdStr);
            setResult(1001, intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLightValChange(LightControlActivity.LightSetInfo lightSetInfo){
        // The bound check drops events whose position lies beyond the loaded list; matching
        // entries are updated in place.
        if(lightSetInfo != null && lightSetInfo.position < mList.size()){
            mList.get(lightSetInfo.position).setColorTemperature(lightSetInfo.colorTemperature);
            mList.get(lightSetInfo.position).setBrightness(lightSetInfo.brightness);
            mList.get(lightSetInfo.position).setOpen(lightSetInfo.isOpen);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
