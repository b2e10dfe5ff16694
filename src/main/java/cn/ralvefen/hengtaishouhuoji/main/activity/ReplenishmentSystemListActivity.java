/*
 * Shows a paged list of replenishment messages fetched through MineHttp, ten per request, with
 * pull-to-refresh and load-more. A refresh resets the page to 1, and a load-more requests whatever
 * page is current. getData then either replaces or appends the rows and advances the page only
 * when a response is non-empty. mData mirrors the adapter's rows so a tapped position can be
 * turned into a message id. Tapping a row opens the detail screen.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.commonlibrary.utils.rv_tool.decorations.linear.VerticalSpace;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.MessageListAdapter;
import cn.ralvefen.hengtaishouhuoji.mine.MineHttp;
import cn.ralvefen.hengtaishouhuoji.mine.bean.MessageListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentSystemListActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Next page to request. It is reset to 1 by a refresh and raised only after a non-empty
     * response, so a failed or empty request leaves it unchanged and the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    private int pagesize = 10;
    private MessageListAdapter mAdapter;
    /**
     * Kept in step with the adapter, replaced on page 1 and extended on later pages, so an item
     * position from a click indexes the same message here.
     */
    private List<MessageListBean.DataBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initTitler();
        initRecycler();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new VerticalSpace(30));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ReplenishmentSystemListActivity.this, ReplementMessageDetailActivity.class);
                // The numeric id is turned into a String by concatenation, so the detail screen
                // must read the "id" extra as a String.
                intent.putExtra("id", mData.get(position).id + "");
                startActivity(intent);
                // Updates only the local item, not the server, and notifyDataSetChanged redraws
                // every row so the tapped one shows its new is_read value.
                mAdapter.getItem(position).is_read = "0";
                mAdapter.notifyDataSetChanged();
            }
        });
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Only the refresh path resets the page. Load-more reuses the current value, which
                // getData has already advanced past the last page shown.
                page = 1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                request();
            }
        });
        // Starts the first refresh, which resets the page to 1 and loads the list when the screen
        // opens.
        mRefreshLayout.startRefresh();

    }

    private void request() {
        MineHttp.get().getReplementMessageList(page, pagesize, new Bean01Callback<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean data) {
                getData(data);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(ReplenishmentSystemListActivity.this, msg);
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
            }
        });
    }


    /**
     * For example, a refresh returns 10 items and page goes from 1 to 2. A load-more then returns
     * 3 items, which are appended, and page becomes 3. Another load-more returns none, so a toast
     * shows and page stays 3.
     */
    private void getData(MessageListBean data) {
        if (page == 1) {
            mData = data.data;
            mAdapter.setNewData(data.data);
            // If page 1 comes back empty, page stays 1. The next load-more then also lands in this
            // branch and replaces the list instead of appending to it.
            if (data.data != null && data.data.size() != 0) {
                page++;
            }
            mRefreshLayout.finishRefreshing();
            // Load-more is finished here as well because a load-more made while page is still 1 is
            // handled by this branch.
            mRefreshLayout.finishLoadmore();
        } else {
            if (data.data == null || data.data.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                mAdapter.appendData(data.data);
                mData.addAll(data.data);
                page++;
            }
            mRefreshLayout.finishLoadmore();
        }
    }

}
