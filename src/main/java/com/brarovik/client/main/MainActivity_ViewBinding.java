/*
 * Binds MainActivity's five tab icons and five tab layouts through Butter Knife and undoes this in
 * unbind. The icons go into the activity's image fields. The layouts get no field; they are only
 * wired to the activity's onClick, and this class keeps private references to them so unbind can
 * detach their listeners. The one-argument constructor uses the window's decor view as the root,
 * so the layout must already be set for the lookups to succeed. unbind works once; a second call
 * throws.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Tab layouts held only for unbinding; the activity keeps no reference to them.
     */
    private View homeLayoutView;
    private View addressLayoutView;
    private View deviceLayoutView;
    private View dynamicLayoutView;
    private View meLayoutView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Lookups search from the decor view, the root of the whole window, so every id in the
        // content layout can be reached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, naming the field, instead of leaving a
        // null icon.
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.addressImage = Utils.findRequiredViewAsType(source, R.id.address_image, "field 'addressImage'", ImageView.class);
        target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
        target.dynamicImage = Utils.findRequiredViewAsType(source, R.id.dynamic_image, "field 'dynamicImage'", ImageView.class);
        target.meImage = Utils.findRequiredViewAsType(source, R.id.me_image, "field 'meImage'", ImageView.class);
        // Each layout's tap is debounced and sent to onClick, which picks the tab by the clicked
        // view's id, so these ids must match the cases there.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        homeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device, "method 'onClick'");
        deviceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onClick'");
        dynamicLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
        meLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Target is cleared first so that a repeat call is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeImage = null;
        target.addressImage = null;
        target.deviceImage = null;
        target.dynamicImage = null;
        target.meImage = null;

        // Removing the listeners leaves the layouts with no reference to the activity after
        // unbinding.
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        deviceLayoutView.setOnClickListener(null);
        deviceLayoutView = null;
        dynamicLayoutView.setOnClickListener(null);
        dynamicLayoutView = null;
        meLayoutView.setOnClickListener(null);
        meLayoutView = null;
    }
}
