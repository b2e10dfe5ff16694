// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.components;

/** PieChart draws the legend as one colour square + label per row; the layout settings are ignored. */
public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment { CENTER }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { SQUARE, LINE }
    public enum LegendPosition { BELOW_CHART_CENTER }
    public enum LegendDirection { LEFT_TO_RIGHT }

    private float mFormSize = 8f;
    private float mYEntrySpace;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { }
    public void setOrientation(LegendOrientation value) { }
    public void setForm(LegendForm form) { }
    public void setPosition(LegendPosition position) { }
    public void setDirection(LegendDirection direction) { }
    public void setDrawInside(boolean drawInside) { }
    public void setWordWrapEnabled(boolean enabled) { }
    public void setXEntrySpace(float space) { }
    public void setFormSize(float size) { mFormSize = size; }
    public float getFormSize() { return mFormSize; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
}
