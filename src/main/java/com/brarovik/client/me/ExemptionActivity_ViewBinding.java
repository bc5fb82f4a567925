/*
 * Binds the disclaimer screen's toolbar into its field and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once per
 * binding.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ExemptionActivity_ViewBinding implements Unbinder {
    private ExemptionActivity target;

    @UiThread
    public ExemptionActivity_ViewBinding(ExemptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExemptionActivity_ViewBinding(ExemptionActivity target, View source) {
        this.target = target;

        // Throws if source has no view with this id, or if that view is not a CustomToolBar.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExemptionActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
    }
}
