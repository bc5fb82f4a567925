/*
 * Lets the user pick one gateway from a drop-down and then opens the scenes screen for it.
 * setModel seeds the spinner list with a placeholder at index 0, then fetches the gateways. On a
 * non-empty success it appends each name and attaches the list. The spinner listener maps a choice
 * back to a gateway id, and save proceeds only when an id is set.
 */
package com.brarovik.client.work;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class MyDdcListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @BindView(R.id.right_text)
    TextView mRightText;

    /**
     * Index 0 holds the placeholder, so index i+1 here matches index i of mDdcList.
     */
    private List<String> mTeamList = new ArrayList<>();
    private String mSourceId;
    private List<DdcBean> mDdcList = new ArrayList<>();
    private String mDeviceIdStr;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_ddc_list);
    }

    @Override
    public void setModel() {
        mTeamList.add("DDC选择");
        NetworkManager.getInstance().getDDCService(
                new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<DdcBean>>>() {
                    @Override
                    public void onNext(NetworkResult<List<DdcBean>> result) {
                        // A non-success or empty result leaves the spinner unattached, so
                        // mSourceId stays null and save keeps showing its prompt.
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                             if (result.getResp_data() != null && result.getResp_data().size() > 0) {
                                mDdcList = result.getResp_data();
                                for (int i = 0; i < result.getResp_data().size(); i++) {
                                    mTeamList.add(result.getResp_data().get(i).getDdc());
                                }
                                setSpinner();
                            }
                        }
                    }
                }, false, ""));
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("网关选择");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
    }

    private void setSpinner() {
        mNiceSpinner.attachDataSource(mTeamList);
        mNiceSpinner.setTextSize(17);
        mNiceSpinner.setTextColor(getResources().getColor(R.color.color_000000));
        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one to skip the placeholder: position 3 selects
                // mDdcList.get(2), while choosing the placeholder clears the id.
                if (position > 0) {
                    mSourceId = mDdcList.get(position - 1).getId();
                } else {
                    mSourceId = "";
                }
            }
        });
    }

    @OnClick({R.id.right_text})
    public void save() {
        // TextUtils.isEmpty covers both null (nothing chosen yet) and "" (placeholder chosen).
        if (TextUtils.isEmpty(mSourceId)) {
            ToastUtil.showToast("请选择一个网关，才能创建场景");
        } else {
            // Opens the scenes screen with the chosen id and finishes this one, so it is removed
            // from the back stack.
            UIManager.getInstance().showMyScenesActivity(this, mSourceId);
            finish();
        }
    }


}
