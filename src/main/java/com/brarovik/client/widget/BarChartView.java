/*
 * Draws a bar chart on a canvas: a Y axis and an X axis, one rounded bar per value spread over at
 * least six evenly spaced slots, each bar's value as a label at the bar's height to the left of
 * the axis, and a left and a right arrow image below the X axis. onMeasure fixes the size and the
 * axis corner, then init builds the paints, the bitmaps and the arrow rectangles, so a measure
 * pass has to come before onDraw or onTouch. setValue swaps the three index-aligned lists and asks
 * for a redraw. onTouch hit-tests the arrow rectangles when the finger lifts and reports the
 * result through OnArrowClickListener.
 */
package com.brarovik.client.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarovik.client.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 这是一个柱状图
 *
 */

public class BarChartView extends View implements View.OnTouchListener {
    // 最少显示的条目数
    public static final int MAX = 6;

    /**
     * Bar fill used for every bar when colors is empty; rectPaint also starts with it.
     */
    private int DEFAULT_COLOR = 0xFFFFFFFF;

    /**
     * Index-aligned with values and colors: entry i labels slot i, and the X loop runs over this
     * list's size, so values (and colors when not empty) need at least as many entries. setValue
     * stores the caller's lists themselves, so later changes to them show on the next draw.
     */
    private List<String> xValues = new ArrayList<String>();
    private List<Integer> values = new ArrayList<Integer>();
    private List<Integer> colors = new ArrayList<Integer>();
    private int width, height;
    /**
     * Corner where the axes meet, set in onMeasure: originX is a tenth of the width (integer
     * division) and originY five sevenths of the height, e.g. 700 x 700 gives 70 and 500. The Y
     * axis runs up from originY to height / 10.
     */
    private float originX, originY;
    private Paint linePaint, textPaint, rectPaint;
    /**
     * Arrow bitmaps with their source rectangles (the whole image) and destination rectangles; the
     * Dst rectangles also serve as the touch targets in onTouch.
     */
    private Bitmap left, right;
    private Rect leftDst, leftSrc, rightDst, rightSrc;

    private OnArrowClickListener onArrowClickListener;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setOnArrowClickListener(OnArrowClickListener onArrowClickListener) {
        this.onArrowClickListener = onArrowClickListener;
    }

    /**
     * 初始化画笔
     */
    private void init() {
        // Reads width, originX and originY, so it must run after onMeasure has set them. It
        // rebuilds the paints, decodes both bitmaps and recomputes the arrow rectangles on every
        // measure pass.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.textColor20));
        linePaint.setStrokeWidth(2);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.textColor1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(5f);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.x20));
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(DEFAULT_COLOR);
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        left = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.chart_left_arrow);
        right = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.chart_right_arrow);
        leftSrc = new Rect(0, 0, left.getWidth(), left.getHeight());
        // The left arrow is drawn at its natural size, its left edge on the Y axis and its top a
        // fifteenth of originY below the X axis: with originY 500 the top lands at 533, the float
        // sum being truncated to int.
        leftDst = new Rect((int) originX, (int) (originY + originY / 15), (int) (originX + left.getWidth()), (int) (originY + originY / 15 + left.getHeight()));
        rightSrc = new Rect(0, 0, right.getWidth(), right.getHeight());
        // The right arrow uses the same vertical band, pinned to the view's right edge.
        rightDst = new Rect(width - right.getWidth(), (int) (originY + originY / 15), width, (int) (originY + originY / 15 + right.getHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are taken from the specs whatever their mode, before super.onMeasure runs, so the
        // whole chart geometry follows the spec sizes.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        originX = width / 10;
        originY = height * 5 / 7;
        // init must come after the origin update because its arrow rectangles are placed from
        // originX and originY.
        init();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画左右箭头
        canvas.drawBitmap(left, leftSrc, leftDst, new Paint());
        canvas.drawBitmap(right, rightSrc, rightDst, new Paint());

        // 画左轴和下轴
        canvas.drawLine(originX, originY, originX, height / 10, linePaint);
        canvas.drawLine(originX, originY, width, originY, linePaint);

        // X轴上的格数
        int max = MAX;
        // The slot count is at least MAX: with fewer than six values the bars keep six-slot
        // spacing and leave empty slots on the right; with more, the slots shrink to fit them all.
        if (values.size() > MAX) {
            max = values.size();
        }
        // 画X轴坐标
        for (int i = 0; i < xValues.size(); i++) {
            Rect textBounds = new Rect();
            String text = xValues.get(i);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int offset = (textBounds.top + textBounds.bottom) / 2;
            // Slot i is centered at originX + (width - originX) * (i + 1) / (max + 1); with width
            // 700, originX 70 and max 6 the spacing is 630 / 7 = 90, so slot 0 is at 160 and slot
            // 5 at 610. The label is drawn center-aligned at that point less half its width, and
            // subtracting offset, (top + bottom) / 2 of its bounds, puts the text's middle on
            // originY + originY / 10.
            canvas.drawText(text, originX - textBounds.width() / 2 + (float) (width - originX) * (i + 1) / (max + 1), originY + originY / 10 - offset, textPaint);

            // 画矩形
            int color = DEFAULT_COLOR;
            // Without colors every bar uses DEFAULT_COLOR; with colors, entry i is used.
            // Collections.max below throws on an empty values list, so values must not be empty
            // while xValues has entries.
            if (colors.size() == 0) {
                color = DEFAULT_COLOR;
            } else {
                color = colors.get(i);
            }
            rectPaint.setColor(color);

            // 获取条目最大值
            int maxValue = Collections.max(values);

            // Pixels per unit of value: the axis span (originY - height / 10) divided by the
            // largest value, so the tallest bar reaches the top line. A maxValue of 0 gives a
            // scale of 0, so every bar and label sits on the X axis.
            float yCoordinateUnit = maxValue == 0 ? 0 : ((float) (originY - height / 10)) / maxValue;

            // 画矩形条
            if (colors.size() > 0) {
                rectPaint.setColor(colors.get(i));
            }
            // The bar is twice the x10 dimension wide, centered on the label's draw point, and
            // runs from originY up to originY - value * yCoordinateUnit with x10 corner radii; a
            // value equal to maxValue reaches height / 10.
            canvas.drawRoundRect(originX - textBounds.width() / 2 + (float) (width - originX) * (i + 1) / (max + 1) - getResources().getDimension(R.dimen.x10),
                    originY, originX - textBounds.width() / 2 + (float) (width - originX) * (i + 1) / (max + 1) + getResources().getDimension(R.dimen.x10),
                    originY - values.get(i) * yCoordinateUnit, getResources().getDimensionPixelOffset(R.dimen.x10), getResources().getDimensionPixelOffset(R.dimen.x10), rectPaint);
        }

        // 画Y轴坐标
        Rect rect = new Rect();
        // 默认画0 防止最大值是0而不显示
        String text_0 = "0";
        // Centered on x = width / 15, which is left of the Y axis since originX is width / 10, and
        // vertically centered on originY by the same bounds offset.
        textPaint.getTextBounds(text_0, 0, text_0.length(), rect);
        int offset = (rect.top + rect.bottom) / 2;
        canvas.drawText(text_0, width / 15 - rect.width() / 2, originY - offset, textPaint);
        if (values.size() > 0) {
            int maxValue = Collections.max(values);
            int minValue = Collections.min(values);
            int yCount = values.size();

            // Same scale as the bars, so each label lands at the top of its bar.
            float yCoordinateUnit = maxValue == 0 ? 0 : ((float) (originY - height / 10)) / maxValue;
            for (int i = 0; i < values.size(); i++) {
                Rect textBounds = new Rect();
                String text_Y = "";
                if (maxValue != minValue) {
                    if (maxValue == 0) {
                        text_Y = i + "";
                    } else {
                        text_Y = (maxValue / yCount * i) + "";
                    }
                } else {
                    if (i == values.size() - 1) {
                        text_Y = maxValue + "";
                    } else {
                        text_Y = "";
                    }
                }

                // 在每个条目的高度处显示它的值
                text_Y = values.get(i) + "";

                textPaint.getTextBounds(text_Y, 0, text_Y.length(), textBounds);
                int y_text_offset = (textBounds.top + textBounds.bottom) / 2;
                // Drawn in the left gutter at its bar's top height; equal values put their labels
                // on the same spot.
                canvas.drawText(text_Y, width / 15 - textBounds.width() / 2, originY - values.get(i) * yCoordinateUnit - y_text_offset, textPaint);
            }
        } else {
            // With no data: labels 0 to 5 rise in steps of (originY - height / 10) / 5, so 5 sits
            // on the axis top; with height 700 they are at 500, 414, 328, 242, 156 and 70.
            for (int i = 0; i < MAX; i++) {
                // 默认显示6个坐标
                Rect textBounds = new Rect();
                String text_Y = i + "";
                textPaint.getTextBounds(text_Y, 0, text_Y.length(), textBounds);
                int y_text_offset = (textBounds.top + textBounds.bottom) / 2;
                canvas.drawText(text_Y, width / 15 - textBounds.width() / 2, originY - i * (originY - height / 10) / 5f - y_text_offset, textPaint);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Replaces all three lists by reference and schedules onDraw; no re-measure is requested,
     * since the geometry depends only on the view size.
     */
    public void setValue(List<String> xValues, List<Integer> values, List<Integer> colors) {
        this.xValues = xValues;
        this.values = values;
        this.colors = colors;
        invalidate();
    }

    // 点击事件
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean valid = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to this view, matching the Dst rectangles set in init;
                // a touch therefore needs a measure pass to have happened.
                float x = event.getX();
                float y = event.getY();
                // 左右箭头按钮不太容易点击,将点击的范围向四周各扩大一个图片的宽高
                boolean isLeft = x >= leftDst.left - left.getWidth() && x <= (leftDst.right + left.getWidth())
                        && y >= leftDst.top - left.getHeight() && y <= (leftDst.bottom + left.getHeight());
                boolean isRight = x >= rightDst.left - right.getWidth() && x <= (rightDst.right + right.getWidth())
                        && y >= rightDst.top - right.getHeight() && y <= (rightDst.bottom + right.getHeight());
                // Left is tested first, so a tap where the enlarged areas overlap counts as left;
                // any other lift anywhere in the view goes to other(). With no listener set the
                // tap is dropped.
                if (isLeft || isRight) {
                    if (isLeft) {
                        if (onArrowClickListener != null) {
                            onArrowClickListener.onLeft();
                        }
                    } else if (isRight) {
                        if (onArrowClickListener != null) {
                            onArrowClickListener.onRight();
                        }
                    }
                } else {
                    if (onArrowClickListener != null) {
                        onArrowClickListener.other();
                    }
                }
                // Only ACTION_UP returns true. ACTION_DOWN returns false and goes on to the view's
                // own handling, which keeps the gesture (and so its ACTION_UP) on a clickable view.
                valid = true;
                break;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return valid;
    }

    /**
     * Callbacks fired from onTouch when a finger lifts: onLeft or onRight for the enlarged arrow
     * areas, other for everywhere else.
     */
    public interface OnArrowClickListener {

        void onLeft();

        void onRight();

        void other();

    }
}
