/*
 * Copies the detail screen's toolbar, title, date, markdown and image views from a root view into
 * the activity's fields, and sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's window decor view, so it works only once the activity's
 * content view is in place.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.mukesh.MarkdownView;

public class ContentDetailActivity_ViewBinding implements Unbinder {
  private ContentDetailActivity target;

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    // The decor view is the root of the whole window, so every id listed below is searched for in
    // the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdownView, "field 'markdownView'", MarkdownView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second call to unbind fails at the check
    // above and does not run again.
    this.target = null;

    target.customToolBar = null;
    target.title = null;
    target.date = null;
    target.markdownView = null;
    target.imageView = null;
  }
}
