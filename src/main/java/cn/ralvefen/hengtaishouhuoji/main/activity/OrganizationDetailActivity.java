/*
 * Shows one partner's details: a header with the partner's name, phone and device count, and below
 * it a list of records loaded ten at a time for the partner_id passed in the launching Intent.
 * Pull-to-refresh sets page to 1, and load-more keeps the current page; both call request, whose
 * reply goes to getData. getData fills the header only for page 1, then replaces or appends the
 * rows and moves page forward only when rows came back. page and mList are the state shared by the
 * refresh listener, request and getData.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.OrganizationDetailAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationDetailBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationDetailActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.panderName)
    TextView panderName;
    @BindView(R.id.panderPhone)
    TextView panderPhone;
    @BindView(R.id.panderDevice)
    TextView panderDevice;
    @BindView(R.id.emptyview)
    EmptyView emptyview;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    OrganizationDetailAdapter adapter;
    /**
     * Kept in step with the adapter: the page-1 list replaces it and each later page is added to
     * its end.
     */
    List<OrganizationDetailBean.DataBean.ListBean>mList=new ArrayList<>();
    /**
     * Next page to ask for, starting at 1 and raised only after a non-empty reply. Example: page 1
     * returns 10 rows, so page becomes 2; page 2 returns 3 rows, so page becomes 3; page 3 returns
     * none, so page stays 3.
     */
    int page=1;
    int pagesize=10;
    /**
     * onCreate overwrites this with the Intent extra, and getStringExtra gives null when the
     * caller sent no partner_id.
     */
    private String partner_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be ready once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before initAdapter, which starts the first load that sends this id.
        partner_id=getIntent().getStringExtra("partner_id");
        initAdapter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_aorganization_detail;
    }

    private void request(){
        // page and pagesize are read when the call is made, so the request fetches whatever page
        // holds when a listener fires.
        MainHttp.get().organizationShareDetail(partner_id,page, pagesize, new Bean01Callback<OrganizationDetailBean>() {
            @Override
            public void onSuccess(OrganizationDetailBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // page is left unchanged, so the next pull or load-more retries the same page.
                // Both indicators are closed because the failed call may have come from either
                // one.
                ToastUtil.show(OrganizationDetailActivity.this,msg);
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }

    private void getData(OrganizationDetailBean bean){
        // Page 1 (from a refresh, or a load-more after an empty first page) replaces the list and
        // fills the partner header. Any later page is appended instead.
        if(page==1){
            initList(bean);
            mList=bean.data.list;
            if(mList!=null&&mList.size()>0){
                emptyview.setVisibility(View.GONE);
            }else{
                emptyview.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(bean.data.list);
            if(mList==null||mList.size()==0){

            }else{
                page++;
            }

            // A page-1 reply may answer a refresh or a load-more after an empty first page, so both
            // indicators are closed here; later pages close only finishLoadmore.
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        }else{
            if(bean.data.list==null||bean.data.list.size()==0){
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }else{
                adapter.appendData(bean.data.list);
                mList.addAll(bean.data.list);
                page++;
            }
            refreshLayoutNofifyLayout.finishLoadmore();
        }
    }

    /**
     * Fills the header from partner_info using fixed Chinese labels (partner, contact phone, and
     * devices with a unit suffix). It runs only for page-1 replies, so each refresh redraws it.
     */
    private void initList(OrganizationDetailBean bean){
        panderName.setText("合伙人："+bean.data.partner_info.name);
        panderPhone.setText("联系电话："+bean.data.partner_info.phone);
        panderDevice.setText("合作设备："+bean.data.partner_info.device_count+"台");
    }

    private void initAdapter() {
        // Hidden until the first page-1 reply shows whether the list is empty.
        emptyview.setVisibility(View.GONE);
        adapter=new OrganizationDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh always starts again from page 1, so getData takes the replace branch.
                page=1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps page as getData left it, which is one past the last non-empty
                // page.
                request();
            }
        });

        // No other call starts the first load. Opening the refresh indicator here runs onRefresh,
        // which sets page to 1 and calls request.
        refreshLayoutNofifyLayout.startRefresh();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {

            }
        });
    }

}
