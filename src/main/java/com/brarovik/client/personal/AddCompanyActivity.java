/*
 * Screen for a request to join a company: the user picks a company code, a department and a post
 * in three child screens, then submits. click starts each child with startActivityForResult.
 * onActivityResult copies the returned names into the TextViews and keeps the department and post
 * ids in fields. On submit, checkData confirms that all four TextViews are non-blank before
 * AddCompany posts the code with the two ids. The screen closes only when the server answers TRUE.
 * Department and post can be picked only after a company code is shown.
 */
package com.brarovik.client.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.ChooseDepartmentActivity;
import com.brarovik.client.registerAndLogin.CompanyCodeActivity;
import com.brarovik.client.registerAndLogin.takePhoto.ChoosePostActivity;
import com.brarovik.client.utils.ToastUtil;

public class AddCompanyActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_company_code)
    TextView mTVCompanyCode;
    @BindView(R.id.tv_company_name)
    TextView mTVCompanyName;
    @BindView(R.id.tv_department)
    TextView mTVDepartment;
    @BindView(R.id.tv_post)
    TextView mPost;
    /**
     * Request codes. onActivityResult also expects each child to reply with the same number as its
     * result code, for example 102 for both the request and the result of the department screen.
     */
    private final int COMPANY_CODE = 101;
    private final int DEPARTMENT_CODE = 102;
    private final int POST_CODE = 103;
    /**
     * Ids returned with the department and post names. They stay null until their child screen
     * replies and are sent as they are on submit.
     */
    private String mDepartmentId;
    private String mPostId;


    @Override
    public void setContent() {
        setContentView(R.layout.activity_add_company);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("加入公司");
    }

    @OnClick({R.id.rl_company_code, R.id.rl_department, R.id.rl_post, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_company_code:
                startActivityForResult(new Intent(AddCompanyActivity.this, CompanyCodeActivity.class), COMPANY_CODE);
                break;
            case R.id.rl_department:
                // The department list is fetched for one company, so the code must be chosen
                // first. The trimmed code is passed as the company_code extra.
                if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择公司代码");
                    return;
                }
                Intent intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("company_code", mTVCompanyCode.getText().toString().trim());
                startActivityForResult(intent, DEPARTMENT_CODE);
                break;
            case R.id.rl_post:
                if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择公司代码");
                    return;
                }
                Intent mIntent = new Intent(this, ChoosePostActivity.class);
                mIntent.putExtra("company_code", mTVCompanyCode.getText().toString().trim());
                startActivityForResult(mIntent, POST_CODE);
                break;
            case R.id.tv_commit:
                AddCompany();
                break;
        }
    }

    /**
     * Arguments go in the order company code, post id, department id. A response whose resp_data
     * is not TRUE, including null, leaves the screen open with no message from this listener.
     */
    private void AddCompany() {
        if (checkData()) {
            NetworkManager.getInstance().addCompanyService(new ProgressSubscriber<NetworkResult<Boolean>>(this, new SubscriberOnNextListener<NetworkResult<Boolean>>() {
                @Override
                public void onNext(NetworkResult<Boolean> booleanNetworkResult) {
                    if (Boolean.TRUE.equals(booleanNetworkResult.getResp_data())) {
                        ToastUtil.showToast("添加公司成功，请等待审核通过");
                        finish();
                    }
                }
            }, false, ""), mTVCompanyCode.getText().toString().trim(), mPostId, mDepartmentId);
        }
    }

    /**
     * Checks only the visible texts, in the order code, name, department, post, and stops at the
     * first blank one with its own toast. The stored ids are not checked.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mTVCompanyCode.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司代码");
            return false;
        }
        if (TextUtils.isEmpty(mTVCompanyName.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司名称");
            return false;
        }
        if (TextUtils.isEmpty(mTVDepartment.getText().toString().trim())) {
            ToastUtil.showToast("请填写公司部门");
            return false;
        }
        if (TextUtils.isEmpty(mPost.getText().toString().trim())) {
            ToastUtil.showToast("请填写职务");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that returns with any other result code, such as RESULT_OK, is ignored, and so
        // is a null Intent. Company code and name arrive together in the same reply.
        if (requestCode == COMPANY_CODE && resultCode == COMPANY_CODE) {
            if (data != null) {
                mTVCompanyCode.setText(data.getStringExtra("company_code"));
                mTVCompanyName.setText(data.getStringExtra("company_name"));
            }
        } else if (requestCode == DEPARTMENT_CODE && resultCode == DEPARTMENT_CODE) {
            if (data != null) {
                mTVDepartment.setText(data.getStringExtra("register_department"));
                mDepartmentId = data.getStringExtra("register_department_id");
            }
        } else if (requestCode == POST_CODE && resultCode == POST_CODE) {
            if (data != null) {
                mPost.setText(data.getStringExtra("register_post"));
                mPostId = data.getStringExtra("register_post_id");
            }
        }
    }
}
