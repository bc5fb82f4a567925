/*
 * Binds the title, the search bar and the reservation RecyclerView into
 * MyReserveMeetingListActivity's fields, and fails at bind time if an id is missing or has the
 * wrong type. The search bar also gets a DebouncingOnClickListener that forwards taps to the
 * activity's click method, so near-simultaneous repeat clicks are ignored. That view is kept in a
 * field so unbind can detach its listener after clearing the activity's fields.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.ReserveMeetingRecyclerView;

public class MyReserveMeetingListActivity_ViewBinding<T extends MyReserveMeetingListActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296506;

  @UiThread
  public MyReserveMeetingListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // Looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'searchLayout' and method 'click'");
    target.searchLayout = Utils.castView(view, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ReserveMeetingRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.searchLayout = null;
    target.recyclerView = null;

    // Detaches the listener so the view no longer calls back into the unbound activity.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
