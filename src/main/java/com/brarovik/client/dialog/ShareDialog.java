/*
 * A bottom sheet with the address_style theme and five tappable rows. onCreate wires each row to
 * one onClick and stretches the window to the full display width at the bottom. onClick turns the
 * tapped row into a channel number for the listener, except for the cancel row, which closes the
 * sheet.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brarovik.client.R;

/**
 * Bottom share sheet. A tap on a channel reports its code to the listener: 1 WeChat, 2 QQ,
 * 3 e-mail, 4 SMS; the caller dismisses the sheet. "取消" only closes it.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Package-private and set through setonClick; while it is null, the channel taps are ignored.
     */
    DialogInterface.OnClickListener clickListener;

    public ShareDialog(Context context) {
        super(context, R.style.address_style);
    }

    public void setonClick(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_share_dialog);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.ll_email).setOnClickListener(this);
        findViewById(R.id.ll_sms).setOnClickListener(this);
        findViewById(R.id.ll_canle).setOnClickListener(this);
        // The full display width in pixels makes the sheet span the screen, and gravity BOTTOM
        // pins it to the lower edge.
        DisplayMetrics mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        Window mWindow = getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.gravity = Gravity.BOTTOM;
        mLayoutParams.width = mDisplayMetrics.widthPixels;
        mWindow.setAttributes(mLayoutParams);
    }

    @Override
    public void onClick(View view) {
        // Only the five rows above have this listener, so which is always 1 to 4 when it reaches
        // the listener; 0 is only a starting value.
        int which = 0;
        switch (view.getId()) {
            case R.id.ll_wx:
                which = 1;
                break;
            case R.id.ll_qq:
                which = 2;
                break;
            case R.id.ll_email:
                which = 3;
                break;
            case R.id.ll_sms:
                which = 4;
                break;
            case R.id.ll_canle:
                dismiss();
                // Returns early so that a cancel tap never reaches the listener.
                return;
        }
        if (clickListener != null) {
            // The sheet stays open here, so the listener must dismiss it.
            clickListener.onClick(this, which);
        }
    }
}
