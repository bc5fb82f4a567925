/*
 * A dialog with the address_style theme whose onCreate sets up three text buttons and stretches
 * the window across the bottom of the screen. Every tap goes through one onClick, which maps the
 * pressed view to a DialogInterface button constant for the registered listener.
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
 * Bottom sheet to pick the source of a picture: "拍照" reports DialogInterface.BUTTON_POSITIVE,
 * "相册" reports DialogInterface.BUTTON_NEGATIVE to the listener, and "取消" only closes the sheet.
 */
public class PhotoSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Optional; while it is null, the two picking buttons do nothing.
     */
    private DialogInterface.OnClickListener clickListener;

    public PhotoSelectDialog(Context context) {
        super(context, R.style.address_style);
    }

    /**
     * Can be set before or after show(), since onClick reads the field at tap time.
     */
    public void setOnClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_layout);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_select_photo).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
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
        switch (view.getId()) {
            case R.id.tv_take_photo:
                if (clickListener != null) {
                    // The dialog is not dismissed here, so the listener must close it if needed.
                    clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.tv_select_photo:
                if (clickListener != null) {
                    clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.tv_cancel:
                // Cancel only dismisses; the listener is not told.
                dismiss();
                break;
        }
    }
}
