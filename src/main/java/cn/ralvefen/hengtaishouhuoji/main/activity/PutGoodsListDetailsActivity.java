/*
 * Shows one stock record's device header (number, running status and address) and its goods list,
 * and lets the user confirm the record. onCreate reads the "stock_id" intent extra, sets up the
 * adapter and then requests getTradeNoDetail. On success, the header and the list are both filled
 * from the same StockDetailBean. The sure button sends ConfirmTrade with the same stock_id and
 * only shows the returned message in a toast; the screen is neither reloaded nor closed.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.PutGoodsListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StockDetailBean;

public class PutGoodsListDetailsActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_equipment_num)
    TextView tv_equipment_num;
    @BindView(R.id.tv_operations)
    TextView tv_operations;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PutGoodsListAdapter mAdapter;

    /**
     * onCreate overwrites this with the intent extra, which is null when the starting intent has
     * no "stock_id"; that value is passed unchanged to both requests.
     */
    String stock_id = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_put_goods_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stock_id = getIntent().getStringExtra("stock_id");
        // The adapter is created before the request is sent, so onSuccess can call
        // mAdapter.setNewData on it.
        initRecyclerView();
        requestApi();
    }

    private void requestApi() {
        MainHttp.get().getTradeNoDetail(stock_id,new Bean01Callback<StockDetailBean>() {
            @Override
            public void onSuccess(StockDetailBean stockDetailBean) {
                initTitleBar(stockDetailBean);
                initData(stockDetailBean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.show(PutGoodsListDetailsActivity.this, message);
            }
        });
    }

    private void initTitleBar(StockDetailBean stockDetailBean) {

        mTitlebar.leftExit(this);

        // Reads data.device_info from the response and prefixes its macno with the label text.
        tv_equipment_num.setText("编号：" + stockDetailBean.data.device_info.macno);

        // Only "1" and "2" set a label; any other status leaves tv_operations showing its layout
        // text.
        switch (stockDetailBean.data.device_info.status) {
            case "1":
                tv_operations.setText("运营中");
                break;
            case "2":
                tv_operations.setText("未运营");
                break;

        }

        tv_address.setText(stockDetailBean.data.device_info.address);
    }

    private void initData(StockDetailBean stockDetailBean) {
        // An empty goods_list hides the list and leaves the adapter's rows untouched; a non-empty
        // one replaces the rows and makes the list visible again.
        if (0 == stockDetailBean.data.goods_list.size()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mAdapter.setNewData(stockDetailBean.data.goods_list);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new PutGoodsListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
            }
        });
    }

    @OnClick({R.id.sure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sure:
                // A confirm request is sent for each click that reaches onClick, using stock_id as
                // read in onCreate.
                MainHttp.get().ConfirmTrade(stock_id, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        ToastUtil.show(PutGoodsListDetailsActivity.this, resultBean.msg);
                    }

                    @Override
                    public void onFailure(String message, Throwable e) {
                        ToastUtil.show(PutGoodsListDetailsActivity.this, message);
                    }
                });
                break;
        }
    }
}
