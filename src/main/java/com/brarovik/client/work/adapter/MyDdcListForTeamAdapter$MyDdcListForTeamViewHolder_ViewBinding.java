/*
 * Connects a MyDdcListForTeamViewHolder to the three views of its row and releases them. The
 * constructor finds each view by id, checks its type and stores it in the holder. unbind sets
 * those fields and the target to null, and throws if it is called again.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyDdcListForTeamAdapter$MyDdcListForTeamViewHolder_ViewBinding<T extends MyDdcListForTeamAdapter.MyDdcListForTeamViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyDdcListForTeamAdapter$MyDdcListForTeamViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row or the
    // view has another type.
    target.mDdcName = Utils.findRequiredViewAsType(source, R.id.tv_ddc_name, "field 'mDdcName'", TextView.class);
    target.mDdcChoose = Utils.findRequiredViewAsType(source, R.id.iv_ddc_choose, "field 'mDdcChoose'", ImageView.class);
    target.mDdcItem = Utils.findRequiredViewAsType(source, R.id.rl_ddc_item, "field 'mDdcItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDdcName = null;
    target.mDdcChoose = null;
    target.mDdcItem = null;

    this.target = null;
  }
}
