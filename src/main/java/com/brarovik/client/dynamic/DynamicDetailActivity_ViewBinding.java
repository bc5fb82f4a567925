/*
 * Connects DynamicDetailActivity's annotated view fields to the views in its layout by id, and
 * sends taps on the send button to the activity's onClick. The constructor finds and assigns each
 * view once; unbind reverses this by nulling every field and removing the click listener, and it
 * may run only once.
 */
package com.brarovik.client.dynamic;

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
import com.brarovik.client.widget.NineGridLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    private DynamicDetailActivity target;

    /**
     * Kept so unbind can detach the click listener set on the send button.
     */
    private View view2131230959;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // The window's decor view is the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, naming the field in the message.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'userImage'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'companyTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
        target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nineGrildLayout, "field 'nineGridLayout'", NineGridLayout.class);
        target.likeImage = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'likeImage'", ImageView.class);
        target.likeTv = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'likeTv'", TextView.class);
        target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'commentNumTv'", TextView.class);
        target.currentImage = Utils.findRequiredViewAsType(source, R.id.iv_current_icon, "field 'currentImage'", ImageView.class);
        target.commentEt = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'commentEt'", EditText.class);
        // The send button is both stored in sendImage and wired to onClick, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.iv_send, "field 'sendImage' and method 'onClick'");
        target.sendImage = Utils.castView(view, R.id.iv_send, "field 'sendImage'", ImageView.class);
        view2131230959 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, then forwards to the activity's onClick.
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
        DynamicDetailActivity target = this.target;
        // A second unbind throws, because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields gets null.
        target.customToolBar = null;
        target.recyclerView = null;
        target.userImage = null;
        target.nameTv = null;
        target.companyTv = null;
        target.contentTv = null;
        target.nineGridLayout = null;
        target.likeImage = null;
        target.likeTv = null;
        target.commentNumTv = null;
        target.currentImage = null;
        target.commentEt = null;
        target.sendImage = null;

        // Removing the listener stops the button from holding the old target through the click
        // callback.
        view2131230959.setOnClickListener(null);
        view2131230959 = null;
    }
}
