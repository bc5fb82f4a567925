/*
 * Presents a filter sheet as a full-screen, bottom-anchored dialog built from
 * dialog_metting_screen. It has OK and cancel buttons and no other bound views. Each button
 * handler dismisses the dialog first, then calls the matching listener, if one was set, with the
 * tapped view.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;

/**
 * 筛选
 */

public class UIMettingScreenDialog extends Dialog {
    protected alertOkClick alertOkClickListener;
    protected alertCancleClick alertCanleClickListener;
    Context mContext;

    public UIMettingScreenDialog(@NonNull Context context) {
        super(context, R.style.address_style);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_metting_screen);
        // Binding here attaches only the click handlers for tv_ok and tv_cancle. It must follow
        // setContentView so those ids can be found.
        ButterKnife.bind(this);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;
        // Both dimensions take the full display size, so the sheet covers the screen.
        lp.height = dm.heightPixels;
        getWindow().setAttributes(lp);
    }
    public void setAlertOkClickListener(alertOkClick alertOkClickListener) {

        this.alertOkClickListener = alertOkClickListener;
    }
    public void setAlertCanleClickListenerClickListener(alertCancleClick alertCanleClickListener) {

        this.alertCanleClickListener = alertCanleClickListener;
    }
    public interface alertOkClick {
        void onClick(View view);
    }
    public interface alertCancleClick {
        void onClick(View view);
    }
    @OnClick(R.id.tv_ok)
    public void ok(View v) {
        // The dialog closes even when no listener is registered, so a caller that sets no
        // listeners still gets working buttons.
        dismiss();
        if (alertOkClickListener != null) {
            alertOkClickListener.onClick(v);
        }
    }
    @OnClick(R.id.tv_cancle)
    public void cancle(View v) {
        dismiss();
        if (alertCanleClickListener != null) {
            alertCanleClickListener.onClick(v);
        }
    }

}
