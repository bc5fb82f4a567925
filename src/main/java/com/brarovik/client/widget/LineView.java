/*
 * Draws a scrollable line chart with one or more data series, each in its own colour. setData
 * stores the X labels, the per-series Y values and the colours, then invalidates. onMeasure places
 * the axes and the first data column from the view size, and onDraw scales every series against
 * the largest value of all series. onTouch turns horizontal drags into a live offset that onDraw
 * adds to every point and X label, and folds that offset into startDataX on release.
 */
package com.brarovik.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarovik.client.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 折线图
 */

public class LineView extends View implements View.OnTouchListener {
    private Paint pathPaint, linePaint, pointPaint, textPaint, rectPaint;
    /**
     * Axis origin in pixels, set in onMeasure to a tenth of the width and five sevenths of the
     * height.
     */
    private float originX, originY;
    private int DEFAULT_COLOR = Color.WHITE;
    private List<String> xValues = new ArrayList<>();
    /**
     * One list per series; entry i of every series is plotted in the same column as xValues entry
     * i.
     */
    private List<List<Integer>> yValues = new ArrayList<>();

    private List<Integer> colors = new ArrayList<>();
    public static final int MAX = 6;
    private int width, height;
    /**
     * offsetX is the distance of the drag in progress; startDataX is the x of the first column,
     * including every finished drag.
     */
    private float offsetX = 0f, startDataX = 0f;

    Map<Integer, Float> map = new HashMap<Integer, Float>(256);


    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(2.0f);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#22BF4A"));
        pointPaint.setStrokeWidth(10);


        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStrokeWidth(3.0f);
        pathPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#74AE3E"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(5f);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.x20));

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(DEFAULT_COLOR);
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Scroll added by earlier drags, measured against the default first-column position for
        // the old size; on the first pass width, originX and startDataX are all 0, so it is 0.
        float scrolled = startDataX - (originX + (width * 9/10 - originX) / 5f);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        originX = width / 10;
        originY = height * 5 / 7;
        // startDataX is recomputed from the new size here, keeping the scroll that onTouch
        // added.
        startDataX = originX + (width * 9/10 - originX) / 5f + scrolled;
        init();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        //画出X轴和Y轴
        canvas.drawLine(originX, originY, originX, height / 10, linePaint);
        // The X axis runs to nine tenths of the width and the Y axis up to a tenth of the height.
        canvas.drawLine(originX, originY, width * 9/10, originY, linePaint);

        // All series are flattened so they share one scale and one set of tick labels.
        List<Integer> allyValues = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            for (int j = 0; j < yValues.get(i).size(); j++) {
                allyValues.add(yValues.get(i).get(j));
            }
        }
        //如果X轴没有数据，不进行绘制
        if (xValues.size() > 0) {
            //计算X轴单位并画出文字
            int maxNum = allyValues.isEmpty() ? 0 : Collections.max(allyValues);
            int minNum = allyValues.isEmpty() ? 0 : Collections.min(allyValues);

            int unitX = yValues.size();
            // Column spacing is a fifth of the axis length, e.g. width 1000 gives originX 100 and
            // lenX (900 - 100) / 5 = 160, so five columns fit before scrolling.
            float lenX = (width * 9/10 - originX) / 5f;
            //Y轴每单位数值对应的像素
            float unitY = maxNum == 0 ? 0 : (originY - height / 10) / maxNum;
            //画出X轴文字和Y轴刻度值
            Rect rect = new Rect();
            textPaint.getTextBounds("0", 0, "0".length(), rect);
            // Half of top plus bottom of the glyph bounds; subtracting it from a y value centres
            // the text vertically on that y.
            float baseline = (rect.top + rect.bottom) / 2;
            // With CENTER alignment, a centre at width/15 minus half the text width puts the right
            // edge of each Y label at width/15.
            canvas.drawText("0", width/15 - rect.width()/2, originY - baseline, textPaint);

            List<Integer> nums = new ArrayList<>();
                int num = 0;
                // The tick step grows with the largest value, e.g. maxNum 45 selects a step of 10.
                if (maxNum <= 10) {
                    num= 3;
                } else if (maxNum <= 20) {
                    num = 5;
                } else if (maxNum > 20 && maxNum <= 50) {
                    //大于20 小于50 用10的倍数
                    num = 10;
                } else if (maxNum > 50 && maxNum <= 100) {
                    //大于50 小于100 用20的倍数
                    num = 20;
                } else if (maxNum > 100 && maxNum <= 200) {
                    num = 40;
                } else if (maxNum > 200) {
                    //大于200 用50的倍数
                    num = 50;
                }

                // Ticks run from 0 in whole steps up to maxNum, e.g. 45 / 10 = 4 gives 0, 10, 20,
                // 30, 40.
                int n = maxNum / num;

                for (int i = 0; i <= n; i++) {
                    nums.add(i * num);
                }
                // maxNum is appended as a final tick, e.g. 45 gives 0, 10, 20, 30, 40, 45; for
                // maxNum 40 the last tick repeats 40, and for maxNum 0 the list is 0, 0.
                nums.add(maxNum);

            for (int i = 0; i < nums.size(); i++) {
                Rect yrect = new Rect();

                String y;
                if(maxNum == minNum){
                    if (i == nums.size() - 1) {
                        y = maxNum + "";
                    }else {
                        y = "";
                    }
                }else{
                    y = (maxNum == 0 ? i : (maxNum / unitX * i)) + "";
                }
                    // The label is the tick value, with the last entry always shown as maxNum.
                    y = (i==nums.size()-1?maxNum:nums.get(i))  + "";
                textPaint.getTextBounds(y, 0, y.length(), yrect);
                float baseline1 = (yrect.top + yrect.bottom) / 2;
                // Each label sits at the height of its tick value, using the same unitY as the
                // points.
                canvas.drawText(y, width/15 - yrect.width()/2, originY - nums.get(i) * unitY - baseline1, textPaint);
            }
            // Y labels are already drawn, so only X labels and lines are clipped; columns scrolled
            // left past half a step beyond the Y axis vanish, e.g. left of 100 + 80 = 180.
            canvas.clipRect(new Rect((int) (originX + lenX/2), 0, width, height));
            for (int i = 0; i < (xValues.size() > MAX ? xValues.size() : xValues.size()); i++) {
                float startX = startDataX + i * lenX + offsetX;
                Rect xrect = new Rect();
                String x = xValues.get(i);
                textPaint.getTextBounds(x, 0, x.length(), xrect);
                float xbaseline = (xrect.top + xrect.bottom) / 2;
                // Labels sit below the X axis by a tenth of originY, centred on their column.
                canvas.drawText(x, startX, originY + originY/10 - xbaseline, textPaint);
            }

            //画点，将各个点用线依次连接
            for (int j = 0; j < yValues.size(); j++) {
                List<Float> allxLables = new ArrayList<>();
                List<Float> allyLables = new ArrayList<>();
                // colors needs at least as many entries as there are series.
                int pointColor = colors.get(j);
                for (int i = 0; i < yValues.get(j).size(); i++) {
                    float tmpy = yValues.get(j).get(i);
                    float startX = startDataX + i * lenX + offsetX;
                    // A value v maps to originY - v * unitY, so larger values rise.
                    float startY = originY - tmpy * unitY;
                    allxLables.add(startX);
                    allyLables.add(startY);
                        pointPaint.setColor(pointColor);
                        canvas.drawPoint(startX, startY, pointPaint);
                }
                Path path = new Path();
                // The first point starts the path and every later point joins the previous one
                // with a straight line.
                for (int i = 0; i < allxLables.size(); i++) {
                    if (i == 0) {
                        path.moveTo(allxLables.get(i), allyLables.get(i));
                    } else {
                        path.lineTo(allxLables.get(i),allyLables.get(i));
                    }
                }
                pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                pathPaint.setColor(pointColor);
                pathPaint.setStrokeWidth(3.0f);
                pathPaint.setStyle(Paint.Style.STROKE);

                canvas.drawPath(path, pathPaint);
            }
            // Undoes the clip set above so later drawing is not restricted.
            canvas.restore();
        }
        super.onDraw(canvas);

    }

    /**
     * Keeps the caller's lists themselves, so changes made to them later appear on the next
     * redraw.
     */
    public void setData(List<String> xValues, List<List<Integer>> yValues, List<Integer> colors) {
        this.xValues = xValues;
        this.yValues = yValues;
        this.colors = colors;
        for (int i = 0; i < yValues.size(); i++) {
            map.put(i, 0f);
        }
        invalidate();
    }

    private float startX = 0f, stopX = 0f;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Drag distance is measured from the touch-down x; startDataX only changes on release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                //允许父布局重新拦截触摸事件
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Commits the drag so the next drag starts from the new position; scrolling has no
                // limit.
                startDataX += offsetX;
                offsetX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                //滑动时禁止父布局拦截
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopX = event.getX();
                offsetX = stopX - startX ;
                // Moves of 10 pixels or less do not redraw, though offsetX is still updated.
                if (Math.abs(offsetX) > 10) {
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this view.
        return true;
    }
}
