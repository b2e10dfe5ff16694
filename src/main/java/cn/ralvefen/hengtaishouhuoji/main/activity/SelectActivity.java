/*
 * Lets the user pick one of five locally built entries and returns its time text to the caller. It
 * reuses the refresh and load-more layout of the server-backed lists, but getData only hands the
 * fixed list to the adapter. The right title text reads the adapter's selected position and puts
 * that entry's time in a "select" extra. Depending on mType, it sets result code TYPE or sets no
 * result before finishing.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.TimeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.TimeBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;

public class SelectActivity extends BaseActivity {
    @BindView(R.id.tb_select)
    TitleBar mTbSelect;
    @BindView(R.id.emptyview)
    EmptyView mEmptyview;
    @BindView(R.id.rv_select)
    RecyclerView mRvSelect;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private ArrayList<TimeBean> mBeans;
    private TimeAdapter mAdapter;
    /**
     * Result code passed to setResult when the screen was opened with type 1001 or 1. 1001 is also
     * the default when no "type" extra is given.
     */
    private static final int TYPE = 1001;
    /**
     * Starts at 0. Only onRefresh sets it to 1, and getData then raises it to 2, so every later
     * load-more takes the no-more-data branch until the next refresh.
     */
    private int page;
    /**
     * Read once in onCreate and checked both for the title text and when deciding whether to set a
     * result.
     */
    private int mType;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 1001. With 1 the title changes; both set a result before finishing.
        mType = getIntent().getIntExtra("type", 1001);
        initTitlerBar();
        initData();
        initRecyclerView();

    }

    private void initTitlerBar() {
        mTbSelect.leftExit(this);
        if (mType==1) {
            mTbSelect.setTitle("选择付款方式");
        }
        mTbSelect.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes the adapter reports a position that getItem can resolve. The selection
                // state lives in TimeAdapter, not in this activity.
                int position = mAdapter.getSelectedPosition();
                TimeBean timeBean = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("select",timeBean.getTime());
                // For any other mType, finish runs without setResult, so the caller receives
                // Android's default cancelled result and no "select" extra.
                if (mType==1001 || mType==1) {
                    setResult(TYPE,intent);
                }
                finish();
            }
        });
    }

    private void initData() {
        mBeans = new ArrayList<>();
        // Fills five entries with the same time text, so any selected row returns identical data.
        for (int i = 0; i < 5; i++) {
            TimeBean bean = new TimeBean();
            bean.setTime("工商银行卡");
            mBeans.add(bean);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvSelect.setLayoutManager(layoutManager);
        mAdapter = new TimeAdapter();
        mRvSelect.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRvSelect, mEmptyview);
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
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData();

            }
        });
        mRefresh.startRefresh();
    }

    /**
     * Page 1 gives the adapter the whole local list and moves page to 2 when the list is
     * non-empty. Any later call only shows a no-more-data toast and closes the load-more
     * indicator.
     */
    public void getData() {
        if (page == 1) {
            mAdapter.setNewData(mBeans);
            if (mBeans != null && mBeans.size() != 0) {
                page++;
            }
            mRefresh.finishRefreshing();
        } else {
            if (mBeans == null || mBeans.size() == 0) {
                showOneToast(R.string.meiyougengduoshuju);
            } else {
                // All five local entries were already set on page 1, so there is no more data.
                showOneToast(R.string.meiyougengduoshuju);
            }
            mRefresh.finishLoadmore();
        }
    }
}
