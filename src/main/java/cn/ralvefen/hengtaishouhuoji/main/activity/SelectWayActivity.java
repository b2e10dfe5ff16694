/*
 * Lists the aisles of one device in pages and returns the selected aisle to the caller. The device
 * id comes from the device_id extra and goes into every getDeviceAisle request along with page and
 * pagesize. A pull refresh resets page to 1, load-more requests the current page, and getData puts
 * the response into the adapter, advancing page only when rows arrive. The title bar's right
 * button returns the adapter's selected item under bean with RESULT_OK.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.WayListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectWayActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private WayListAdapter mAdapter;
    private List<DeviceAisleBean.DataBean> mWayBeans;
    private int page = 1;
    private int pagesize = 10;
    /**
     * Filled from the device_id extra in onCreate, and null if that extra is absent.
     */
    private String device_id = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_way;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device_id = getIntent().getStringExtra("device_id");
        initRecyclerView();
        initTitleBar();
    }

    private void requestApi() {
        MainHttp.get().getDeviceAisle(device_id,page,pagesize, new Bean01Callback<DeviceAisleBean>() {
            @Override
            public void onSuccess(DeviceAisleBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                // A toast is shown and the indicators stop. The page number and the list stay as
                // they were.
                ToastUtil.show(SelectWayActivity.this, errorMsg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initTitleBar() {
        mWayBeans = new ArrayList<>();
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty adapter stops here with a toast, so getItem is not called when there
                // are no rows.
                if(mAdapter.getData().size()==0){
                    showOneToast("没有可保存的货道");
                    return;
                }
                // The aisle returned is whichever one the adapter marks as selected.
                int selectedPosition = mAdapter.getSelectedPosition();
                DeviceAisleBean.DataBean dataBean = mAdapter.getItem(selectedPosition);
                Intent intent = new Intent();
                intent.putExtra("bean", dataBean);
                SelectWayActivity.this.setResult(RESULT_OK, intent);
                SelectWayActivity.this.finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WayListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        final ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Emptied before page goes back to 1. The page-1 response then replaces the list
                // reference.
                mWayBeans.clear();
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        mRefresh.startRefresh();
    }

    //成功
    private void getData(DeviceAisleBean bean) {
        if (page == 1) {
            // A null data field is swapped for an empty list, so the adapter always gets a list on
            // page 1.
            mWayBeans = bean.data != null ? bean.data : new ArrayList<DeviceAisleBean.DataBean>();
            mAdapter.setNewData(mWayBeans);
            // Example: 10 aisles on page 1 move page to 2. Zero aisles leave it at 1, so the next
            // load-more asks for page 1 again.
            if (mWayBeans != null && mWayBeans.size() != 0) {
                page++;
            }
            // Both indicators stop because page 1 may answer a refresh or a load-more issued
            // before any rows arrived.
            mRefresh.finishLoadmore();
            mRefresh.finishRefreshing();
        } else {
            if (bean.data != null && bean.data.size() != 0) {
                // Later pages go only to the adapter, while mWayBeans keeps the page-1 list.
                mAdapter.appendData(bean.data);
                page++;
            } else {
                // An empty later page shows a toast and leaves page as it is.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }
}
