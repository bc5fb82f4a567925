// Stand-in for the tkrefreshlayout library (not served): the pull-up footer shown while more
// rows are being loaded.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView text;

    public LoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(text, lp);
        onPulling(0f);
    }

    /** fraction is the pulled distance over the distance that starts a load. */
    public void onPulling(float fraction) {
        progress.setVisibility(GONE);
        text.setText(fraction >= 1f ? "释放加载更多" : "上拉加载更多");
    }

    public void onLoading() {
        progress.setVisibility(VISIBLE);
        text.setText("加载中...");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
