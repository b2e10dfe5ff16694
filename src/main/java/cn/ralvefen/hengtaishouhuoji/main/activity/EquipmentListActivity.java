/*
 * Shows a paged list of devices fetched through MainHttp.getDeviceList, ten per request, inside a
 * pull-to-refresh layout with a progress header. onCreate sets up the title bar and then the list.
 * The list setup ends with startRefresh, so the first load runs once, at creation, through the
 * refresh listener. Each reply goes to getData, which replaces or appends rows depending on page.
 * mList mirrors the rows so a tap can pass device_id to EquipmentListDetailsActivity. The empty
 * view is handed to EmptyRecyclerView.bind; this class never sets its visibility itself.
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
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.MequipmentListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    /**
     * Next page to request: 1 after refresh, raised by one after each reply that has rows.
     */
    private int page = 1;
    private int pagesize = 10;

    private MequipmentListAdapter mAdapter;
    /**
     * Created empty in initTitleBar, then replaced by the first page and extended by later ones;
     * its indexes must match adapter positions.
     */
    private List<CheckDeviceListBean.DataBean> mList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_equipment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitleBar also creates mList, so it runs before the list and refresh setup that lead
        // to item clicks and getData.
        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        MainHttp.get().getDeviceList(page, pagesize, new Bean01Callback<CheckDeviceListBean>() {
            @Override
            public void onSuccess(CheckDeviceListBean response) {
                // page is left as the caller set it: getData replaces the list on page 1 and
                // appends on later pages.
                getData(response);
            }

            @Override
            public void onFailure(String message, Throwable call) {
                ToastUtil.show(EquipmentListActivity.this, message);
                // Both header and footer are closed because either gesture may have started the
                // call.
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initTitleBar() {
        mList = new ArrayList<>();
        mTitlebar.leftExit(this);
        mTitlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EquipmentListSaochActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MequipmentListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Passes the empty view to EmptyRecyclerView.bind; no other line in this class changes
        // mEmptyView.
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);

        // Runs after the adapter is set, because its startRefresh leads to getData calling
        // mAdapter.
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, BaseRecyclerAdapter.CommonHolder commonHolder, int i) {
                Intent intent = new Intent(EquipmentListActivity.this, EquipmentListDetailsActivity.class);
                // Reads the tapped row from mList, so mList must hold the adapter's rows in the
                // same order.
                intent.putExtra("device_id", mList.get(i).device_id);
                startActivity(intent);
            }
        });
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
                // Resetting page before the call makes getData take the replace branch.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more sends the page left by the last reply that had rows.
                requestApi();
            }
        });
        // The only automatic load: with no onResume override, returning to this screen does not
        // reload it.
        mRefresh.startRefresh();
    }

    private void getData(CheckDeviceListBean response) {
        // Example: a page-1 reply with 10 devices fills the list and sets page to 2. A load-more
        // reply of 3 appends, making 13 rows and page 3. An empty reply then leaves page at 3 and
        // shows the message.
        if (page == 1) {
            mList = response.data;
            mAdapter.setNewData(response.data);
            // An empty first page leaves page at 1, so the next load-more asks for page 1 again.
            if (mList != null && mList.size() != 0) {
                page++;
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // Emptiness is judged on the reply; an empty reply shows the no-more-data notice.
            if (response.data == null || response.data.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                mAdapter.appendData(response.data);
                mList.addAll(response.data);
                page++;
            }
            // Only the footer closes here: this branch runs only for load-more, since refresh
            // always sets page to 1.
            mRefresh.finishLoadmore();
        }
    }
}
