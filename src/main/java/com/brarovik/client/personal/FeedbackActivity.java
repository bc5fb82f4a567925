/*
 * Collects free-text feedback and submits it when the right-hand title text is tapped. The input
 * is trimmed, and an empty result is rejected with a toast. Otherwise the text is sent through
 * NetworkManager inside a ProgressSubscriber. The page closes only when the response's resp_data
 * equals Boolean.TRUE; any other response leaves it open with no message.
 */
package com.brarovik.client.personal;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Bound by the generated FeedbackActivity_ViewBinding; the view must exist in
     * activity_feedback or binding fails.
     */
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.et_feedback)
    EditText mFeedback;


    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("意见反馈");
        mRightText.setText("提交");
        // The right text acts as the submit button, so it gets the accent colour.
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
    }

    @OnClick(R.id.right_text)
    public void feedback() {
        // Trimming first makes whitespace-only input count as empty: "   " becomes "" and shows
        // the prompt toast.
        if (TextUtils.isEmpty(mFeedback.getText().toString().trim())) {
            ToastUtil.showToast("请输入要反馈的信息");
            return;
        }
        // The text is read and trimmed again here, so the sent value matches the one just checked.
        NetworkManager.getInstance().sendSuggestService(new ProgressSubscriber<NetworkResult<Boolean>>(this, new SubscriberOnNextListener<NetworkResult<Boolean>>() {
            @Override
            public void onNext(NetworkResult<Boolean> result) {
                // Comparing through Boolean.TRUE means a null or false resp_data is treated as
                // failure without throwing.
                if (Boolean.TRUE.equals(result.getResp_data())) {
                    ToastUtil.showToast("提交反馈信息成功");
                    finish();
                }
            }
        }, false, ""), mFeedback.getText().toString().trim());
    }
}
