/*
 * Shows a paged list of records fetched from the server in a pull-to-refresh RecyclerView, with an
 * empty view bound to the list. When the view is created, it sets up the adapter, then the refresh
 * layout, whose startRefresh triggers the first request. Each response goes to getData, which uses
 * the shared page counter to decide whether to replace or append. page moves forward only when a
 * response brings items, so an empty or failed page is requested again next time.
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

public class BorrowMoneyFragment extends BaseFragment {


    @BindView(R.id.emptyview)
    EmptyView mEmptyview;
    @BindView(R.id.rv_borrow_money)
    RecyclerView mRvBorrowMoney;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private RecordAdapter mAdapter;
    /**
     * The number of the next page to request, starting at 1.
     */
    private int page=1;
    private int pagesize=10;
    /**
     * Holds the list from the latest page-1 response; it is replaced rather than merged on each
     * refresh.
     */
    private  List<RecordOprationBean.DataBean>mBeans=new ArrayList<>();
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();


    }

     /*页面数据*/
    private void request() {
        // page and pagesize are read when the call is made, so the value of page at this moment
        // decides which page comes back.
        MainHttp.get().OprationRecord("1", page, pagesize, new Bean01Callback<RecordOprationBean>() {
            @Override
            public void onSuccess(RecordOprationBean bean) {
                getData(bean);

            }

            // page is left unchanged on failure, so a retry asks for the same page. Both
            // indicators are stopped because either gesture may have started this request.
            @Override
            public void onFailure(String msg, Throwable t) {
                ToastUtil.show(getActivity(), msg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRvBorrowMoney.setLayoutManager(manager);
        mAdapter=new RecordAdapter();
        mRvBorrowMoney.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRvBorrowMoney, mEmptyview);

        // Refresh is set up after the adapter exists, because startRefresh leads to getData, which
        // uses mAdapter.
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
                // Resetting to 1 makes getData replace the list instead of appending to it.
                page=1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the current page without changing it; getData increments page only when
                // items arrive.
                request();
            }
        });
        // Starts the first load through onRefresh.
        mRefresh.startRefresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrow_money;
    }
    /*填入数据*/
    public void getData(RecordOprationBean bean) {
        // Example: refresh returns 10 items, so page goes from 1 to 2. A load-more then returns 5
        // items, which are appended, and page becomes 3. An empty load-more after that leaves page
        // at 3.
        if (page==1){//下拉刷新
            mBeans=bean.data;
            mAdapter.setNewData(mBeans);
            //无更多数据则 不增加页数
            if (mBeans==null || mBeans.size()==0){

            }else{
                 page++;
            }

            // Page 1 can also come from a load-more after an empty first page, so both are closed.
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        }
        else{                //上拉加载更多
            // With no data, the toast shows and page stays the same, so the next pull asks for
            // this page again.
            if (bean.data==null || bean.data.size()==0){
                showOneToast(R.string.meiyougengduoshuju);
            }else{
                 page++;
                mAdapter.appendData(bean.data);
            }
            mRefresh.finishLoadmore();
        }
    }
}
