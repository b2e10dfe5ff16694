/*
 * Lists the channels of one machine, whose macno comes from the intent extra "macno", loading 10
 * rows per page through a pull-to-refresh layout. The first load starts from startRefresh in
 * initRefresh. A pull-down resets to page 1 and a load-more requests the current page. Tapping a
 * row makes it the only selected row and records its id and title. Tapping the check button or the
 * select-all area sends checkHuoDao for that id and shows the result in a CustomDialog. Closing
 * that dialog relabels the check button.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.CheckChannelListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChannelListBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.CustomDialog;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckChannelActivity extends BaseActivity implements CustomDialog.OnCloseListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.checkin)
    TextView checkin;

    private CheckChannelListAdapter mAdapter;
    /**
     * page is the next page to request; getData advances it only when a response brings rows.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Mirrors the rows on screen; the item click indexes into it by adapter position.
     */
    private List<ChannelListBean.DataBean> mList;
    private boolean isSelect = false;
    /**
     * Read from the intent extra and passed to every channel request as read.
     */
    private String macno;
    /**
     * selectId and selectName stay empty until a row is tapped, and the check request sends
     * whatever they hold.
     */
    private String selectId = "";
    private String selectName = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_check_channel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        macno = getIntent().getStringExtra("macno");
        initTitleBar();
        initRecyclerView();
    }


    private void initTitleBar() {
        // The list exists before the first response arrives.
        mList = new ArrayList<>();
        mTitlebar.leftExit(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CheckChannelListAdapter(CheckChannelActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        // initRefresh ends with startRefresh, which runs the first request, so the adapter must be
        // set before this call.
        initRefresh();

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Tapping the row that is already selected again shows "重新检测"; any other row shows
                // "立即检测". selectName still holds the previous title here because it is updated
                // below.
                if(mList.get(position).title.equals(selectName)){
                    checkin.setText("重新检测");
                }else{
                    checkin.setText("立即检测");
                }
                // All flags are cleared before one is set, so at most one row is selected;
                // setNewData then redraws the list.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isSelected = false;
                }
                mList.get(position).isSelected = true;
                selectId = mList.get(position).device_goods_id;
                selectName = mList.get(position).title;
                mAdapter.setNewData(mList);
            }
        });
    }

    private void requestApi() {
        MainHttp.get().getChannelList(macno, page, pagesize, new Bean01Callback<ChannelListBean>() {
            @Override
            public void onSuccess(ChannelListBean response) {
                getData(response);
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                Toast.makeText(CheckChannelActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                // Both animations are ended because either gesture may have started the failed
                // request.
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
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
                // Resetting to 1 sends the response to getData's replace branch.
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Requests the current page, which getData advanced after the last non-empty
                // response.
                requestApi();
            }
        });
        mRefresh.startRefresh();
    }

    private void getData(ChannelListBean response) {
        // Example with pagesize 10: a first load of 10 rows sets page to 2; a load-more of 3 rows
        // appends them and sets page to 3; a load-more of 0 rows shows the no-more-data toast and
        // leaves page at 3.
        if (page == 1) {
            mList = response.data;
            mAdapter.setNewData(response.data);

            // If the first page is null or empty, page stays 1, so the next load-more asks for
            // page 1 again and takes this branch.
            if (mList != null) {
                if (mList.size() != 0) {
                    page++;
                }

            }
            mRefresh.finishRefreshing();
            // Both are finished because a page-1 response can answer either a refresh or a
            // load-more.
            mRefresh.finishLoadmore();
        } else {
            // mList is null here only if the last page-1 response had null data.
            if (mList!=null) {
                // Appending depends on the response having rows; otherwise a no-more-data
                // notice is shown.
                if (response.data != null && response.data.size() != 0) {
                    mAdapter.appendData(response.data);
                    mList.addAll(response.data);
                    page++;
                } else {
                    showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
                }
            }else{
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            // Only the load-more animation is ended; this branch answers a load-more.
            mRefresh.finishLoadmore();
        }
    }

    @OnClick({R.id.checkin, R.id.all_select_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // checkin leaves the switch and falls through to the check request; all_select_layout
            // toggles isSelect and then also sends the check; any other id returns without a
            // request.
            case R.id.checkin:
                break;
            case R.id.all_select_layout:
                if (isSelect) {
                    isSelect = false;
                } else {
                    isSelect = true;
                }
                break;
            default:
                return;
        }

        // The dialog text includes the selected title, and selectId is sent as stored.
        showWaitingDialog("正在检测"+selectName+"货道", false);
        MainHttp.get().checkHuoDao(selectId, new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean response) {
                // The waiting dialog is closed before the result dialog opens. Success shows
                // response.msg and failure shows errMsg, both under the same title.
                dismissWaitingDialog();
                // Passing the activity as the OnCloseListener routes the dialog's close to
                // onClick(Dialog, boolean) below.
                CustomDialog dialog = new CustomDialog(CheckChannelActivity.this, R.style.dialog, response.msg, CheckChannelActivity.this);
                dialog.setTitle("货道检测结果内容").show();
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                dismissWaitingDialog();
                CustomDialog dialog = new CustomDialog(CheckChannelActivity.this, R.style.dialog, errMsg, CheckChannelActivity.this);
                dialog.setTitle("货道检测结果内容").show();

            }
        });
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        // Runs whatever the value of confirm, so either dialog button relabels the check button
        // and closes the dialog.
        checkin.setText("重新检测");
        dialog.dismiss();
    }
}
