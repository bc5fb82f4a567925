/*
 * Image view that clips its content to a rectangle with rounded corners. The corners use a fixed
 * 12-pixel radius, not dp, so they look smaller on denser screens. onLayout caches the view size
 * and onDraw builds the clip path from those cached values before the image itself is drawn.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角图片
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Set in onLayout. Before the first layout pass both are 0, so onDraw skips clipping.
     */
    float width, height;

    public CustomRoundAngleImageView( Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView( Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView( Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init( Context context, @Nullable AttributeSet attrs) {
        // clipPath 在 API 18 以下需要软件绘制
        if (Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping happens only when the view is wide and tall enough for the 12 px corners,
        // otherwise the image is drawn unclipped. Each corner is a quadratic curve whose control
        // point is the true corner. For example, on a 100×60 view the top edge runs from (12,0) to
        // (88,0), then curves through the control point (100,0) to (100,12).
        if (width >= 12 && height > 12) {
            Path path = new Path();
            path.moveTo(12, 0);
            path.lineTo(width - 12, 0);
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            canvas.clipPath(path);
        }
        // The clip must be set before super.onDraw so the image is drawn inside the rounded path.
        super.onDraw(canvas);

    }
}
