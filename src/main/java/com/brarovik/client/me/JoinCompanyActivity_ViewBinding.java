/*
 * Connects JoinCompanyActivity's seven view fields to their layout ids, and sends taps on the
 * department row, the position row and the join button to its click method. The one-argument
 * constructor uses the window's decor view as the search root. unbind undoes both the field
 * assignments and the listeners, and it may run only once.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentListView;

public class JoinCompanyActivity_ViewBinding implements Unbinder {
    private JoinCompanyActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners later.
     */
    private View departlinView;
    private View gwlinView;
    private View joinView;

    @UiThread
    public JoinCompanyActivity_ViewBinding(JoinCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinCompanyActivity_ViewBinding(final JoinCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no view with that id or if the view is of another
        // type, so the layout must provide all seven.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListView.class);
        target.comPany = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'comPany'", EditText.class);
        target.idEt = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'idEt'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'email'", EditText.class);
        target.departName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'departName'", TextView.class);
        target.gwName = Utils.findRequiredViewAsType(source, R.id.tv_gw_name, "field 'gwName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_departlin, "method 'click'");
        departlinView = view;
        // DebouncingOnClickListener ignores a tap that comes before the previous tap's re-enable
        // has been posted, so a fast double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gwlin, "method 'click'");
        gwlinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join, "method 'click'");
        joinView = view;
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
        JoinCompanyActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.listView = null;
        target.comPany = null;
        target.idEt = null;
        target.email = null;
        target.departName = null;
        target.gwName = null;

        // The listeners are removed first, so the views stop referring to the activity through
        // click.
        departlinView.setOnClickListener(null);
        departlinView = null;
        gwlinView.setOnClickListener(null);
        gwlinView = null;
        joinView.setOnClickListener(null);
        joinView = null;
    }
}
