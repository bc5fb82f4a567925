/*
 * Binds AuthorizationListActivity's title, add icon and list view from the layout, and routes
 * clicks on the icon to its click() method. The constructor fills the target's fields and keeps
 * the icon view, and unbind clears those fields and removes the listener. Because of this pairing,
 * any new bound field must be added to both.
 */
package com.brarovik.client.visitor;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class AuthorizationListActivity_ViewBinding<T extends AuthorizationListActivity> extends BaseActivity_ViewBinding<T> {
  private View rightIconView;

  @UiThread
  public AuthorizationListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // A single lookup serves both the mRightIcon field and the click binding, and the view is kept
    // in rightIconView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'mRightIcon' and method 'click'");
    target.mRightIcon = Utils.castView(view, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind() runs, so the lines below clear the
    // same target the binding was built for.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightIcon = null;
    target.mRecyclerView = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
