/*
 * Shows a paged list of messages fetched through MineHttp, with pull-to-refresh and load-more
 * driven by a TwinklingRefreshLayout. onCreate binds the views, then initRecycler builds the
 * adapter and finally calls initRefresh, whose startRefresh makes the first request. Each response
 * is handled in getData, which replaces the list when page is 1 and appends otherwise, and moves
 * page forward only after a non-empty page. mData mirrors what the adapter shows, and the click
 * handler reads it to open MessageDetailActivity with the item's id.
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

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private MessageListAdapter mAdapter;
    /**
     * page is the next page number to ask for, starting at 1; pagesize fixes each request at 10
     * items.
     */
    private int page=1,pagesize=10;
    /**
     * Holds the shown items so a click position can be mapped to an id; it is replaced on page 1
     * and extended on later pages.
     */
    private List<MessageListBean.DataBean> mData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the init calls, because both of them dereference the bound
        // views.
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
                Intent intent=new Intent(MessageListActivity.this,MessageDetailActivity.class);
                // The id travels as a String, so an id of 42 is sent as "42".
                intent.putExtra("id",""+mData.get(position).id);
                startActivity(intent);
                // The read flag changes only in memory, with no server call, and the whole list is
                // then redrawn so the row reflects it.
                mAdapter.getItem(position).is_read="0";
                mAdapter.notifyDataSetChanged();
            }
        });
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        // Runs last because the refresh it starts calls request, and request's result goes into
        // mAdapter, which must already exist.
        initRefresh();
    }

    /**
     * 初始刷新控件
     */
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
                // Resetting page sends the response down getData's replace branch.
                page = 1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more reuses page as getData left it, which is one past the last non-empty
                // page received.
                request();
            }
        });
        // Triggers the first load through onRefresh, so the list fills without a manual pull.
        mRefreshLayout.startRefresh();

    }

    private void request() {
        MineHttp.get().getMessageList(page, pagesize, new Bean01Callback<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean messageListBean) {
                getData(messageListBean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // page is not changed on failure, so the next refresh or load-more asks for the
                // same page again; both indicators are closed because either one could be running.
                ToastUtil.show(MessageListActivity.this,msg);
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
            }
        });
    }

    private void getData(final MessageListBean messageListBean) {
        // page is still 1 for a refresh, or for a load-more after an empty first page; both
        // indicators are finished there.
        if (page == 1) {
           // mData takes the response list itself rather than a copy of it.
           mData=messageListBean.data;
            mAdapter.setNewData(messageListBean.data);
            //如果是第一次刷新进来如果返回数据没有数据 pageNo不能自增
            if (messageListBean.data==null||messageListBean.data.size()==0){

            }else{
                // Example: a first page of 10 items moves page to 2; a load-more returning 3 items
                // appends them and moves page to 3; an empty load-more then shows the no-more-data
                // toast and leaves page at 3.
                page++;
            }
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        } else {
            if (messageListBean.data==null||messageListBean.data.size()==0){
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }else{
                mAdapter.appendData(messageListBean.data);
                mData.addAll(messageListBean.data);
                page++;
            }
            // Only the load-more indicator is closed here, because a refresh always resets page to
            // 1 and is handled in the branch above.
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message;
    }
}
