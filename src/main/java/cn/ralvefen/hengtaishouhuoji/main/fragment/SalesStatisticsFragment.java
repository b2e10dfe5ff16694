/*
 * Shows sales totals and a line chart of money over time, and lets the user change the period and
 * filter the query. initData fetches figures for a period type, a query type and an optional
 * parameter. It fills the text views and the two chart lists, then draws the chart through
 * initLineChart. The period comes from the time popup, which sets type and refetches; area or
 * device filters arrive as EventBus messages and refetch with the current type. The type field is
 * the period shared by all later fetches and by the sales list screen opened from here.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseFragment;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.activity.SelectorTypeActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.SellStatisticsActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.TimeStatisticsActivity;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;
import cn.ralvefen.hengtaishouhuoji.main.bean.SellBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.TimePopuWindow;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售统计
 */

public class SalesStatisticsFragment extends BaseFragment {
    @BindView(R.id.profit_tv)
    TextView mProfitTv;
    @BindView(R.id.linechart)
    LineChartView lineChart;
    @BindView(R.id.sales_volume_tv)
    TextView mSalesVolumeTv;
    @BindView(R.id.costing_tv)
    TextView mCostingTv;
    @BindView(R.id.sale_tv)
    TextView mSaleTv;
    @BindView(R.id.service_tv)
    TextView mServiceTv;
    @BindView(R.id.sell_statistics_fl)
    FrameLayout mSellStatisticsFl;
    @BindView(R.id.time_statistics_fl)
    FrameLayout mTimeStatisticsFl;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.time_fl)
    LinearLayout mTimeFl;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.day_ll)
    LinearLayout mDayLl;

    private ArrayList<String> mList;
    /**
     * Current period: 1 day, 2 week, 3 month, 4 time range, matching popup positions 0 to 3.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_statistics;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each created view registers once;
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // The first load asks for period 1 with query type 0 and no parameter.
        initData(1, 0, null);
    }

    //查询日、周、月、时间区间的销售数据
    private void initData(int dataType, int queryType, String param) {
        MainHttp.get().getSellData(dataType, queryType, param, new Bean01Callback<SellBean>() {
            @Override
            public void onSuccess(SellBean bean) {
                // Both lists are cleared before refilling, so a new reply does not add to the
                // previous period's points.
                mPointValues.clear();
                mAxisXValues.clear();
                mSaleTv.setText("￥" + bean.data.sell_money);
                mServiceTv.setText("￥" + bean.data.service_money);
                mProfitTv.setText("￥" + bean.data.profit_money);
                mCostingTv.setText("￥" + bean.data.cost_money);
                mSalesVolumeTv.setText(bean.data.order_count + "");
                List<String> time = bean.data.chart.time;
                if (time != null && !time.isEmpty()) {
                    for (int i = 0; i < time.size(); i++) {
                        mAxisXValues.add(new AxisValue(i).setLabel(time.get(i)));
                    }
                }
                List<String> money = bean.data.chart.money;
                if (money != null && !money.isEmpty()) {
                    for (int i = 0; i < money.size(); i++) {
                        // The x value is the list index, so money entry i lines up with time label
                        // i; Float.parseFloat throws on text that is not a number.
                        mPointValues.add(new PointValue(i, Float.parseFloat(money.get(i))));
                    }
                }

                // The chart is rebuilt only when both labels and points are present; otherwise
                // initLineChart is skipped for this reply.
                if (!mAxisXValues.isEmpty() && !mPointValues.isEmpty()) {
                    initLineChart();
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                showOneToast(message);
            }
        });

        //默认时间选择，日、周、月、时间区间
        mList = new ArrayList<>();
        String[] mTimePopu = getResources().getStringArray(R.array.timePopu);
        for (int i = 0; i < mTimePopu.length; i++) {
            mList.add(mTimePopu[i]);
        }
    }

    @OnClick({R.id.type_tv, R.id.sell_statistics_fl, R.id.time_statistics_fl, R.id.time_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_tv://销售类型筛选
                startActivity(SelectorTypeActivity.class);
                break;
            case R.id.sell_statistics_fl://进入销售统计列表
                // Passes the currently selected period to the sales list screen.
                startActivity(SellStatisticsActivity.getIntent(getContext(), type));
                break;
            case R.id.time_statistics_fl://进入时间段查询界面
                startActivity(TimeStatisticsActivity.class);
                break;
            case R.id.time_fl://时间筛选下拉
                showTimePopuwindow();
                break;

            default:
                break;
        }
    }

    //展示时间下拉列表
    private void showTimePopuwindow() {
        TimePopuWindow popuWindow = new TimePopuWindow(getActivity(), mTimeFl);
        popuWindow.setData(mList);
        popuWindow.seCallBack(new TimePopuWindow.CallBack() {
            @Override
            public void callback(String text, int itemId, int position) {
                mTimeTv.setText(text);


                // The position picks the period, and only the time-range entry shows mDayLl; any
                // other position keeps the previous type.
                switch (position) {
                    case 0://日
                        type = 1;
                        mDayLl.setVisibility(View.GONE);
                        break;
                    case 1://周
                        type = 2;
                        mDayLl.setVisibility(View.GONE);

                        break;
                    case 2://月
                        type = 3;
                        mDayLl.setVisibility(View.GONE);

                        break;
                    case 3://时间段
                        type = 4;
                        mDayLl.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mDayLl.setVisibility(View.GONE);
                        break;
                }
                // Refetches with query type 0 and no parameter, so any area or device filter
                // applied earlier is not carried over.
                initData(type, 0, null);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        // Events are ignored when the fragment is detached or its activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (msg.getMsg_type() == 1) {//根据销售区域筛选
                DeviceByAddressBean.DataBean bean = msg.getAddressList();
                if (bean != null) {
                    // The message type doubles as the query type and the area id is the parameter,
                    // while the current period is kept.
                    initData(type, msg.getMsg_type(), bean.area_id);
                }
            } else if (msg.getMsg_type() == 2) {//根据设备筛选设备
                List<DeviceSelectorBean.DataBean> dataBeanList = msg.getDataBeanList();
                if (dataBeanList != null && !dataBeanList.isEmpty()) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joins the device ids with commas and no trailing comma; for ids 3, 7 and 9
                    // the parameter is "3,7,9".
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (i == dataBeanList.size() - 1) {
                            stringBuffer.append(dataBeanList.get(i).device_id);
                        } else {
                            stringBuffer.append(dataBeanList.get(i).device_id + ",");
                        }
                    }
                    initData(type, msg.getMsg_type(), stringBuffer.toString());
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //画图的 X Y点 值
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();

    //初始化画图的方法
    private void initLineChart() {
        // The line, the axes and the chart data are built anew on each call from the current
        // lists.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(true);
        line.setHasLabels(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.BLACK);
        axisX.setTextSize(10);
        axisX.setMaxLabelChars(6);
        axisX.setValues(mAxisXValues);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(false);

        Axis axisY = new Axis();
        axisY.setTextSize(10);
        axisY.setTextColor(Color.RED);
        data.setAxisYLeft(axisY);


        lineChart.setZoomEnabled(true);
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);

        // Zoom is horizontal only, up to four times, and the enclosing container may scroll
        // horizontally.
        lineChart.setMaxZoom((float) 4);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        lineChart.setLineChartData(data);
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // Tapping a point shows its y value, the money amount, as a toast.
                showOneToast(value.getY() + "");

            }

            @Override
            public void onValueDeselected() {

            }
        });
        lineChart.setVisibility(View.VISIBLE);

        // The visible window runs from x 0 to x 5, so at most six points show at first; with 24
        // points, the rest are reached by scrolling.
        Viewport viewport = new Viewport(lineChart.getMaximumViewport());
        viewport.left = 0;
        viewport.right = 5;

        lineChart.setCurrentViewport(viewport);

    }
}
