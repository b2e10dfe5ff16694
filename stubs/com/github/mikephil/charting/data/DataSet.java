// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of entries with their colours and value text settings. */
public abstract class DataSet<E extends Entry> implements IDataSet {

    private List<E> mValues;
    private List<Integer> mColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 10f;
    private int mValueTextColor = Color.BLACK;

    public DataSet(List<E> values, String label) {
        setValues(values);
    }

    public void setValues(List<E> values) { mValues = values == null ? new ArrayList<E>() : values; }
    public int getEntryCount() { return mValues.size(); }
    public E getEntryForIndex(int index) { return mValues.get(index); }
    public void setColor(int color) { mColors = Collections.singletonList(color); }
    public void setColors(List<Integer> colors) { mColors = colors; }
    @Override public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }
    /** In dp. */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }

    /** The colour of entry {@code index}; the colours repeat when there are fewer than entries. */
    public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }

    /** The text drawn for a value. */
    public String format(float value, Entry entry) {
        return mValueFormatter.getFormattedValue(value, entry, 0, null);
    }
}
