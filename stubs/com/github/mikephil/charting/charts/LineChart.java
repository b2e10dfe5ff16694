// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;

/**
 * Draws each data set as a polyline in its colour, scaled between the left axis' minimum and
 * maximum. Axis labels, zoom and drag are not drawn / handled; their settings are ignored.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDragEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void zoom(float scaleX, float scaleY, float x, float y) { }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float left = getPaddingLeft() + dp(mExtraOffsets.left + 8);
        float top = getPaddingTop() + dp(mExtraOffsets.top + 8);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets.right + 8);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets.bottom + 8);
        mViewPortHandler.setContent(left, top, right, bottom);
        float xMin = mData.getXMin();
        float xRange = Math.max(mData.getXMax() - xMin, 1f);
        float yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        float yRange = Math.max(mAxisLeft.getAxisMaximum(mData.getYMax()) - yMin, 1f);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(d);
            Path path = new Path();
            for (int i = 0; i < Math.ceil(set.getEntryCount() * mPhaseX); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / xRange * (right - left);
                float y = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
