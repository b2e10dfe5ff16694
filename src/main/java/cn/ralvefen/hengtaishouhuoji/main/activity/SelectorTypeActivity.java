/*
 * Shows a two-row menu for choosing how to pick the statistics target, by device or by area, and
 * opens DeviceSelectorActivity or AddressSelectorActivity for the tapped row. onCreate registers
 * with EventBus, fills the fixed list, then sets up the RecyclerView, and that setup starts a
 * pull-to-refresh whose handler passes the list to the adapter through getData. The menu stays
 * open while a selector screen runs and closes itself when an EventMessage of type 1 or 2 arrives.
 * onDestroy drops the EventBus registration.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.SelectorTypeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectorTypeActivity extends BaseActivity {
    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private SelectorTypeAdapter mAdapter;
    private ArrayList<String> mList;
    /**
     * Next page to load. It starts at 0 and every refresh sets it to 1, so each pull goes through
     * getData's first-page branch.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initTitleBar();
        // initData must run before initRecyclerView, because the refresh started at the end of
        // that setup reads mList.
        initData();
        initRecyclerView();
    }


    /**
     * The caller's tag travels as the "isFrom" extra.
     */
    public static Intent getIntent(Context context, String isFrom) {
        Intent intent = new Intent(context, SelectorTypeActivity.class);
        intent.putExtra("isFrom", isFrom);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_selector_type;
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
    }

    private void initData() {
        mList = new ArrayList<>();
        mList.add("按设备选择");
        mList.add("按地区选择");
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectorTypeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Positions follow the order of mList in initData: 0 is the device row and 1 the
                // area row, so reordering that list means changing this switch too.
                switch (position){
                    case 0:
                        startActivity(DeviceSelectorActivity.class);
                        break;
                    case 1:
                        startActivity(AddressSelectorActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }



    private void initRefresh() {
        ProgressLayout header = new ProgressLayout(getActivity());
        header.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(header);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        // Both entries arrive with page 1, so there is nothing further to load.
        mRefresh.setEnableLoadmore(false);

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
        // Starting a refresh calls onRefresh, which is what first fills the list; without it the
        // rows stay empty until the user pulls down.
        mRefresh.startRefresh();
    }

    /**
     * Pages come from the local mList, not a server. Page 1 replaces the data. Load-more is turned
     * off in initRefresh, so the later-page branch is not reached.
     */
    private void getData() {
        if (page == 1) {
            mAdapter.setNewData(mList);
            if (mList != null && mList.size() != 0) {
                page++;
            }
            // The header is closed whether or not any data was delivered.
            mRefresh.finishRefreshing();
        } else {
            if (mList != null && mList.size() != 0) {
                mAdapter.appendData(mList);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        // A closing activity ignores later messages, so finish is not called twice.
        if (isFinishing()) {
            return;
        }
        // Types 1 and 2 are the area and device selections that SellStatisticsActivity reads, so
        // this menu closes once either kind of selection is posted.
        if (msg.getMsg_type() == 1||msg.getMsg_type()==2) {
            finish();
        }
    }
}
