/*
 * Lets the user type a company code during registration, looks the code up over the network as it
 * is typed, and shows the matching company name below the field. The confirm text returns the code
 * and name with result code 101 only when a name is shown; otherwise the page closes without
 * setting a result. The text listener and sure() share state only through mResult, whose text
 * sure() checks for a company name or the "无结果" placeholder.
 */
package com.brarovik.client.registerAndLogin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.RequestCompanyBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;

/**
 * @Class: CompanyCodeActivity
 * @Description: 注册时输入公司代码页面
 */

public class CompanyCodeActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.et_company_code)
    EditText mCompanyCode;
    @BindView(R.id.tv_result)
    TextView mResult;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_company_code);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("注册");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));

        // Every edit, including deletions, starts a new company lookup with the trimmed text;
        // a response for a code that is no longer in the field is ignored.
        mCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The code is read from the field rather than from s and is trimmed, so "AB " and
                // "AB" send the same request. The captured value is also what onNext() compares
                // against.
                final String code = mCompanyCode.getText().toString().trim();
                NetworkManager.getInstance().requestCompanyService(new ProgressSubscriber<>(CompanyCodeActivity.this,
                        new SubscriberOnNextListener<NetworkResult<RequestCompanyBean>>() {
                    @Override
                    public void onNext(NetworkResult<RequestCompanyBean> requestCompanyBeanNetworkResult) {
                        // Example: typing A and then B sends lookups for "A" and "AB". If the "A"
                        // reply arrives after the field reads "AB", the strings differ and the
                        // reply is dropped.
                        if (!code.equals(mCompanyCode.getText().toString().trim())) {
                            return;
                        }
                        // A reply whose org info is null means no company matched, and it shows
                        // "无结果". sure() later treats that text the same as an empty result.
                        RequestCompanyBean.ORG org = requestCompanyBeanNetworkResult.getResp_data().getOrgInfo();
                        if (null != org) {
                            mResult.setText(org.getName());
                        } else {
                            mResult.setText("无结果");
                        }
                    }
                }, false, ""), code);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setModel() {

    }

    @OnClick(R.id.right_text)
    public void sure() {
        // An empty code only shows a toast and keeps the page open.
        if (TextUtils.isEmpty(mCompanyCode.getText().toString().trim())) {
            ToastUtil.showToast("请输入公司代码");
            return;
        } else if (TextUtils.isEmpty(mResult.getText().toString().trim()) || mResult
                .getText().toString().trim().equals("无结果")) {
            // GO BACK THIS PAGE, DON'T SET RESULT
        } else {
            // Both values are trimmed, matching what was sent to the lookup and what sure()
            // checked.
            Intent intent = new Intent();
            intent.putExtra("company_code", mCompanyCode.getText().toString().trim());
            intent.putExtra("company_name", mResult.getText().toString().trim());
            // Result code 101 with the extras "company_code" and "company_name"; the caller has to
            // check this code to read them.
            setResult(101, intent);
        }
        // Reached both for a match and for no match; when setResult was not called, the caller
        // receives RESULT_CANCELED.
        finish();
    }
}
