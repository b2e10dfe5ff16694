/*
 * Shows a paged list of operation records in a RecyclerView with pull-to-refresh and load-more.
 * onViewCreated sets up the list and then the refresh layout, whose startRefresh triggers the
 * first request. Every fetch goes through request, and a successful reply is handled by getData.
 * The page field is shared between these: refresh resets it to 1, getData advances it after a
 * non-empty page, and load-more fetches whatever page it currently holds.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseFragment;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RecordAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.RecordOprationBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class RepaymentFragment extends BaseFragment {
    private RecordAdapter mAdapter;
    /**
     * Next page to fetch, starting at 1. For example, if the first reply has 10 records, page
     * becomes 2 and the next load-more asks for page 2; an empty later reply leaves it at 2.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Holds the first page's list only; later pages go straight to the adapter through appendData.
     */
    private List<RecordOprationBean.DataBean> mBeans = new ArrayList<>();
    @BindView(R.id.emptyview)
    EmptyView mEmptyview;
    @BindView(R.id.rv_borrow_money)
    RecyclerView mRvBorrowMoney;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrow_money;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void request() {
        // Refresh and load-more share this call, and which one it serves is decided only by the
        // current page value when the reply reaches getData.
        MainHttp.get().OprationRecord("2", page, pagesize, new Bean01Callback<RecordOprationBean>() {
            @Override
            public void onSuccess(RecordOprationBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                // page is left as it was, so the next gesture retries the same page; both
                // indicators are stopped because request does not know which gesture started it.
                ToastUtil.show(getActivity(), message);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvBorrowMoney.setLayoutManager(manager);
        mAdapter = new RecordAdapter();
        mRvBorrowMoney.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRvBorrowMoney, mEmptyview);
        // Runs after the adapter is set, because startRefresh in initRefresh leads to the first
        // reply being written into mAdapter.
        initRefresh();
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
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more does not touch page; it relies on getData having advanced it after the
                // previous reply.
                request();
            }
        });
        mRefresh.startRefresh();
    }

    public void getData(RecordOprationBean bean) {
        // Page 1 replaces the adapter's data, and any later page is appended. If the first page
        // comes back empty, page stays 1, so a following load-more requests page 1 again and lands
        // in this replace branch.
        if (page == 1) {
            mBeans = bean.data;
            mAdapter.setNewData(mBeans);
            if (mBeans != null && mBeans.size() != 0) {
                page++;
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // An empty or null later page shows a toast and leaves page unchanged.
            if (bean.data != null && bean.data.size() != 0) {
                page++;
                mAdapter.appendData(bean.data);
            } else {
                showOneToast(R.string.meiyougengduoshuju);
            }
            // Only the load-more indicator is finished here, since a refresh always resets page to
            // 1 and takes the branch above.
            mRefresh.finishLoadmore();
        }
    }
}
