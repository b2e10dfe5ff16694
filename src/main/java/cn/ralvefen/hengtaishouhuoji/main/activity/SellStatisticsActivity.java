/*
 * Shows sales by category as a pie chart that the title bar's right button flips between
 * order-count shares and money shares. Each load goes through initData: it shows a waiting dialog,
 * asks MainHttp for the figures for the current period plus an optional filter, rebuilds both
 * entry lists and a shared color list, and draws a new chart. The period comes from the launch
 * intent and changes through the time pop-up. The filter arrives as an EventMessage of type 1 (an
 * area) or type 2 (a device list). The EventBus registration lasts from onCreate until onDestroy.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.content.Intent;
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
import cn.ralvefen.hengtaishouhuoji.main.bean.SellCategaryBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.PieChartManager;
import cn.ralvefen.hengtaishouhuoji.main.widget.TimePopuWindow;
import cn.ralvefen.hengtaishouhuoji.utils.CommonUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellStatisticsActivity extends BaseActivity {
    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.time_fl)
    LinearLayout mTimeFl;
    @BindView(R.id.PieChart)
    PieChart mPieChart;

    /**
     * Sent as the isFrom extra when the type row opens SelectorTypeActivity.
     */
    public static final String ISFROM = "from_sell_srtatistic";

    private PieChartManager mManager;
    private  ArrayList<PieEntry> mEntries;
    private  ArrayList<PieEntry> mEntries2;
    private  ArrayList<Integer> mColors;
    private ArrayList<String> mList;
    /**
     * False while the count chart is shown and true while the money chart is. The right button
     * flips it each time it switches.
     */
    private boolean isSwitcher;
    /**
     * Period code passed as the first argument to getSellCategary. It is read from the "type"
     * extra (default 1) and then set to 1 through 4 by the time pop-up.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mEntries = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mColors = new ArrayList<>();
        mList = new ArrayList<>();

        // These labels fill mList, which showTimePopuwindow hands to the pop-up.
        String[] array = getResources().getStringArray(R.array.timePopu);
        for (int i = 0; i < array.length; i++) {
            mList.add(array[i]);
        }

        initTitleBar();
        type=getIntent().getIntExtra("type",1);
        // The first load uses filter kind 0 with no parameter.
        initData(0,null,0);
    }

    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, SellStatisticsActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sell_statistics;
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a load has succeeded there is no chart manager, so a tap does nothing.
                if (mManager == null) {
                    return;
                }
                if (isSwitcher){
                    mManager.showPieChart(mEntries,mColors);
                    isSwitcher=false;
                }else {
                    mManager.showPieChart(mEntries2,mColors);
                    isSwitcher=true;
                }

            }
        });
    }

    /**
     * The type parameter is the filter kind (0 with no filter, otherwise the message type 1 or 2)
     * and hides the period field, which is passed separately as this.type. param carries the area
     * id or the comma-joined device ids, and area is 0 on every call in this class.
     */
    private void initData(int type,String param,int area) {
        showWaitingDialog("正在获取数据...",false);
        MainHttp.get().getSellCategary(this.type,type,param,area, new Bean01Callback<SellCategaryBean>() {
            @Override
            public void onSuccess(SellCategaryBean sellCategaryBean) {
                // Both lists are emptied before refilling, so a reload replaces the earlier slices
                // instead of adding to them.
                mEntries.clear();
                mEntries2.clear();
                mColors.clear();

                // Each category gives one slice per list at the same index. mEntries uses
                // order_num_percentage as the value, with a label joining type_title, order_count
                // and that percentage; mEntries2 does the same with money_percentage and
                // sell_money.
                for (int i = 0; i < sellCategaryBean.data.size(); i++) {
                    SellCategaryBean.DataBean dataBean = sellCategaryBean.data.get(i);
                    float value1 = (float) dataBean.order_num_percentage;
                    mEntries.add(new PieEntry(value1, dataBean.type_title+" 数量 "+dataBean.order_count+"占比"+dataBean.order_num_percentage+"%"));
                }
                for (int i = 0; i < sellCategaryBean.data.size(); i++) {
                    SellCategaryBean.DataBean dataBean = sellCategaryBean.data.get(i);
                    float value1 = (float) dataBean.money_percentage;
                    mEntries2.add(new PieEntry(value1, dataBean.type_title+" 金额 "+dataBean.sell_money+"占比"+dataBean.money_percentage+"%"));
                }
                // One color per category, shared by both lists because they always have the same
                // length.
                mColors = CommonUtil.getCorlors(mEntries.size());
                initChart();
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // After a failure the lists and the chart keep what the previous load left.
                showOneToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened at the start of initData.
                dismissWaitingDialog();
            }
        });
    }

    private void initChart() {
        // Each successful load creates a new PieChartManager, and it starts on the count list.
        mManager = new PieChartManager(mPieChart,getActivity());
        mManager.initPieChart();
        mManager.showPieChart(mEntries,mColors);
    }

    @OnClick({R.id.time_fl, R.id.type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_fl:
                showTimePopuwindow();
                break;
            case R.id.type_tv:
                startActivity(SelectorTypeActivity.getIntent(this,ISFROM));
                break;
        }
    }

    private void showTimePopuwindow() {
        TimePopuWindow timePopuWindow = new TimePopuWindow(getActivity(), mTimeFl);
        timePopuWindow.setData(mList);
        timePopuWindow.seCallBack(new TimePopuWindow.CallBack() {
            @Override
            public void callback(String content, int position, int nofityid) {
                // Pop-up ids 0 to 3 map to period codes 1 to 4, so id 2 sets type 3. Any other id
                // keeps the current period.
                switch (nofityid) {
                    case 0:
                        type=1;
                        break;
                    case 1:
                        type=2;
                        break;
                    case 2:
                        type=3;
                        break;
                    case 3:
                        type=4;
                        break;
                    default:
                        break;
                }
                // This reload passes filter kind 0 and no parameter, so no device or area filter
                // from an earlier message is sent.
                initData(0,null,0);
                mTimeTv.setText(content);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        if (isFinishing()) {
            return;
        }
        // Type 1 carries an area, and its area_id becomes the filter parameter. A message without
        // an area is ignored.
        if (message.getMsg_type() == 1) {
            DeviceByAddressBean.DataBean addressList = message.getAddressList();
            if (addressList != null) {
                initData(message.getMsg_type(),addressList.area_id,0);
            }
        }else if (message.getMsg_type()==2){
            List<DeviceSelectorBean.DataBean> list = message.getDataBeanList();
            if (list!=null&&!list.isEmpty()){
                // Joins the device ids with commas and no trailing comma, because only the last
                // element skips it: ids 4, 9 and 12 give "4,9,12". An empty or null list sends no
                // request.
                StringBuffer sb=new StringBuffer();
                for (int i = 0; i <list.size() ; i++) {
                    if (i==list.size()-1){
                        DeviceSelectorBean.DataBean dataBean = list.get(i);
                        sb.append(dataBean.device_id);
                    }else {
                        DeviceSelectorBean.DataBean dataBean = list.get(i);
                        sb.append(dataBean.device_id+",");
                    }
                }
                initData(message.getMsg_type(),sb.toString(),0);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
