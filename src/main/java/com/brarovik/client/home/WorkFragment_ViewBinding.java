/*
 * Attaches WorkFragment to its inflated layout. The constructor looks up the two header views and
 * the four clickable rows in source, keeps the rows, and gives each a debouncing listener that
 * forwards to the fragment's click method. unbind reverses this by detaching every listener and
 * clearing every reference, and it may run only once per binding.
 */
package com.brarovik.client.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class WorkFragment_ViewBinding<T extends WorkFragment> implements Unbinder {
    protected T target;

    /**
     * The row views are kept here so unbind can detach their listeners, since the fragment holds
     * no field for them.
     */
    private View viewRlScenes;
    private View viewRlTeam;
    private View viewRlDevice;
    private View viewRlMeet;

    @UiThread
    public WorkFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A lookup fails if the id is absent or the view has another type; the quoted text names
        // the member in that failure message.
        target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        viewRlScenes = Utils.findRequiredView(source, R.id.rl_scenes, "method 'click'");
        viewRlScenes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewRlTeam = Utils.findRequiredView(source, R.id.rl_team, "method 'click'");
        viewRlTeam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewRlDevice = Utils.findRequiredView(source, R.id.rl_device, "method 'click'");
        viewRlDevice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewRlMeet = Utils.findRequiredView(source, R.id.rl_meet, "method 'click'");
        viewRlMeet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws rather than touching
        // cleared rows.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLeftIcon = null;
        target.mCenterTitle = null;

        viewRlScenes.setOnClickListener(null);
        viewRlScenes = null;
        viewRlTeam.setOnClickListener(null);
        viewRlTeam = null;
        viewRlDevice.setOnClickListener(null);
        viewRlDevice = null;
        viewRlMeet.setOnClickListener(null);
        viewRlMeet = null;

        // Clearing target last is what marks the binding as spent for the check above.
        this.target = null;
    }
}
