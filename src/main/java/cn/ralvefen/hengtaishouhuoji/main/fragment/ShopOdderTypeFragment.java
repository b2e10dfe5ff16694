/*
 * Shows a pull-to-refresh, paged list of orders filtered by one status, and opens a details screen
 * when a row is tapped. onViewCreated reads the "position" argument, maps it to the status sent to
 * the server, and then builds the list and the refresh layout. Starting the refresh triggers the
 * first request. Each response goes through getData, which uses the shared page counter to replace
 * or extend both the adapter and mList. These two must stay in step so that a tapped position
 * matches the row shown.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseFragment;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.activity.ShopOdderTypeDetailsActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ShopOdderTypeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderManagerBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopOdderTypeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView          mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.emptyView)
    EmptyView              mEmptyView;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when a non-empty page
     * arrives.
     */
    private int                    page     = 1;
    private int                    pagesize = 10;
    /**
     * Status filter sent with every request. Position 0 maps to 0, 1 maps to 1 and 2 maps to -1;
     * any other position leaves it at 0.
     */
    private int                    statu    = 0;
    private ShopOdderTypeAdapter   mAdapter;
    private List<OrderManagerBean.DataBean> mList    = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_odder_type;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        // A missing "position" key gives -1, which falls to the default branch in initData and
        // keeps statu at 0.
        int    kind   = bundle.getInt("position", -1);
        initData(kind);
    }

    private void initData(int kind) {
        switch (kind) {
            case 0:
                statu = 0;
                break;
            case 1:
                statu = 1;
                break;
            case 2:
                statu = -1;
                break;
            default:
                break;
        }
        initRecyclerView();
    }

    private void requestApi() {
        System.out.print("打印一下statu" + statu);
        // Refresh and load-more share the same page and statu fields; only onRefresh resets page
        // before calling here.
        MainHttp.get().getOrderManager(statu, page, pagesize, new Bean01Callback<OrderManagerBean>() {
            @Override
            public void onSuccess(OrderManagerBean orderManagerBean) {
                getData(orderManagerBean.data);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(getActivity(), msg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShopOdderTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        // position indexes mList, which getData keeps holding the same rows as the adapter.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(getActivity(),ShopOdderTypeDetailsActivity.class );
                intent.putExtra("orderId",mList.get(position).order_id );
                intent.putExtra("status",mList.get(position).status );
                startActivity(intent);
            }
        });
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
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        // Starts the first load: the header appears and onRefresh runs with page 1.
        mRefresh.startRefresh();
    }

    private void getData(List<OrderManagerBean.DataBean> list) {
        // Example: a refresh that returns 10 rows replaces the list and sets page to 2. The next
        // load-more asks for page 2; if 10 more rows arrive, they are appended and page becomes 3.
        // An empty first page leaves page at 1, so the next load-more asks for page 1 again.
        if (page == 1) {
            mList = list;
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
            } else {
                page++;
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // An empty later page keeps the current rows and the page number, and shows a
            // no-more-data toast.
            if (list == null || list.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                mAdapter.appendData(list);
                mList.addAll(list);
                page++;
            }
            mRefresh.finishLoadmore();
        }
    }
}
