/*
 * Runs the staff home screen. A pull-to-refresh reloads the business-center data through
 * requestApi. A successful response fills the three counters and the stock list. A failure shows
 * the message, and when the message contains "token" it logs out and opens the login screen. The
 * page counter decides in initData whether a response replaces the list. Tapping a row opens that
 * stock's details, the header buttons open messages, device selection and the QR scanner (the last
 * behind a camera permission check), and the title bar's left image opens the personal center.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishmentAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffBusinessCenterBean;
import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;
import cn.ralvefen.hengtaishouhuoji.utils.SPUtils;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

/**
 * 补货首页  ReplenishmentActivity
 */
public class ReplenishmentActivity extends BaseActivity {


    @BindView(R.id.fl_message)
    FrameLayout mFlMessage;
    @BindView(R.id.tv_unread_num)
    TextView mTvUnreadNum;
    @BindView(R.id.iv_icon_jqgz)
    ImageView mIvIconJqgz;
    @BindView(R.id.tv_count_jqgz)
    TextView mTvCountJqgz;
    @BindView(R.id.tv_title_jqgz)
    TextView mTvTitleJqgz;
    @BindView(R.id.iv_icon_wlyc)
    ImageView mIvIconWlyc;
    @BindView(R.id.tv_count_wlyc)
    TextView mTvCountWlyc;
    @BindView(R.id.tv_title_wlyc)
    TextView mTvTitleWlyc;
    @BindView(R.id.iv_icon_jybh)
    ImageView mIvIconJybh;
    @BindView(R.id.tv_count_jybh)
    TextView mTvCountJybh;
    @BindView(R.id.tv_title_jybh)
    TextView mTvTitleJybh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.ll_scan)
    LinearLayout mLlScan;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    private ReplenishmentAdapter mAdapter;
    /**
     * Rows from the last first-page response; the item click reads ids from this list, so it has
     * to stay the same list the adapter shows.
     */
    private List<StaffBusinessCenterBean.DataBean.StockInfoBean> mData;
    /**
     * Page counter: a refresh sets it to 1, a first-page response moves it to 2, and each
     * load-more gesture adds one before its request.
     */
    private int page;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initRecycler and initTitler, which use the bound views.
        ButterKnife.bind(this);
        initRecycler();
        initTitler();
    }

    private void initTitler() {
        mTitlebar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ReplenishmentPersonalCenterActivity.class);
            }
        });
    }

    private void initTitleData(StaffBusinessCenterBean bean) {
        // Concatenating with a string gives setText a CharSequence, so the count is shown as text
        // and never read as a resource id.
        mTvCountJqgz.setText(bean.data.fault + "");
        mTvCountWlyc.setText(bean.data.abnormal + "");
        mTvCountJybh.setText(bean.data.staffDevice + "");
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReplenishmentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(ReplenishmentActivity.this, PutGoodsListDetailsActivity.class);
                // position indexes mData, the list that initData gave the adapter; the chosen
                // row's id is sent as the "stock_id" extra.
                intent.putExtra("stock_id", mData.get(position).id);
                startActivity(intent);
            }
        });
    }

    private void requestApi() {
        MainHttp.get().geStaffBusinessCenter(new Bean01Callback<StaffBusinessCenterBean>() {
            @Override
            public void onSuccess(StaffBusinessCenterBean staffBusinessCenterBean) {
                initTitleData(staffBusinessCenterBean);
                initData(staffBusinessCenterBean);
            }

            @Override
            public void onFailure(String result, Throwable e) {
                ToastUtil.show(ReplenishmentActivity.this, result);
                // Both indicators are stopped, so neither keeps spinning whichever gesture started
                // the request.
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
                // When the message contains "token", the code calls UserHelper's logout, stores
                // false under "isAllow", calls ActivityManager's exit, opens LoginActivity and
                // finishes this screen; other failures keep the user here.
                if (result.contains("token")) {
                    UserHelper.get().logout();
                    SPUtils.put(ReplenishmentActivity.this, "isAllow", false);
                    ActivityManager.getInstance().exit();
                    ReplenishmentActivity.this.startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);
        // Load-more is enabled, so a pull-up calls getData(false).
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData(false);
            }
        });
        // Triggers onRefresh at once, so the first load runs without the user pulling.
        mRefreshLayout.startRefresh();
    }

    /**
     * Only the page counter differs between refresh and load-more; both call the same requestApi,
     * which takes no page argument.
     */
    private void getData(boolean isRefresh) {
        if (!isRefresh) {
            page++;
        } else {
            page = 1;
        }
        if (isRefresh) {
            requestApi();
        } else {
            requestApi();
        }
    }

    private void initData(StaffBusinessCenterBean bean) {
        // Example: a refresh sets page to 1, and its response lands here, shows stock_info and
        // moves page to 2; a load-more then makes page 3, and its response takes the else branch,
        // which only closes the footer.
        if (page == 1) {
            mData = bean.data.stock_info;
            mAdapter.setNewData(mData);
            page++;
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.fl_message, R.id.ll_add, R.id.ll_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_message:
                startActivity(ReplenishmentMessageActivity.class);
                break;
            case R.id.ll_add:
                startActivity(ChooseMyEquipmentActivity.class);
                break;
            case R.id.ll_scan:
                // Runtime permissions apply from API 23; below that the camera permission is
                // granted at install, so the scanner opens directly.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 identifies this request in the permission result; the
                        // scanner is not opened on this click while the permission is pending.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        startActivity(QrActivity.class);
                    }
                } else {
                    startActivity(QrActivity.class);
                }
                break;
        }
    }
}
