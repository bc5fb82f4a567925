/*
 * Connects the ten annotated view fields of VisitorDetailsActivity to views in its layout. The
 * constructor looks up each id under the source view, checks that the view is present and of the
 * expected type, and stores it in the activity. unbind sets the same fields back to null. No click
 * listeners are attached here.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class VisitorDetailsActivity_ViewBinding implements Unbinder {
    private VisitorDetailsActivity target;

    @UiThread
    public VisitorDetailsActivity_ViewBinding(VisitorDetailsActivity target) {
        // The decor view is the lookup root, so this must run after the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorDetailsActivity_ViewBinding(VisitorDetailsActivity target, View source) {
        this.target = target;

        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.visName = Utils.findRequiredViewAsType(source, R.id.tv_visname, "field 'visName'", TextView.class);
        target.laucherName = Utils.findRequiredViewAsType(source, R.id.tv_launchname, "field 'laucherName'", TextView.class);
        target.visType = Utils.findRequiredViewAsType(source, R.id.tv_vistype, "field 'visType'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.tv_visphone, "field 'phone'", TextView.class);
        target.dateMage = Utils.findRequiredViewAsType(source, R.id.tv_datemage, "field 'dateMage'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
        target.pic1 = Utils.findRequiredViewAsType(source, R.id.ig_photo1, "field 'pic1'", ImageView.class);
        // The map view is stored like the others, and the activity's resume, pause and destroy
        // methods then act on this field.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'lable'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorDetailsActivity target = this.target;
        // Because target is cleared before the fields, a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.visName = null;
        target.laucherName = null;
        target.visType = null;
        target.phone = null;
        target.dateMage = null;
        target.content = null;
        target.pic1 = null;
        target.mapView = null;
        target.lable = null;
    }
}
