/*
 * Draws the axes and labels of a line chart sized from the view's measured width and height.
 * setValue stores X labels, series values and colours, then invalidates. onMeasure sets the origin
 * and creates the Paints that onDraw uses, so the view must be measured before it draws. onDraw
 * always draws both axes, the X labels and a 0 label. With no series it adds Y labels 0 to 5; with
 * series it computes their shared maximum and a tick list from it.
 */
package com.brarovik.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.brarovik.client.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 工作量的折线图
 */

public class BarChartLinView extends View {

    public interface OnArrowClickListener {
        void onLeft();

        void onRight();
    }

    private OnArrowClickListener onArrowClickListener;

    public void setOnArrowClickListener(OnArrowClickListener onArrowClickListener) {
        this.onArrowClickListener = onArrowClickListener;
    }

    private int DEFAULT_COLOR = 0xffffffff;

    private List<String> xValues = new ArrayList<>();
    private List<List<Integer>> values = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    private Paint linePaint;
    private Paint CirclePaint;
    private Paint textPaint;

    private int width;
    private int height;

    //起点坐标
    private float originX;
    private float originY;

    private Rect leftSrc;
    private Rect leftDst;
    private Rect rightSrc;
    private Rect rightDst;

    public BarChartLinView(Context context) {
        this(context, null);
    }

    public BarChartLinView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartLinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only onMeasure calls this; the constructors leave the Paints null.
     */
    private void init() {

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.textColor20));
        linePaint.setStrokeWidth(2);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.textColor1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(5);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.x20));

        CirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CirclePaint.setColor(DEFAULT_COLOR);
        CirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //设置起点坐标
        originX = width / 7;
        originY = height * 5 / 7;

        init();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        //画X轴，Y轴
        canvas.drawLine(originX, originY, originX, height / 10, linePaint);
        canvas.drawLine(originX, originY, width * 9 / 10, originY, linePaint);

        //上面开始设置横坐标值
        for (int i = 0; i < xValues.size(); i++) {
            Rect xLbounds = new Rect();
            String xText = xValues.get(i);
            textPaint.getTextBounds(xText, 0, xText.length(), xLbounds);
            float fontHeight = (xLbounds.top + xLbounds.bottom) / 2;
            // The first label gets 20 px extra to clear the Y axis at originX; with width 700 it
            // sits at 120, while the second sits at 200.
            if (i == 0) {
                canvas.drawText(xText, originX + i * originX + 20, originY + originY / 10 - fontHeight, textPaint);
            } else {
                canvas.drawText(xText, originX + i * originX, originY + originY / 10 - fontHeight, textPaint);

            }

        }
        //上面底部设置0值point
        String zero = 0 + "";
        Rect originbounds = new Rect();
        textPaint.getTextBounds(zero, 0, zero.length(), originbounds);
        float originfontHeight = (originbounds.top + originbounds.bottom) / 2;
        // Placed left of the Y axis at width / 15 and moved further left by half its width on top
        // of the CENTER alignment. It is centred vertically on originY.
        canvas.drawText(zero, width / 15 - originbounds.width() / 2, originY - originfontHeight, textPaint);
        if (values.size() > 0) {
            // This local list shadows the X-label field; it collects every value of every series
            // so one maximum governs all of them.
            ArrayList<Integer> xValues = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                //寻找最大的值
                for (int j = 0; j < values.get(i).size(); j++) {
                    xValues.add(values.get(i).get(j));
                }
            }
            // Collections.max throws NoSuchElementException on an empty collection, so at least
            // one series must contain a value.
            int maxX = Collections.max(xValues);//数据池中最大值，用于计算动态Y轴最大值
            int minX = Collections.min(xValues);//数据池中最小值
            float scaleX = (originY - height / 10);
            int xUnit = 0;
            List<Integer> xInt = new ArrayList<>();
            Log.e("6644", maxX + "");

            // For maxX 37 the step is 5, giving ticks 0, 5 … 35 and then 37. Every range sets a
            // step, so the division below never sees 0.
            if (maxX <= 10) {
                xUnit = 2;
            } else if (maxX <= 20) {
                xUnit = 4;
            } else if (maxX > 20 && maxX <= 50) {
                xUnit = 5;
            } else if (maxX > 50 && maxX <= 100) {
                xUnit = 20;
            } else if (maxX > 100 && maxX <= 200) {
                xUnit = 40;
            } else if (maxX > 200) {
                xUnit = 50;
            }
            int yUnitSize = maxX / xUnit;
            for (int k = 0; k <= yUnitSize; k++) {
                xInt.add(k * xUnit);
            }
            xInt.add(maxX);
        } else {
            // With no series, six labels 0 to 5 are spread evenly; with height 700 the axis runs
            // from 500 up to 70, so each step is 86 px.
            for (int i = 0; i < 6; i++) {
                Rect yLbounds = new Rect();
                String yText = i + "";
                int yToString = i;
                textPaint.getTextBounds(yText, 0, yText.length(), yLbounds);
                float fontHeight = (yLbounds.top + yLbounds.bottom) / 2;
                int maxY = 5;
                float scaleY = (originY - height / 10) / maxY;
                //   y轴的坐标原点        (y轴的value/y轴的最大value)*y轴的长度
                canvas.drawText(yText, width / 15 - yLbounds.width() / 2, originY - (yToString * scaleY) - fontHeight, textPaint);
            }
        }
        super.onDraw(canvas);
    }

    public static final int MAX = 6;

    /**
     * @param xValues x坐标值
     * @param values  y坐标值
     * @param colors  线与坐标值的颜色
     */
    public void setValue(List<String> xValues, List<List<Integer>> values, List<Integer> colors) {
        // Kept by reference; only invalidate is called, so the layout from the last onMeasure is
        // reused.
        this.xValues = xValues;
        this.values = values;
        this.colors = colors;

        this.invalidate();
    }

}
