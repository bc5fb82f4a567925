/*
 * Shows the gateway list as a checkable list and returns the chosen ids. The "source_id" extra
 * lists, comma-separated, the ids that start out checked. setModel fetches the gateways, marks
 * those matches and builds the adapter. sure reads the adapter's selected positions, joins the
 * matching ids with commas and finishes with result code 1002, sending an empty string when
 * nothing is chosen.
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
import com.brarovik.client.network.bean.DdcBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.MyDdcListForTeamAdapter;

import java.util.List;

//选择DDC的界面
public class MyDdcListForTeamActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    private List<DdcBean> mDdcList;
    private String mSourceId;
    private MyDdcListForTeamAdapter mMyDdcListForTeamAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_ddc_list_for_team);
        // This may be null or empty; setModel checks it with TextUtils.isEmpty before splitting.
        mSourceId = getIntent().getStringExtra("source_id");
    }

    @Override
    public void setModel() {
        NetworkManager.getInstance().getDDCService(
                new ProgressSubscriber<>(this,new SubscriberOnNextListener<NetworkResult<List<DdcBean>>>(){
                    @Override
                    public void onNext(NetworkResult<List<DdcBean>> result) {
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            // On an empty list a toast is shown and no adapter is created, so sure
                            // returns without setting a result.
                            if(result.getResp_data() != null && result.getResp_data().size() > 0){
                                mDdcList = result.getResp_data();
                                // Each gateway is checked against every preset id, so "3,5" marks
                                // the gateways with ids 3 and 5; preset ids missing from the
                                // response are ignored.
                                if(!TextUtils.isEmpty(mSourceId)){
                                    String[] ddcSrcArr = mSourceId.split(",");
                                    for(int i = 0; i <mDdcList.size(); i++){
                                        for(int j = 0; j < ddcSrcArr.length; j++){
                                            if(mDdcList.get(i).getId().equals(ddcSrcArr[j])){
                                                mDdcList.get(i).setChoose(true);
                                            }
                                        }
                                    }
                                }
                                setRecyclerView();
                            }else{
                                ToastUtil.showToast("暂无数据");
                            }
                        }
                    }
                },false,""));
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("DDC选择");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
    }

    private void setRecyclerView(){
        // The adapter gets the same list object, so the positions it reports index mDdcList
        // directly.
        mMyDdcListForTeamAdapter = new MyDdcListForTeamAdapter(this,mDdcList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMyDdcListForTeamAdapter);
    }

    @OnClick(R.id.right_text)
    public void sure(){
        // Before a successful load there is no adapter, and the tap does nothing.
        if(mMyDdcListForTeamAdapter == null){
            return;
        }
        Intent intent = new Intent();
        String ddcId = "";
        List<Integer> ddcPositionList = mMyDdcListForTeamAdapter.getDdcPositionList();
        // Positions [1,4] whose gateways have ids 8 and 20 give "8,20"; an empty selection leaves
        // ddcId as "", which is still returned.
        for(int i = 0; i < ddcPositionList.size(); i++){
            if(i == 0){
                ddcId = ddcId + mDdcList.get(ddcPositionList.get(i)).getId();
            }else{
                ddcId  =  ddcId + "," + mDdcList.get(ddcPositionList.get(i)).getId();
            }
        }
        intent.putExtra("ddc_id",ddcId);
        setResult(1002,intent);
        finish();
    }


}
