// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** LineChart uses the axis maximum; labels, grid and axis lines are not drawn, so those settings are ignored. */
public abstract class AxisBase extends ComponentBase {

    private boolean mCustomMax;
    private float mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) { }
    public void setDrawGridLines(boolean enabled) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setDrawLabels(boolean enabled) { }
    public void setLabelCount(int count, boolean force) { }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** The set maximum, else {@code dataMax}. */
    public float getAxisMaximum(float dataMax) { return mCustomMax ? mAxisMaximum : dataMax; }
}
