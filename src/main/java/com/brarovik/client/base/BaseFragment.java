/*
 * Gives subclasses a fixed creation order. onAttach keeps the context, onCreateView inflates the
 * layout and binds ButterKnife views to it, and onViewCreated then runs setupView() followed by
 * setMode(). The layout id comes from setLayout(), or from setContentView() when setLayout()
 * returns 0. The class also has helpers for starting an activity, showing a long toast and
 * checking characters against allowed ranges.
 */
package com.brarovik.client.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments, the fragment side of BaseActivity.
 * A fragment either implements setLayout() + setupView(), or setContentView() + setupView() + setMode().
 */
public abstract class BaseFragment extends BasePermissionFragment {
    /**
     * Set in onAttach, so it is null before attach; the helpers below need an attached fragment.
     */
    protected Context mContext;
    /**
     * the fragment's inflated layout
     */
    protected View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-zero setLayout() wins. If both methods return 0, inflate receives id 0 and fails.
        int layoutId = setLayout();
        if (layoutId == 0) {
            layoutId = setContentView();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutId, container, false);
        //将ButterKnife绑定到Fragment
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are bound by now, so setupView can use them, and setMode runs after it so that
        // data loading finds the controls ready.
        super.onViewCreated(view, savedInstanceState);
        //控件绑定
        setupView();
        //数据
        setMode();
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

    /**
     * 设置布局 (fragments that load their data in setMode())
     */
    protected int setContentView() {
        return 0;
    }

    /**
     * load data, after setupView()
     */
    protected void setMode() {
    }

    /**
     * Builds the Intent from mContext, so this works only while the fragment is attached.
     */
    protected void startActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(mContext, activity));
    }

    protected void toastMessage(String message) {
        // Uses LENGTH_LONG for every message.
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Scans char by char and returns true at the first one outside the ranges below; an empty
     * string gives false and null throws.
     */
    public boolean containsEmoji(String source) {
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
        // Surrogate halves such as 0xD83D match no range, so any character stored as a surrogate
        // pair is reported, while 'a' (0x61) is not.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
