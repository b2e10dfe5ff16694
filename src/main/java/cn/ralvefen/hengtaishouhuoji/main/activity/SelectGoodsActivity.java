/*
 * Shows the goods of one goods type as a paged list and returns the selected item to the caller.
 * The type id comes from the goods_type_id extra and is sent with every request. A pull refresh
 * resets page to 1, load-more asks for the current page, and getData replaces or extends the list,
 * advancing page only when rows come back. The title bar's right button sends back the adapter's
 * selected item as the bean extra with RESULT_OK.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import cn.ralvefen.hengtaishouhuoji.main.adapter.SelectGoodsListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private List<ProductListBean.DataBean> mSelectGoodsBeans;
    private SelectGoodsListAdapter mAdapter;
    private int page = 1;
    private int pagesize = 10;
    /**
     * Filled from the goods_type_id extra in onCreate, and null if that extra is missing.
     */
    private String goods_type_id = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods_type_id = getIntent().getStringExtra("goods_type_id");
        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        MainHttp.get().getProductList(goods_type_id, page, pagesize, new Bean01Callback<ProductListBean>() {
            @Override
            public void onSuccess(ProductListBean productListBean) {
                getData(productListBean);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                // A toast is shown and the indicators stop. The page number and the list stay as
                // they were.
                ToastUtil.show(SelectGoodsActivity.this, errorMsg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initTitleBar() {
        // The list is created before initRecyclerView starts the first refresh, since onRefresh
        // clears it without a null check.
        mSelectGoodsBeans = new ArrayList<>();
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops early when the adapter holds no rows, so getItem is never reached with an
                // empty list.
                if(mAdapter.getData().size()==0){
                    showOneToast("没有可选择的商品");
                    return;
                }
                // The choice comes from the adapter's selection state, not from mSelectGoodsBeans.
                int selectedPosition = mAdapter.getSelectedPosition();
                ProductListBean.DataBean dataBean = mAdapter.getItem(selectedPosition);
                Intent intent = new Intent();
                intent.putExtra("bean", dataBean);
                SelectGoodsActivity.this.setResult(RESULT_OK, intent);
                SelectGoodsActivity.this.finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectGoodsListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        final ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Emptied before page returns to 1. The page-1 response then replaces the list
                // reference.
                mSelectGoodsBeans.clear();
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        mRefresh.startRefresh();
    }

    private void getData(ProductListBean productListBean) {
        if (page == 1) {
            // A null data field becomes an empty list, so later addAll calls on load-more have a
            // list to add to.
            mSelectGoodsBeans = productListBean.data != null ? productListBean.data : new ArrayList<ProductListBean.DataBean>();
            mAdapter.setNewData(mSelectGoodsBeans);
            if (mSelectGoodsBeans != null && mSelectGoodsBeans.size() != 0) {
                // Example: 10 rows on page 1 move page to 2. An empty first response keeps it at
                // 1, so load-more asks for page 1 again.
                page++;
            }
            // Both indicators stop because a page-1 response can answer either a refresh or a
            // load-more made while page was still 1.
            mRefresh.finishLoadmore();
            mRefresh.finishRefreshing();
        } else {
            if (productListBean.data != null && productListBean.data.size() != 0) {
                mAdapter.appendData(productListBean.data);
                mSelectGoodsBeans.addAll(productListBean.data);
                page++;
            } else {
                // An empty later page only shows a toast and leaves page unchanged.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }
}
