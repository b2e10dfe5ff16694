/*
 * Shows the repayment summary and list. onCreate sets the title bar's back action and calls
 * initRecyclerView, which builds the list and adapter and starts a pull-to-refresh. The refresh
 * resets page to 1 and calls requestApi, whose success result goes to getData. getData fills the
 * count and money labels, replaces the adapter's rows and advances page only when rows arrived.
 * Load-more gestures end at once without a request, and the two links at the top open
 * RepaymentActivity with a different "type" extra.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RepaymentAdapter;
import cn.ralvefen.hengtaishouhuoji.main.adapter.SelectCallBack;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

/**
 * 还款明细
 * RepaymentDetailsActivity
 */
public class RepaymentDetailsActivity extends BaseActivity implements SelectCallBack {


    @BindView(R.id.tb_repayment_details)
    TitleBar mTbRepaymentDetails;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_on_time)
    TextView mTvOnTime;
    @BindView(R.id.tv_in_advance)
    TextView mTvInAdvance;
    @BindView(R.id.emptyview)
    EmptyView mEmptyview;
    @BindView(R.id.rv_repayment)
    RecyclerView mRvRepayment;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private RepaymentAdapter mAdapter;
    /**
     * Rows of the latest first-page response; null until the first successful response, and still
     * null when the adapter is constructed.
     */
    private List<RepayBean.DataBean.ListBean> mBeans;
    /**
     * Page counter: 0 until the first refresh sets it to 1, then moved to 2 after a non-empty
     * first page; getData picks its branch by whether it equals 1.
     */
    private int page;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_repayment_details;
    }

    /**
     * initRecyclerView makes the first request itself, through the refresh, once mAdapter exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTbRepaymentDetails.leftExit(this);
        initRecyclerView();
    }

    private void requestApi() {
        MainHttp.get().repaymentor(new Bean01Callback<RepayBean>() {
            @Override
            public void onSuccess(RepayBean repayBean) {
                getData(repayBean);
            }

            @Override
            public void onFailure(String result, Throwable e) {
                ToastUtil.showToastShort(RepaymentDetailsActivity.this,result);
                // A failure only stops the pull-to-refresh header; the list and labels keep
                // whatever they showed before.
                mRefresh.finishRefreshing();
            }
        });
    }

    private void initRecyclerView() {
        mRvRepayment.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new RepaymentAdapter(mBeans, this,true);
        mRvRepayment.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRvRepayment,mEmptyview);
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
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more sends no request, so the footer is closed right away.
                refreshLayout.finishLoadmore();
            }
        });
        // Starting the refresh from code fires onRefresh, which performs the first load without
        // the user pulling.
        mRefresh.startRefresh();
    }
    public void getData(RepayBean bean){
        if (page == 1) {
            // The string resources are format templates; num and total_money fill their
            // placeholders.
            mTvCount.setText(String.format(getResources().getString(R.string.gongbijiekuan), bean.data.count.num));
            mTvMoney.setText(String.format(getResources().getString(R.string.qian), bean.data.count.total_money));
            mBeans = bean.data.list;
            if (mBeans != null) {
                for (int i = 0; i < mBeans.size(); i++) {
                    // Selection flags are cleared on every fresh list so no row starts out
                    // selected.
                    mBeans.get(i).isSelected = false;
                }
            }
            mAdapter.setNewData(mBeans);
            // Example: a first response with 5 rows moves page to 2; an empty or missing list
            // leaves page at 1, so the next result is again handled as a first page.
            if (mBeans != null&&mBeans.size()!=0) {
                page++;

            }
            mRefresh.finishRefreshing();
        } else {
            // Later pages are appended only if rows came back, and page then moves on by one, for
            // example from 2 to 3; an empty page leaves page unchanged and shows a toast instead.
            if (bean.data.list!=null&&bean.data.list.size()!=0){
                page++;
                mAdapter.appendData(bean.data.list);
            }else {
                showOneToast(R.string.meiyougengduoshuju);
            }
            mRefresh.finishLoadmore();
        }
    }

    /**
     * Required by SelectCallBack, because the adapter is given this activity as its callback; no
     * action is taken for a reported item.
     */
    @Override
    public void CallBack(RepayBean.DataBean.ListBean item, int index) {

    }

    @OnClick({R.id.tv_on_time, R.id.tv_in_advance})
    public void onViewClicked(View view) {
        // Both links open the same screen, and only the "type" extra differs: "2" for tv_on_time
        // and "1" for tv_in_advance.
        Intent intent = new Intent(this,RepaymentActivity.class);
        switch (view.getId()) {
            case R.id.tv_on_time:
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.tv_in_advance:
                intent.putExtra("type","1");
                startActivity(intent);
                break;
        }
    }
}
