/*
 * Wires AdminMettingActivity to its layout with Butter Knife. The constructor finds each view by
 * id under the given root, stores it in one of the activity's fields, and attaches a debouncing
 * click listener. Every one of those listeners forwards the tapped view to the single target.click
 * method. The fourteen *Click fields hold the clickable views only so that unbind can later detach
 * their listeners. unbind must run at most once after construction; it clears the activity's view
 * fields and the listeners so the activity no longer refers to the view tree.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AdminMettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings have already
   * been cleared.
   */
  private AdminMettingActivity target;

  /**
   * Kept for each view that got a listener so unbind can remove the listeners; tv_ok, tv_cancle
   * and ll_dis have no activity field, so these are their only references.
   */
  private View lable1Click;
  private View lable2Click;
  private View lable3Click;
  private View lable4Click;
  private View stateLable1Click;
  private View stateLable2Click;
  private View stateLable3Click;
  private View stateLable4Click;
  private View stateLable5Click;
  private View statTime1Click;
  private View endTime1Click;
  private View okClick;
  private View cancleClick;
  private View disClick;

  @UiThread
  public AdminMettingActivity_ViewBinding(AdminMettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMettingActivity_ViewBinding(final AdminMettingActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener: it is found once, then
    // cast into the field and given its listener.
    View view;
    // The findRequired* calls throw when the id is absent from source, and the typed variants also
    // throw when the view has another class; the quoted text names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_lable11, "field 'lable1' and method 'click'");
    target.lable1 = Utils.castView(view, R.id.tv_lable11, "field 'lable1'", TextView.class);
    lable1Click = view;
    // Every listener calls the same target.click with the tapped view, so click must tell views
    // apart by id. The debouncing base drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable22, "field 'lable2' and method 'click'");
    target.lable2 = Utils.castView(view, R.id.tv_lable22, "field 'lable2'", TextView.class);
    lable2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable33, "field 'lable3' and method 'click'");
    target.lable3 = Utils.castView(view, R.id.tv_lable33, "field 'lable3'", TextView.class);
    lable3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable44, "field 'lable4' and method 'click'");
    target.lable4 = Utils.castView(view, R.id.tv_lable44, "field 'lable4'", TextView.class);
    lable4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four index views get fields but no listener, so they are not clickable through this
    // binding.
    target.index1 = Utils.findRequiredView(source, R.id.v_index1, "field 'index1'");
    target.index2 = Utils.findRequiredView(source, R.id.v_index2, "field 'index2'");
    target.index3 = Utils.findRequiredView(source, R.id.v_index3, "field 'index3'");
    target.index4 = Utils.findRequiredView(source, R.id.v_index4, "field 'index4'");
    // The state labels use the ids tv_lable1 to tv_lable5, which are distinct from the tv_lable11
    // to tv_lable44 ids used for lable1 to lable4 above.
    view = Utils.findRequiredView(source, R.id.tv_lable1, "field 'state_lable1' and method 'click'");
    target.state_lable1 = Utils.castView(view, R.id.tv_lable1, "field 'state_lable1'", TextView.class);
    stateLable1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable2, "field 'state_lable2' and method 'click'");
    target.state_lable2 = Utils.castView(view, R.id.tv_lable2, "field 'state_lable2'", TextView.class);
    stateLable2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable3, "field 'state_lable3' and method 'click'");
    target.state_lable3 = Utils.castView(view, R.id.tv_lable3, "field 'state_lable3'", TextView.class);
    stateLable3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable4, "field 'state_lable4' and method 'click'");
    target.state_lable4 = Utils.castView(view, R.id.tv_lable4, "field 'state_lable4'", TextView.class);
    stateLable4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable5, "field 'state_lable5' and method 'click'");
    target.state_lable5 = Utils.castView(view, R.id.tv_lable5, "field 'state_lable5'", TextView.class);
    stateLable5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Plain typed lookups with no click handling; the two lists are separate RecyclerViews with
    // their own ids.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_metting_screen, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recy_list11, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'statTime1' and method 'click'");
    target.statTime1 = Utils.castView(view, R.id.tv_startTime, "field 'statTime1'", TextView.class);
    statTime1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'endTime1' and method 'click'");
    target.endTime1 = Utils.castView(view, R.id.tv_endTime, "field 'endTime1'", TextView.class);
    endTime1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The no-data and error layouts are only bound here; showing or hiding them is left to the
    // activity.
    target.rlNoDate = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNoDate'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    // Bound only for the click, with no activity field; the quoted text therefore names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'click'");
    cancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dis, "method 'click'");
    disClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing the fields again.
    AdminMettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set; after this the activity must not touch these
    // views.
    target.customToolBar = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.lable4 = null;
    target.index1 = null;
    target.index2 = null;
    target.index3 = null;
    target.index4 = null;
    target.state_lable1 = null;
    target.state_lable2 = null;
    target.state_lable3 = null;
    target.state_lable4 = null;
    target.state_lable5 = null;
    target.linearLayout = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.statTime1 = null;
    target.endTime1 = null;
    target.rlNoDate = null;
    target.rlError = null;

    // Removing each listener breaks the path from the view back to the activity through
    // target.click. Every *Click field is non-null here, because the constructor either set all of
    // them or threw.
    lable1Click.setOnClickListener(null);
    lable1Click = null;
    lable2Click.setOnClickListener(null);
    lable2Click = null;
    lable3Click.setOnClickListener(null);
    lable3Click = null;
    lable4Click.setOnClickListener(null);
    lable4Click = null;
    stateLable1Click.setOnClickListener(null);
    stateLable1Click = null;
    stateLable2Click.setOnClickListener(null);
    stateLable2Click = null;
    stateLable3Click.setOnClickListener(null);
    stateLable3Click = null;
    stateLable4Click.setOnClickListener(null);
    stateLable4Click = null;
    stateLable5Click.setOnClickListener(null);
    stateLable5Click = null;
    statTime1Click.setOnClickListener(null);
    statTime1Click = null;
    endTime1Click.setOnClickListener(null);
    endTime1Click = null;
    okClick.setOnClickListener(null);
    okClick = null;
    cancleClick.setOnClickListener(null);
    cancleClick = null;
    disClick.setOnClickListener(null);
    disClick = null;
  }
}
