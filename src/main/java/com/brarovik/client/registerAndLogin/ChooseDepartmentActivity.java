/*
 * Lets the user pick one department of a company during registration and returns it to the calling
 * screen. The company code from the intent drives a single request, whose department list fills
 * mList; setData then attaches the adapter and a click listener. A click marks only that row as
 * chosen and remembers its name and id. The confirm text returns them with result code 102, or
 * shows a toast if nothing has been picked.
 */
package com.brarovik.client.registerAndLogin;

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
 * 描述：选择部门
 */
public class ChooseDepartmentActivity extends BaseActivity {

    /**
     * 中间的标题
     */
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    /**
     * 确定
     */
    @BindView(R.id.right_text)
    TextView mRightText;

    /**
     * 所有的部门列表
     */
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    private ChooseDepartmentAdapter mAdapter;

    /**
     * Starts empty and is only appended to by the response, with each department beginning
     * unchosen.
     */
    private List<ChooseDepartmentBean> mList = new ArrayList<>();

    /**
     * Stays null until a row is clicked; the confirm handler uses it to tell whether a choice was
     * made.
     */
    private String mDepartmentName;

    private String mDepartmentID;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_choose_department);
    }

    @Override
    public void setModel() {
        String companyCode = getIntent().getStringExtra("company_code");
        NetworkManager.getInstance()
                .requestCompanyService(new ProgressSubscriber<NetworkResult<RequestCompanyBean>>(this, new SubscriberOnNextListener<NetworkResult<RequestCompanyBean>>() {
                    @Override
                    public void onNext(NetworkResult<RequestCompanyBean> result) {
                        // A response without dept info leaves the list empty.
                        List<RequestCompanyBean.DEPT> list = result.getResp_data().getDeptInfo();
                        // setData runs after the loop even when nothing was added, so the screen
                        // still gets an adapter for an empty list.
                        for (int i = 0; list != null && i < list.size(); i++) {
                            mList.add(new ChooseDepartmentBean(list.get(i).getName(), list.get(i).getId(), false));
                        }
                        setData();
                    }
                }, true, "请稍后"), companyCode);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("注册");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 传部门到注册界面
                 */
                if (TextUtils.isEmpty(mDepartmentName)) {
                    ToastUtil.showToast("请选择一个部门");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("register_department", mDepartmentName);
                intent.putExtra("register_department_id", mDepartmentID);
                // The caller reads the department name and id from this intent and must expect
                // result code 102.
                setResult(102, intent);
                finish();
            }
        });
    }

    private void setData() {
        // setData builds a fresh adapter and listener on every call.
        mAdapter = new ChooseDepartmentAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setChooseListener(new ChooseListener() {
            @Override
            public void click(int position) {
                // Single choice: with rows 0 to 2 and a click at 1, rows 0 and 2 are cleared and
                // row 1 is set, so at most one row is chosen.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setChoose(true);
                        mDepartmentName = mList.get(i).getName();
                        mDepartmentID = mList.get(i).getId();
                    } else {
                        mList.get(i).setChoose(false);
                    }
                }
                // The whole list is refreshed because any row's flag may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
