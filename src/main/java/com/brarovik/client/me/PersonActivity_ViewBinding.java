/*
 * Wires a PersonActivity to its layout. The constructor looks up ten views by id and stores them
 * in the activity's fields. It then attaches debounced click listeners to four row containers, and
 * all four call the activity's single onClick. The four containers are kept in this object's own
 * fields only so that unbind can detach their listeners later. Call unbind at most once after
 * construction: it clears the activity fields and listeners and nulls the target, so a second call
 * throws.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class PersonActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind, and a null here means the bindings are
     * already cleared.
     */
    private PersonActivity target;

    /**
     * The clickable containers are remembered only so unbind can remove their listeners, because
     * the activity has no fields for them.
     */
    private View view2131231072;
    private View view2131231074;
    private View view2131231017;
    private View view2131231064;

    @UiThread
    public PersonActivity_ViewBinding(PersonActivity target) {
        // The window's decor view is the search root, so every id must exist somewhere in the
        // activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonActivity_ViewBinding(final PersonActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text only names the field in that error.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'userImage'", ImageView.class);
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'usernameEt'", EditText.class);
        target.idEt = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'idEt'", EditText.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexTv'", TextView.class);
        target.identityCardEt = Utils.findRequiredViewAsType(source, R.id.et_identityCard, "field 'identityCardEt'", EditText.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEt'", EditText.class);
        target.deptTv = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'deptTv'", TextView.class);
        target.positionTv = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'positionTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_photo, "method 'onClick'");
        view2131231072 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a row
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four rows share one onClick, so the activity must tell them apart by the
                // view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
        view2131231074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dept, "method 'onClick'");
        view2131231017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_position, "method 'onClick'");
        view2131231064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and nulled before the fields are cleared, so a second
        // unbind finds null and throws.
        PersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.userImage = null;
        target.usernameEt = null;
        target.idEt = null;
        target.sexTv = null;
        target.identityCardEt = null;
        target.emailEt = null;
        target.deptTv = null;
        target.positionTv = null;
        target.recyclerView = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        view2131231072.setOnClickListener(null);
        view2131231072 = null;
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131231064.setOnClickListener(null);
        view2131231064 = null;
    }
}
