/*
 * Shows the live replenishment list for one device, along with the device's details. Its device_id
 * and macno come from the "detailBean" intent extra. Each refresh or load-more calls requestApi,
 * which fetches one page of goods (page, 20 per page) and the device details again. getData
 * replaces the list on page 1 and appends on later pages, moving page forward only when rows come
 * back. The adapter reports edited counts through removeCallBack into mList, and the title bar's
 * right text sends all counts as one JSON object, then refreshes.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ChooseCallBack;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishmentInTimeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.RealTimeStockBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceDetailBean;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplenishmentInTimeActivity extends BaseActivity implements ChooseCallBack {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_equipment_num)
    TextView mTvEquipmentNum;
    @BindView(R.id.tv_operations)
    TextView mTvOperations;
    @BindView(R.id.tv_signal)
    TextView mTvSignal;
    @BindView(R.id.tv_out_of_stock)
    TextView mTvOutOfStock;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_rest)
    TextView mTvRest;
    private StaffDeviceDetailBean detailBean;
    private ReplenishmentInTimeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This extra is required: every request below reads device_id or macno from it.
        detailBean = (StaffDeviceDetailBean) getIntent().getSerializableExtra("detailBean");
        // Created before initRefresh, whose startRefresh starts the first load.
        mList = new ArrayList<>();
        initTitler();
        initRefresh();
        initRecycler();

    }

    /**
     * page is the next page to request, starting at 1; pagesize stays fixed at 20.
     */
    int page = 1;
    int pagesize = 20;

    private void requestApi() {
        MainHttp.get().RealTimeReplenishment(detailBean.data.device_id, page, pagesize, new Bean01Callback<RealTimeStockBean>() {
            @Override
            public void onSuccess(RealTimeStockBean realTimeStockBean) {
                // Shows the remaining stock figure from the response.
                ResUtil.setHtml(mTvRest, R.string.shengyu, realTimeStockBean.data.surplus);
                getData(realTimeStockBean);
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                ToastUtil.showToastShort(ReplenishmentInTimeActivity.this, s);
                // Both indicators are stopped, because the same request serves both refresh and
                // load-more.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
        // Device details are fetched on every call, load-more included; on failure the header
        // keeps its earlier values.
        MainHttp.get().geStaffDeviceDetail(detailBean.data.macno, new Bean01Callback<StaffDeviceDetailBean>() {
            @Override
            public void onSuccess(StaffDeviceDetailBean staffDeviceDetailBean) {
                initView(staffDeviceDetailBean);
            }

            @Override
            public void onFailure(String s, Throwable throwable) {

            }
        });
    }

    private void initRefresh() {
        ProgressLayout progressView = new ProgressLayout(getActivity());
        progressView.setColorSchemeResources(R.color.color_1952a4);
        refreshLayout.setHeaderView(progressView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes getData replace the list instead of appending to it.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses the current page, which getData has already moved past the last page
                // loaded.
                requestApi();
            }
        });
        // Starting a refresh runs onRefresh, which makes the first request.
        refreshLayout.startRefresh();
    }

    private void initView(StaffDeviceDetailBean bean) {
        ResUtil.setHtml(mTvEquipmentNum, R.string.bianhao, bean.data.macno);
        ResUtil.setHtml(mTvSignal, R.string.xinhao, bean.data.signal);
        ResUtil.setHtml(mTvOutOfStock, R.string.quehuo, bean.data.stockout_percent + "");
        mTvAddress.setText(bean.data.address);
        // The status text and colour are fixed here and are not read from the response.
        mTvOperations.setText("运营中");
        mTvOperations.setTextColor(ResUtil.getColor(R.color.color_7cc0f0));
    }

    private List<RealTimeStockBean.DataBean.GoodsListBean> mList;

    /**
     * With 20 rows on page 1, the list is replaced and page becomes 2; a load-more then appends
     * page 2 and sets page to 3; an empty later page shows a toast and leaves page unchanged.
     */
    private void getData(RealTimeStockBean bean) {
        if (page == 1) {
            // A null goods list becomes an empty list, so mList is never null after a reload.
            mList = bean.data.goods_list != null ? bean.data.goods_list : new ArrayList<RealTimeStockBean.DataBean.GoodsListBean>();
            mAdapter.setNewData(mList);
            if (mList != null && mList.size() != 0) {
                page++;
            }
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        } else {
            if (bean.data.goods_list == null || bean.data.goods_list.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                mAdapter.appendData(bean.data.goods_list);
                // mList is appended along with the adapter because showCompleteDialog and
                // removeCallBack read rows from it.
                mList.addAll(bean.data.goods_list);
                page++;
            }
            refreshLayout.finishLoadmore();
        }
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReplenishmentInTimeAdapter(this, this);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
        mTitlebar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompleteDialog();
            }
        });
    }

    /**
     * Sends the confirmation directly; no dialog is shown in this method.
     */
    private void showCompleteDialog() {
        List<Map<String, Integer>> listMap = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            Map<String, Integer> map = new HashMap<>();
            // One single-entry map per row, keyed by device_goods_id and holding the edited count.
            map.put(mList.get(i).device_goods_id, mList.get(i).count);
            listMap.add(map);
        }
        // flatten the list of single-entry maps into one JSON object
        String json = new Gson().toJson(listMap);
        // For two rows, [{"a":2},{"b":5}] loses its braces and is wrapped to give {["a":2,"b":5]};
        // with no rows, "[]" becomes "{[]}".
        json = "{" + json.replace("}", "").replace("{", "") + "}";
        // Stripping the brackets then gives {"a":2,"b":5}, or {} when there are no rows.
        String info_set = json.replace("[", "").replace("]", "");
        MainHttp.get().confrimRealTimeReplenishment(detailBean.data.device_id, info_set, new Bean01Callback<RealTimeStockBean>() {
            @Override
            public void onSuccess(RealTimeStockBean realTimeStockBean) {
                ToastUtil.showCustomToastCenterShort(ReplenishmentInTimeActivity.this, true, realTimeStockBean.msg);
                // Refreshing resets page to 1 and reloads the confirmed stock.
                refreshLayout.startRefresh();
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                ToastUtil.showToastShort(ReplenishmentInTimeActivity.this, s);
            }
        });
    }


    @Override
    public void removeCallBack(int position, int count) {
        // position indexes mList, so it must follow the adapter's row order; the stored count is
        // sent on the next confirm.
        mList.get(position).count = count;
    }

    @Override
    protected int getLayoutID() {
        // Layout resource this screen supplies through the getLayoutID hook it overrides.
        return R.layout.activity_replenishment_in_time;
    }
}
