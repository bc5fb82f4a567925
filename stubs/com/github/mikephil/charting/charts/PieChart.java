// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a View that draws the
// PieData it is given on a Canvas, plainly: one coloured slice per entry, an optional hole,
// each slice's value (or percentage) inside or outside its slice, and a legend of the labels
// (or, with the legend off, each label under its value).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Unlike MPAndroidChart's PieChart, this view handles no touches, so slices cannot be rotated or
 * highlighted by a tap, and it offers no animation.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData pieData) {
        data = pieData;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Writes each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** The radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        PieDataSet set = data == null ? null : data.getDataSet();
        List<PieEntry> entries = set == null ? null : set.getValues();
        float total = 0f;
        if (entries != null) {
            for (PieEntry entry : entries) {
                total += Math.max(0f, entry.getValue());
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (total <= 0f || width <= 0 || height <= 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(sp(12));
            // With no data this view writes "No chart data", while MPAndroidChart's default text
            // is "No chart data available."
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float textSize = sp(set.getValueTextSize());
        float legendHeight = legend.isEnabled() ? (textSize * 1.6f) * ((entries.size() + 1) / 2) : 0f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float margin = outside ? textSize * 5f : textSize;
        float radius = Math.max(0f, Math.min(width, height - legendHeight) / 2f - margin);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + (height - legendHeight) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }

        paint.setTextSize(textSize);
        paint.setColor(set.getValueTextColor());
        start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.max(0f, entry.getValue()) / total * 360f;
            if (sweep > 0f) {
                double middle = Math.toRadians(start + sweep / 2f);
                float distance = outside ? radius + textSize * 1.5f
                        : drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.65f;
                float x = cx + (float) Math.cos(middle) * distance;
                float y = cy + (float) Math.sin(middle) * distance;
                String value = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", entry.getValue() / total * 100f)
                        : String.format(Locale.US, "%.0f", entry.getValue());
                if (outside) {
                    paint.setStrokeWidth(1f);
                    canvas.drawLine(cx + (float) Math.cos(middle) * radius, cy + (float) Math.sin(middle) * radius,
                            cx + (float) Math.cos(middle) * (radius + textSize * 0.6f),
                            cy + (float) Math.sin(middle) * (radius + textSize * 0.6f), paint);
                }
                canvas.drawText(value, x, y + textSize / 3f, paint);
                // Entry labels appear on the slices here only with the legend off; MPAndroidChart
                // draws them on the slices by default whether or not the legend is shown.
                if (!legend.isEnabled()) {
                    // Without a legend the slice's label is written under its value.
                    canvas.drawText(labelOf(entries, i), x, y + textSize * 1.4f, paint);
                }
            }
            start += sweep;
        }

        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float rowHeight = textSize * 1.6f;
            float top = getPaddingTop() + height - legendHeight;
            for (int i = 0; i < entries.size(); i++) {
                float x = getPaddingLeft() + (i % 2) * width / 2f + textSize;
                float y = top + (i / 2) * rowHeight;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y + textSize * 0.2f, x + textSize, y + textSize * 1.2f, paint);
                paint.setColor(Color.DKGRAY);
                String label = labelOf(entries, i);
                canvas.drawText(label, x + textSize * 1.5f, y + textSize, paint);
            }
        }
    }

    private static String labelOf(List<PieEntry> entries, int i) {
        String label = entries.get(i).getLabel();
        return label == null ? "" : label;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
