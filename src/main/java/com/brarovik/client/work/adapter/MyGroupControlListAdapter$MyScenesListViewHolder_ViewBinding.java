/*
 * Looks up the icon, name and item container views of a scene row by id and stores them in the
 * holder's fields; unbind nulls them and the held holder, and a second unbind throws
 * IllegalStateException because the holder reference is already null.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyGroupControlListAdapter$MyScenesListViewHolder_ViewBinding<T extends MyGroupControlListAdapter.MyScenesListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MyGroupControlListAdapter$MyScenesListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id fails here with an exception naming the quoted field.
        target.mScenesIcon = Utils.findRequiredViewAsType(source, R.id.iv_scenes_icon, "field 'mScenesIcon'", ImageView.class);
        target.mScenesName = Utils.findRequiredViewAsType(source, R.id.tv_scenes_name, "field 'mScenesName'", TextView.class);
        target.mMessageItem = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'mMessageItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScenesIcon = null;
        target.mScenesName = null;
        target.mMessageItem = null;

        this.target = null;
    }
}
