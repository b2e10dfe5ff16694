/*
 * Shows a paged list of stock records for the device whose id arrives in the "device_id" intent
 * extra. onCreate reads that id, sets up the title bar, then builds the list and starts a refresh;
 * the refresh calls requestApi, and getData merges each reply into mList and the adapter. Tapping
 * a row opens PutGoodsListDetailsActivity for that row's stock_id, and the adapter can remove a
 * row through removeCallBack.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ChooseGoodsAdapter;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RemoveCallBack;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffStockListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

public class ChooseDeviceGoodsListActivity extends BaseActivity implements RemoveCallBack {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private ChooseGoodsAdapter mAdapter;
    /**
     * The data behind the adapter; row positions from clicks and removals index into it, so it
     * must match the adapter's rows.
     */
    private List<StaffStockListBean.DataBean> mList;
    /**
     * Next page to request; it moves forward only after a reply with items, and each request asks
     * for pagesize (10) items.
     */
    private int page = 1;
    private int pagesize = 10;
    String device_id = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, getStringExtra returns null, which replaces the empty-string
        // default.
        device_id = getIntent().getStringExtra("device_id");
        initTitleBar();
        initRecyclerView();
    }

    /**
     * Sends the device id with the current page. On failure it shows the server's message and ends
     * both animations, since either refresh or load-more may have started the call.
     */
    private void requestApi() {
        MainHttp.get().chooseTradeNo(device_id, page, pagesize, new Bean01Callback<StaffStockListBean>() {
            @Override
            public void onSuccess(StaffStockListBean staffStockListBean) {
                getData(staffStockListBean);
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                ToastUtil.show(ChooseDeviceGoodsListActivity.this, s);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }

        });
    }

    private void initTitleBar() {
        mTitlebar.leftExit(this);
        // The right button shows a fixed toast and closes the screen; nothing is passed back to
        // the caller.
        mTitlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(ChooseDeviceGoodsListActivity.this, "完成");
                finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ChooseGoodsAdapter(this, this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ChooseDeviceGoodsListActivity.this, PutGoodsListDetailsActivity.class);
                // Prefixing "" turns stock_id into a String extra whatever its field type is.
                intent.putExtra("stock_id", "" + mList.get(position).stock_id);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        // Replaces the default refresh header with a progress spinner in the app's color; float
        // refresh keeps the list in place while it spins.
        ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        // Starting a refresh fires onRefresh, so the first page loads as soon as the screen opens.
        mRefresh.startRefresh();
    }

    private void getData(StaffStockListBean staffStockListBean) {
        // Page 1 is a refresh reply, so mList is replaced by the server data. For example, 10
        // items move page to 2, so the next load-more asks for page 2.
        if (page == 1) {
            mList = staffStockListBean.data;
            mAdapter.setNewData(mList);
            if (mList != null && mList.size() != 0) {
                page++;
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // A later page is appended to both the adapter and mList to keep positions aligned; an
            // empty reply shows the no-more-data toast and leaves page unchanged.
            if (staffStockListBean.data != null && staffStockListBean.data.size() != 0) {
                mAdapter.appendData(staffStockListBean.data);
                mList.addAll(staffStockListBean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }

    @Override
    public void removeCallBack(int position) {
        // Removes the item at the adapter's position and resets the adapter with the same list, so
        // the rows after it move up by one.
        mList.remove(position);
        mAdapter.setNewData(mList);
    }
}
