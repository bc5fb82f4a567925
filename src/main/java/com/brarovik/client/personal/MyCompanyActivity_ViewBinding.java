/*
 * Connects MyCompanyActivity's annotated fields to views found in the given source view, and
 * routes clicks on right_icon to add(). unbind() clears the fields and the stored icon view's
 * listener, so the binding must not be used after it.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.ItemRemoveRecyclerView;

public class MyCompanyActivity_ViewBinding<T extends MyCompanyActivity> extends BaseActivity_ViewBinding<T> {
  private View mRightIconView;

  @UiThread
  public MyCompanyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws with a message naming mCenterTitle if the view is missing or has the wrong type.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // right_icon serves both the field and the add() handler, so it is fetched once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'mRightIcon' and method 'add'");
    target.mRightIcon = Utils.castView(view, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
    mRightIconView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the add-company page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // The recycler view must be an ItemRemoveRecyclerView, or the cast fails at bind time.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", ItemRemoveRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept locally so the fields can still be cleared after the base unbind runs.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightIcon = null;
    target.mRecycleView = null;

    // Removing the listener releases the closure's reference to the activity.
    mRightIconView.setOnClickListener(null);
    mRightIconView = null;
  }
}
