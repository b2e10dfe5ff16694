/*
 * Shows one device's header details and a paged list of its goods, for the id passed in the
 * "device_id" extra. The first onResume starts a refresh, which resets page to 1 and calls
 * requestApi. Each response goes to getData, which fills the header and replaces the list on page
 * 1 and appends on later pages. mList holds the same items as the adapter and is indexed by
 * adapter position when a goods entry is taken off sale. The two buttons open other screens and
 * pass the same device id on.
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
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ManagerDeviceDetailsAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopListBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.GoodsDownLoadDialog;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:设备详情界面
 */
public class ManagerDeviceDetailsActivity extends BaseActivity {
    /**
     * Kept alongside the adapter's items so that mList.get(position) and the adapter's position
     * refer to the same entry.
     */
    private List<ShopListBean.DataBean.GoodsListBean> mList;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private ManagerDeviceDetailsAdapter mAdapter;
    @BindView(R.id.tv_add_goods)
    TextView mTvAddGoods;
    @BindView(R.id.tv_upload_goods)
    TextView mTvUploadGoods;
    /**
     * Number of the next page to request; only getData advances it, and only after a non-empty
     * page.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Read once in onCreate and used for every list request and for both button intents; it is
     * null if the extra was not supplied.
     */
    private String device_id;
    /**
     * Makes onResume start the automatic refresh only once, so coming back from the edit, add or
     * upload screens does not reload the list.
     */
    private boolean isFrist = true;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_manager_device_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device_id = getIntent().getStringExtra("device_id");

        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        // Sends whatever page currently holds and does not change it itself.
        MainHttp.get().getShopList(device_id, page, pagesize, new Bean01Callback<ShopListBean>() {
            @Override
            public void onSuccess(ShopListBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String status, Throwable throwable) {
                ToastUtil.show(ManagerDeviceDetailsActivity.this, status);
                // Both finish calls are made because the failed request may have come from either
                // a pull-down refresh or a load-more.
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initView(ShopListBean bean) {
        mTvCode.setText(getResources().getString(R.string.bianhao_, bean.data.device.macno));
        // Status values other than "1" and "2" leave the status text as it was.
        switch (bean.data.device.status) {
            case "1":
                mTvStatus.setText("运营中");
                break;
            case "2":
                mTvStatus.setText("未运营");
                break;
        }
        mTvAddress.setText(bean.data.device.address);
        // Concatenating with "" turns surplus into a string for the format argument.
        mTvNumber.setText(getResources().getString(R.string.shengyu_, bean.data.surplus + ""));
    }

    private void initTitleBar() {
        mTitlebar.leftExit(this);
        // mList is created here in onCreate, before any refresh can run, so the clear() in
        // onRefresh always has a list.
        mList = new ArrayList<>();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ManagerDeviceDetailsAdapter(this);
        mAdapter.setOnClickItemListener(new ManagerDeviceDetailsAdapter.OnClickItemListener() {
            @Override
            public void onEditListener(int position) {
                ShopListBean.DataBean.GoodsListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(ManagerDeviceDetailsActivity.this, EditGoodsDetailActivity.class);
                intent.putExtra("itme", item);
                startActivity(intent);
            }

            @Override
            public void onDownloadListener(int position) {
                ShopListBean.DataBean.GoodsListBean item = mAdapter.getItem(position);
                // parseInt throws NumberFormatException if goods_id is not numeric text; the
                // adapter position is passed as the second argument.
                showTipDialog(Integer.parseInt(item.goods_id), position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the RecyclerView does not hand its scroll events to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    /**
     * 下架弹Window
     */
    private void showTipDialog(int position, int adapterPosition) {
        // Opens a confirmation dialog. Confirming sends the device_goods_id of the mList entry at
        // the captured adapter position.
        GoodsDownLoadDialog dialog = new GoodsDownLoadDialog(this);
        dialog.setMessage(ResUtil.getString(R.string.xiajiatishi));
        dialog.setOnClickSureListener(new GoodsDownLoadDialog.OnClickSureListener() {
            @Override
            public void onSure() {
                // The entry is taken out of mList and the adapter only when the server reports
                // success.
                final ShopListBean.DataBean.GoodsListBean info = mList.get(adapterPosition);
                MainHttp.get().OutOfSale(info.device_goods_id, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.show(ManagerDeviceDetailsActivity.this, bean.msg);
                        mList.remove(adapterPosition);
                        // mList and the adapter are both removed at the same index so that their
                        // positions stay aligned for later taps.
                        mAdapter.delete(adapterPosition);

                    }

                    @Override
                    public void onFailure(String status, Throwable throwable) {
                        ToastUtil.show(ManagerDeviceDetailsActivity.this, status);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // Sets a coloured progress header and floating refresh mode, and turns off overscroll.
        ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                // Together with the page reset above, this makes getData treat the next response
                // as a fresh first page.
                mList.clear();
                requestApi();
            }

            // Load-more asks for the current value of page, which getData has already moved past
            // the last non-empty page.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                requestApi();
            }
        });
    }

    /**
     * Example: refresh with page 1 returns 10 items, so page becomes 2. Load-more returns 10 more,
     * so page becomes 3. The next load-more returns none, so the toast shows and page stays 3,
     * which means the next load-more asks for page 3 again.
     */
    private void getData(ShopListBean bean) {
        if (page == 1) {
            initView(bean);
            // From here on, mList and the adapter are given the same list from the response, or
            // mList an empty one when the response has none.
            mList = bean.data.goods_list != null ? bean.data.goods_list
                    : new ArrayList<ShopListBean.DataBean.GoodsListBean>();
            mAdapter.setNewData(bean.data.goods_list);
            if (mList != null && mList.size() != 0) {
                // If the first page is empty, page stays 1, so the next load-more requests page 1
                // again and takes this replace path.
                page++;
            }
            // Both animations are stopped because, while page is 1, either a refresh or a
            // load-more can lead here.
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            if (bean.data.goods_list != null && bean.data.goods_list.size() != 0) {
                mAdapter.appendData(bean.data.goods_list);
                mList.addAll(bean.data.goods_list);
                page++;
            } else {
                // An empty later page leaves page unchanged.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFrist) {
            // startRefresh triggers the onRefresh listener, which makes the first request.
            mRefresh.startRefresh();
            isFrist = false;
        }
    }

    @OnClick({R.id.tv_add_goods, R.id.tv_upload_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_goods:
                Intent intent = new Intent(this, AddGoodsActivity.class);
                intent.putExtra("device_id", device_id);
                startActivity(intent);
                break;
            case R.id.tv_upload_goods:
                Intent upintent = new Intent(this, GoodsUpActivity.class);
                upintent.putExtra("device_id", device_id);
                startActivity(upintent);
                break;
        }
    }
}
