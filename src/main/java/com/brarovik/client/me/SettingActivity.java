/*
 * Settings screen that shows the app version and the size of the app directory, with rows to clear
 * that directory, open the about screen and log out. setupView reads the version from the package
 * manager and sums the sizes of the entries in FileUtils.APP_DIRECTORY. Logout asks the server
 * first. Only a success result wipes the stored token, user info and index, clears the in-memory
 * user and network state, and opens LoginActivity.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_cache)
    TextView cacheTv;
    @BindView(R.id.tv_verson)
    TextView verson;

    /**
     * Kept so that the clear-cache row deletes the same folder whose size setupView measured.
     */
    private File directory;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("设置中心");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 request only the basic package info, which includes versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        verson.setText("版本" + packageInfo.versionName);


        directory = new File(FileUtils.APP_DIRECTORY);
        // Only the direct entries of the folder are passed to getSize.
        File[] files = directory.listFiles();
        long size = FileUtils.getSize(files);
        cacheTv.setText(FileUtils.formetFileSize(size, 3) + "MB");
    }

    @OnClick({R.id.btn_outLogin, R.id.rl_about_app, R.id.rl_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cache:
                // The label is set to zero before deleting and is not recomputed afterwards.
                cacheTv.setText("0.0MB");
                FileUtils.deleteDir(directory);
                break;
            case R.id.rl_about_app:
                startActivity(AboutAppActivity.class);
                break;
            case R.id.btn_outLogin:
                // Logout is asynchronous; nothing local changes until the server replies.
                logout();
                break;
        }
    }

    private void logout() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Local sign-out runs only after the server confirms success; on a failure
                    // code or an error the stored session is kept and a toast appears.
                    MyApplication.setAlias("");
                    SPUtils.setString("sp_user_token", "");
                    SPUtils.setString("sp_user_info", "");
                    SPUtils.setInt("sp_user_index", 0);
                    UserInfoManager.getInstance().clearUserInfo();
                    NetworkManager.getInstance().clearNetWork();

                    // LoginActivity is opened with an extra "date" of 1, and this activity is not
                    // finished here.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("date", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("注销失败");
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showToast("注销失败");
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "正在注销");
        NetworkManager.getInstance().logout(subscriber);
    }
}
