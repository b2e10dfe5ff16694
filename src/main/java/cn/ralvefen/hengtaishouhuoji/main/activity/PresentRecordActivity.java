/*
 * Shows a paged list of cash records from MainHttp.cashList in a pull-to-refresh RecyclerView that
 * has an empty view. onCreate wires the title bar and then calls initAdapter, which installs the
 * refresh listener, before startRefresh triggers the first load. The listener sets the shared page
 * field, resetting it to 1 on refresh and raising it on load-more. initList reads that field when
 * the response arrives to decide whether to replace or append rows, and a failed load-more steps
 * it back. Item clicks open EmployeeDetailActivity without passing any row data.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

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
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.PersentRecordAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.CashBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 提现记录
 */
public class PresentRecordActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;

    /**
     * Starts at 0 and is first set to 1 by onRefresh; initList's callbacks read it when the
     * response arrives, not when the request was sent.
     */
    private int page;
    PersentRecordAdapter adapter;
    @BindView(R.id.emptyview)
    EmptyView mEmptyview;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_persent_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddEmployeeActivity.class);
            }
        });
        // initAdapter must run first because it registers the listener that startRefresh fires;
        // without it the first request would never be sent.
        initAdapter();
        refreshLayoutNofifyLayout.startRefresh();
    }

    /**
     * Sends page and a fixed size of 10 as strings. onFinish closes both spinners.
     */
    private void initList(){
        MainHttp.get().cashList(String.valueOf(page), "10", new Bean01Callback<CashBean>() {
            @Override
            public void onSuccess(CashBean cashBean) {
                // Example: a refresh sets page to 1, so the rows are replaced; two load-mores then
                // make page 2 and 3, and each appends to the rows already shown.
                if (page == 1) {
                    adapter.setNewData(cashBean.getData());
                } else {
                    adapter.appendData(cashBean.getData());
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                showToast(message);
                // Decrementing only above 1 keeps page at 1 or more; if a load-more to page 3
                // fails, page returns to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayoutNofifyLayout == null) {
                    //可能会出现当还在请求的时候，activity被销毁了，下面整个activity布局没了
                    return;
                }
                // A failed load-more may have moved page back to 1, so both spinners are closed.
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }

    private void initAdapter() {
        adapter = new PersentRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyview);
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // The position and holder are ignored, so every row opens the same screen with no
                // extras.
                startActivity(EmployeeDetailActivity.class);
            }
        });
    }
}
