// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    // The value lines are not drawn; these are ignored.
    public void setValueLinePart1Length(float length) { }
    public void setValueLinePart2Length(float length) { }
    public void setValueLineColor(int color) { }
    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }
    public ValuePosition getYValuePosition() { return mYValuePosition; }
}
