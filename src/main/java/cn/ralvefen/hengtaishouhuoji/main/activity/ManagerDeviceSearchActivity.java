/*
 * Searches devices by keyword and shows the results in a paged, pull-to-refresh list; tapping a
 * row opens that device's details screen. Each edit of the search box stores the text in keyWord
 * and starts a refresh. The refresh listener resets page to 1 and calls requestApi, while
 * load-more calls requestApi with the current page. getData then either replaces the adapter's
 * rows (page 1) or appends to them, and advances page only when the response brought rows.
 * keyWord, page and mList are shared by the text watcher, the refresh listener and the response
 * handlers.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ManagerDeviceListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopDeviceListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

/**
 * - 备注：装置管理--查询
 */
public class ManagerDeviceSearchActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private ManagerDeviceListAdapter mAdapter;
    private List<ShopDeviceListBean.DataBean> mList;

    /**
     * Next page to request, counted from 1. It is reset to 1 on pull-to-refresh and incremented
     * only after a non-empty response, so after pages 1 and 2 both returned rows it holds 3.
     */
    private int page = 1;//页数
    private int pagesize = 10;//每页数量

    /**
     * Starts empty, so a pull-to-refresh before any typing requests the list with an empty
     * keyword.
     */
    private String keyWord = "";//搜索关键字

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_manager_device_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSearch();
        initRecyclerView();
    }

    //初始化搜索
    private void initSearch() {
        // Every change, including deleting text down to an empty box, starts a new refresh, so
        // each keystroke leads to a page-1 request for the box's current text.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // This runs before afterTextChanged, so keyWord already holds the new text when the
            // refresh started there requests.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //赋值关键字
                keyWord = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //开启下拉刷新
                mRefresh.startRefresh();
            }
        });
    }

    //请求接口
    private void requestApi() {
        // getData picks between replacing and appending by the value of page when the response
        // arrives. A reply for an older keyword is dropped.
        final String requestKeyWord = keyWord;
        MainHttp.get().getShopDeviceList(keyWord, page, pagesize, new Bean01Callback<ShopDeviceListBean>() {
            @Override
            public void onSuccess(ShopDeviceListBean bean) {
                // Compared with equals, not identity: retyping the exact text that was sent still
                // counts as current.
                if (!requestKeyWord.equals(keyWord)) {
                    return;
                }
                getData(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                // On failure a toast is shown and both indicators are closed; page and the list
                // are left unchanged.
                ToastUtil.show(ManagerDeviceSearchActivity.this, message);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ManagerDeviceSearchActivity.this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ManagerDeviceListAdapter(ManagerDeviceSearchActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        // Pairs the list with mEmptyView; this activity never shows or hides the empty view
        // itself.
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ManagerDeviceSearchActivity.this, ManagerDeviceDetailsActivity.class);
                // The tapped row's device_id is passed under the "device_id" extra, the key the
                // details screen receives it under.
                intent.putExtra("device_id",mAdapter.getItem(position).device_id);
                startActivity(intent);
            }
        });
    }

    //初始化刷新控件
    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this.getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);

        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting page before the request makes getData take the replace branch, so
                // results for a new keyword are never appended to old ones.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No reset here: page already points at the next unread page, e.g. 2 after one
                // non-empty first page.
                requestApi();
            }
        });
    }

    /**
     * For page 1 the adapter gets bean.data as is, even when it is null. Both indicators are
     * closed, because while page is still 1 a load-more also ends up in this branch. Later pages
     * either append their rows or show a no-more-data toast, and only the load-more indicator is
     * closed.
     */
    private void getData(ShopDeviceListBean bean) {
        if (page == 1) {//如果是第一页
            mList = bean.data;//赋值数据源
            //把数据赋值给适配器
            mAdapter.setNewData(mList);
            //如果数据源为空，不把page++
            if (mList == null || mList.size() == 0) {

            } else {
                page++;//正确路径，把页数++
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            if (bean.data == null || bean.data.size() == 0) {
                // page is not advanced, so another load-more asks for the same page again.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                //把正确信息添加到数据源之后
                mAdapter.appendData(bean.data);
                page++;//正确路径，把页数++
            }
            mRefresh.finishLoadmore();
        }
    }


    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // Closes the search screen without passing any result back.
        finish();
    }
}
