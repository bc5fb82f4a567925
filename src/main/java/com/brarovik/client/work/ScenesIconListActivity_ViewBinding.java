/*
 * Binds the icon-list screen's title, confirm text and grid into a ScenesIconListActivity and
 * routes debounced taps on the confirm text to its no-argument click(). unbind reverses this by
 * clearing the three fields and removing that listener.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ScenesIconListActivity_ViewBinding<T extends ScenesIconListActivity> extends BaseActivity_ViewBinding<T> {
  private View rightTextView;

  @UiThread
  public ScenesIconListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'click'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    // Kept so unbind can remove the listener from this view.
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's click() takes no argument.
        target.click();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below can still be cleared.
    ScenesIconListActivity target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecycleView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
