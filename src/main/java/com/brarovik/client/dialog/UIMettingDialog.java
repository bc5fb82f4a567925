/*
 * Shows a centered confirmation dialog with a title, a meeting name, a meeting time and an
 * applicant, plus OK and cancel buttons. The text setters write into views that ButterKnife fills
 * in onCreate, so they work only after the dialog has been created, for example after show(). Each
 * button first dismisses the dialog, then calls its listener if one is set, passing the tapped
 * view.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;

public class UIMettingDialog extends Dialog {
    protected alertOkClick alertOkClickListener;
    protected alertCancleClick alertCanleClickListener;


    @BindView(R.id.tv_ok)
    TextView ok;

    @BindView(R.id.tx_title)
    TextView title;

    @BindView(R.id.tv_cancle)
    TextView cancle;

    @BindView(R.id.tx_date)
    TextView date;

    @BindView(R.id.tx_name)
    TextView name;

    @BindView(R.id.tx_user)
    TextView user;

    public UIMettingDialog(@NonNull Context context) {
        super(context, R.style.address_style);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_metting_dialog);
        ButterKnife.bind(this);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Only the width is forced to the display width; the height stays as the style and layout
        // set it.
        lp.width = dm.widthPixels;
        getWindow().setAttributes(lp);
    }
    /**
     * A call with a String argument picks this overload over Dialog.setTitle(CharSequence), so it
     * writes to the tx_title view rather than the window title.
     */
    public void setTitle(String tx) {
        title.setText(tx);
    }
    public void setName(String tx) {
        // Puts a fixed meeting-name label in front of the given text. The date and user setters
        // work the same way with their own labels.
        name.setText("会议名称："+tx);
    }
    public void setDate(String tx) {
        date.setText("会议时间："+tx);
    }
    public void setUser(String tx) {
        user.setText("申请人："+tx);
    }
    public void setAlertOkClickListener(alertOkClick alertOkClickListener) {
        this.alertOkClickListener = alertOkClickListener;
    }
    public void setAlertCanleClickListener(alertCancleClick alertCanleClickListener) {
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
        // Because the dialog is dismissed before the listener is notified, the listener cannot
        // stop it from closing.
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
