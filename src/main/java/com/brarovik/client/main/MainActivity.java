/*
 * Hosts the app's five bottom tabs and, at start, checks the server for a newer app version. Tab
 * taps arrive in onClick, which resets all tab icons, creates the tab's fragment on first use and
 * calls replaceFragment to show it in one container while hiding the rest, so each fragment keeps
 * its state between switches. checkVerson compares the installed version name with the server's
 * and, when older, shows a dialog whose OK press downloads or installs the package on a worker
 * thread, with handler updating the dialog text and starting the installer. EventBus is registered
 * in setupView, unregistered in onDestroy, and delivers MainMessageBean notices shown as dialogs.
 */
package com.brarovik.client.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.MainMessageBean;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.dialog.UIAlertOneDialog;
import com.brarovik.client.dialog.VersonDialog;
import com.brarovik.client.main.bean.download;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.me.CheckVerson;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DowloadUtils;
import com.brarovik.client.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Tab fragments stay null until their tab is first chosen; once created they are reused and
     * never replaced.
     */
    private HomeFragment homeFragment = null;
    private AddressFragment addressFragment = null;
    private DeviceFragment deviceFragment = null;
    private DynamicFragment dynamicFragment = null;
    private MeFragment meFragment = null;
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.address_image)
    ImageView addressImage;
    @BindView(R.id.device_image)
    ImageView deviceImage;
    @BindView(R.id.dynamic_image)
    ImageView dynamicImage;
    @BindView(R.id.me_image)
    ImageView meImage;
    /**
     * Tags given to fragments when they are added to the container.
     */
    private String homeTag = "home";
    private String addressTag = "address";
    private String deviceTag = "device";
    private String dynamicTag = "dynamic";
    private String meTag = "me";
    /**
     * Request code checked in onActivityResult; a matching result switches the dialog label to the
     * install text.
     */
    private int INSTANSCODE = 1;
    /**
     * Text view of the update dialog; null until checkVerson shows the dialog, then written by the
     * handler and onActivityResult and read by the OK worker thread.
     */
    TextView downText;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Local path of the downloaded package, set when message 1 arrives and posted back by the OK
     * thread when the label already reads install.
     */
    private String apkUrl = "";
    /**
     * Fragments created so far, in creation order; replaceFragment walks this list to add, show
     * and hide them.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Created without a Looper, so it binds to the thread that builds the activity, the main
     * thread, and handleMessage may touch views; it is passed to DowloadUtils, so messages from
     * the download arrive here.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("555555555555", "下载完成" + msg.obj.toString());
                    apkUrl = msg.obj.toString();
                    // An ACTION_VIEW intent typed as an Android package hands the file to the
                    // system installer.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(apkUrl);
                    // From Android 7.0 a file URI passed to another app throws
                    // FileUriExposedException, so a FileProvider content URI with a read grant is
                    // used instead; the authority must match the provider declared in the
                    // manifest.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
                        Uri apkUri =
                                FileProvider.getUriForFile(mContext, "com.brarovik.client.fileprovider", file);//在AndroidManifest中的android:authorities值
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    startActivity(intent);
                    break;
                case 3://把更新数据在这里更新
                    download info = (download) msg.obj;
                    Log.e("555555555555", info.getMlength()+"------------"+info.getMlength()/info.getLength()+"%");
                    // Long math with the multiply first: 512 of 2048 bytes gives 51200 / 2048 =
                    // 25, while dividing first would give 0 until the download ends.
                    downText.setText("下载中" + info.getMlength() * 100L / info.getLength() + "%");
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupView() {
        // Paired with the unregister in onDestroy; registering needs at least one @Subscribe
        // method, which onEvent provides.
        EventBus.getDefault().register(this);
        // Home is created and shown directly rather than through onClick, with its icon set
        // selected, so the activity opens on that tab.
        homeFragment = new HomeFragment();
        mFragmentList.add(homeFragment);
        replaceFragment(homeFragment, homeTag);
        homeImage.setImageResource(R.drawable.home_selected);
        checkVerson();
    }

    private void checkVerson()
    {
        NetworkManager.getInstance().checkVerson(new ProgressSubscriber<NetworklResult<CheckVerson>>(mContext, new SubscriberOnNextListener<NetworklResult<CheckVerson>>() {
            @Override
            public void onNext(final NetworklResult<CheckVerson> result) {
                // Any other result code, or a network failure passed to the empty error listener,
                // leaves the app without a prompt.
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS)
                {
                    PackageInfo info = null;
                    try {
                        info = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    String vName = info.versionName;
                    String version = result.getData().getVersionNum();
                    // Prompts only when the installed version is strictly older; with 1.3
                    // installed and 1.2.9 on the server, the compare returns 1 and nothing is
                    // shown.
                    if(compareVersion(vName, version) < 0)
                    {
                        final VersonDialog dialog = new VersonDialog(mContext);
                        dialog.show();
                        // The dialog's text doubles as state: the OK thread reads it to choose
                        // between installing and downloading.
                        downText = (TextView) dialog.getText();
                        dialog.setOkClickListener(new VersonDialog.OkClick() {
                            @Override
                            public void onClick(View view) {
                               // The button stays disabled while the worker runs, so repeat taps
                               // cannot start parallel downloads; the finally block re-enables it
                               // on the UI thread whether the branch returned, downloaded or
                               // threw.
                               view.setEnabled(false);
                                final View button = view;
                                final DowloadUtils dowloadUtils = new DowloadUtils(MainActivity.this, handler);
                                new Thread(){
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                        // When the label already reads 安装, the package is on disk,
                                        // so this posts message 1 with apkUrl to install without
                                        // downloading again.
                                        if(downText.getText().equals("安装"))
                                        {
                                            Message message = new Message();
                                            message.what = 1;
                                            message.obj = apkUrl;
                                            handler.sendMessage(message);
                                            return;
                                        }
                                        // The download runs only with storage write permission;
                                        // otherwise permission is requested and this tap ends, and
                                        // nothing here retries the download after the request.
                                        if(checkPermissions(mContext, PERMMISSION_WRITE_EXTERNAL_STORAGE)){ //内存读写权限
                                            dowloadUtils.downloadFiles(result.getData().getLinkUri(), "mengniuruye", "package.apk");
                                        }else{
                                            requestPermissions(MainActivity.this, "是否申请内存读写权限", 1, PERMMISSION_CAMERA1);
                                        }
                                        } finally {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    button.setEnabled(true);
                                                }
                                            });
                                        }
                                    }
                                }.start();

                            }
                        });
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        },false,""));
    }

    /**
     * Compares dot-separated versions part by part as numbers and returns -1, 0 or 1. The shorter
     * version is padded with 0, so 1.2 equals 1.2.0. For 1.2.10 against 1.2.9 it compares 10 with
     * 9 and returns 1, where a string compare would call it older.
     */
    private static int compareVersion(String a, String b) {
        String[] p1 = a.split("\\.");
        String[] p2 = b.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            long n1 = i < p1.length ? versionPart(p1[i]) : 0;
            long n2 = i < p2.length ? versionPart(p2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads only the leading digits of a part: 3beta gives 3, while rc1 and an empty part give 0.
     * A digit run too long for a long makes parseLong throw NumberFormatException.
     */
    private static long versionPart(String s) {
        int end = 0;
        while (end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '9') {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(s.substring(0, end));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Object event) {
        if(event instanceof  MainMessageBean)
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainMessageBean bean = (MainMessageBean) event;
                    final UIAlertOneDialog dialog = new UIAlertOneDialog(mContext);
                    dialog.show();
                    dialog.setTitle("重要通知");
                    dialog.setContent(bean.getMessage());
                    // OK only dismisses the dialog; the notice offers no other action.
                    dialog.setAlertOkClickListener(new UIAlertOneDialog.alertOkClick() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });

        }
    }
    /**
     * Every tab takes the same steps: reset all icons, create the fragment once, show it, mark its
     * icon. Tapping the current tab repeats these steps and changes nothing visible.
     */
    @OnClick({R.id.ll_home, R.id.ll_address, R.id.ll_device, R.id.ll_dynamic, R.id.ll_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                clearSelected();
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    mFragmentList.add(homeFragment);
                }
                replaceFragment(homeFragment, homeTag);
                homeImage.setImageResource(R.drawable.home_selected);
                break;
            case R.id.ll_address:
                clearSelected();
                if (addressFragment == null) {
                    addressFragment = new AddressFragment();
                    mFragmentList.add(addressFragment);
                }
                replaceFragment(addressFragment, addressTag);
                addressImage.setImageResource(R.drawable.address_selected);
                break;
            case R.id.ll_device:
                clearSelected();
                if (deviceFragment == null) {
                    deviceFragment = new DeviceFragment();
                    mFragmentList.add(deviceFragment);
                }
                replaceFragment(deviceFragment, deviceTag);
                deviceImage.setImageResource(R.drawable.device_selected);
                break;
            case R.id.ll_dynamic:
                clearSelected();
                if (dynamicFragment == null) {
                    dynamicFragment = new DynamicFragment();
                    mFragmentList.add(dynamicFragment);
                }
                replaceFragment(dynamicFragment, dynamicTag);
                dynamicImage.setImageResource(R.drawable.dynamic_selected);
                break;
            case R.id.ll_me:
                clearSelected();
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    mFragmentList.add(meFragment);
                }
                replaceFragment(meFragment, meTag);
                meImage.setImageResource(R.drawable.me_selected);
                break;
        }
    }

    private void clearSelected() {
        homeImage.setImageResource(R.drawable.home);
        addressImage.setImageResource(R.drawable.address);
        deviceImage.setImageResource(R.drawable.device);
        dynamicImage.setImageResource(R.drawable.dynamic);
        meImage.setImageResource(R.drawable.me);
    }

    /**
     * One transaction holds all the adds, shows and hides, so they take effect together on commit.
     * Fragments already added are skipped so none is added twice, and any that are added get
     * visibleTag.
     */
    private void replaceFragment(Fragment visibleFragment, String visibleTag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment != null) {
                if (!fragment.isAdded())
                    fragmentTransaction.add(R.id.fl_container, fragment, visibleTag);
            }
        }
        // Only the chosen fragment is shown; every other one is hidden rather than removed, so
        // hidden tabs keep their views and state.
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment != null) {
                if (fragment.equals(visibleFragment)) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts, so holding back cannot trigger both steps. Two presses
        // under 2000 ms apart exit: a press at 10000 ms with the field at 0 shows the hint and
        // stores 10000, and a press at 11500 gives 1500 and calls MyApplication.exit.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
                // Returning without calling super keeps the activity from finishing on the first
                // press.
                return false;
            } else {
                MyApplication.exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for INSTANSCODE switches the label, so the next OK tap installs the saved
        // package instead of downloading it.
        if(requestCode == INSTANSCODE)
        {
            downText.setText("安装");
        }
    }

}
