/*
 * Searches devices by keyword as the user types and shows the results page by page, with
 * pull-to-refresh and load-more. Each text change clears the list, resets page to 1, bumps
 * searchSeq and calls requestApi if the text is not empty. A successful reply whose captured
 * sequence no longer matches searchSeq is dropped, so a late reply for an older keyword cannot
 * replace newer results. getData replaces the rows on page 1 and appends them on later pages,
 * advancing page only when rows arrive. Tapping a row opens DeviceDetailActivity with that row's
 * device_id.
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

public class DeviceListSearchActivity extends BaseActivity {
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.sach_edit)
    EditText mSachEdit;
    @BindView(R.id.quxiao_tv)
    TextView mQuxiaoTv;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Must hold the same rows in the same order as the adapter, because the item click reads mList
     * by adapter position.
     */
    private List<DeviceManagerBean.DataBean> mList;
    private EquipmentListAdapter mAdapter;

    /**
     * Next page to request. It starts at 1 and goes up by one only after a reply that contains
     * rows.
     */
    private int page = 1;
    private int pagesize = 10;

    /**
     * Current search text, sent with every request including load-more pages.
     */
    String keyword = "";
    /**
     * Bumped on every text change; replies carry the value from when they were sent and are
     * ignored once it changes.
     */
    private int searchSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        initSach();
        initRecyclerView();
    }

    private void requestApi() {
        // Captured before the call so the callback can tell whether the keyword changed while the
        // request was in flight.
        final int requestSeq = searchSeq;
        MainHttp.get().getDeviceManeger("", page, pagesize, keyword, new Bean01Callback<DeviceManagerBean>() {
            @Override
            public void onSuccess(DeviceManagerBean serverBean) {
                // Example: typing "a" sends request 1, then "ab" sends request 2. If reply 1
                // arrives last, 1 != 2, so it is discarded.
                if (requestSeq != searchSeq) return;
                getData(serverBean);

            }

            @Override
            public void onFailure(String message, Throwable e) {
                // The failure path has no sequence check; it shows the message and stops both the
                // refresh and the load-more indicators.
                ToastUtil.show(getActivity(), message);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });

    }

    private void initSach() {
        mSachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears rows before any request, so old results vanish at once even when the new
                // reply is slow or never arrives.
                mList.clear();
                mAdapter.setNewData(mList);
                page = 1;
                searchSeq++;
                keyword = s.toString();
                // With empty text no request is made and the list stays empty.
                if (!"".equals(keyword)) {
                    requestApi();
                } else {
                    mAdapter.setNewData(mList);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DeviceListSearchActivity.this, RecyclerView.VERTICAL, false));
        mAdapter = new EquipmentListAdapter(DeviceListSearchActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(DeviceListSearchActivity.this, DeviceDetailActivity.class);
                // position indexes mList, which getData keeps in step with the adapter.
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
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1. Load-more reuses page, which the last
                // non-empty reply has already advanced.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
    }

    private void getData(DeviceManagerBean bean) {
        // Example: a first reply with 10 rows shows them and sets page to 2. A load-more then asks
        // for page 2; if that comes back empty, the toast shows and page stays 2.
        if (page == 1) {
            // bean.data may be null here; an empty list stands in for it.
            mList = bean.data != null ? bean.data : new ArrayList<DeviceManagerBean.DataBean>();
            mAdapter.setNewData(mList);
            // An empty first page leaves page at 1, so a load-more asks for page 1 again.
            if (mList != null && mList.size() != 0) page++;
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            if (bean.data != null && bean.data.size() != 0) {
                mAdapter.appendData(bean.data);
                // The rows are added to mList as well, so item clicks on appended rows find the
                // right device_id.
                mList.addAll(bean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }

    @OnClick({R.id.quxiao_tv, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quxiao_tv: //取消
                // Clearing the text fires onTextChanged, which empties the list and bumps
                // searchSeq, so any pending reply is dropped.
                mSachEdit.setText("");
                break;
            case R.id.back: //返回
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_device_manager_search;
    }
}
