/*
 * Lets the user create or edit a group. Given a team_id extra, it loads the group by id and shows
 * its name and the counts of its comma-separated gateway and device ids. A gateway picker and a
 * device picker share request code 1000 and report back through onActivityResult, told apart by
 * resultCode. The device picker opens only after a gateway label is filled. Save checks the name
 * and device count, sends the team id, device ids and name to saveGroupService, and finishes on
 * success.
 */
package com.brarovik.client.work;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.TeamBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @BindView(R.id.et_team_name)
    EditText mTeamName;

    @BindView(R.id.tv_device_num)
    TextView mDeviceNum;

    @BindView(R.id.tv_ddc_num)
    TextView mDdcNum;


    private TeamBean mTeamBean;

    /**
     * getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null and ""
     * alike, so either means a new group.
     */
    private String mTeamId = "";

    /**
     * Comma-separated gateway ids, handed to both pickers.
     */
    private String mSourceId;

    /**
     * Comma-separated device ids; this is the id list sent on save.
     */
    private String mDeviceId;


    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_team);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的分组");
        mTeamId = getIntent().getStringExtra("team_id");
        if (!TextUtils.isEmpty(mTeamId)) {
            getTeamData();
        }
    }

    private void getTeamData() {
        NetworkManager.getInstance().getGroupByIdService(new ProgressSubscriber<NetworkResult<TeamBean>>(this, new SubscriberOnNextListener<NetworkResult<TeamBean>>() {
            @Override
            public void onNext(NetworkResult<TeamBean> result) {
                // The form is filled only when the payload is non-null; otherwise it stays as laid
                // out.
                mTeamBean = result.getResp_data();
                if (mTeamBean != null) {
                    setData();
                }
            }
        }, false, ""), mTeamId);
    }

    private void setData() {
        mTeamName.setText(mTeamBean.getName());
        if (!TextUtils.isEmpty(mTeamBean.getSourceIds())) {
            // The count is the number of comma-separated parts, so "a,b,c" shows 3.
            mDdcNum.setText(mTeamBean.getSourceIds().split(",").length + "台");
            mSourceId = mTeamBean.getSourceIds();
        }
        if (!TextUtils.isEmpty(mTeamBean.getDevIds())) {
            mDeviceNum.setText(mTeamBean.getDevIds().split(",").length + "台");
            mDeviceId = mTeamBean.getDevIds();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode 1001 is the device picker's result. A count of 0 clears the label, which then
        // blocks save in checkData.
        if (requestCode == 1000 && resultCode == 1001) {
            if (data != null) {
                int i = data.getIntExtra("select_device_num", 0);
                if (i == 0) {
                    mDeviceNum.setText("");
                } else {
                    mDeviceNum.setText(data.getIntExtra("select_device_num", 0) + "台");
                }
                mDeviceId = data.getStringExtra("select_device_id_str");
            }

        } else if (requestCode == 1000 && resultCode == 1002) {     //选择网关页面回调
            if (data != null) {
                mSourceId = data.getStringExtra("ddc_id");
                // The label shows the number of comma-separated ids, so "a,b" shows 2.
                String[] id = mSourceId.split(",");
                if (id.length == 0) {
                    mDdcNum.setText("");
                } else {
                    mDdcNum.setText(id.length + "个");
                }

            }
        }
    }


    @OnClick(R.id.ll_device_list)
    public void deviceList() {
        // Blocks the device picker until the gateway label has text, that is, after setData or the
        // gateway picker has filled it.
        if (TextUtils.isEmpty(mDdcNum.getText().toString().trim())) {
            ToastUtil.showToast("请先选择网关");
            return;
        }
        Intent intent = new Intent(this, DdcDeviceActivity.class);
        intent.putExtra("source_id", mSourceId);
        intent.putExtra("device_id", mDeviceId);
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.ll_ddc_list)
    public void ddcList() {
        Intent intent = new Intent(this, MyDdcListForTeamActivity.class);
        intent.putExtra("source_id", mSourceId);
        startActivityForResult(intent, 1000);
    }


    @OnClick(R.id.tv_save)
    public void save() {
        if (!checkData()) {
            return;
        }
        // An empty mTeamId creates a group and a non-empty one updates it, which picks the toast.
        // The screen finishes only when the response code equals CODE_SUCCESS.
        NetworkManager.getInstance().saveGroupService(new ProgressSubscriber<NetworkResult<String>>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    if (TextUtils.isEmpty(mTeamId)) {
                        ToastUtil.showToast("添加分组成功");
                    } else {
                        ToastUtil.showToast("修改分组成功");
                    }
                    finish();
                }

            }
        }, false, ""), mTeamId, mDeviceId, "", "0", mTeamName.getText().toString().trim());

    }

    /**
     * Checks the name first, then the device count label; the first failure shows a toast and
     * returns false.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mTeamName.getText().toString().trim())) {
            ToastUtil.showToast("请输入分组名称");
            return false;
        }
        if (TextUtils.isEmpty(mDeviceNum.getText().toString().trim())) {
            ToastUtil.showToast("请选择分组设备");
            return false;
        }
        return true;
    }
}
