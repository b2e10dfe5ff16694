// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** LineChart draws nothing, so these settings are ignored. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * These setters ignore their arguments and store nothing, unlike MPAndroidChart's LineDataSet,
     * which keeps each setting for drawing the line.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { }
    public void setLineWidth(float width) { }
    public void setCircleColor(int color) { }
    public void setCircleRadius(float radius) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void setDrawFilled(boolean filled) { }
    public void setFillDrawable(Drawable drawable) { }
    public void setFillColor(int color) { }
    public void setAxisDependency(YAxis.AxisDependency dependency) { }
    public void setFormLineWidth(float width) { }
    public void setFormLineDashEffect(DashPathEffect effect) { }
    public void setFormSize(float size) { }
}
