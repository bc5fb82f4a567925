// Stand-in for the tkrefreshlayout library (not served): the pull-down header, an arrow and a
// status text that follow the pull and the refresh.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(dp(20), dp(20)));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(text, lp);
        onPulling(0f);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    /** fraction is the pulled distance over the distance that starts a refresh. */
    public void onPulling(float fraction) {
        arrow.setVisibility(VISIBLE);
        if (fraction >= 1f) {
            arrow.setRotation(180f);
            text.setText("释放刷新");
        } else {
            arrow.setRotation(0f);
            text.setText("下拉刷新");
        }
    }

    public void onRefreshing() {
        arrow.setVisibility(GONE);
        text.setText("正在刷新...");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
