/*
 * Shows a paged, pull-to-refresh list of staff fetched through MainHttp.getStaff_list, ten rows
 * per request. Pull-down refresh resets page to 1, and pull-up load-more reuses the current page.
 * Each reply goes to getData, which replaces the rows on page 1 and appends otherwise, advancing
 * page only when rows arrived. mList mirrors the adapter's rows, so a tap can read the staff id
 * and open EmployeeDetailActivity. A refresh starts on every onResume, so the list reloads from
 * page 1 after returning from the add or detail screens.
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
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.EmployeeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffManagerBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EmployeeManagerActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.EmptyView)
    EmptyView EmptyView;
    private EmployeeAdapter mAdapter;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh, and is incremented after each
     * non-empty reply.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Replaced by the first page's list and extended by later pages; its positions must match
     * adapter positions for item clicks.
     */
    private List<StaffManagerBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_employee_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeManagerActivity.this.finish();
            }
        });

        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加员工
                EmployeeManagerActivity.this.startActivity(AddEmployeeActivity.class);
            }
        });

        // initAdapter installs the refresh listener before onResume calls startRefresh, so the
        // first automatic refresh reaches request().
        initAdapter();
    }


    private void request() {
        // page is read when the call is made, so the request uses whatever value refresh or the
        // last reply left.
        MainHttp.get().getStaff_list(page, pagesize, new Bean01Callback<StaffManagerBean>() {
            @Override
            public void onSuccess(StaffManagerBean response) {
                getData(response);
            }

            @Override
            public void onFailure(String message, Throwable call) {
                ToastUtil.show(EmployeeManagerActivity.this,message);
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, reloading from page 1 through onRefresh.
        refreshLayoutNofifyLayout.startRefresh();
    }

    private void getData(StaffManagerBean loading) {
        // Example: refresh sets page 1; a reply of 10 rows fills the list and page becomes 2. A
        // load-more reply of 4 rows appends, giving 14 rows and page 3. A further empty reply
        // shows the message and leaves page at 3.
        if (page == 1) {
            mList = loading.data;

            if (mList != null && mList.size() > 0) {
                //有数据隐藏缺省图
                EmptyView.setVisibility(View.GONE);
            } else {
                //无数据显示缺省图
                EmptyView.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(loading.data);
            //如果页面为空，重加计算page会变成2
            if (mList != null && mList.size() != 0) {
                page++;
            }
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        } else {
            // Later pages never change the empty view; an empty reply only shows the
            // R.string.meiyougengduoshuju message.
            if (loading.data == null || loading.data.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                mAdapter.appendData(loading.data);
                mList.addAll(loading.data);
                page++;
            }
            // Only the footer is closed because this branch is reached only from load-more;
            // refresh always sets page back to 1.
            refreshLayoutNofifyLayout.finishLoadmore();

        }
    }

    private void initAdapter() {

        mAdapter = new EmployeeAdapter();
        // Vertical and not reversed, so rows appear in reply order.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        //刷新配置
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page before request makes getData take the replace branch.
                page = 1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more sends the page already advanced by the last reply that had rows.
                request();
            }
        });
        /*
         * item点击事件
         */
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, BaseRecyclerAdapter.CommonHolder commonHolder, int position) {
                Intent intent = new Intent(EmployeeManagerActivity.this, EmployeeDetailActivity.class);
                // The numeric id is converted to a String extra named id, so the detail screen
                // must read it as a string.
                intent.putExtra("id", mList.get(position).id + "");

                EmployeeManagerActivity.this.startActivity(intent);
            }
        });

    }
}
