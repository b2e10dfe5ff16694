/*
 * Searches devices by keyword as the user types and lists the matches page by page. Each text
 * change clears the list and resets page to 1, and calls requestApi with the new keyword when the
 * text is not empty; pull-to-refresh and load-more also call requestApi. requestApi remembers the
 * keyword it sent and drops a success whose keyword no longer matches. This stops a late reply to
 * earlier text from overwriting newer results. getData keeps mList and the adapter in step, which
 * the item click relies on when it opens DeviceDetailActivity with the clicked row's device_id.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.EquipmentListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListSaochActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sach_edit)
    EditText mSachEdit;
    @BindView(R.id.quxiao_tv)
    TextView mQuxiaoTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private EquipmentListAdapter mAdapter;
    private int page = 1;
    private int pagesize = 10;
    /**
     * Current search text, updated on every edit. Requests send it, and replies are checked
     * against it.
     */
    String keyword = "";
    /**
     * Holds the same rows as the adapter, in the same order. Item clicks index into it by
     * position.
     */
    private List<DeviceManagerBean.DataBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initSach so the watcher can clear it. initRecyclerView must also run
        // before any text change, because the watcher uses mAdapter.
        mList = new ArrayList<>();
        initSach();
        initRecyclerView();
    }

    private void requestApi() {
        // Snapshot of the keyword this request sends, compared with the current keyword when the
        // reply arrives.
        final String requestKeyword = keyword;
        MainHttp.get().getDeviceManeger("", page, pagesize, keyword, new Bean01Callback<DeviceManagerBean>() {
            @Override
            public void onSuccess(DeviceManagerBean devicevenderBean) {
                // Example: typing "a" then "ab" sends two requests. If the "a" reply arrives last,
                // requestKeyword "a" differs from keyword "ab", and that reply is ignored.
                if (!requestKeyword.equals(keyword)) {
                    return;
                }
                getData(devicevenderBean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Failures are not filtered by keyword, and page stays as it was.
                ToastUtil.show(getActivity(), msg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_device_manager_search;
    }

    private void initSach() {
        mSachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the list and resetting page first makes the next reply land in
                // getData's page-1 branch, which replaces the rows.
                mList.clear();
                mAdapter.setNewData(mList);
                page = 1;
                keyword = charSequence.toString();
                // Empty text sends no request and leaves the list empty. The cancel button reaches
                // this branch by clearing the text.
                if (!"".equals(keyword)) {
                    requestApi();
                } else {
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new EquipmentListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(EquipmentListSaochActivity.this, DeviceDetailActivity.class);
                // position indexes mList, which holds the same rows as the adapter.
                intent.putExtra("device_id", mList.get(position).device_id);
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
        // Unlike typing, pull-to-refresh and load-more call requestApi even when keyword is empty.
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
    }

    private void getData(DeviceManagerBean devicevenderBean) {

        if (page == 1) {
            // A null data list becomes an empty one, so mList stays non-null for later clears,
            // appends and clicks.
            mList = devicevenderBean.data != null ? devicevenderBean.data : new ArrayList<DeviceManagerBean.DataBean>();
            mAdapter.setNewData(mList);
            // page advances only after a non-empty first page. An empty first page is requested
            // again on load-more.
            if (mList != null && mList.size() != 0)
                page++;
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // An empty later page shows the no-more-data toast and keeps page, so each further
            // load-more asks for the same page.
            if (devicevenderBean.data != null && devicevenderBean.data.size() != 0) {
                mAdapter.appendData(devicevenderBean.data);
                mList.addAll(devicevenderBean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }


    @OnClick({R.id.back, R.id.quxiao_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.quxiao_tv:
                // Setting empty text fires onTextChanged, which clears the results without sending
                // a request.
                mSachEdit.setText("");
                break;
        }
    }
}
