/*
 * The layout id and the listened item ids are fixed at construction and used once, in onCreate.
 * The listener may be set or replaced at any time before a click, and with no listener a click
 * only closes the dialog.
 */
package com.brarovik.client.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部菜单对话框: shows a menu layout at the bottom of the screen; a click on one of the given item
 * views closes the dialog and is reported to the listener.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    private final int[] listenedItems;
    private OnBottomMenuItemClickListener listener;

    public BottomDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, since the window rejects
        // the request once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            View item = findViewById(id);
            // Ids missing from the layout are skipped instead of failing.
            if (item != null) {
                item.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the callback runs, so the listener already sees it
        // dismissed.
        dismiss();
        if (listener != null) {
            listener.onBottomMenuItemClick(this, view);
        }
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(BottomDialog dialog, View view);
    }
}
