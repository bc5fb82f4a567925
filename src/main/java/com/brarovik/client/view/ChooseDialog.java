/*
 * Dialog offering three text options, bind phone, register and cancel, inflated from
 * R.layout.choose_dialog in onCreate. Each option forwards its click to a listener supplied
 * through the matching setter. The listeners are stored in fields and read only at click time, so
 * they can be set before or after the dialog is shown. None of the click handlers here dismisses
 * the dialog; that is left to the listeners.
 */
package com.brarovik.client.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.R;

/**
 * 自定义选择Dialog
 */

public class ChooseDialog extends Dialog {
    private TextView mBind;
    private TextView mRegester;
    private TextView mCancle;
    private onBindingOnclickListener mOnBindingOnclickListener;
    private onRegisterOnclickListener mOnRegisterOnclickListener;
    private onCancelOnclickListener mOnCancelOnclickListener;
    public ChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after setContentView, since onCreate runs when the dialog is
        // first shown.
        setContentView(R.layout.choose_dialog);
        mBind = (TextView) findViewById(R.id.tv_binding_phone);
        mRegester = (TextView) findViewById(R.id.tv_register);
        mCancle = (TextView) findViewById(R.id.tv_cancel);
        // Each option calls exactly one listener method and passes no arguments, so the listener
        // has to hold any state it needs itself.
        mBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBindingOnclickListener.onBindingClick();
            }
        });
        mRegester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRegisterOnclickListener.onRegisterClick();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCancelOnclickListener.onCancelClick();
            }
        });
    }
    public void setOnBindingOnclickListener(onBindingOnclickListener onBindingOnclickListener){
        mOnBindingOnclickListener = onBindingOnclickListener;
    }
    public void setOnRegisterOnclickListener(onRegisterOnclickListener onRegisterOnclickListener) {
        mOnRegisterOnclickListener = onRegisterOnclickListener;
    }
    public void setOnCancleOnclickListener(onCancelOnclickListener onCancelOnclickListener){
        mOnCancelOnclickListener = onCancelOnclickListener;
    }
    /**
     * Callback interfaces, one per option, each with a single no-argument method.
     */
    public interface onBindingOnclickListener{
        void onBindingClick();
    }
    public interface onRegisterOnclickListener {
        void onRegisterClick();
    }
    public interface onCancelOnclickListener{
        void onCancelClick();
    }
}
