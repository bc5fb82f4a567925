/*
 * Connects VisitorSearchActivity to its layout: the constructor looks up four required views and
 * stores them in the activity's fields, then attaches click listeners to the back and search views
 * that both call back(View). unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.brarovik.client.visitorstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VisitorSearchActivity_ViewBinding implements Unbinder {
  private VisitorSearchActivity target;

  private View viewLlBack;

  private View viewTvSearch;

  @UiThread
  public VisitorSearchActivity_ViewBinding(VisitorSearchActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorSearchActivity_ViewBinding(final VisitorSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.crcy_resuletlist, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.no_dateLayout = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'no_dateLayout'", LinearLayout.class);
    target.textContentErr = Utils.findRequiredViewAsType(source, R.id.tv_backcontent, "field 'textContentErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    viewLlBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'back'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorSearchActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEdit = null;
    target.no_dateLayout = null;
    target.textContentErr = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
