/*
 * Binds the curtain activity's title, confirm text, level label and seek bar to its fields. Taps
 * on the confirm text are routed to sure(). unbind clears the fields and detaches the click
 * listener.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class WindowCurtainsControlActivity_ViewBinding<T extends WindowCurtainsControlActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View rightTextView;

  @UiThread
  public WindowCurtainsControlActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // A single lookup serves both the mRightText field and the sure() handler, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener drops clicks that arrive immediately after an accepted one, so a
    // double tap does not post two level events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.mWindowCurtains = Utils.findRequiredViewAsType(source, R.id.tv_window_curtains, "field 'mWindowCurtains'", TextView.class);
    target.mSeekBarWindowCurtains = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_window_curtains, "field 'mSeekBarWindowCurtains'", IndicatorSeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mWindowCurtains = null;
    target.mSeekBarWindowCurtains = null;

    // The listener is removed so this view no longer holds a reference to the activity after
    // unbind.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
