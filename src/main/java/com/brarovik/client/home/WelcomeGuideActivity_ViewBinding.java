/*
 * Binds the guide's pager and enter button on top of the base activity binding, and sends the
 * button's clicks to goToLogin. unbind lets the base class clean up first, then clears both fields
 * and detaches the button's listener.
 */
package com.brarovik.client.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class WelcomeGuideActivity_ViewBinding<T extends WelcomeGuideActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the enter button's listener.
     */
    private View enterBtnView;

    @UiThread
    public WelcomeGuideActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'viewPager'", ViewPager.class);

        View view;
        // The enter button is looked up once and serves both as the startBtn field, cast to Button
        // with an exception if the view has another type, and as the click source.
        target.startBtn = Utils.castView((view = Utils.findRequiredView(source, R.id.btn_enter, "field 'startBtn' and method 'goToLogin'")), R.id.btn_enter, "field 'startBtn'", Button.class);
        enterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToLogin(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();
        target.viewPager = null;
        target.startBtn = null;

        enterBtnView.setOnClickListener(null);
        enterBtnView = null;

    }
}
