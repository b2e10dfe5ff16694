/*
 * Wraps an MPAndroidChart PieChart. initPieChart sets up a solid pie that does not rotate, with a
 * vertical legend below it. showPieChart replaces the data with one dataset whose slices show
 * percentages on lines drawn outside the slices.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.graphics.Color;

import cn.ralvefen.hengtaishouhuoji.R;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

public class PieChartManager {

    private final PieChart mPieChart;
    private Context mContext;

    public PieChartManager(PieChart pieChart, Context context) {
        mPieChart = pieChart;
        mContext = context;
    }

    public void initPieChart() {
        // Together with the PercentFormatter set in showPieChart, slice values are shown as shares
        // of the total. For example, entries 1 and 3 show as 25 and 75 percent.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        // The wide 30-unit margin on each side leaves room for the value labels drawn outside the
        // slices.
        mPieChart.setExtraOffsets(30, 30, 30, 30);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        //不显示圆圈上的文字
        mPieChart.setDrawSliceText(false);

        //不使用圆环模式
        mPieChart.setDrawHoleEnabled(false);
        // With the hole disabled and its radius 0, these hole and transparent-circle settings only
        // matter if the hole is turned back on.
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        //内部圆的半径 0表示为实心圆
        mPieChart.setHoleRadius(0f);

        // 是否设置中心文本
        mPieChart.setDrawCenterText(true);

        //旋转的角度
        mPieChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);

        // 数据显示的动画
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(12f);

        //图例
        Legend l = mPieChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setFormSize(14f);
        l.setXEntrySpace(12f);
        l.setYEntrySpace(12f);
        l.setTextSize(14f);
        l.setWordWrapEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setTextColor(mContext.getResources().getColor(R.color.color_666));
        l.setForm(Legend.LegendForm.SQUARE);
    }


    /**
     * A new dataset is built on every call, so earlier slices are replaced. The colors are applied
     * to the slices in entry order.
     */
    public void showPieChart(ArrayList<PieEntry> entries, ArrayList<Integer> colors) {
        // The label is empty because the legend lists each entry's own label.
        PieDataSet dataSet = new PieDataSet(entries, "");

        //设置折线的大小，防止数据过多时带下空间不够，压缩折线长度
        //设置成0且ValueLine的颜色=半透明就相当于没有折线了。
        dataSet.setValueLinePart1Length(0.90f);
        dataSet.setValueLinePart2Length(0.5f);
        //折线的颜色
        dataSet.setValueLineColor(mContext.getResources().getColor(R.color.color_194ba0));

        // X轴方向的外侧拉出 默认是VALUE_INSIDE_SLICE  是内侧 INSIDE_SLICE
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mPieChart.setData(data);
        // undo all highlights
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }


}
