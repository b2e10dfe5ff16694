/*
 * Lists devices page by page, 10 per request, in a pull-to-refresh RecyclerView. initRefresh,
 * called from onCreate, starts the first refresh straight away. getData replaces the list on page
 * 1 and appends on later pages. Tapping a device whose status is not "2" opens the details screen
 * with its device_id. The title bar's right button opens the search screen.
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.ManagerDeviceListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopDeviceListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:近期设备
 */
public class ManagerDeviceListActivity extends BaseActivity {
    /**
     * Assigned the page-1 data; later pages are appended only to the adapter, not to mList.
     */
    private List<ShopDeviceListBean.DataBean> mList;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private ManagerDeviceListAdapter mAdapter;
    /**
     * Number of the next page to request; getData advances it only after a non-empty page.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_manager_device_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        // Requests the current page with pagesize entries and leaves page unchanged; getData
        // advances it.
        MainHttp.get().getShopDeviceList("", page, pagesize, new Bean01Callback<ShopDeviceListBean>() {
            @Override
            public void onSuccess(ShopDeviceListBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String status, Throwable throwable) {
                ToastUtil.show(ManagerDeviceListActivity.this, status);
                // Both animations are stopped because the failed request could have come from a
                // refresh or a load-more.
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initTitleBar() {
        mList = new ArrayList<>();
        mTitlebar.leftExit(this);
        // The right title button opens the search screen.
        mTitlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ManagerDeviceSearchActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ManagerDeviceListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        // initRefresh calls startRefresh, so loading begins during onCreate; the item listener set
        // below is in place before any data can be shown.
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                ShopDeviceListBean.DataBean item = mAdapter.getItem(position);
                // Taps on devices with status "2" are ignored; equals throws if status is null.
                if (item.status.equals("2")) {
                    return;
                }
                Intent intent = new Intent(ManagerDeviceListActivity.this, ManagerDeviceDetailsActivity.class);
                intent.putExtra("device_id", item.device_id);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            // Unlike the details screen, no list is cleared here, because the page-1 response
            // replaces mList.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                requestApi();
            }
        });
        mRefresh.startRefresh();
    }

    /**
     * Example: the first refresh returns 10 devices, so page becomes 2. Load-more returns 4, which
     * are appended, so page becomes 3. The next load-more returns none, so the toast shows and
     * page stays 3.
     */
    private void getData(ShopDeviceListBean bean) {
        if (page == 1) {
            // A null data field leaves mList null and page at 1.
            mList = bean.data;
            mAdapter.setNewData(mList);
            if (mList != null && mList.size() != 0) {
                page++;
            }
            mRefresh.finishRefreshing();
            // Both animations are stopped because, while page is 1, a load-more also lands here.
            mRefresh.finishLoadmore();
        } else {
            if (bean.data != null && bean.data.size() != 0) {
                mAdapter.appendData(bean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }
}
