/*
 * Shows a paged list of staff messages fetched through MainHttp.getMessageList, with
 * pull-to-refresh and load-more driven by a TwinklingRefreshLayout. onCreate binds the views, then
 * initRecycler wires up the adapter and ends in initRefresh, whose startRefresh call loads the
 * first page. Every request goes through requestApi, and each successful response lands in
 * getData, which uses the shared page counter to decide whether to replace or append rows. Tapping
 * a row opens the conversation for that message's user, and tapping the system-message row opens
 * the system list.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishmentMessageAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffMessageListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentMessageActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_system_information_unread)
    TextView mTvSystemInformationUnread;
    @BindView(R.id.system_msg)
    LinearLayout system_msg;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefresh;
    /**
     * Kept in step with the adapter's rows so that a clicked position indexes the same item here;
     * it is replaced wholesale by a page-1 response and extended by later pages.
     */
    private List<StaffMessageListBean.DataBean.ListBean> mData;
    private ReplenishmentMessageAdapter mAdapter;
    /**
     * Number of the next page to request; a pull refresh resets it to 1, and getData advances it
     * only when a response carried rows.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initTitler and initRecycler, because both use the bound
        // fields.
        ButterKnife.bind(this);
        initTitler();
        initRecycler();
    }

    private void requestApi() {
        // Always asks for the current value of page, which the caller sets beforehand, so refresh
        // and load-more share this one method.
        MainHttp.get().getMessageList(page, pagesize, new Bean01Callback<StaffMessageListBean>() {
            @Override
            public void onSuccess(StaffMessageListBean data) {
                getData(data);
            }

            @Override
            public void onFailure(String msg, Throwable error) {
                ToastUtil.show(ReplenishmentMessageActivity.this,msg);
                // The failure path cannot tell whether a refresh or a load-more was running, so it
                // stops both spinners.
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }
    private void initRecycler() {
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReplenishmentMessageAdapter(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_decoration_line);
        dividerItemDecoration.setDrawable(drawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ReplenishmentMessageActivity.this, MessageConversationActivity.class);
                // The + "" concatenation turns the user_id into a String, and the conversation
                // screen receives it under the key user_id.
                intent.putExtra("user_id", mData.get(position).user_id + "");
                startActivity(intent);
            }
        });
        initRefresh();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    private void initRefresh() {
        ProgressLayout header = new ProgressLayout(getActivity());//内置效果
        header.setColorSchemeResources(R.color.color_1952a4);//改变加载view的颜色
        mRefresh.setHeaderView(header);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);//关闭越界回弹功能
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });
        // This must run after the listener is set: starting a refresh fires onRefresh, which sets
        // page to 1 and sends the first request, and that is how the screen gets its initial data.
        mRefresh.startRefresh();
    }
    private void getData(StaffMessageListBean bean) {
        // page is 1 only after a pull refresh or before any rows have arrived, so this branch
        // replaces the list while later pages append.
        if (page == 1) {
            //每次刷新完毕，根据服务器返回的数据决定是否还要进行上拉刷新
            mTvSystemInformationUnread.setText(bean.data.read_num+"");
            mData = bean.data.list;
            mAdapter.setNewData(mData);
            // Example: a first page with 10 rows moves page to 2, so the next load-more asks for
            // page 2. An empty or null list leaves page at 1, and the next load-more response is
            // handled in this page-1 branch again.
            if(mData!=null&&mData.size()!=0){
                page++;
            }
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            // An empty later page leaves page unchanged and only shows a no-more-data toast, so
            // pulling up again repeats the same page number.
            if(bean.data.list==null||bean.data.list.size() == 0){
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }else{
                // The adapter and mData receive the same rows so that positions keep matching;
                // page then moves on, for example from 2 to 3.
                mAdapter.appendData(bean.data.list);
                mData.addAll(bean.data.list);
                page++;
            }
            mRefresh.finishLoadmore();
        }
    }

    @OnClick(R.id.system_msg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_msg:
                Intent intent1 = new Intent(this, ReplenishmentSystemListActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
