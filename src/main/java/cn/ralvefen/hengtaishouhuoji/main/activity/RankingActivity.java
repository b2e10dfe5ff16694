/*
 * Shows a sales ranking list that is paged, supports pull-to-refresh, and can be filtered by time
 * period and by an area or device selection. initRecyclerView sets up the list and calls
 * initRefresh, whose startRefresh fires the first onRefresh. Every load goes through initData,
 * which sends type, the filter kind and id, page and size to getSellRank. type, filterType,
 * filterId and page are shared state: the time popup sets type, EventBus filter events set
 * filterType and filterId, and refresh and load-more set page. Later loads therefore reuse the
 * filter chosen last. type_tv opens SelectorTypeActivity, and filter choices are handled in
 * receiveMsg.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RankingAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;
import cn.ralvefen.hengtaishouhuoji.main.bean.RankingBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.TimePopuWindow;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity {

    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.time_fl)
    LinearLayout mTimeFl;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private RankingAdapter mAdapter;
    private ArrayList<RankingBean> mList;
    /**
     * Holds the labels from R.array.timePopu in resource order; the popup's index maps to type by
     * this position.
     */
    private ArrayList<String> TimeList;
    /**
     * Each instance keeps its own page. onRefresh and a newly selected filter reset it to 1.
     */
    private int page = 1;
    /**
     * The number of rows requested per page, sent with every getSellRank call.
     */
    private static final int size = 10;
    /**
     * Ranges from 1 to 4, mapped from popup indexes 0 to 3; it stays 1 until a time entry is
     * picked.
     */
    private int type = 1;//排行类型
    /**
     * Stays 0 with a null filterId until an event arrives; 1 means filterId holds an area_id, and
     * 2 means it holds a comma-separated list of device ids.
     */
    private int filterType = 0;
    private String filterId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach receiveMsg for the
        // whole lifetime of the activity, including while another screen is on top.
        EventBus.getDefault().register(this);
        initTitleBar();
        TimeList = new ArrayList<>();
        String[] time = getResources().getStringArray(R.array.timePopu);
        for (int i = 0; i < time.length; i++) {
            TimeList.add(time[i]);
        }
        initRecyclerView();
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
    }

    private void initData(int msg_type, String id) {
        // Each request shows a waiting dialog, and onFinish dismisses it whether the request
        // succeeded or failed.
        showWaitingDialog("正在获取数据...",false);
        MainHttp.get().getSellRank(type, msg_type, id, page, size, new Bean01Callback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean rankingBean) {
                // Example: after a filter event, page is 1, so the new rows replace the old ones;
                // a load-more makes page 2, so its rows are appended.
                if (page == 1) {
                    mAdapter.setNewData(rankingBean.data);
                } else {
                    mAdapter.appendData(rankingBean.data);
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                // This keeps page at 1 or more; if a load-more to page 3 fails, page returns to 2,
                // so the next pull asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
                // Both indicators are closed because a request can come from a refresh, a
                // load-more, a filter event or the time popup.
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RankingAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData(filterType, filterId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                initData(filterType, filterId);
            }
        });
        // Fires onRefresh, which makes the first request with page 1, filterType 0 and a null
        // filterId.
        mRefresh.startRefresh();
    }


    @OnClick({R.id.type_tv, R.id.time_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_tv:
                startActivity(SelectorTypeActivity.class);
                break;
            case R.id.time_fl:
                showTimePopuwindow();
                break;
        }
    }

    private void showTimePopuwindow() {
        TimePopuWindow timePopuWindow = new TimePopuWindow(getActivity(), mTimeFl);
        timePopuWindow.setData(TimeList);
        timePopuWindow.seCallBack(new TimePopuWindow.CallBack() {
            @Override
            public void callback(String s, int status, int index) {
                // Example: index 2 gives type 3; an index outside 0 to 3 keeps the previous type.
                switch (index) {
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
                }
                // This request uses the current page. startRefresh then fires onRefresh, which
                // resets page to 1 and requests again with the current filter.
                initData(filterType, filterId);
                mTimeTv.setText(s);
                mRefresh.startRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(EventMessage eventMessage) {
        if (isFinishing()) {
            return;
        }
        // A newly selected filter starts again from page 1, so its rows replace the list.
        if (eventMessage.getMsg_type() == 1) {
            // The filter is applied only when the event carries address data; otherwise the
            // previous filter and page stay in place.
            DeviceByAddressBean.DataBean dataBean = eventMessage.getAddressList();
            if (dataBean != null) {
                filterType = eventMessage.getMsg_type();
                filterId = dataBean.area_id;
                page = 1;
                initData(eventMessage.getMsg_type(), dataBean.area_id);
            }
        } else if (eventMessage.getMsg_type() == 2) {
            List<DeviceSelectorBean.DataBean> dataBeanList = eventMessage.getDataBeanList();
            if (dataBeanList != null && !dataBeanList.isEmpty()) {
                // Example: device ids 5, 8 and 12 become "5,8,12", with no trailing comma after
                // the last id.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (i == dataBeanList.size() - 1) {
                        stringBuffer.append(dataBeanList.get(i).device_id);
                    } else {
                        stringBuffer.append(dataBeanList.get(i).device_id + ",");
                    }
                }
                filterType = eventMessage.getMsg_type();
                filterId = stringBuffer.toString();
                page = 1;
                // Null or empty device lists are ignored, and msg_type values other than 1 and 2
                // change nothing.
                initData(eventMessage.getMsg_type(), stringBuffer.toString());
            }
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
