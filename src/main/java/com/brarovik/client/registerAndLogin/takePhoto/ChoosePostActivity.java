/*
 * Lets the user pick one role of a company during registration and hands the pick back to the
 * calling screen. setModel fetches the company's roles using the "company_code" extra, turns each
 * into an unselected entry and builds the list once the data arrives. A tap on a row makes it the
 * only selected entry and records its name and id. The confirm text then returns them as extras
 * with result code 103, or shows a toast if nothing was picked.
 */
package com.brarovik.client.registerAndLogin.takePhoto;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.RequestCompanyBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.adapter.ChooseDepartmentAdapter;
import com.brarovik.client.registerAndLogin.adapter.ChooseListener;
import com.brarovik.client.registerAndLogin.bean.ChooseDepartmentBean;
import com.brarovik.client.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位选择
 */

public class ChoosePostActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Backs the adapter; the click listener changes these entries in place, so the adapter sees
     * the changes without a new list.
     */
    private List<ChooseDepartmentBean> mList = new ArrayList<>();
    private ChooseDepartmentAdapter mAdapter;
    /**
     * Null until a row is tapped; the confirm handler tests it to decide whether a pick was made.
     */
    private String mPostName;
    private String mPostId;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_choose_department);
    }

    @Override
    public void setModel() {
        String companyCode = getIntent().getStringExtra("company_code");
        NetworkManager.getInstance().requestCompanyService(new ProgressSubscriber<NetworkResult<RequestCompanyBean>>(this, new SubscriberOnNextListener<NetworkResult<RequestCompanyBean>>() {
            @Override
            public void onNext(NetworkResult<RequestCompanyBean> requestCompanyBeanNetworkResult) {
                List<RequestCompanyBean.ROLE> list = requestCompanyBeanNetworkResult.getResp_data().getRoleInfo();
                // A null role list is treated as empty, so the loop is skipped and setData shows
                // an empty list.
                for (int i = 0; list != null && i < list.size(); i++) {
                    // Every entry starts unselected, so the user must tap one before confirming.
                    ChooseDepartmentBean bean = new ChooseDepartmentBean(list.get(i).getRoleName(), list.get(i).getId(), false);
                    mList.add(bean);
                }
                // The adapter is created only here, inside the success callback, after the entries
                // are filled.
                setData();
            }
        },true,"请稍后"),companyCode);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("注册");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for null and for an empty string, so a picked role
                // with an empty name is also refused.
                if (TextUtils.isEmpty(mPostName)) {
                    ToastUtil.showToast("请选择一个部门");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("register_post", mPostName);
                    intent.putExtra("register_post_id", mPostId);
                    // The caller reads the pick from the "register_post" and "register_post_id"
                    // extras under result code 103.
                    setResult(103, intent);
                    finish();
                }
            }
        });
    }

    private void setData() {
        mAdapter = new ChooseDepartmentAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setChooseListener(new ChooseListener() {
            @Override
            public void click(int position) {
                // Single choice: tapping position 2 of four entries sets entry 2 to chosen and
                // entries 0, 1 and 3 to not chosen, replacing any earlier pick.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setChoose(true);
                        mPostName = mList.get(i).getName();
                        mPostId = mList.get(i).getId();
                    } else {
                        mList.get(i).setChoose(false);
                    }
                }
                // Redraws all rows, since two entries' flags may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
