/*
 * Binds VideoPlayActivity's views and click handlers from the layout. The constructor looks up
 * each required view, casts it into the activity's fields and attaches click listeners, and unbind
 * reverses this. The play icon and the record label both route to videoplay, which tells them
 * apart by view id, and the back row routes to back. The clicked views are also kept in fields so
 * that unbind can detach their listeners.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View playClickView;
  private View strateClickView;
  private View backClickView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.vv_videoplay, "field 'videoView'", RelativeLayout.class);
    // One lookup serves both the field and the click target. The description string appears in the
    // error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'videoPlay' and method 'videoplay'");
    target.videoPlay = Utils.castView(view, R.id.iv_play, "field 'videoPlay'", ImageView.class);
    playClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops repeat clicks that arrive
    // before the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoplay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_strate, "field 'videostrate' and method 'videoplay'");
    target.videostrate = Utils.castView(view, R.id.iv_strate, "field 'videostrate'", TextView.class);
    strateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoplay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second call throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.videoPlay = null;
    target.videostrate = null;

    playClickView.setOnClickListener(null);
    playClickView = null;
    strateClickView.setOnClickListener(null);
    strateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
