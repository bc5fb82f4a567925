/*
 * A full-width screen that shares the URL passed as share_url through the Umeng social SDK, either
 * to WeChat with an invitation title and description or by SMS with the bare link. The activity
 * registers itself as the share callback, which shows a toast and records the outcome in
 * shareResult. Clicks arrive through the ButterKnife binding made in onCreate. The screen closes
 * as soon as a share is launched.
 */
package com.brarovik.client.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends Activity implements View.OnClickListener, UMShareListener {

    /**
     * Stays "unknown" until a share callback sets "success", "fail" or "cancel".
     */
    private String shareResult = "unknown";
    private UMShareAPI mShareAPI;
    private String mShareUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Binding must come after setContentView so that the clickable views already exist.
        ButterKnife.bind(this);
        setView();
    }

    public void setView() {
        mShareAPI = UMShareAPI.get(this);
        Display d = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the display width times 1.0, so a 1080-pixel-wide display gives a 1080-pixel
        // window.
        lp.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(lp);
        // Read once here and used by both the WeChat and SMS paths.
        mShareUrl = getIntent().getStringExtra("share_url");
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_logo_wx, R.id.iv_logo_message})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logo_wx:
                // Only the WeChat path checks whether the app is installed. If it is missing, a
                // toast is shown and the screen stays open.
                if (!mShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.showToast("您尚未安装微信");
                    return;
                }
                doShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_logo_message:
                // The SMS share carries only the URL, with no title or description.
                UMWeb web = new UMWeb(mShareUrl);
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.SMS).setCallback(this).share();
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    private void doShare(SHARE_MEDIA type) {
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle("邀请函");
        // The organisation name is read from UserInfoManager's user data, so that data must be
        // loaded before sharing to WeChat.
        web.setDescription("一封来自" + UserInfoManager.getInstance().getUserData().getOrgName() + "的邀请函");
        new ShareAction(this).withMedia(web).setPlatform(type).setCallback(this).share();
        // finish() is called as soon as share() returns, not from a result callback.
        finish();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        shareResult = "success";
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        shareResult = "fail";
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
        shareResult = "cancel";
    }
}
