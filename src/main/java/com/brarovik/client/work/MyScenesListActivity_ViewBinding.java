/*
 * Connects MyScenesListActivity's annotated fields and click handler to its inflated views. The
 * constructor looks up the title text, the right icon and the recycler view in source. Each lookup
 * is required, and a missing view stops binding with an error. Clicks on the right icon reach
 * target.click through a debouncing listener. unbind calls the base unbind, then clears the three
 * fields and detaches that listener.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.ScenesItemRemoveRecyclerView;

public class MyScenesListActivity_ViewBinding<T extends MyScenesListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the right icon view so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View rightIconClickView;

  @UiThread
  public MyScenesListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);

    // One lookup serves both the mRightIcon field and the click binding, so the click listener is
    // attached to the same view the field holds.
    View right_icon = Utils.findRequiredView(source, R.id.right_icon, "field 'mRightIcon' and method 'click'");
    target.mRightIcon = Utils.castView(right_icon, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
    rightIconClickView = right_icon;
    right_icon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", ScenesItemRemoveRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is read before super.unbind because the base unbind may clear this.target, and the
    // field clearing below still needs it.
    super.unbind();

    target.mCenterTitle = null;
    target.mRightIcon = null;
    target.mRecycleView = null;

    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
  }
}
