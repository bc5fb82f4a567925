/*
 * Binds the views of MyScenesTouchNotActivity with Butterknife. The constructor looks up each
 * required view by id, stores six of them in the activity's fields, and gives five views a
 * debounced click listener that calls target.click. It keeps those five clickable views so unbind
 * can detach their listeners. After the base class unbinds, unbind then clears both these
 * references and the activity's fields.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MyScenesTouchNotActivity_ViewBinding<T extends MyScenesTouchNotActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These view references are held only so unbind can detach their listeners.
     */
    private View sceneIconView;
    private View rlExecuteDeviceView;
    private View llOpenView;
    private View llPauseView;
    private View tvSaveView;

    @UiThread
    public MyScenesTouchNotActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, before this class fills its own fields.
        super(target, source);
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mScenesName = Utils.findRequiredViewAsType(source, R.id.et_scenes_name, "field 'mScenesName'", EditText.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_scenes_icon, "field 'mScenesIcon' and method 'click'");
        target.mScenesIcon = Utils.castView(view, R.id.iv_scenes_icon, "field 'mScenesIcon'", ImageView.class);
        sceneIconView = view;
        // DebouncingOnClickListener drops clicks that follow another too closely, so rapid taps
        // reach click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mScenesOpen = Utils.findRequiredViewAsType(source, R.id.iv_scenes_open, "field 'mScenesOpen'", ImageView.class);
        target.mScenesPause = Utils.findRequiredViewAsType(source, R.id.iv_scenes_pause, "field 'mScenesPause'", ImageView.class);
        target.mExecuteDevice = Utils.findRequiredViewAsType(source, R.id.tv_execute_device, "field 'mExecuteDevice'", TextView.class);
        // The remaining four clickable views have no field in the activity; they are bound only as
        // click sources.
        view = Utils.findRequiredView(source, R.id.rl_execute_device, "method 'click'");
        rlExecuteDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open, "method 'click'");
        llOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pause, "method 'click'");
        llPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so it is still at hand for clearing the
        // fields below.
        MyScenesTouchNotActivity target = (MyScenesTouchNotActivity) this.target;
        super.unbind();
        target.mCenterTitle = null;
        target.mScenesName = null;
        target.mScenesIcon = null;
        target.mScenesOpen = null;
        target.mScenesPause = null;
        target.mExecuteDevice = null;
        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        sceneIconView.setOnClickListener(null);
        sceneIconView = null;
        rlExecuteDeviceView.setOnClickListener(null);
        rlExecuteDeviceView = null;
        llOpenView.setOnClickListener(null);
        llOpenView = null;
        llPauseView.setOnClickListener(null);
        llPauseView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
