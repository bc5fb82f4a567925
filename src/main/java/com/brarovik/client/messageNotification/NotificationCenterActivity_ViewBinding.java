/*
 * Binds the notification center activity's toolbar and six category rows from a root view onto its
 * fields. Clicks on those rows and on the system row all go to the activity's single Click method,
 * which tells them apart by the view passed in. The one-argument constructor uses the window's
 * decor view as the root, and the two-argument constructor does the lookups. unbind reverses both
 * steps and can run only once, because it clears target first and throws on a second call.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class NotificationCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private NotificationCenterActivity target;

  /**
   * Each row view is kept here so unbind can detach its click listener.
   */
  private View flowClickView;
  private View meetingClickView;
  private View repairClickView;
  private View visitorClickView;
  private View overtimeClickView;
  private View patchcardClickView;
  /**
   * The system row has no field on the activity, so this is the only reference to it.
   */
  private View systemClickView;

  @UiThread
  public NotificationCenterActivity_ViewBinding(NotificationCenterActivity target) {
    // The decor view is the window's top-level view, so every id below is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a CustomToolBar; the
    // quoted text only names the member in that error message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // One lookup serves both the field and the listener, so the same view object is cast, stored
    // and wired.
    view = Utils.findRequiredView(source, R.id.ll_flow, "field 'flow' and method 'Click'");
    target.flow = Utils.castView(view, R.id.ll_flow, "field 'flow'", LinearLayout.class);
    flowClickView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted to
    // the main thread runs, so a rapid double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting, "field 'meeting' and method 'Click'");
    target.meeting = Utils.castView(view, R.id.ll_meeting, "field 'meeting'", LinearLayout.class);
    meetingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "field 'repair' and method 'Click'");
    target.repair = Utils.castView(view, R.id.ll_repair, "field 'repair'", LinearLayout.class);
    repairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'visitor' and method 'Click'");
    target.visitor = Utils.castView(view, R.id.ll_visitor, "field 'visitor'", LinearLayout.class);
    visitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overtime, "field 'overtime' and method 'Click'");
    target.overtime = Utils.castView(view, R.id.ll_overtime, "field 'overtime'", LinearLayout.class);
    overtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patchcard, "field 'patchcard' and method 'Click'");
    target.patchcard = Utils.castView(view, R.id.ll_patchcard, "field 'patchcard'", LinearLayout.class);
    patchcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Only a listener is bound here. The activity has no field for this row, so there is no
    // castView call and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'Click'");
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCenterActivity target = this.target;
    // A second unbind fails here before it can touch listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the view tree can be
    // collected once the activity is gone.
    target.customToolBar = null;
    target.flow = null;
    target.meeting = null;
    target.repair = null;
    target.visitor = null;
    target.overtime = null;
    target.patchcard = null;

    // Each anonymous listener holds the activity through target, so leaving listeners set would
    // keep the activity reachable from its views.
    flowClickView.setOnClickListener(null);
    flowClickView = null;
    meetingClickView.setOnClickListener(null);
    meetingClickView = null;
    repairClickView.setOnClickListener(null);
    repairClickView = null;
    visitorClickView.setOnClickListener(null);
    visitorClickView = null;
    overtimeClickView.setOnClickListener(null);
    overtimeClickView = null;
    patchcardClickView.setOnClickListener(null);
    patchcardClickView = null;
    systemClickView.setOnClickListener(null);
    systemClickView = null;
  }
}
