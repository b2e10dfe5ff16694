/*
 * Lets the user pick one of their bank cards and returns it to the caller. The card chosen earlier
 * arrives as the "selectCard" extra and is preselected once the card list loads from myCard.
 * Tapping a row changes the selection, and the right title button returns the current card under
 * "MyCard" with RESULT_OK. mDataBean holds the selection and is shared by these three paths.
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
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.BankChooseAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;

/**
 * Description :选择银行卡
 */
public class PersentChooseBankActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    private BankChooseAdapter adapter;
    /**
     * The current choice. It is null when no card was passed in and none has been tapped; then the
     * right button closes without setting a result.
     */
    private MyCardBean.DataBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBean = (MyCardBean.DataBean) getIntent().getSerializableExtra("selectCard");
        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is returned only when one is chosen; otherwise the screen closes
                // without a result, like the left button.
                if (mDataBean != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MyCard", mDataBean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        // initAdapter must run before initList so that the adapter exists when the reply adds
        // rows.
        initAdapter();
        initList();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_bank;
    }

    private void initList() {
        MainHttp.get().myCard(new Bean01Callback<MyCardBean>() {
            @Override
            public void onSuccess(MyCardBean myCardBean) {
                // Cards are added one by one to a new, empty adapter, so loop index i equals the
                // row position used for the preselection.
                for (int i = 0; i < myCardBean.getData().size(); i++) {
                    MyCardBean.DataBean dataBean = myCardBean.getData().get(i);
                    // Matched by id because the card passed in and the loaded cards are different
                    // objects.
                    if (mDataBean != null && mDataBean.getId().equals(dataBean.getId())) {
                        adapter.setSelectPosition(i);
                    }
                    // Keeps only the last four characters; for example, "6222000012345678" becomes
                    // "5678". A number shorter than four characters makes substring throw.
                    dataBean.setNum(dataBean.getNum().substring(dataBean.getNum().length() - 4, dataBean.getNum().length()));
                    adapter.addData(dataBean);
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                showToast(msg);
            }
        });
    }

    private void initAdapter() {
        adapter = new BankChooseAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Records the tapped row in the adapter and in mDataBean, which the right button
                // returns. notifyDataSetChanged redraws every row, so rows bound with the previous
                // selection are updated too.
                adapter.setSelectPosition(position);
                mDataBean = (MyCardBean.DataBean) adapter.getItem(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
