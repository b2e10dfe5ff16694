/*
 * Paged list of games; tapping one opens MarketSettingActivity with that game's game_id. A
 * pull-to-refresh layout drives the loading: refresh resets page to 1 and load-more keeps the
 * current page, and both call requestApi, whose result goes to getData. getData replaces the list
 * on page 1 and appends to it otherwise, moving page forward only when a page comes back
 * non-empty. mData mirrors the adapter's rows so that click positions map to ids.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.bean.GameListBean;
import cn.ralvefen.hengtaishouhuoji.mine.MineHttp;
import cn.ralvefen.hengtaishouhuoji.mine.adapter.MarketCenterAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

/**
 * 市场中心
 */
public class MarketCenterActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    private MarketCenterAdapter mAdapter;
    /**
     * Next page to request, starting at 1; pagesize fixes each request at 10 rows.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Kept in step with the adapter so that onItemClick can read game_id by position.
     */
    private List<GameListBean.DataBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitler();
        initRecycler();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration mDividerDecoration = new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        mRecyclerView.addItemDecoration(mDividerDecoration);
        mAdapter = new MarketCenterAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                startActivity(new Intent(MarketCenterActivity.this, MarketSettingActivity.class).putExtra("game_id", mData.get(position).game_id));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.color_194ba0);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reset before requesting so that getData replaces the list instead of appending
                // to it.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        // The refresh listener is the only caller of requestApi, so starting a refresh here is
        // what loads the first page.
        mRefreshLayout.startRefresh();
    }

    private void requestApi() {
        MineHttp.get().getGame_List(page, pagesize, new Bean01Callback<GameListBean>() {
            @Override
            public void onSuccess(GameListBean bean) {
                getData(bean.data);
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                // Either a refresh or a load-more may have started this request, so both
                // indicators are finished.
                ToastUtil.show(MarketCenterActivity.this.getActivity(), msg);
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
            }
        });
    }

    private void getData(List<GameListBean.DataBean> data) {
        // Page 1 covers both a pull-to-refresh and a load-more made while page is still 1, which
        // is why both indicators are finished below.
        if (page == 1) {
            mData = data;
            mAdapter.setNewData(data);

            // An empty first page leaves page at 1, so the next load-more asks for page 1 again.
            // Example: 10 rows back makes page 2; a later load-more returning 10 more makes page
            // 3; one returning none shows a toast and page stays 3.
            if (data != null && data.size() != 0) {
                page += 1;
            }

            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();

        } else {
            if (data != null && data.size() != 0) {
                mAdapter.appendData(data);
                mData.addAll(data);
                page += 1;
            } else {
                // A toast shows and page is unchanged, so another load-more repeats the same page.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_market_center;
    }
}
