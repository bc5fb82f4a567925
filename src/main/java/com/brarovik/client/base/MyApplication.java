/*
 * Holds process-wide setup and state. onCreate sets up the location server, a warning broadcast
 * receiver, the notification manager, a VM policy, crash reporting, the map SDK, push, and
 * EventBus registration. A static list of live activities, filled and emptied by BaseActivity,
 * lets exit finish every screen, lets cancleTopActivity finish all but the newest, and lets the
 * receiver show a dialog on the newest. An EventBus string "601" clears the stored login and sends
 * the user back to LoginActivity.
 */
package com.brarovik.client.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brarovik.client.dialog.UIAlertOneDialog;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyApplication extends Application {
    public static Context mContext;
    public static NotificationManager notificationManager;
    /**
     * Kept in creation order, so the last entry is the most recently created activity that has not
     * yet been destroyed.
     */
    static List<Activity> mActivityList = new ArrayList<Activity>();
    public static LocationServer mLocationServer;
     MyBroadcastReceiver broadcastReceiver;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mLocationServer = new LocationServer(getApplicationContext());
        broadcastReceiver = new MyBroadcastReceiver();
        // Only senders that hold the named permission can deliver this action. The null handler
        // makes onReceive run on the main thread.
        registerReceiver(broadcastReceiver, new IntentFilter("com.wifibeijing.wisdomsanitation.client.receive.warning"),
                "com.brarovik.client.permission.RECEIVE_WARNING", null);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built before any detect call, so the installed VM policy enables no
        // checks. The later detectFileUriExposure changes only the builder.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(this);
        //设置百度地图SDK使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mContext);

        //注册当前Applicition的实例对象，用于接下来的EventBus异步通信
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        // EventBus delivers every posted String here on the main thread, and only "601" is acted
        // on.
        if (code.equals("601")) {
            //用户的token失效需要重新登录
            SPUtils.setString("sp_user_access_token", "");
            SPUtils.setString("sp_user_token", "");
            SPUtils.setInt("sp_user_index", 0);
            UserInfoManager.getInstance();
            UserInfoManager.clearUserInfo();
            NetworkManager.getInstance();
            NetworkManager.clearNetWork();
            setAlias("");
            // The Handler is created on the main thread, so the runnable runs on the main looper
            // after this event returns, when the stored tokens are already cleared.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("请重新登录");
                    // All listed activities are finished first, so the login screen ends up as the
                    // only screen.
                    exit();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK is needed because the intent is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onTerminate() {
        //用完记得反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    //极光设置标记
    public static void setAlias(String alias) {
        // 1 is the JPush request sequence number, which comes back in the alias callback to match
        // the result to this call.
        JPushInterface.setAlias(mContext.getApplicationContext(), 1, alias);
    }

    //极光设置标记: the alias is the user's push alias; JPush keeps one alias per device, so aliasType only names the app's alias kind
    public static void setDeviceTokenAndAlias(String alias, String aliasType) {
        setAlias(alias);
    }

    public static void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public static void reMoveActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public static void cancleTopActivity() {
        // The loop stops at size - 1, so the last-added activity stays. With an empty list, size -
        // 1 is -1 and the loop does nothing.
        for (int i = 0; i < mActivityList.size() - 1; i++) {
            mActivityList.get(i).finish();
        }
    }

    public static void exit() {
        // finish only schedules destruction, so the list does not change during this loop. Entries
        // are removed later through BaseActivity.onDestroy.
        for (Activity activity : mActivityList) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static NotificationManager getManager() {
        return notificationManager;
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String jsons = intent.getStringExtra("json");
            try {
                // The dialog goes on the newest live activity. With an empty list, get(-1) throws
                // and the outer catch only prints it.
                Activity activity = mActivityList.get(mActivityList.size() - 1);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // A null extra or bad JSON is caught here before any dialog is
                            // created. A missing "message" field throws after show, which leaves
                            // the dialog open before its text and title are set.
                            final JSONObject jsonObject = new JSONObject(jsons);
                            UIAlertOneDialog dialog = new UIAlertOneDialog(activity);
                            dialog.show();
                            dialog.setContent(jsonObject.getString("message"));
                            dialog.setTitle("通知");
                            dialog.setAlertOkClickListener(new UIAlertOneDialog.alertOkClick() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
