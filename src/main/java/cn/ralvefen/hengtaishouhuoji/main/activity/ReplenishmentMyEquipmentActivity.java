/*
 * Lists the devices returned by MainHttp.getMyDevice, with pull-to-refresh and load-more, and
 * opens ReplenishmentInTimeActivity for a tapped device. initRecycler sets up the adapter and an
 * empty-state view, then initRefresh starts a refresh that loads the first page. requestApi
 * carries an isRefresh flag through the callback, so getData and initData know whether to replace
 * or append rows and which spinner to stop. The page field holds the last page shown successfully,
 * and a load-more asks for the page after it.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishmentMyEquipmentAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyDeviceListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceDetailBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentMyEquipmentActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private List<MyDeviceListBean.DataBean> mData;
    private ReplenishmentMyEquipmentAdapter mAdapter;
    /**
     * Last page loaded successfully; a load-more requests page + 1 and commits the increment only
     * after that response succeeds.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created before initRecycler so that the field is non-null even before the first response
        // arrives.
        mData = new ArrayList<>();
        initTitler();
        initRecycler();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
        mTitlebar.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void requestApi(boolean isRefresh) {
        // Example: with page at 2, a load-more asks for page 3, while a refresh asks for page
        // itself, which onRefresh has just set to 1. The first argument is passed as an empty
        // string.
        MainHttp.get().getMyDevice("", isRefresh ? page : page + 1, pagesize, new Bean01Callback<MyDeviceListBean>() {
            @Override
            public void onSuccess(MyDeviceListBean data) {
                getData(isRefresh, data);
            }

            @Override
            public void onFailure(String msg, Throwable error) {
                ToastUtil.show(ReplenishmentMyEquipmentActivity.this, msg);
                // On failure page stays unchanged, so a retried load-more requests the same page
                // again; only the spinner for this kind of request is stopped.
                if (isRefresh) {
                    mRefreshLayout.finishRefreshing();
                } else {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReplenishmentMyEquipmentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ReplenishmentMyEquipmentActivity.this, ReplenishmentInTimeActivity.class);
                // The target screen expects a StaffDeviceDetailBean, so a new one is filled with
                // four fields copied from the clicked list item and put into the intent under the
                // key detailBean.
                StaffDeviceDetailBean detailBean = new StaffDeviceDetailBean();
                StaffDeviceDetailBean.DataBean dataBean = new StaffDeviceDetailBean.DataBean();
                dataBean.address = mData.get(position).address;
                dataBean.device_id = mData.get(position).device_id;
                dataBean.macno = mData.get(position).macno;
                dataBean.status = mData.get(position).status;
                detailBean.data = dataBean;
                intent.putExtra("detailBean", detailBean);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        ProgressLayout header = new ProgressLayout(this);//内置效果
        header.setColorSchemeResources(R.color.color_7cc0f0);//改变加载view的颜色
        mRefreshLayout.setHeaderView(header);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);//关闭越界回弹功能

        // The listener must be in place before the startRefresh call below, which fires onRefresh
        // to load page 1 as the screen opens.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                requestApi(false);
            }
        });
        //预加载
        mRefreshLayout.startRefresh();
    }

    private void getData(boolean isRefresh, MyDeviceListBean bean) {
        // For a load-more, the increment records the page just received, for example 1 becomes 2.
        // For a refresh, page is forced to 1, so initData sees 1 exactly when the list should be
        // replaced.
        if (!isRefresh) page++;
        if (isRefresh) {
            page = 1;
            initData(bean);
        } else {
            initData(bean);
        }
    }

    /**
     * Relies on getData having set page first. A value of 1 replaces the rows and ends the refresh
     * spinner. Any higher value appends the rows to both the adapter and mData, so clicked
     * positions keep matching, and ends the load-more spinner.
     */
    private void initData(MyDeviceListBean bean) {
        if (page == 1) {
            mData = bean.data;
            mAdapter.setNewData(mData);
            mRefreshLayout.finishRefreshing();
        } else {
            mAdapter.appendData(bean.data);
            mData.addAll(bean.data);
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_my_equipment;
    }
}
