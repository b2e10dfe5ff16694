// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws the slices of the first data set in its colours with their formatted values (inside, or
 * just outside the pie), and the legend (colour + label per entry, one per row) below the pie.
 * The app turns the hole and the slice labels off; those and the other look settings are ignored.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private float mRotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are shown as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setDrawSliceText(boolean enabled) { }
    public void setDrawHoleEnabled(boolean enabled) { }
    public void setHoleColor(int color) { }
    public void setHoleRadius(float percent) { }
    public void setEntryLabelColor(int color) { }
    public void setEntryLabelTextSize(float sizeDp) { }
    public void setTransparentCircleColor(int color) { }
    public void setTransparentCircleAlpha(int alpha) { }
    public void setDrawCenterText(boolean enabled) { }
    /**
     * Touch rotation is not supported here at all, unlike MPAndroidChart, where dragging the pie
     * turns it unless this is switched off.
     */
    public void setRotationEnabled(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float rowHeight = dp(Math.max(mLegend.getTextSize(), mLegend.getFormSize()) + mLegend.getYEntrySpace() + 4);
        float legendTop = getHeight() - getPaddingBottom() - (mLegend.isEnabled() ? count * rowHeight : 0f);
        float left = getPaddingLeft() + dp(mExtraOffsets.left);
        float top = getPaddingTop() + dp(mExtraOffsets.top);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets.right);
        float bottom = Math.min(getHeight() - getPaddingBottom() - dp(mExtraOffsets.bottom), legendTop);
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        if (radius > 0f && total > 0f) {
            float angle = mRotationAngle;
            for (int i = 0; i < count; i++) {
                float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, angle, sweep, true, mPaint);
                angle += sweep;
            }
            float textRadius = radius * (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 1.15f : 0.6f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            angle = mRotationAngle;
            for (int i = 0; i < count; i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = Math.abs(entry.getY()) / total * 360f * mPhaseY;
                double mid = Math.toRadians(angle + sweep / 2f);
                angle += sweep;
                float x = cx + (float) Math.cos(mid) * textRadius;
                float y = cy + (float) Math.sin(mid) * textRadius;
                float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.format(value, entry), x, y, mPaint);
            }
        }
        if (mLegend.isEnabled()) {
            float form = dp(mLegend.getFormSize());
            float x = getWidth() / 3f;
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(dp(mLegend.getTextSize()));
            for (int i = 0; i < count; i++) {
                float y = legendTop + rowHeight * (i + 0.5f);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x, y - form / 2f, x + form, y + form / 2f, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getEntryForIndex(i).getLabel(), x + form + dp(5), y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }
}
