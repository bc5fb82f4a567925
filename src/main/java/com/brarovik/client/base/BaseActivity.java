/*
 * Base for the app's screens. When the activity is being restored, onCreate restarts the app from
 * the splash screen. Otherwise it registers the activity in MyApplication's shared list and builds
 * the screen in a fixed order. A subclass either returns a layout id from setLayout, or returns 0
 * and builds its views in setContent and loads data in setModel. ButterKnife binding and then
 * setupView always follow, and onDestroy removes the activity from the list again. Helpers cover
 * toasts, hiding the keyboard, emoji checks and a click throttle shared by all activities.
 */
package com.brarovik.client.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brarovik.client.launcher.SplashActivity;

public abstract class BaseActivity extends BasePermissionActivity {
    /**
     * Set to this only on the normal create path. On the restore path it stays null, because the
     * activity finishes at once.
     */
    protected Context mContext;
    /** 其他版本页面使用的 Context */
    protected Context mContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity from saved state. The app
        // is then restarted from SplashActivity instead of rebuilding this screen.
        if (savedInstanceState != null) {
            restartApp();
        } else {
            MyApplication.addActivity(this);
            //软键盘弹出时平移布局
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            mContext = this;
            mContent = this;
            // setLayout() is asked once: a screen may request window features in it
            int layout = setLayout();
            if (layout != 0) {
                setContentView(layout);
            } else {
                //其他版本的页面: setContent() 设置布局, setModel() 准备数据
                setContent();
            }
            //将ButterKnife绑定到Activity
            ButterKnife.bind(this);
            // setModel runs after binding so it can use bound views. setupView always runs last,
            // so subclass fields such as BigImageActvity's PhotoView are set before it reads them.
            if (layout == 0) {
                setModel();
            }
            //控件绑定
            setupView();


        }
    }

    @Override
    protected void onDestroy() {
        hideInput();
        MyApplication.reMoveActivity(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so SplashActivity
        // starts alone; finish then ends this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * init control
     */
    protected abstract void setupView();

    /**
     * 设置布局
     */
    protected int setLayout() {
        return 0;
    }

    public void setContent() {
    }

    public void setModel() {
    }

    /**
     * 标题栏返回 (bound to R.id.left_icon by BaseActivity_ViewBinding)
     */
    public void back() {
        finish();
    }

    protected void startActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void toastMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    protected void exit() {
        MyApplication.exit();
    }

    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no window view exists yet, and then there is nothing to
        // hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public boolean containsEmoji(String source) {
        // Each UTF-16 char is checked on its own, so a character outside the basic plane is seen
        // as two surrogate chars.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (isEmojiCharacter(codePoint)) {
                //确认有表情字符
                return true;
            }
        }
        return false;
    }

    private boolean isEmojiCharacter(char codePoint) {
        // Returns true for any char outside the listed ranges. That covers control chars other
        // than 0, tab, line feed and carriage return, the surrogates 0xD800–0xDFFF, and
        // 0xFFFE–0xFFFF. A char never exceeds 0xFFFF, so the last range never matches. An emoji
        // such as U+1F600 arrives as the surrogate 0xD83D and returns true, as does any other
        // supplementary character.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }


    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms

    /**
     * Static, so one timestamp is shared by every activity. It starts at 0, so the first call
     * returns false.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        // The timestamp is updated even when a click is rejected. With calls 0, 400 and 1500 ms
        // after the first, the results are false, true, false, since the last gap is 1100 ms
        // measured from the rejected tap at 400.
        lastClickTime = currentTime;
        return isFastClick;
    }

}
