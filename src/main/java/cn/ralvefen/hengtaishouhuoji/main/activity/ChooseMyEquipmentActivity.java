/*
 * Shows the devices available for this screen as a paged vertical list and opens the goods-count
 * screen for a tapped device. Pull-to-refresh resets to the first page and load-more advances one
 * page. Both go through getData, then requestApi, then initData, which either replaces the list or
 * appends to it. The page counter is shared by the request, the response handler and the failure
 * handler, so a failed load-more steps it back. Opening the screen triggers the first refresh
 * automatically once the refresh layout is set up.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishmentMyEquipment2Adapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChooseReplementBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

public class ChooseMyEquipmentActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private ReplenishmentMyEquipment2Adapter mAdapter;
    /**
     * One-based number of the page last requested; getData changes it before each request and
     * initData reads it to decide between replace and append.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Rows currently listed, kept in step with the adapter so a click position maps to its item;
     * null until the first successful response.
     */
    private List<ChooseReplementBean.DataBean> mData;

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

    /**
     * Fetches the current page; the server reply is routed to initData, while failures end the
     * pending refresh or load-more animation.
     */
    private void requestApi() {
        MainHttp.get().chooseReplenishmentDevice(page, pagesize, new Bean01Callback<ChooseReplementBean>() {
            @Override
            public void onSuccess(ChooseReplementBean chooseReplementBean) {
                initData(chooseReplementBean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.show(ChooseMyEquipmentActivity.this, message);
                // A failed first page only stops the spinner; a failed later page undoes the
                // increment, so after page 2 fails page drops to 1 and the next load-more asks for
                // page 2 again.
                if (page == 1) {
                    mRefreshLayout.finishRefreshing();
                } else {
                    page--;
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_equipment;
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReplenishmentMyEquipment2Adapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent;
                    // device_id is concatenated with an empty string so it is always passed as a
                    // String extra, which ClearProductActivity reads with getStringExtra.
                    intent = new Intent(ChooseMyEquipmentActivity.this, ClearProductActivity.class);
                    intent.putExtra("device_id",mData.get(position).device_id+"");
                startActivity(intent);
            }
        });
        // Links the empty view to the list so it is shown when the adapter has no rows.
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        ProgressLayout headerView2 = new ProgressLayout(this);
        headerView2.setColorSchemeResources(R.color.color_7cc0f0);
        mRefreshLayout.setHeaderView(headerView2);
        // Float refresh keeps the list in place under the header, and over-scroll is disabled so
        // the list only moves through explicit refresh and load-more gestures.
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData(false);
            }
        });
        // Starting a refresh here invokes onRefresh, which performs the initial load of page 1.
        mRefreshLayout.startRefresh();
    }

    /**
     * Sets the page before requesting: refresh goes back to 1 and load-more moves from n to n+1,
     * even if the previous page came back empty.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        requestApi();
    }


    /**
     * Page 1 replaces the list and ends the refresh; any later page is appended to both the
     * adapter and mData so click positions stay aligned, then load-more is ended.
     */
    private void initData(ChooseReplementBean data) {
        if (page == 1) {
            mData = data.data;
            mAdapter.setNewData(mData);
            mRefreshLayout.finishRefreshing();
        } else {
                mAdapter.appendData(data.data);
                mData.addAll(data.data);
            mRefreshLayout.finishLoadmore();
        }
    }
}
