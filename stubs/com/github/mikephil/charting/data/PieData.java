// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the data a PieChart
// draws, one PieDataSet.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
