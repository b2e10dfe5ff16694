/*
 * Lets the user pick devices from a paged list and passes the picks on in two ways: an
 * EventMessage posted on the default EventBus, and Constants.deivceIds, a comma-joined string of
 * selected device_id values. initRefresh starts a refresh at once, so the first page loads on
 * entry. Each refresh clears the paging and select-all state, and each load-more appends a page.
 * The select-all frame toggles every row through the adapter and rebuilds the string. The right
 * title action finishes the screen, posting and rebuilding first only when checkAll is false.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.Constants;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.DeviceSelectorAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceSelectorActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.select_img)
    ImageView mSelectImg;
    @BindView(R.id.select_fl)
    FrameLayout mSelectFl;
    private DeviceSelectorAdapter mAdapter;
    /**
     * Replaced by bean.data on page 1, so it is null whenever the server sends no data field.
     */
    private List<DeviceSelectorBean.DataBean> mList = new ArrayList<>();

    /**
     * Flipped by the select-all frame and cleared by refresh or by the adapter callback. While it
     * is true, the right title action skips both the post and the rebuild.
     */
    private boolean checkAll = false;
    /**
     * Read from the "isFrom" extra that the static getIntent puts in.
     */
    private String isFrom;
    /**
     * Each instance keeps its own page. The refresh started in initRefresh resets it to 1 before
     * the first request.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private static final int size = 10;
    /**
     * Follows the select-all icon and is passed to getSelectList to tell the adapter whether
     * everything was selected.
     */
    private boolean isAllSelctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFrom = getIntent().getStringExtra("isFrom");
        initTitleBar();
        initRecyclerView();
    }

    /**
     * This overload has a different signature from Activity.getIntent(), so the no-argument call
     * in onCreate still returns the launching intent.
     */
    public static Intent getIntent(Context context,String isFrom){
        Intent intent = new Intent(context,DeviceSelectorActivity.class);
        intent.putExtra("isFrom",isFrom);
        return intent;
    }

    private void initTitleBar() {
        mTitleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAll) { //没有全选
                    // The event carries the adapter's selection list with code 2 for the receiver.
                    EventBus.getDefault().post(new EventMessage(mAdapter.getSelectList(isAllSelctor),2));
                    List<DeviceSelectorBean.DataBean> selectorList = mAdapter.getSelectList(isAllSelctor);
                    // Reset before rebuilding, so picks from an earlier visit do not remain.
                    Constants.deivceIds = "";
                    for (int i = 0; i < selectorList.size(); i++) {
                        if (selectorList.get(i).isSelector){
                            // Builds the string starting from empty. Example: with ids 5 and 7
                            // picked this gives "5,7,".
                            Constants.deivceIds = Constants.deivceIds + selectorList.get(i).device_id + ",";
                        }
                    }
                    // Trims the trailing comma: "5,7," becomes "5,7". With nothing picked the
                    // string stays empty.
                    if (Constants.deivceIds.endsWith(","))
                        Constants.deivceIds = Constants.deivceIds.substring(0, Constants.deivceIds.length() - 1);
                }
                finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new DeviceSelectorAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Disabling nested scrolling lets the refresh layout handle the list's scroll gestures.
        mRecyclerView.setNestedScrollingEnabled(false);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();

        // When the adapter reports that not all rows are selected, the select-all state is dropped
        // so the next frame tap selects all again.
        mAdapter.setCallBack(new DeviceSelectorAdapter.CallBack() {
            @Override
            public void isNoAllSelect() {
                // The icon, checkAll and isAllSelctor are all cleared here.
                mSelectImg.setSelected(false);
                checkAll = false;
                isAllSelctor = false;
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
                // Paging and select-all state are reset before the request, so the fresh page 1
                // does not come back shown as all selected.
                page = 1;
                checkAll = false;
                isAllSelctor = false;
                mSelectImg.setSelected(false);
                mAdapter.setNAllSelect();
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                request();
            }
        });
        // Starting the refresh runs onRefresh, which makes the first request as soon as the screen
        // opens.
        mRefresh.startRefresh();
    }



    private void request() {
        // page is read when the call is made, so load-more fetches whichever page getData last
        // advanced to.
        MainHttp.get().getSelectDevice(page, size, new Bean01Callback<DeviceSelectorBean>() {
            @Override
            public void onSuccess(DeviceSelectorBean serverBean) {
                getData(serverBean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.show(DeviceSelectorActivity.this, message);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void getData(DeviceSelectorBean bean) {
        // Example: a first page of 10 rows is shown and page becomes 2. An empty first page leaves
        // page at 1.
        if (page == 1) {
            mList = bean.data;
            mAdapter.setNewData(mList);
            if (mList != null && mList.size() != 0) page++;
            mRefresh.finishRefreshing();
            mRefresh.finishLoadmore();
        } else {
            if (bean.data != null && bean.data.size() != 0) {
                mAdapter.appendData(bean.data);
                page++;
            } else {
                // An empty later page leaves page unchanged, so the next load-more asks for the
                // same page again.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }

    @OnClick(R.id.select_fl)
    public void onClick() {
        // checkAll flips on every tap, separately from the icon state below.
        if (checkAll){
            checkAll = false;
        }else {
            checkAll = true;
        }
        // The icon's current state decides the direction: selected clears every row, unselected
        // selects every row.
        if (mSelectImg.isSelected()) { //选中状态
            mSelectImg.setSelected(false);
            mAdapter.setNAllSelect();
            isAllSelctor = false;
        } else {
            mSelectImg.setSelected(true);
            mAdapter.setAllSelect();
            isAllSelctor = true;
        }

        // Rebuilds the id string from every row that is now selected, starting from empty and
        // then removing the trailing comma.
        List<DeviceSelectorBean.DataBean> list = mAdapter.getData();
        Constants.deivceIds = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelector) {
                Constants.deivceIds = Constants.deivceIds + list.get(i).device_id + ",";
            }
        }
        if (Constants.deivceIds.endsWith(","))
            Constants.deivceIds = Constants.deivceIds.substring(0, Constants.deivceIds.length() - 1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_device_selector;
    }
}
