/*
 * Shows a bottom-anchored, screen-wide action sheet whose tapped rows are mapped in click to calls
 * on a DialogInterface.OnClickListener. Each call passes the dialog and a row code. The listener
 * is set through setonClick, and the dialog does not dismiss itself after a delete or share tap.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;

public class VideoShareDialog extends Dialog {
    DialogInterface.OnClickListener clickListener;

    public void setonClick(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoShareDialog(Context context) {
        super(context, R.style.address_style);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_videoshare_dialog);
        ButterKnife.bind(this);
        DisplayMetrics mDisplayMetrics = this.getContext().getResources().getDisplayMetrics();
        Window mWindow = this.getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.gravity = Gravity.BOTTOM;
        mLayoutParams.width = mDisplayMetrics.widthPixels;
        mWindow.setAttributes(mLayoutParams);
    }


    @OnClick({R.id.ll_rename, R.id.ll_delect, R.id.ll_share, R.id.ll_canle})
    public void click(View view) {
        // Delete reports which 3, share reports which 2, and the cancel row only dismisses; the
        // rename row has no action here. The listener must be set before a delete or share tap,
        // since it is called directly.
        switch (view.getId()) {
            case R.id.ll_delect:
                clickListener.onClick(this, 3);
                break;
            case R.id.ll_rename:
                break;
            case R.id.ll_share:
                clickListener.onClick(this, 2);
                break;
            case R.id.ll_canle:
                dismiss();
                break;

        }

    }

}
