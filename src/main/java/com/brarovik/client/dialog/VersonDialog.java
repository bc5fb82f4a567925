/*
 * Shows a centred, screen-wide dialog that the user cannot cancel, holding one tappable view whose
 * taps go to an OkClick listener. A tap does not dismiss the dialog, so closing it is left to the
 * listener or other calling code.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;

public class VersonDialog extends Dialog {
    @BindView(R.id.tv_update)
    TextView ok;

    public VersonDialog(Context context) {
        super(context, R.style.address_style);
    }

    protected OkClick alertOkClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verson);
        ButterKnife.bind(this);

        DisplayMetrics mDisplayMetrics = this.getContext().getResources().getDisplayMetrics();
        Window mWindow = this.getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
        mLayoutParams.width = mDisplayMetrics.widthPixels;
        mWindow.setAttributes(mLayoutParams);
        // With this set, the back key and touches outside the dialog no longer close it.
        setCancelable(false);

    }

    public void setOkClickListener(OkClick alertOkClickListener) {
        this.alertOkClickListener = alertOkClickListener;
    }

    @OnClick(R.id.tv_update)
    public void ok(View view) {
        // Without a listener, the tap does nothing.
        if (alertOkClickListener != null)
            alertOkClickListener.onClick(view);

    }

    /**
     * Returns the bound view, which is null until onCreate has run.
     */
    public View getText() {
        return ok;
    }


    public interface OkClick {
        void onClick(View view);
    }
}
