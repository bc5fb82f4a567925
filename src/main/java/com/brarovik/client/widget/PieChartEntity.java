package com.brarovik.client.widget;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * 饼状图: fills a PieChart with the given slices and their colours and styles it.
 */
public class PieChartEntity {
    private final PieChart mChart;

    /**
     * @param chart          the chart to fill
     * @param entries        the slices
     * @param labels         labels[0] names the data set
     * @param colors         slice colours, in slice order
     * @param valueTextSize  size of the value texts
     * @param valueColor     colour of the value texts
     * @param valuePosition  where the values are drawn (inside or outside the slices)
     */
    public PieChartEntity(PieChart chart, List<PieEntry> entries, String[] labels, int[] colors,
                          float valueTextSize, int valueColor, PieDataSet.ValuePosition valuePosition) {
        this.mChart = chart;
        PieDataSet dataSet = new PieDataSet(entries, labels != null && labels.length > 0 ? labels[0] : "");
        dataSet.setColors(colors);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueTextColor(valueColor);
        dataSet.setYValuePosition(valuePosition);
        mChart.setData(new PieData(dataSet));
        mChart.invalidate();
    }

    /**
     * 中心空洞: its colour and radius, and the colour and radius of the translucent ring around it
     * (radii in percent of the pie radius).
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transparentCircleColor, float transparentCircleRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transparentCircleColor);
        mChart.setTransparentCircleRadius(transparentCircleRadius);
        mChart.invalidate();
    }

    public void setLegendEnabled(boolean enabled) {
        mChart.getLegend().setEnabled(enabled);
        mChart.invalidate();
    }

    /**
     * true: the values are shown as percentages of the whole
     */
    public void setPercentValues(boolean percent) {
        mChart.setUsePercentValues(percent);
        mChart.invalidate();
    }
}
