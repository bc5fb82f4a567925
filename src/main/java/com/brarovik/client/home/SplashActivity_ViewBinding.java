/*
 * Extends the base activity binding: it looks up the splash image view by id and clears that field
 * on unbind, leaving everything else to BaseActivity_ViewBinding.
 */
package com.brarovik.client.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SplashActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind() so the image field can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();
        target.imageView = null;
    }
}
