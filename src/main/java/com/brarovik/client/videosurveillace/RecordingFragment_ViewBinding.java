/*
 * Binds RecordingFragment's list, search bar, no-data and error views by id, failing if any is
 * missing from the layout; there are no click bindings. unbind nulls the four fields and throws if
 * called again.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  @UiThread
  public RecordingFragment_ViewBinding(RecordingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.searchLin = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLin'", LinearLayout.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind is detected and rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released. Fragment code that touches them after unbind
    // would hit null.
    target.recyclerView = null;
    target.searchLin = null;
    target.nodate = null;
    target.error = null;
  }
}
