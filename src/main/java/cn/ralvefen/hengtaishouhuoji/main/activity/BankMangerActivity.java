/*
 * Shows the user's bank cards in a vertical list and lets them add or delete cards. The cards are
 * fetched with MainHttp.get().myCard when the screen opens, and fetched again whenever a started
 * activity returns RESULT_OK. The adapter gets this activity as its RemoveCallBack, so a delete
 * action on a row comes back to removeCallBack with that row's position. removeCallBack sends
 * delCard for the row's id and removes the row locally only after the server succeeds. A waiting
 * dialog covers each request and is closed in the callback's onFinish.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.base.BaseBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.BankManagerAdapter;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RemoveCallBack;
import cn.ralvefen.hengtaishouhuoji.main.bean.BankManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡
 */
public class BankMangerActivity extends BaseActivity implements RemoveCallBack {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    /**
     * Holds the card rows; initList writes into it and removeCallBack reads ids and rows from it,
     * so it must exist before either runs.
     */
    BankManagerAdapter adapter; //适配器

    List<BankManagerBean> list = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 666 is passed, but onActivityResult below checks only the result
                // code.
                startActivityForResult(new Intent(BankMangerActivity.this, AddBankCardActivity.class), 666);
            }
        });

        // initAdapter runs first because the myCard success callback calls adapter.setNewData.
        initAdapter();
        initList();

    }

    private void initList() {
        showWaitingDialog("请稍后...", false);
        MainHttp.get().myCard(new Bean01Callback<MyCardBean>() {
            @Override
            public void onSuccess(MyCardBean response) {

                // setNewData replaces the whole list with the server's rows, so a reload after
                // adding a card shows the full current list instead of appending to it.
                adapter.setNewData(response.getData());
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog opened at the start of initList is closed here rather than in
                // onSuccess or onFailure.
                dismissWaitingDialog();
            }
        });
    }

    private void initAdapter() {
        // The second argument registers this activity as the RemoveCallBack the adapter calls for
        // a delete.
        adapter = new BankManagerAdapter(this,this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        //加载刷新控件
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshLayoutNofifyLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity finishing with RESULT_OK triggers a reload, whatever its request
        // code.
        if (resultCode==RESULT_OK){
            initList();
        }
    }

    @Override
    public void removeCallBack(final int index) {
        showWaitingDialog("请稍后..", false);
        // The card id is read when the request starts, so the server gets the id of the row at
        // index at that moment.
        MainHttp.get().delCard(adapter.getItem(index).getId(), new Bean01Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                showToast(response.msg);
                // The row is removed from the adapter's own list only after a successful response,
                // and notifyDataSetChanged redraws every row.
                adapter.getData().remove(index);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
            }
        });
    }
}
