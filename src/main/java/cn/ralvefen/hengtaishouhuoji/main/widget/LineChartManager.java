/*
 * Wraps an MPAndroidChart LineChart to draw one filled line with fixed styling. Callers first run
 * initLineChar to set non-interactive defaults, then showLineChart with labels and points.
 * showLineChart turns dragging back on, zooms horizontally so about six points fit per screen,
 * formats both axes, and then either builds the single dataset or swaps the values of the existing
 * one. The axis objects are fetched once in the constructor and shared by both methods.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import cn.ralvefen.hengtaishouhuoji.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于MPAndroidChart封装的折线图工具类
 */

public class LineChartManager {

    private LineChart mLineChart;
    private final YAxis mRightYAxis;
    private final YAxis mLeftYAxis;
    private final XAxis mXAxis;
    private Context mContext;
    /**
     * The chart's only dataset. It is created on the first show call and reused on later calls.
     */
    private LineDataSet mSet1;

    public LineChartManager(LineChart lineChart, Context context) {
        mContext = context;
        mLineChart = lineChart;
        mXAxis = mLineChart.getXAxis();
        mRightYAxis = mLineChart.getAxisRight();
        mLeftYAxis = mLineChart.getAxisLeft();
    }

    /**
     * 初始化折线图
     */
    public void initLineChar() {
        // Pinch and scale stay off for good, but showLineChart turns touch and drag back on, so
        // the chart can still be panned.
        mLineChart.setPinchZoom(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.setDescription(null);
        mXAxis.setDrawGridLines(false);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawLabels(true);

        //隐藏右侧Y轴
        mRightYAxis.setEnabled(false);
        mLeftYAxis.setStartAtZero(true);
        mLeftYAxis.setDrawAxisLine(false);
        mLineChart.animateX(500);

        Legend l = mLineChart.getLegend();
        // modify the legend ...
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // The legend is disabled, so these alignment and form settings only matter if it is
        // enabled later.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * 展示线状图
     */
    public void showLineChart(final Context context,
                              final List<String> xAxisValues,
                              final List<String> yAxisValues,
                              ArrayList<Entry> value,
                              int color,
                              int drawable) {

            mLineChart.setTouchEnabled(true);
            mLineChart.setDragDecelerationFrictionCoef(0.9f);
            mLineChart.setDragEnabled(true);
            // 每屏显示6个点，按比例横向放大
            float scaleX = xAxisValues.size() / 6.0f;
            // The zoom is reset first, so every call applies it from the unzoomed chart.
            mLineChart.fitScreen();
            // Zooms about the origin on x only; y stays at 1.0, so the whole value range stays
            // visible.
            mLineChart.zoom(scaleX, 1.0f, 0f, 0f);

            //x坐标轴Label设置
            mXAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // With one or two labels, only whole x values get a label, and fractional
                    // positions stay blank.
                    if(xAxisValues.size() <= 2) {
                        if(value%1==0) {
                            return xAxisValues.get((int) value );
                        }else {
                            return "";
                        }
                    }
                    int currentPosition;
                    if (value == 0) {
                        currentPosition = 0;
                    } else {
                        // With more than two labels, (size+1)/size is integer division and equals
                        // 1. For example, with 5 labels, value 3.7 casts to 3 and gives position
                        // 3. The modulo keeps the index inside the list.
                        currentPosition = (int) value *((xAxisValues.size()+1)/xAxisValues.size());
                    }
                    // Each position shows its own label.
                    return xAxisValues.get(currentPosition % xAxisValues.size());
                }
            });

            //左侧Y坐标轴Label设置
            mLeftYAxis.setStartAtZero(true);
            // Only the last y label is parsed, to cap the axis. The list must be non-empty and
            // that item numeric, or this line throws. The other items only count toward the label
            // count set at the end.
            mLeftYAxis.setAxisMaximum(Float.parseFloat(yAxisValues.get(yAxisValues.size()-1)));
            mLeftYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The cast truncates toward zero, so 12.8 shows as 12.
                    return (int) value + "";
                }
            });

            // create a dataset and give it a type
            if (mLineChart.getData() != null &&
                    ((LineData) mLineChart.getData()).getDataSetCount() > 0) {
                // On later calls only the entries are swapped. The color and drawable arguments
                // and the axis text colors therefore take effect only on the first call.
                mSet1 = (LineDataSet) ((LineData) mLineChart.getData()).getDataSetByIndex(0);
                mSet1.setValues(value);
                ((LineData) mLineChart.getData()).notifyDataChanged();
                mLineChart.notifyDataSetChanged();
            } else {
                // 创建一个数据集
                mSet1 = new LineDataSet(value, "");
                mSet1.enableDashedHighlightLine(10f, 0f, 0f);
                //初始化自定义的折线样式
                mSet1.enableDashedLine(10f, 0f, 0f);
                mSet1.setColor(color);
                mSet1.setCircleColor(color);
                mSet1.setValueTextColor(color);
                mSet1.setAxisDependency(YAxis.AxisDependency.LEFT); //依赖左边

                mLeftYAxis.setTextColor(mContext.getResources().getColor(R.color.color_999));
                mXAxis.setTextColor(mContext.getResources().getColor(R.color.color_999));

                // 填充范围背景
                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above
                    Drawable drawable1 = ContextCompat.getDrawable(mContext, drawable);
                    mSet1.setFillDrawable(drawable1);
                } else {
                    mSet1.setFillColor(Color.BLACK);
                }

                mSet1.setLineWidth(1.0f);
                mSet1.setCircleRadius(3.0f);
                mSet1.setDrawCircleHole(false);
                mSet1.setValueTextSize(9f);
                mSet1.setDrawFilled(true);
                mSet1.setFormLineWidth(1f);
                mSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                mSet1.setFormSize(15.f);

                mSet1.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        // Point values use Java's default float text, so 5 shows as 5.0.
                        return value + "";
                    }
                });

                //将lineDataSets放入lineData中
                ArrayList<ILineDataSet> list3 = new ArrayList<>();
                list3.add(mSet1);
                LineData lineData = new LineData(list3);
                //将数据插入
                mLineChart.setData(lineData);
            }

        //刷新
        mLeftYAxis.setLabelCount(yAxisValues.size(),true);
        mLineChart.invalidate();
    }

}
