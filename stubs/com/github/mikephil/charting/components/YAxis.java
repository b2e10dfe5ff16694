// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private boolean mStartAtZero;

    public void setStartAtZero(boolean startAtZero) { mStartAtZero = startAtZero; }

    /** 0 when the axis starts at zero (and no value is below), else {@code dataMin}. */
    public float getAxisMinimum(float dataMin) { return mStartAtZero ? Math.min(0f, dataMin) : dataMin; }
}
