/*
 * Connects a HomeActivity to its layout. The constructor looks up the pager and the eight tab
 * image and text views and stores them in the activity's fields, then gives each of the four tab
 * containers a click listener that calls tabClick with the clicked view. The four containers are
 * kept in fields so that unbind can detach those listeners. unbind also nulls every bound field
 * after letting BaseActivity_ViewBinding run its own unbind.
 */
package com.brarovik.client.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.NoScrollViewPager;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These fields hold the tab containers that received listeners, and they exist only so that
     * unbind can remove those listeners later.
     */
    private View mHomeView;
    private View mWorkView;
    private View mVisitorView;
    private View mPersonView;

    @UiThread
    public HomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted description names the field in that error.
        target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", NoScrollViewPager.class);
        target.mHomeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'mHomeImage'", ImageView.class);
        target.mHomeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'mHomeText'", TextView.class);
        target.mWorkImage = Utils.findRequiredViewAsType(source, R.id.work_image, "field 'mWorkImage'", ImageView.class);
        target.mWorkText = Utils.findRequiredViewAsType(source, R.id.work_text, "field 'mWorkText'", TextView.class);
        target.mVisitorImage = Utils.findRequiredViewAsType(source, R.id.visitor_image, "field 'mVisitorImage'", ImageView.class);
        target.mVisitorText = Utils.findRequiredViewAsType(source, R.id.visitor_text, "field 'mVisitorText'", TextView.class);
        target.mPersonImage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mPersonImage'", ImageView.class);
        target.mPersonText = Utils.findRequiredViewAsType(source, R.id.person_text, "field 'mPersonText'", TextView.class);

        // One local variable is reused for each of the four tab containers before its reference is
        // copied into a field.
        View view;
        // The description refers to a method rather than a field because these containers are only
        // click targets and the activity stores no reference to them.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'tabClick'");
        mHomeView = view;
        // The debouncing listener suppresses rapid repeat clicks. The anonymous class also
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tabClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work, "method 'tabClick'");
        mWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tabClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'tabClick'");
        mVisitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tabClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_person, "method 'tabClick'");
        mPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tabClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read into a local before super.unbind() runs, so the fields below can still be
        // cleared through it whatever the superclass does to its own reference.
        T target = this.target;
        super.unbind();

        target.mMainVp = null;
        target.mHomeImage = null;
        target.mHomeText = null;
        target.mWorkImage = null;
        target.mWorkText = null;
        target.mVisitorImage = null;
        target.mVisitorText = null;
        target.mPersonImage = null;
        target.mPersonText = null;

        // Removing each listener drops its captured reference to the activity. unbind must run
        // only once, because a second call would dereference container fields that are already
        // null.
        mHomeView.setOnClickListener(null);
        mHomeView = null;
        mWorkView.setOnClickListener(null);
        mWorkView = null;
        mVisitorView.setOnClickListener(null);
        mVisitorView = null;
        mPersonView.setOnClickListener(null);
        mPersonView = null;
    }
}
