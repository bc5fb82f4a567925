/*
 * Lets the user pick a gender during registration and passes the choice back to the calling
 * activity. Taps on the two rows go through chooseGender(), which stores the choice in mIsMale and
 * shows only the matching check image. The confirm text in the title bar returns that choice and
 * closes the page.
 */
package com.brarovik.client.registerAndLogin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;

/**
 * @Class: ChooseGenderActivity
 * @Description: 注册选择性别页面
 */

public class ChooseGenderActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.iv_male)
    ImageView mMale;
    @BindView(R.id.iv_female)
    ImageView mFemale;

    // 判断当前选中的是哪一个性别 default is male
    private boolean mIsMale = true;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_choose_gender);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("注册");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
    }

    @Override
    public void setModel() {

    }

    @OnClick(R.id.rl_male)
    public void setMale() {
        chooseGender(true);
    }

    @OnClick(R.id.rl_female)
    public void setFemale() {
        chooseGender(false);
    }

    @OnClick(R.id.right_text)
    public void sure() {
        Intent intent = new Intent();
        // If neither row was tapped, mIsMale is still true, so "男" is returned.
        intent.putExtra("register_gender", mIsMale ? "男" : "女");
        // Result code 100 with the extra "register_gender"; the caller has to match this code to
        // read the gender.
        setResult(100, intent);
        finish();
    }

    private void chooseGender(boolean isMale) {
        mIsMale = isMale;
        // Exactly one of the two check images is visible after each tap. Until the first tap,
        // their visibility comes from the layout.
        if (isMale) {
            mMale.setVisibility(View.VISIBLE);
            mFemale.setVisibility(View.GONE);
        } else {
            mMale.setVisibility(View.GONE);
            mFemale.setVisibility(View.VISIBLE);
        }
    }
}
