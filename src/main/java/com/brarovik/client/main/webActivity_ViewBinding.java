/*
 * Binds webActivity's toolbar and MarkdownView fields to views in the activity's window, and
 * clears them on unbind. The one-argument constructor searches from the window's decor view, so
 * the content view must already be set. unbind works once and throws on a second call.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.mukesh.MarkdownView;

public class webActivity_ViewBinding implements Unbinder {
  private webActivity target;

  @UiThread
  public webActivity_ViewBinding(webActivity target) {
    // Uses the decor view as the search root, so views from the activity's content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public webActivity_ViewBinding(webActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdownView, "field 'markdownView'", MarkdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    webActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.customToolBar = null;
    target.markdownView = null;
  }
}
