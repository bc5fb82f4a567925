/*
 * Binds the daily meeting activity's title, search bar and list views, and sends search bar taps
 * to the activity's click method through a debouncing listener.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class DailyMeetingListActivity_ViewBinding<T extends DailyMeetingListActivity> extends BaseActivity_ViewBinding<T> {
    private View searchLayoutView;

    @UiThread
    public DailyMeetingListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'searchLayout' and method 'click'");
        target.searchLayout = Utils.castView(view, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
        // The search view is kept in its own field so unbind can remove its listener, since
        // nulling the activity field alone would not detach it.
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Nulling the bound fields and clearing the search listener releases the views and stops
        // taps from reaching the activity after unbind.
        target.mCenterTitle = null;
        target.searchLayout = null;
        target.recyclerView = null;

        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
