/*
 * Builds a title-less Dialog with a progress bar and an optional message, taken from the
 * progress_bar layout. The dialog is returned without being shown, so the caller must call show()
 * and later dismiss() on it.
 */
package com.brarovik.client.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarovik.client.R;

public class LoadingDialog {
    /**
     * @param context    当前Activity
     * @param cancelable 是否设置窗口半透明
     *
     */
    public static Dialog showDialog(Context context, boolean cancelable, String str) {
        Dialog mLoadingDialog;
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//dialog去除标题
        // This flag only sets the window alpha to 0.8. The dialog's cancelable setting is left at
        // its default.
        if (cancelable) {
            WindowManager.LayoutParams params = mLoadingDialog.getWindow().getAttributes();
            params.alpha = 0.8f;
            mLoadingDialog.getWindow().setAttributes(params);
        }
        // 窗口布局
        View view = LayoutInflater.from(context).inflate(R.layout.progress_bar, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_dialog);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        TextView textView = (TextView) view.findViewById(R.id.tv_loading);
        // A null or empty message hides the text view, leaving only the spinner.
        if (str != null && !str.equals("")) {
            textView.setText(str);
            textView.setTextColor(context.getResources().getColor(R.color.progress_bar_color));
        } else {
            textView.setVisibility(View.GONE);
        }

        mLoadingDialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        return mLoadingDialog;
    }
}
