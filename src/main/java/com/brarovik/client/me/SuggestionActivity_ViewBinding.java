/*
 * Binds SuggestionActivity's annotated view fields by id, looked up from the window's decor view
 * or from a given root. Taps on the submit button go to conmit() through a
 * DebouncingOnClickListener. unbind() reverses this by clearing every bound field and detaching
 * the click listener, and a second call throws IllegalStateException.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Kept so unbind() can remove the click listener from the submit button.
   */
  private View view2131230771;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    target.contentNumTv = Utils.findRequiredViewAsType(source, R.id.tv_contentNum, "field 'contentNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    // The submit button is looked up once and used for both the conmit field and the click
    // binding. findRequiredView throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.bt_conmit, "field 'conmit' and method 'conmit'");
    target.conmit = Utils.castView(view, R.id.bt_conmit, "field 'conmit'", Button.class);
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() call fails the check above.
    this.target = null;

    target.customToolBar = null;
    target.content = null;
    target.contentNumTv = null;
    target.recyclerView = null;
    target.phone = null;
    target.conmit = null;

    view2131230771.setOnClickListener(null);
    view2131230771 = null;
  }
}
