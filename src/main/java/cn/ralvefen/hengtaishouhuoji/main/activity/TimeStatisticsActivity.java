/*
 * Shows a sales line chart over time, loads the series from the server and reloads it whenever the
 * time range or the device filter changes. Each load goes through initData, which records the
 * current date type, message type and device id, so that changing one filter keeps the other two.
 * The request callback turns the returned label and amount lists into axis values and points, and
 * initLineChart draws them. The time range comes from a popup over the time row, while the area or
 * device filter arrives as an EventBus message, which is why registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;
import cn.ralvefen.hengtaishouhuoji.main.bean.TimeSellBean;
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
 * des:分时统计
 */
public class TimeStatisticsActivity extends BaseActivity {

    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.time_fl)
    LinearLayout mTimeFl;
    @BindView(R.id.name_type_tv)
    TextView mNameTypeTv;
    @BindView(R.id.linechart)
    LineChartView lineChart;
    /**
     * Popup row labels, refilled from the timePopu string array on every load.
     */
    private ArrayList<String> mList;
    //点的信息
    private List<PointValue> mPointValues = new ArrayList<>();
    //X轴上的坐标
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    //当前的时间类型和筛选条件
    private int mDateType;
    /**
     * 0 before any filter. After that, 1 when the last filter was an area and 2 when it was a
     * device list, as set through onReceiveMsg.
     */
    private int mMsgType;
    /**
     * Holds an area id for message type 1 or comma-joined device ids for type 2; it is null until
     * a filter message arrives.
     */
    private String mDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is undone in onDestroy; onReceiveMsg is delivered on the main thread.
        EventBus.getDefault().register(this);
        mTitleBar.leftExit(this);
        // Initial load uses date type 0 with no address, no message type and no device filter.
        initData(0, null, 0, null);
    }

    private void initData(int dateType, String addressId, int msgType, String deviceId) {
        mDateType = dateType;
        mMsgType = msgType;
        mDeviceId = deviceId;
        // Rebuilt on every call, so the popup gets a fresh list of labels each time.
        mList = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.timePopu);
        for (int i = 0; i < stringArray.length; i++) {
            mList.add(stringArray[i]);
        }
        // The dialog cannot be cancelled and is dismissed only in onFinish, not in onSuccess.
        showWaitingDialog("正在加载...", false);
        MainHttp.get().getTimeSellData(dateType, addressId, msgType, deviceId, new Bean01Callback<TimeSellBean>() {
            @Override
            public void onSuccess(TimeSellBean timeSellBean) {
                // Cleared before filling, so a reload replaces the previous series instead of
                // appending to it.
                mPointValues.clear();
                mAxisXValues.clear();
                List<String> sell_money = timeSellBean.data.sell_money;
                List<String> time = timeSellBean.data.time;
                if (time != null && !time.isEmpty()){
                    // Index i is the X position for both lists. For example, time ["08","09"] with
                    // sell_money ["12.5","3"] gives points (0,12.5) and (1,3.0) labelled 08 and
                    // 09. If the lengths differ, the extra entries have no partner.
                    for (int i = 0; i < time.size(); i++) {
                        mAxisXValues.add(new AxisValue(i).setLabel(time.get(i)));
                    }
                }
                if(sell_money != null && !sell_money.isEmpty()){
                    for (int i = 0; i < sell_money.size(); i++) {
                        // A non-numeric amount makes Float.parseFloat throw NumberFormatException
                        // out of onSuccess.
                        mPointValues.add(new PointValue(i, Float.parseFloat(sell_money.get(i))));
                    }
                }
                //这里防止无数据时出现错误崩溃
                if(!mAxisXValues.isEmpty() && !mPointValues.isEmpty()){
                    initLineChart();
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
            }
        });
    }

    @OnClick({R.id.type_tv, R.id.time_fl})
    public void onClick(View view) {
        // Both click targets share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.time_fl:
                showTimePopuwindow();
                break;
            case R.id.type_tv:
                // Opens SelectorTypeActivity without waiting for a result here.
                startActivity(SelectorTypeActivity.class);
                break;
        }
    }

    private void showTimePopuwindow() {
        // A new popup anchored to the time row is built on each tap.
        TimePopuWindow timePopuWindow = new TimePopuWindow(getActivity(), mTimeFl);
        timePopuWindow.setData(mList);
        timePopuWindow.seCallBack(new TimePopuWindow.CallBack() {
            @Override
            public void callback(String name, int pos, int type) {
                mTimeTv.setText(name);
                // The title suffix depends on the row: types 0 and 1 get the 24-hour sales text,
                // and 2 and 3 the plain sales text. For example, type 2 with name X sets "X销售额统计"
                // and reloads with date type 3, keeping the current filter.
                switch (type) {
                    case 0:
                        mNameTypeTv.setText(name + "24小时销售额统计");
                        break;
                    case 1:
                        mNameTypeTv.setText(name + "24小时销售额统计");
                        break;
                    case 2:
                        mNameTypeTv.setText(name + "销售额统计");
                        break;
                    case 3:
                        mNameTypeTv.setText(name + "销售额统计");
                        break;
                }
                // Popup rows 0 to 3 are date types 1 to 4 (day, week, month, all).
                initData(type + 1, null, mMsgType, mDeviceId);
            }
        });
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
        // Ignores messages that arrive while the activity is closing, so no load starts for a
        // screen being torn down.
        if (isFinishing()) {
            return;
        }
        if (eventMessage.getMsg_type() == 1) {
            // Type 1 carries an area. Its area_id goes into the device id argument with message
            // type 1, and the current date type is kept.
            DeviceByAddressBean.DataBean addressId = eventMessage.getAddressList();
            if (addressId != null) {
                initData(mDateType, null, eventMessage.getMsg_type(), addressId.area_id);
            }
        } else if (eventMessage.getMsg_type() == 2) {
            List<DeviceSelectorBean.DataBean> dataBeanList = eventMessage.getDataBeanList();
            // A missing or empty device list is ignored, and no reload happens.
            if (dataBeanList != null && !dataBeanList.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                // Joins the ids with commas and no trailing comma, so ids 7, 8 and 9 become
                // "7,8,9".
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (i == dataBeanList.size() - 1) {
                        sb.append(dataBeanList.get(i).device_id);
                    } else {
                        sb.append(dataBeanList.get(i).device_id + ",");
                    }
                }
                initData(mDateType, null, eventMessage.getMsg_type(), sb.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化折线图
     */
    private void initLineChart() {
        // Builds fresh chart data from the current point and label lists on every successful load.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形
        line.setCubic(false);//曲线是否平滑
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);  //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.BLACK);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(6); //X轴标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); // X 轴分割线


        // Y轴是根据数据的大小自动设置Y轴上限和下限
        Axis axisY = new Axis();  //Y轴
        axisY.setTextSize(10);//设置字体大小
        axisY.setTextColor(Color.RED);
        data.setAxisYLeft(axisY);  //Y轴设置在左边


        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setZoomEnabled(true); // 是否支持缩放
        lineChart.setInteractive(true); // 可与用户互动
        // Horizontal zoom up to 4x, plus horizontal container scroll, so the user can pan across a
        // long series.
        lineChart.setZoomType(ZoomType.HORIZONTAL);//缩放类型，水平
        lineChart.setMaxZoom((float) 4);//最大缩放倍数
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        lineChart.setLineChartData(data);
        // Tapping a point shows its Y value, the sales amount, as a toast.
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                showOneToast("" + pointValue.getY());
            }

            @Override
            public void onValueDeselected() {

            }
        });
        lineChart.setVisibility(View.VISIBLE);
        //当前视口只显示X轴 0 到 5 的范围
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 5;
        lineChart.setCurrentViewport(v);
    }

    @Override
    protected int getLayoutID() {
        // Supplies this screen's layout resource.
        return R.layout.activity_time_statistics;
    }


}
