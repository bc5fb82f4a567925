/*
 * Shows a centered, full-width alert with OK and cancel actions that the user cannot close by
 * tapping outside or pressing back. Unlike the other dialogs here, neither button dismisses it.
 * Each only calls its listener, if set, with the tapped view, so closing the dialog is left to
 * those listeners.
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

public class UINoCompanyAlertDialog extends Dialog {
    protected alertOkClick alertOkClickListener;
    protected alertCancleClick alertCanleClickListener;


    public UINoCompanyAlertDialog(@NonNull Context context) {
        super(context, R.style.no_company_style);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_no_company_dialog);
        ButterKnife.bind(this);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = dm.widthPixels;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // Together these keep the dialog open against outside taps and the back key. Without
        // listeners, the buttons do nothing and the dialog stays on screen.
        setCancelable(false);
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
        if (alertOkClickListener != null) {
            alertOkClickListener.onClick(v);
        }
    }
    /**
     * This handler is bound to the id tv_cancel, spelled with an e, unlike the tv_cancle id used
     * by the other dialogs.
     */
    @OnClick(R.id.tv_cancel)
    public void cancle(View v) {
        if (alertCanleClickListener != null) {
            alertCanleClickListener.onClick(v);
        }
    }

}
