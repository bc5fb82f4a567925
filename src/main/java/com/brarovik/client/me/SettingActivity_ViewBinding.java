/*
 * Binds a SettingActivity. The toolbar, cache label and version label are looked up in the
 * window's view tree and stored in the activity. The cache row, the about row and the logout
 * button get debounced click listeners that all call the activity's onClick. The three clickable
 * views are kept here only so unbind can detach their listeners. unbind clears everything and
 * throws if it is called twice.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null once unbind has run.
     */
    private SettingActivity target;

    /**
     * The click targets are held only so unbind can remove their listeners.
     */
    private View view2131231181;
    private View view2131231177;
    private View view2131230780;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the search root, so the lookups cover the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.cacheTv = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'cacheTv'", TextView.class);
        // Each required lookup throws if the id is missing or the view has the wrong class; the
        // quoted text only labels that error.
        target.verson = Utils.findRequiredViewAsType(source, R.id.tv_verson, "field 'verson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onClick'");
        view2131231181 = view;
        // All three listeners route to one onClick that switches on the view id, and the
        // debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_app, "method 'onClick'");
        view2131231177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_outLogin, "method 'onClick'");
        view2131230780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.cacheTv = null;
        target.verson = null;

        // The listeners capture the activity, so they are cleared along with the view references.
        view2131231181.setOnClickListener(null);
        view2131231181 = null;
        view2131231177.setOnClickListener(null);
        view2131231177 = null;
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
    }
}
