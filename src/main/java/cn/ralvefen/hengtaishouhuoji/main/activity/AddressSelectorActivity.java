/*
 * Shows a paged list loaded through MainHttp.getSelectByAddress and lets the user mark rows in the
 * adapter. The title bar's right action posts the adapter's selection on EventBus as a type-1
 * EventMessage and closes the screen. Paging keeps one shared page counter: refresh resets it to
 * 1, load-more increments it, and each request captures its page so that late replies are dropped
 * or rolled back. The screen is registered on EventBus from onCreate to onDestroy, and it closes
 * itself on certain incoming messages.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.AddressSelectorAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressSelectorActivity extends BaseActivity {
    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;

    private String isFrom;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    /**
     * Holds the loaded rows and the current selection that the right title action posts.
     */
    private AddressSelectorAdapter mAdapter;
    /**
     * Rows requested per page.
     */
    private static final int size = 10;
    /**
     * Each instance keeps its own page. Pull-to-refresh, including the automatic one
     * at start, resets it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address_selector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        isFrom = getIntent().getStringExtra("isFrom");

        initTitleBar();
        initRecyclerView();
    }

    /**
     * Static helper with a different signature, so it does not replace Activity.getIntent();
     * onCreate calls the instance method to read the extra back.
     */
    public static Intent getIntent(Context context, String isFrom) {
        Intent intent = new Intent(context, AddressSelectorActivity.class);
        intent.putExtra("isFrom", isFrom);
        return intent;
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the adapter's selection with type 1 to every EventBus subscriber, then
                // closes.
                EventBus.getDefault().post(new EventMessage(mAdapter.getSelect(), 1));
               finish();
            }
        });
    }

    private void getData() {
        // Captured so that a reply can be matched against the page that is current when it
        // arrives.
        final int requestPage = page;
        MainHttp.get().getSelectByAddress(requestPage, size, new Bean01Callback<DeviceByAddressBean>() {

            @Override
            public void onSuccess(DeviceByAddressBean bean) {
                // A first-page reply always replaces the rows.
                if (requestPage == 1) {
                    mAdapter.setNewData(bean.data);
                } else if (requestPage == page) {
                    mAdapter.appendData(bean.data);
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                showOneToast(message);
                // Rolls back a failed load-more so the next one asks for the same page: with page
                // 2 loaded, load-more fails on 3, page returns to 2, and the next pull requests 3
                // again.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
                // Both indicators are stopped, whichever gesture started the request.
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mAdapter = new AddressSelectorAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Selection state lives in the adapter, and the right title action reads it.
                mAdapter.setSelected(position);
            }
        });
    }

    private void initRefresh() {
        ProgressLayout header = new ProgressLayout(getActivity());
        header.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(header);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts over at page 1, and getData then replaces the list.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // Triggers onRefresh, which loads the first page as soon as the screen opens.
        mRefresh.startRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus keeps holding the destroyed
        // activity and delivering to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        // Any registered instance closes on a type-0 message or on one carrying a non-null list,
        // including messages posted from other screens.
        if (message.getMsg_type() == 0) {
            finish();
        } else if (message.getDataBeanList() != null) {
            finish();
        }
    }
}
