/*
 * Shows one device's details and a paged list beneath them, both loaded from the same
 * getDeviceDetail response. onCreate reads the device id from the launching intent and wires the
 * title bar, then sets up the list and starts a refresh; the refresh listener calls requestApi
 * with page 1. Each successful response goes three ways: initView fills the header text views, the
 * device's macno is kept for the channel screen, and getData replaces or appends rows and advances
 * page. A failure shows its message and stops both refresh indicators, so the next pull retries
 * the same page.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.EquipmentListDetailsAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceDetailBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListDetailsActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.number_tv)
    TextView mNumberTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.signal_tv)
    TextView mSignalTv;
    @BindView(R.id.stockout_tv)
    TextView mStockoutTv;
    @BindView(R.id.temp_tv)
    TextView temp_tv;

    @BindView(R.id.details_tv)
    TextView mDetailsTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.surplus_number_tv)
    TextView mSurplusNumberTv;
    @BindView(R.id.prime_cost_tv)
    TextView mPrimeCostTv;
    @BindView(R.id.expected_sales_tv)
    TextView mExpectedSalesTv;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private EquipmentListDetailsAdapter mAdapter;
    /**
     * Rows shown in the adapter. On page 1 this becomes the response's list itself, and later
     * pages are added to it.
     */
    private List<CheckDeviceDetailBean.DataBean.ListBean> mList;
    /**
     * Next page to request, counted from 1. getData advances it only after a non-empty page, so an
     * empty page is requested again on the next load-more.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Read from the intent extra "device_id" in initTitleBar. It is null if the launching intent
     * carries no such extra.
     */
    String device_id = "";
    /**
     * Empty until the first successful response. The right-text click passes whatever it holds at
     * that moment to CheckChannelActivity.
     */
    String mac_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are read right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Must run before initRecyclerView. It sets device_id, which the refresh started at the
        // end of initRecyclerView sends.
        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        // Refresh and load-more send the same request. Only page differs, as set by onRefresh or
        // by getData.
        MainHttp.get().getDeviceDetail(device_id, page, pagesize, new Bean01Callback<CheckDeviceDetailBean>() {
            @Override
            public void onSuccess(CheckDeviceDetailBean checkDeviceDetailBean) {
                initView(checkDeviceDetailBean);
                mac_no = checkDeviceDetailBean.data.macno;
                getData(checkDeviceDetailBean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // page is left unchanged, so a retry asks for the same page again.
                ToastUtil.show(EquipmentListDetailsActivity.this, msg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initView(CheckDeviceDetailBean data) {
        mNumberTv.setText(getResources().getString(R.string.bianhao_, data.data.macno));
        // Status values other than "1" and "2" leave mTypeTv's text as it was. The color below is
        // applied in every case.
        switch (data.data.status) {
            case "1":
                mTypeTv.setText("运营中");
                break;
            case "2":
                mTypeTv.setText("未运营");
                break;
        }
        mTypeTv.setTextColor(getResources().getColor(R.color.color_7CC0F0));
        // Units are joined to the value before formatting; for example, temperature 5 fills the
        // wendu_ template with "5°C".
        temp_tv.setText(getResources().getString(R.string.wendu_, (data.data.temperature + "°C")));
        mSignalTv.setText(getResources().getString(R.string.xinhao_, "" + data.data.signal));
        mStockoutTv.setText(getResources().getString(R.string.quehuo_, (data.data.stockout_ratio + "%")));

        mDetailsTv.setText(data.data.device_error);
        mAddressTv.setText(data.data.address);

        mSurplusNumberTv.setText(getResources().getString(R.string.shengyu_, "" + data.data.goods_num));

        // The formatted strings go through Html.fromHtml, so markup in these resource templates
        // renders as styled text.
        mPrimeCostTv.setText(Html.fromHtml(ResUtil.getString(R.string.jinhuojia_, "" + data.data.cost_money)));
        mExpectedSalesTv.setText(Html.fromHtml(ResUtil.getString(R.string.yjixiaoliang_, "" + data.data.sell_money)));

    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_equipment_list_details;
    }

    private void initTitleBar() {
        mList = new ArrayList<>();
        device_id = getIntent().getStringExtra("device_id");
        mTitlebar.leftExit(this);
        // Two listeners are set here. One, through setRightOnClickListener, opens the search
        // screen; the other, set directly on rightText, opens the channel screen with mac_no.
        mTitlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EquipmentListSaochActivity.class);
            }
        });
        mTitlebar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EquipmentListDetailsActivity.this, CheckChannelActivity.class);
                intent.putExtra("macno", mac_no);
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new EquipmentListDetailsAdapter(this);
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
                // Refresh restarts from page 1, so getData replaces the rows instead of appending
                // them.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more keeps the current page, which getData has already moved past the last
                // loaded page.
                requestApi();
            }
        });
        // Fires onRefresh, which sends the first request; nothing loads before this.
        mRefresh.startRefresh();
    }

    private void getData(CheckDeviceDetailBean checkDeviceDetailBean) {

        // Example with pagesize 10: page 1 returns 10 rows and page becomes 2. A load-more then
        // gets 3 rows, which are appended, and page becomes 3. The next load-more returns none, so
        // the toast shows and page stays 3.
        if (page == 1) {
            mAdapter.setNewData(checkDeviceDetailBean.data.list);
            mList = checkDeviceDetailBean.data.list;
            if (mList != null && mList.size() != 0)
                page++;
            // Load-more also lands here while page is 1, so this branch closes both the refresh
            // header and the load-more footer; the branch below closes the footer.
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            if (checkDeviceDetailBean.data.list != null && checkDeviceDetailBean.data.list.size() != 0) {
                mAdapter.appendData(checkDeviceDetailBean.data.list);
                mList.addAll(checkDeviceDetailBean.data.list);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }
}
