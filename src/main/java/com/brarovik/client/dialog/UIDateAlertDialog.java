/*
 * A bottom-anchored, full-width picker with two wheels, one over an hour list and one over a
 * minute list, that reports the chosen pair on submit. The constructor keeps the lists. onCreate
 * hands them to the wheels and seeds both selections from each list's first item. After that, the
 * wheel-change callbacks overwrite the selections by position. Submit dismisses and then passes
 * both strings to the listener if one is set; cancel only dismisses.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.widget.WheelListView;

import com.brarovik.client.R;

import java.util.List;

public class UIDateAlertDialog extends Dialog {
    @BindView(R.id.wv_left)
    WheelListView left;
    @BindView(R.id.wv_right)
    WheelListView right;

    OnSubmitClick onSubmitClick;
    /**
     * Raw lists whose items are cast to String when read, so every element must be a String or the
     * cast throws.
     */
    List hourList;
    List minuteList;

    /**
     * Start at each list's first item, which the wheel shows, until the wheel reports a selection.
     */
    String hours;
    String mints;

    /**
     * The lists are only stored here; they reach the wheels in onCreate.
     */
    public UIDateAlertDialog(Context context, List hourList, List minuteList) {
        super(context, R.style.address_style);
        this.hourList = hourList;
        this.minuteList = minuteList;
    }


    public void setSubmitClick(UIDateAlertDialog.OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_datetime);
        ButterKnife.bind(this);
        final DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window sits at the bottom edge and spans the full screen width.
        p.gravity = Gravity.BOTTOM;
        p.width = d.widthPixels;
        getWindow().setAttributes(p);
        left.setItems(hourList);
        right.setItems(minuteList);
        // A null or empty list leaves the value null, and submit then passes null.
        if (hourList != null && !hourList.isEmpty()) hours = (String) hourList.get(0);
        if (minuteList != null && !minuteList.isEmpty()) mints = (String) minuteList.get(0);
        left.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(boolean isUserScroll, int id, String item) {
                // The value is read from the dialog's own list at the reported position, e.g. id 3
                // of ["00","01","02","03"] gives "03"; the item argument is not used.
                hours = (String) hourList.get(id);
            }
        });
        right.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(boolean isUserScroll, int id, String item) {
                mints = (String) minuteList.get(id);
            }
        });

    }
    @OnClick(R.id.tv_cancle)
    public void cancnle(){
        dismiss();
    }
    @OnClick(R.id.tv_submit)
    public void submit(){
        // hours and mints are fields, so the values are still intact when the listener runs after
        // dismiss.
        dismiss();
        if (onSubmitClick!=null){
            onSubmitClick.subMit(hours,mints);
        }
    }
    public interface OnSubmitClick {
        void subMit(String hours,String mints);
    }
}
