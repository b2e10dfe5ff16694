/*
 * Shows sales by product category as a pie chart for a chosen time range, and lets the user flip
 * between count shares and money shares. Every load goes through initData, which sends the current
 * type plus an optional filter to the server. It then fills two slice lists from the reply and
 * redraws the chart. A pick in the time popup, or an EventBus message carrying an area or a device
 * selection, triggers a new load. The message handler is live only between onViewCreated and
 * onDestroyView.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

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
import cn.ralvefen.hengtaishouhuoji.main.activity.RankingActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.SelectorTypeActivity;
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

public class ShopStatisticsFragment extends BaseFragment {
    @BindView(R.id.time_tv)
    TextView   mTimeTv;
    @BindView(R.id.type_tv)
    TextView   mTypeTv;
    @BindView(R.id.time_fl)
    LinearLayout  mTimeFl;
    @BindView(R.id.PieChart)
    PieChart   mPieChart;
    @BindView(R.id.ranking_fl)
    FrameLayout   mRankingFl;
    @BindView(R.id.switcher_tv)
    TextView   mSwitcherTv;
    private PieChartManager      mManager;
    /**
     * Count-share slices. mEntries2 holds the money-share slices for the same categories, in the
     * same order.
     */
    private ArrayList<PieEntry>  mEntries;
    private ArrayList<PieEntry>  mEntries2;
    /**
     * One color per category, reused for both slice lists, since each list has one entry per row
     * of data.
     */
    private ArrayList<Integer>   mColors;
    /**
     * Labels for the time popup, loaded from the timePopu array; the position picked in this list
     * sets type.
     */
    private ArrayList<String>    mList;
    private int                  type = 1;//time range, 1-4, picked in the time popup
    /**
     * True while the money-share slices are shown; the switcher toggles it.
     */
    private boolean              isSwitcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_statistics;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView. onReceiveMsg only fires while the view exists.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        mEntries = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mColors = new ArrayList<>();
        String[] timePopu = getResources().getStringArray(R.array.timePopu);
        for (int i = 0; i < timePopu.length; i++) {
            mList.add(timePopu[i]);
        }
        // First load, with msg_type 0 and null ids, meaning no filter.
        initData(0, null, 0);
    }

    /**
     * msg_type 0 means no filter, 1 means ids is an area id, and 2 means ids is a comma-separated
     * device id list. The waiting dialog is dismissed only in onFinish, not in onSuccess or
     * onFailure.
     */
    private void initData(int msg_type, String ids, int object_type) {
        showWaitingDialog("正在获取数据...", false);
        MainHttp.get().getSellCategary(type, msg_type, ids, object_type, new Bean01Callback<SellCategaryBean>() {
            @Override
            public void onSuccess(SellCategaryBean bean) {
                // Both lists and the colors are cleared first, so a repeated load replaces the
                // slices instead of adding to them.
                mEntries.clear();
                mEntries2.clear();
                mColors.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    SellCategaryBean.DataBean dataBean = bean.data.get(i);
                    float order_sum_percentage1 = (float) dataBean.order_num_percentage;
                    // Each slice's value is the category's percentage, and its label shows the
                    // title, count and percentage. For example, a category with 12 orders at 30.5
                    // gives a slice of 30.5f whose label contains "数量12" and "占比30.5%".
                    mEntries.add(new PieEntry(order_sum_percentage1, dataBean.type_title + "  数量" + dataBean.order_count + "占比" + dataBean.order_num_percentage + "%"));
                }
                for (int i = 0; i < bean.data.size(); i++) {
                    SellCategaryBean.DataBean dataBean = bean.data.get(i);
                    float order_sum_percentage1 = (float) dataBean.money_percentage;
                    mEntries2.add(new PieEntry(order_sum_percentage1, dataBean.type_title + "  金额" + dataBean.sell_money + "占比" + dataBean.money_percentage + "%"));
                }
                mColors = CommonUtil.getCorlors(mEntries.size());
                // A new chart manager is built on each successful load, and the chart always
                // redraws with the count-share slices.
                initChart();
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                showOneToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
            }
        });
    }

    private void initChart() {
        mManager = new PieChartManager(mPieChart, getActivity());
        mManager.initPieChart();
        mManager.showPieChart(mEntries, mColors);
    }

    @OnClick({R.id.time_fl, R.id.type_tv, R.id.switcher_tv, R.id.ranking_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            //时间
            case R.id.time_fl:
                showTimePopuwindow();
                break;
            //选择售卖机
            case R.id.type_tv:
                startActivity(SelectorTypeActivity.class);
                break;
            //切换
            case R.id.switcher_tv:
                // Before the first successful load there is no chart manager, so tapping the
                // switcher does nothing.
                if (mManager == null) {
                    break;
                }
                if (isSwitcher) {
                    mManager.showPieChart(mEntries, mColors);
                    isSwitcher = false;
                } else {
                    mManager.showPieChart(mEntries2, mColors);
                    isSwitcher = true;
                }
                break;
            case R.id.ranking_fl:
                startActivity(RankingActivity.class);
                break;
            default:
                break;
        }
    }

    private void showTimePopuwindow() {
        TimePopuWindow popuWindow = new TimePopuWindow(getActivity(), mTimeFl);
        popuWindow.setData(mList);
        popuWindow.seCallBack(new TimePopuWindow.CallBack() {
            @Override
            public void callback(String str, int id, int position) {
                // Popup positions 0 to 3 map to type 1 to 4. Any other position keeps the previous
                // type but still reloads.
                switch (position) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        type = 4;
                        break;
                    default:
                        break;
                }
                // A new time range reloads with no filter, so any area or device selection from an
                // earlier event is dropped.
                initData(0, null, 0);
                mTimeTv.setText(str);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
        // Events that arrive when there is no activity, or while it is finishing, are ignored.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (eventMessage.getMsg_type() == 1) {
            DeviceByAddressBean.DataBean addressList = eventMessage.getAddressList();
            if (addressList==null)return;
            initData(eventMessage.getMsg_type(), addressList.area_id, 0);
        } else if (eventMessage.getMsg_type() == 2) {
            List<DeviceSelectorBean.DataBean> dataBeanList = eventMessage.getDataBeanList();
            if (dataBeanList==null||dataBeanList.isEmpty())return;
            // Joins the device ids with commas and no trailing comma; for example, ids 5, 8 and 13
            // become "5,8,13".
            StringBuffer stringBuilder = new StringBuffer();
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (i == dataBeanList.size() - 1) {
                    stringBuilder.append(dataBeanList.get(i).device_id);
                } else {
                    stringBuilder.append(dataBeanList.get(i).device_id + ",");
                }
            }
            int object_type = 0;
            initData(eventMessage.getMsg_type(), stringBuilder.toString(), object_type);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


}
