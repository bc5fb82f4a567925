/*
 * Binds the title, the web view and the reload text into a WebViewActivity, and routes taps on the
 * reload text to reload(). unbind() clears those fields and detaches the listener.
 */
package com.brarovik.client.homepage;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends BaseActivity_ViewBinding<T> {
  private View reloadClickView;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    View view;
    // A single lookup provides both the mReload field and the view that receives the reload click.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.tv_reload, "field 'mReload'", TextView.class);
    reloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mWebView = null;
    target.mReload = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    reloadClickView.setOnClickListener(null);
    reloadClickView = null;
  }
}
