/*
 * Lists partners ten per page with pull-to-refresh and load-more. Tapping a row opens
 * OrganizationDetailActivity and passes that partner's partner_id as a string extra, and the right
 * title button opens AddEmployeeActivity. The refresh listener sets page, request sends page and
 * pagesize to the server, and getData replaces or appends the rows and moves page forward. mList
 * mirrors the adapter's rows so that a tap position can be turned back into a partner.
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
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.OrganizationAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationShareBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationDivisionActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyview)
    EmptyView emptyview;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;

    OrganizationAdapter adapter;
    /**
     * Next page to request. It rises only when a reply has rows: for example, 10 rows on page 1
     * make it 2, and an empty page 2 leaves it at 2.
     */
    int page=1;
    int pagesize=10;

    /**
     * Must hold the same rows in the same order as the adapter, because the click handler indexes
     * it with the adapter position.
     */
    private List<OrganizationShareBean.DataBean> mList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startActivity(AddEmployeeActivity.class);
            }
        });

        initAdapter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_organization_division;
    }

    private void request(){
        // page and pagesize are read when the call is made, so a load-more asks for the page that
        // getData last advanced to.
        MainHttp.get().organizationShare(page, pagesize, new Bean01Callback<OrganizationShareBean>() {
            @Override
            public void onSuccess(OrganizationShareBean bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // page is not changed, so the next pull or load-more asks for the same page again.
                // Both indicators are closed because either one may have started the call.
                ToastUtil.show(OrganizationDivisionActivity.this,msg);
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }

    private void getData(OrganizationShareBean bean){
        // Page 1 (refresh, or load-more after an empty first page) replaces the list. Later pages
        // are appended.
        if(page==1){
            // The reply's list becomes mList itself. page only moves past 1 when this list was
            // non-empty, so the append branch below never meets a null mList.
            mList=bean.data;
            if(mList!=null&&mList.size()>0){
                emptyview.setVisibility(View.GONE);
            }else{
                emptyview.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(bean.data);
            if(mList==null||mList.size()==0){

            }else{
                page++;
            }

            // Page 1 closes both indicators, since a load-more after an empty first page also
            // asks for page 1; later pages close the load-more indicator below.
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        }else{
            if(bean.data==null||bean.data.size()==0){
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }else{
                adapter.appendData(bean.data);
                // Keeps mList lined up with the rows just appended to the adapter.
                mList.addAll(bean.data);
                page++;
            }
            refreshLayoutNofifyLayout.finishLoadmore();
        }
    }

    private void initAdapter() {
        adapter=new OrganizationAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh always starts again from page 1, so the reply replaces the rows instead
                // of adding to them.
                page=1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more sends the current page unchanged; getData raises it only after a
                // non-empty reply.
                request();
            }
        });

        // No other call starts the first load. Opening the refresh indicator runs onRefresh, which
        // sets page to 1 and calls request.
        refreshLayoutNofifyLayout.startRefresh();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent=new Intent(OrganizationDivisionActivity.this,OrganizationDetailActivity.class);
                // The id is made into a string with "" + so the detail screen can read it with
                // getStringExtra. The row comes from mList, not from the adapter.
                intent.putExtra("partner_id",""+mList.get(position).partner_id);
                startActivity(intent);
            }
        });
    }

}
