/*
 * Implements ButterKnife's Unbinder for SearchDynamicActivity. It looks up the back icon, search
 * field and list by id under a root view into the activity's fields, and unbind nulls them again.
 * Unbinding is allowed only once.
 */
package com.brarovik.client.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class SearchDynamicActivity_ViewBinding implements Unbinder {
    private SearchDynamicActivity target;

    @UiThread
    public SearchDynamicActivity_ViewBinding(SearchDynamicActivity target) {
        // With no root given, the decor view is searched, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDynamicActivity_ViewBinding(SearchDynamicActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backIv'", ImageView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDynamicActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.searchEt = null;
        target.recyclerView = null;
    }
}
