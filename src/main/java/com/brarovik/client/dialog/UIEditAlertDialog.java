/*
 * A centered, full-width dialog with a title, an editable text field and ok/cancel buttons that
 * pass clicks to optional listeners. getContent reads the field's current text, so it needs the
 * views that onCreate binds. Neither button dismisses the dialog on its own. A title set before
 * onCreate is remembered in pendingTitle and applied after binding.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;

public class UIEditAlertDialog extends Dialog {
    @BindView(R.id.tx_title)
    TextView title;
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.tv_ok)
    TextView ok;
    @BindView(R.id.tv_cancel)
    TextView cancle;

    /**
     * Null until set; a click on a button with no listener does nothing.
     */
    protected UIEditAlertDialog.alertOkClick alertOkClickListener;

    protected UIEditAlertDialog.alertCancleClick alertCanleClickListener;

    /**
     * setTitle always stores its text here, so onCreate applies the latest title whether or not a
     * view existed when it was set.
     */
    private String pendingTitle;

    public UIEditAlertDialog(@NonNull Context context) {
        super(context, R.style.address_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_edit_dialog);
        ButterKnife.bind(this);
        if (pendingTitle != null) {
            title.setText(pendingTitle);
        }
        final DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = d.widthPixels;
        getWindow().setAttributes(p);
    }
    /**
     * Works before show(): the text is kept and applied once the layout has been created.
     */
    public void setTitle(String message){
        // The text is stored before the view lookup, so it survives when no layout exists yet.
        pendingTitle = message;
        if (title==null){
            title= (TextView) findViewById(R.id.tx_title);
            if (title==null){
                return;
            }
            title.setText(message);
        }
        title.setText(message);
    }

    /**
     * 设置确定按钮的点击事件监听
     */
    public void setAlertOkClickListener(UIEditAlertDialog.alertOkClick alertOkClickListener) {
        this.alertOkClickListener = alertOkClickListener;
    }
    /**
     * 设置取消按钮的点击事件监听
     */
    public void setAlertCanleClickListenerClickListener(UIEditAlertDialog.alertCancleClick alertCanleClickListener) {
        this.alertCanleClickListener = alertCanleClickListener;
    }

    /**
     * 获取内容
     */
    public String getContent(){
        // Needs content bound by onCreate. Returns the text exactly as typed, without trimming,
        // e.g. " a " stays " a ".
        return content.getText().toString();
    }
    /**
     * This does not close the dialog; the listener decides whether to read the content and
     * dismiss.
     */
    @OnClick(R.id.tv_ok)
    public void ok(View view) {
        if (alertOkClickListener != null) {
            alertOkClickListener.onClick(view);
        }
    }
    @OnClick(R.id.tv_cancel)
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
