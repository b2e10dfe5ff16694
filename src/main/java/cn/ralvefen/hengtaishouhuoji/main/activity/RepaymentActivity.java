/*
 * Lists repayable records and lets the user pick one, choose a payment method and confirm the
 * repayment. onCreate reads the "type" extra and sets up the list, its empty view and a
 * pull-to-refresh layout. Starting the refresh calls requestApi, and getData puts its result into
 * the adapter. When the adapter reports a selection through CallBack, the first selected row's id
 * becomes recordId and the server is asked for the amount due. Confirming sends recordId and type
 * to confirm_repay; the payment-method view opens SelectActivity, and onActivityResult shows the
 * chosen label.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RepaymentAdapter;
import cn.ralvefen.hengtaishouhuoji.main.adapter.SelectCallBack;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayReckonBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款
 */
public class RepaymentActivity extends BaseActivity implements SelectCallBack {
    @BindView(R.id.tb_repanyment)
    TitleBar mTbRepanyment;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.fl_payment_method)
    FrameLayout mFlPaymentMethod;
    @BindView(R.id.emptyview)
    EmptyView mEmptyview;
    @BindView(R.id.rv_repayment)
    RecyclerView mRvRepayment;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_affirm)
    TextView mTvAffirm;

    /**
     * Replaced by the list from each first-page response, so CallBack scans whatever the latest
     * refresh delivered.
     */
    private List<RepayBean.DataBean.ListBean> mBeans;
    private RepaymentAdapter mAdapter;
    /**
     * Sent to SelectActivity as the "type" extra and also expected back as the result code; any
     * other result code is ignored.
     */
    private static final int TYPE = 1001;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_repayment;
    }

    /**
     * Passed unchanged to both repayment calls; it is null if the launching intent has no "type"
     * extra.
     */
    private String type = "";
    /**
     * Next page to apply: 1 means the next response replaces the list, and a higher value means it
     * is appended.
     */
    private int page = 1;
    /**
     * Set by CallBack from the selected row; it stays empty until a row is selected.
     */
    private String recordId = "";
    private String shouldPay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBeans = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        mTbRepanyment.leftExit(this);
        // initRecyclerView ends by starting a refresh that reads mBeans and type, so both are set
        // first.
        initRecyclerView();
    }

    private void requestApi() {
        // Success goes to getData, which stops the refresh spinner; a failure shows the message
        // and stops the spinner itself.
        MainHttp.get().repaymentor(new Bean01Callback<RepayBean>() {
            @Override
            public void onSuccess(RepayBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ToastUtil.show(RepaymentActivity.this, msg);
                mRefresh.finishRefreshing();
            }
        });
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        //RecyclerView布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRvRepayment.setLayoutManager(manager);
        //创建RecyclerView适配器对象
        mAdapter = new RepaymentAdapter(mBeans, this, false);
        // The adapter was built with this activity as its SelectCallBack, so row selections arrive
        // in CallBack.
        mRvRepayment.setAdapter(mAdapter);
        //初始化空布局
        EmptyRecyclerView.bind(mRvRepayment, mEmptyview);
        //初始化刷新控件，设置它的颜色主题，设置它的监听
        initRefresh();
    }

    //初始化刷新控件，设置它的颜色主题，设置它的监听
    private void initRefresh() {
        //设置进度条头部
        ProgressLayout headerView = new ProgressLayout(getActivity());
        //设置颜色主题
        headerView.setColorSchemeResources(R.color.color_1952a4);
        //给刷新控件设置头部
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新数据重置为第一页
                page = 1;
                //进行网络请求
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more only closes the footer and sends no request, so page stays where the
                // last refresh left it.
                refreshLayout.finishLoadmore();
            }
        });
        // Starting the refresh from code fires onRefresh, which makes the first request with page
        // reset to 1.
        mRefresh.startRefresh();
    }

    //刷新适配器的数据
    public void getData(RepayBean beans) {
        if (page == 1) {//如果是下拉刷新
            // From here the adapter and mBeans hold the response's list.
            mBeans = beans.data.list;
            if (mBeans != null) {
                for (int i = 0; i < mBeans.size(); i++) {
                    // Clears the selection flags so a fresh list starts with no row selected.
                    mBeans.get(i).isSelected = false;
                }
            }
            //设置新数据
            mAdapter.setNewData(mBeans);
            // Example: a first page with 5 rows moves page to 2; an empty or null list leaves it
            // at 1, so the next response still replaces.
            if (mBeans != null && mBeans.size() != 0) {
                page++;
            }

            mRefresh.finishRefreshing();
        } else {    //如果是上拉加载更多
            // A null list and an empty list are both treated as having no more data.
            if (beans.data.list == null || beans.data.list.size() == 0) { //如果没有更多数据
                showOneToast(R.string.meiyougengduoshuju);
            } else { //如果有更多加载
                page++;
                mAdapter.appendData(beans.data.list);
            }
            // Runs on both sub-branches so the load-more footer is always closed.
            mRefresh.finishLoadmore();
        }
    }

    @OnClick({R.id.fl_payment_method, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_payment_method:
                Intent intent = new Intent(this, SelectActivity.class);
                //向下一个页面传一个值
                intent.putExtra("type", TYPE);
                // onActivityResult matches request code 1 below.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_affirm:
                // Sends whatever recordId currently holds, which is empty if no row has been
                // selected.
                MainHttp.get().confirm_repay(recordId, type, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil.showToast2(RepaymentActivity.this, "还款成功",
                                R.mipmap.ic_chengg);
                        // The screen closes only after a successful response; on failure it stays
                        // open and shows the message.
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, Throwable throwable) {
                        ToastUtil.show(RepaymentActivity.this, msg);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Compares the result code with TYPE rather than RESULT_OK, so the label updates
                // only when SelectActivity returns TYPE.
                if (resultCode == TYPE) {
                    Bundle bundle = data.getExtras();
                    // The chosen label arrives under the "select" key of the result extras.
                    String select = bundle.getString("select");
                    mTvState.setText(select);
                }
                break;
        }
    }


    @Override
    public void CallBack(RepayBean.DataBean.ListBean bean, int position) {
        // Takes the first row marked as selected. If no row is marked, recordId is empty.
        recordId = "";
        // Example: if rows 0 and 2 are both selected, row 0's id is used.
        for (int i = 0; i < mBeans.size(); i++) {
            if (mBeans.get(i).isSelected) {
                recordId = mBeans.get(i).id;
                break;
            }
        }
        // Runs even when recordId is empty, and the reply sets both the shown total and shouldPay.
        MainHttp.get().repaymentNeedFund(recordId, type, new Bean01Callback<RepayReckonBean>() {
            @Override
            public void onSuccess(RepayReckonBean bean) {
                mTvTotal.setText("合计：" + bean.data + "元");
                // Keeps the amount as text, in the same form the total label shows it.
                shouldPay = bean.data + "";
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ToastUtil.show(RepaymentActivity.this, msg);
            }
        });
    }
}
