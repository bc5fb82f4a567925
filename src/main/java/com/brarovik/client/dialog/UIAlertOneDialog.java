/*
 * A centered, full-width confirm dialog with a title, a message and two buttons. Each button
 * passes its click to an optional listener set by the caller. Title and message can be set before
 * or after the dialog is created: text set before the layout exists is held in the pending fields
 * and applied in onCreate once ButterKnife has bound the views. Neither button calls dismiss(), so
 * a listener that should close the dialog must do so itself.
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

public class UIAlertOneDialog extends Dialog {
    @BindView(R.id.tx_title)
    TextView title;
    @BindView(R.id.tx_content)
    TextView content;
    @BindView(R.id.btn_ok)
    TextView ok;
    @BindView(R.id.btn_cancle)
    TextView cancle;

    /**
     * Null until set; a click on a button with no listener does nothing.
     */
    protected UIAlertOneDialog.alertOkClick alertOkClickListener;

    protected UIAlertOneDialog.alertCancleClick alertCanleClickListener;

    /**
     * Filled only while the title view cannot be found yet; onCreate applies it if it is non-null.
     */
    private String pendingTitle;

    private String pendingContent;

    public UIAlertOneDialog(@NonNull Context context) {
        super(context, R.style.address_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_onedialog);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        if (pendingTitle != null) {
            title.setText(pendingTitle);
        }
        if (pendingContent != null) {
            content.setText(pendingContent);
        }
        // The width becomes the screen width in pixels, e.g. 1080 on a 1080-pixel-wide display;
        // the height is left at the window's current value.
        final DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = d.widthPixels;
        getWindow().setAttributes(p);
    }
    /**
     * Callable before show(): onCreate has not bound the fields yet, so the view is looked up
     * directly; if the layout is not inflated yet, the value is kept and applied in onCreate.
     */
    public void setTitle(String message){
        if (title==null){
            title= (TextView) findViewById(R.id.tx_title);
            if (title==null){
                pendingTitle = message;
                return;
            }
        }
        title.setText(message);
    }
    /**
     * Takes the same lookup-or-defer path as setTitle, for the message view, using pendingContent.
     */
    public void setContent(String message){
        if (content==null){
            content= (TextView) findViewById(R.id.tx_content);
            if (content==null){
                pendingContent = message;
                return;
            }
        }
        content.setText(message);
    }

    /**
     * 设置确定按钮的点击事件监听
     */
    public void setAlertOkClickListener(UIAlertOneDialog.alertOkClick alertOkClickListener) {
        this.alertOkClickListener = alertOkClickListener;
    }
    /**
     * 设置取消按钮的点击事件监听
     */
    public void setAlertCanleClickListenerClickListener(UIAlertOneDialog.alertCancleClick alertCanleClickListener) {
        this.alertCanleClickListener = alertCanleClickListener;
    }
    /**
     * Reached through the binding class's debouncing listener on the ok button; the clicked button
     * is passed on as view.
     */
    @OnClick(R.id.btn_ok)
    public void ok(View view) {
        if (alertOkClickListener != null) {
            alertOkClickListener.onClick(view);
        }
    }
    @OnClick(R.id.btn_cancle)
    public void cancle(View view) {
        if (alertCanleClickListener != null) {
            alertCanleClickListener.onClick(view);
        }
    }
    public interface alertOkClick {
        void onClick(View view);
    }
    public interface alertCancleClick {
        void onClick(View view);
    }
}
