/*
 * Draws a horizontally draggable multi-series line chart whose Y labels are scaled to the largest
 * value, and reports a tap through OnArrowClickListener. setData stores the X labels, one integer
 * list per series and one colour per series, then invalidates. onMeasure derives the axis origin
 * and the first column's position from the view size. onDraw lays out the axes, Y tick labels, X
 * labels, points and connecting paths from that state. onTouch is the view's own listener: a drag
 * shifts every column by offsetX while the finger is down and is folded into startDataX on
 * release, which onMeasure keeps across re-measures.
 */
package com.brarovik.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.brarovik.client.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅仅是管理员考勤页的图标专用自定义文件
 */


public class AdminAttendanceChartView extends View implements View.OnTouchListener {

    /**
     * Called when a touch is released at exactly the X where it went down; any horizontal movement
     * in between suppresses it.
     */
    public interface OnArrowClickListener {
        void click();
    }

    private OnArrowClickListener onArrowClickListener;

    public void setOnArrowClickListener(OnArrowClickListener onArrowClickListener) {
        this.onArrowClickListener = onArrowClickListener;
    }

    private int DEFAULT_COLOR = 0xffffffff;

    /**
     * One label per column; onDraw spaces columns one fifth of the X axis length apart.
     */
    private List<String> xValues = new ArrayList<>();
    /**
     * One inner list per series, indexed like the X labels; colors needs at least as many entries
     * as there are series because onDraw reads colors.get(i) for each one.
     */
    private List<List<Integer>> yValues = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    private Paint linePaint;
    private Paint pointPaint;
    private Paint pathPaint;
    private Paint textPaint;
    private Paint rectPaint;

    private int width;
    private int height;

    //起点坐标
    private float originX;
    private float originY;

    /**
     * Drag distance since ACTION_DOWN, added to every column while the finger is down and reset to
     * 0 on ACTION_UP.
     */
    private float offsetX = 0;
    /**
     * Screen X of the first column, including any scroll already committed on release.
     */
    private float startDataX = 0;

    /**
     * setData puts 0f for each series index; keys left by an earlier, longer data set stay in the
     * map.
     */
    Map<Integer, Float> map = new HashMap<>(256);

    /**
     * startX anchors offsetX for the current drag, and clickX is compared with the release
     * position to detect a tap.
     */
    private float startX = 0;
    private float stopX = 0;
    private float clickX = 0;

    public AdminAttendanceChartView(Context context) {
        this(context, null);
    }

    public AdminAttendanceChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdminAttendanceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The view listens to its own touches, so onTouch sees each event before onTouchEvent
        // does.
        this.setOnTouchListener(this);

        init();
    }

    private void init() {

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(2);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#22BF4A"));
        pointPaint.setStrokeWidth(10);

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStrokeWidth(3);
        pathPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(5);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.x20));

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(DEFAULT_COLOR);
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Computed with the previous size before width and height are replaced, this is how far
        // startDataX has been scrolled from its default; on the first measure every term is 0, so
        // it is 0.
        float scrolled = startDataX - (originX + (width * 9 / 10 - originX) / 5);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //设置起点坐标
        originX = width / 10;
        // Leaves the lower two sevenths of the height below the X axis for its labels; the Y axis
        // runs up to height / 10.
        originY = height * 5 / 7;
        // The first data column is one step in from the origin, where a step is a fifth of the
        // axis length; for width 1000 the axis runs 100..900, the step is 160 and the first point
        // sits at x = 260. The scroll that onTouch added is kept.
        startDataX = originX + (width * 9 / 10 - originX) / 5 + scrolled;

        // Recreates every Paint on each measure, so changes made to the paints between measures do
        // not survive a re-measure.
        init();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static final int MAX = 6;

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        //画X轴，Y轴
        canvas.drawLine(originX, originY, originX, height / 10, linePaint);
        canvas.drawLine(originX, originY, width * 9 / 10, originY, linePaint);

        // Flattens all series so the Y scale is shared: one maximum decides the pixel ratio for
        // every line.
        List<Integer> valuesY = new ArrayList<>();
        for (int j = 0; j < yValues.size(); j++) {
            for (int i = 0; i < yValues.get(j).size(); i++) {
                valuesY.add(yValues.get(j).get(i));
            }
        }

        //画X,Y坐标数据
        if (xValues.size() > 0) {
            int maxY = valuesY.isEmpty() ? 0 : Collections.max(valuesY);//数据池中最大值，用于计算动态Y轴最大值
            int minY = valuesY.isEmpty() ? 0 : Collections.min(valuesY);//数据池中最小值
            int sizeY = yValues.size();//y轴的条目
            //X轴每个数据之间的间隔
            float avgX = (width * 9 / 10 - originX) / 5;
            //根据数据的最大值和Y轴的最大像素  计算值和像素的比例
            float scaleY = maxY == 0 ? 0 : (originY - height / 10) / maxY;

            //上面底部设置0值point
            Rect originbounds = new Rect();
            String zero = 0 + "";
            textPaint.getTextBounds(zero, 0, zero.length(), originbounds);
            // Half the sum of the bounds' top and bottom is the text's vertical centre relative to
            // its baseline, so subtracting it centres the label on the given y.
            float originfontHeight = (originbounds.top + originbounds.bottom) / 2;
            canvas.drawText(zero, width / 15 - originbounds.width() / 2, originY - originfontHeight, textPaint);

            //上面开始设置纵坐标值
            //按最大值选取纵坐标刻度间隔
            List<Integer> yInt = new ArrayList<>();
            int yUnit = 0;
            // The tick step grows with maxY, and every range sets one, so yUnit is never 0 at the
            // division below. For maxY 37 the step is 10, yUnitSize is 3 and the ticks are 0, 10,
            // 20, 30 and then 37 itself.
            if (maxY <= 10) {
                yUnit = 3;
            } else if (maxY <= 20) {
                yUnit = 5;
            } else if (maxY > 20 && maxY <= 50) {
                yUnit = 10;
            } else if (maxY > 50 && maxY <= 100) {
                yUnit = 20;
            } else if (maxY > 100 && maxY <= 200) {
                yUnit = 40;
            } else if (maxY > 200 && maxY <= 1600) {
                yUnit = 200;
            } else if (maxY > 1600 && maxY <= 3600) {
                yUnit = 400;
            } else if (maxY > 3600) {
                yUnit = 800;
            }
            int yUnitSize = maxY / yUnit;

            for (int k = 0; k <= yUnitSize; k++) {
                yInt.add(k * yUnit);
            }
            // The maximum is appended even when it equals the last multiple; for maxY 40 the label
            // 40 is drawn twice at the same place.
            yInt.add(maxY);

            for (int i = 0; i < yInt.size(); i++) {
                Rect yLbounds = new Rect();
                String yText = "";
                if (maxY != minY) {
                    //通过最大值与总比例，计算出每一个坐标值的数量
                    if (maxY == 0) {
                        yText = i + "";
                    } else {
                        yText = (maxY / sizeY) * i + "";
                    }
                } else {
                    if (i == yInt.size() - 1) yText = maxY + "";
                }
                // Only the tick value decides the drawn text and its position, which is originY
                // minus value times scaleY.
                int number = yInt.get(i);
                String yToString = number + "";
                textPaint.getTextBounds(yToString, 0, yToString.length(), yLbounds);
                float fontHeight = (yLbounds.top + yLbounds.bottom) / 2;
                //   y轴的坐标原点        (y轴的value/y轴的最大value)*y轴的长度
                canvas.drawText(yToString, width / 15 - yLbounds.width() / 2, originY - (number * scaleY) - fontHeight, textPaint);
            }

            // Everything drawn after this is clipped to the right of half a step past the Y axis.
            // Columns dragged left vanish before they reach the Y labels, which were drawn earlier
            // and stay visible.
            canvas.clipRect(new Rect((int) (originX + avgX / 2), 0, width, height));

            /**
             * 画x轴数据
             */
            //动态平移x轴的值
            int length = 0;
            if (xValues.size() > MAX) {
                length = xValues.size();
            }
            for (int j = 0; j < xValues.size(); j++) {
                // Column position is startDataX plus j steps plus the live drag; with width 1000,
                // no committed scroll and a 40 px drag, column 2 is at 260 + 320 + 40 = 620.
                float x = startDataX + j * avgX + offsetX;
                Rect xLbounds = new Rect();
                String xText = xValues.get(j);
                textPaint.getTextBounds(xText, 0, xText.length(), xLbounds);
                float fontHeight = (xLbounds.top + xLbounds.bottom) / 2;
                // X labels sit below the axis by a tenth of originY, centred horizontally by the
                // CENTER alignment.
                canvas.drawText(xText, x, originY + originY / 10 - fontHeight, textPaint);
            }
            for (int i = 0; i < yValues.size(); i++) {
                List<Float> xxx = new ArrayList<>();
                List<Float> yyy = new ArrayList<>();
                int colorz = colors.get(i);
                //x轴上有几个数据值  画几个坐标点和线
                for (int j = 0; j < yValues.get(i).size(); j++) {
                    //像素x坐标判断起点和平移量 计算
                    float x = startDataX + j * avgX + offsetX;
                    Log.e("<<<<<<<", "x = " + x + ",startDataX = " + startDataX + ",offsetX = " + offsetX);
                    //像素y坐标计算
                    float y = originY - (yValues.get(i).get(j) * scaleY);
                    //用于画PATH
                    xxx.add(x);
                    yyy.add(y);
                    //画点
                    pointPaint.setColor(colorz);
                    // The 10 px stroke makes each point a visible dot in its series colour.
                    canvas.drawPoint(x, y, pointPaint);
                }
                //画连线  点和点之间
                Path path = new Path();
                // The first point starts the path and each later one adds a straight segment, so a
                // one-point series shows only its dot.
                for (int k = 0; k < xxx.size(); k++) {
                    if (k == 0) {
                        path.moveTo(xxx.get(k), yyy.get(k));
                    } else {
                        path.lineTo(xxx.get(k), yyy.get(k));
                    }
                }
                // A fresh Paint per series carries that series' colour for its line.
                pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                pathPaint.setColor(colorz);
                pathPaint.setStrokeWidth(3);
                pathPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, pathPaint);
            }
            // Undoes the clip so drawing after this is no longer limited to the chart area.
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    /**
     * @param xValues x坐标值
     * @param yValues y坐标值
     * @param colors  线与坐标值的颜色
     */
    public void setData(List<String> xValues, List<List<Integer>> yValues, List<Integer> colors) {
        // The lists are kept by reference, so changes the caller makes to them later show up in
        // the next draw.
        this.xValues = xValues;
        this.yValues = yValues;
        this.colors = colors;
        for (int i = 0; i < yValues.size(); i++) {
            map.put(i, 0f);
        }

        this.invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Secondary-pointer down and up events come back from getAction() combined with a pointer
        // index, match no case and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                clickX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while the chart is
                    // dragged; ACTION_UP allows it again.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopX = event.getX();
                // Measured from the down position, not the previous move, because startDataX only
                // changes on release.
                offsetX = (stopX - startX);
                Log.e(">>>>>>>>", "stop =" + stopX + ",start = " + startX);
                // Moves of 10 px or less do not redraw, but the offset is still stored and
                // committed on release.
                if (Math.abs(offsetX) > 10) {
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // A tap needs the release X to equal the down X exactly, so even a one-pixel slip
                // counts as a drag.
                if (clickX == event.getX()) {
                    if (onArrowClickListener != null) {
                        onArrowClickListener.click();
                    }
                }
                // Folds the drag into the base position so the next drag continues from here;
                // onMeasure keeps it through its scrolled value.
                startDataX = startDataX + offsetX;
                offsetX = 0;
                break;
        }
        // Consuming every event keeps the later MOVE and UP events coming to this listener.
        return true;
    }
}
