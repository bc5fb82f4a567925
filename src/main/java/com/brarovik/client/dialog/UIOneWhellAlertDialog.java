/*
 * Shows a bottom-anchored, screen-wide dialog with a single wheel of strings. It passes the chosen
 * string and its index to an OnSubmitClick callback. The list is given at construction and loaded
 * into the wheel in onCreate. After that, wheel scroll events keep hours and postion in step with
 * the selection. Submit dismisses the dialog and then calls the callback, while cancel only
 * dismisses.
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

import cn.addapp.pickers.widget.WheelListView;

import com.brarovik.client.R;

import java.util.List;

public class UIOneWhellAlertDialog extends Dialog {
    @BindView(R.id.wv_left)
    WheelListView left;

    /**
     * Raw list whose entries are cast to String when read, so every entry must be a String.
     */
    List list;
    OnSubmitClick onSubmitClick;
    String hours;
    @BindView(R.id.tv_lable)
    TextView lable;
    int postion;

    public void setSubmitClick(OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    public UIOneWhellAlertDialog(Context context, List list) {
        super(context, R.style.address_style);
        this.list = list;
    }

    /**
     * Needs lable to be bound, which happens in onCreate, so call this only after the dialog has
     * been shown.
     */
    public void setLable(String name) {
        lable.setText(name);
        lable.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_onewhell);
        // Must come after setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        DisplayMetrics mDisplayMetrics = this.getContext().getResources().getDisplayMetrics();
        Window mWindow = this.getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.gravity = Gravity.BOTTOM;
        mLayoutParams.width = mDisplayMetrics.widthPixels;
        mWindow.setAttributes(mLayoutParams);

        // Seeds hours with the first entry so a submit without scrolling still has a value; for
        // example, list ["1","2","3"] gives "1" at postion 0.
        if (list != null && list.size() != 0) {
            left.setItems(list);
            hours = (String) list.get(0);
        }
        left.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(boolean isUserScroll, int postion, String item) {
                // Scrolling to index 2 of ["1","2","3"] leaves hours "3" and postion 2 for submit.
                hours = (String) list.get(postion);
                UIOneWhellAlertDialog.this.postion = postion;
            }
        });


    }

    @OnClick(R.id.tv_cancle)
    public void cancnle() {
        this.dismiss();

    }


    @OnClick(R.id.tv_submit)
    public void submit() {
        // If the wheel never reported a selection, the first entry it shows and postion 0 are
        // passed on; with no entries hours is null.
        this.dismiss();
        if (onSubmitClick != null)
            onSubmitClick.subMit(hours, postion);

    }


    public interface OnSubmitClick {
        void subMit(String data, int postion);
    }
}
