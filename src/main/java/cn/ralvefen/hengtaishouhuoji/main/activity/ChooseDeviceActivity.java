/*
 * Lets the user pick devices from a paged list loaded from the server and writes the picked device
 * ids, joined by commas, into the static AddEmployeeActivity.deviceID. Pull-to-refresh sets page
 * back to 1 and clears the selection, and load-more requests the next page; getData merges each
 * reply into mList and the adapter. The select-all icon and a row toggle (which the adapter
 * reports through selectCallBack) change the isSelected flags on the items in mList and then
 * rebuild deviceID from those flags.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ChooseCallBack1;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ChooseDeviceAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceMemberBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeviceActivity extends BaseActivity implements ChooseCallBack1 {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.selectAll)
    ImageView selectAll;
    /**
     * Holds every item loaded so far across pages; the select-all and per-row handlers walk it to
     * build the id string, so it has to stay in step with the adapter's rows.
     */
    List<StaffDeviceMemberBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    ChooseDeviceAdapter mAdapter;
    @BindView(R.id.EmptyView)
    EmptyView emptyView;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    /**
     * Next page to request. It moves forward only after a reply that has items, so a failed or
     * empty load asks for the same page again; each request asks for pagesize (10) items.
     */
    int page = 1;
    int pagesize = 10;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choise_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both title bar buttons only close the screen, because the chosen ids are already stored
        // in AddEmployeeActivity.deviceID.
        titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
    }

    /**
     * Requests the current page. On failure it shows the server's message and ends both the
     * refresh and the load-more animation, since either gesture may have started the call.
     */
    private void request() {
        MainHttp.get().addStaffToChooseDevice(page, pagesize, new Bean01Callback<StaffDeviceMemberBean>() {
            @Override
            public void onSuccess(StaffDeviceMemberBean staffDeviceMemberBean) {
                getData(staffDeviceMemberBean);
            }

            @Override
            public void onFailure(String s,Throwable throwable) {
                ToastUtil.showToastShort(ChooseDeviceActivity.this, s);
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }
    private void  getData(StaffDeviceMemberBean staffDeviceMemberBean){
        // Page 1 is the reply to a refresh, so mList is replaced rather than extended; null data
        // becomes an empty list so the loops over mList do not hit null.
        if (page == 1) {
            mList = staffDeviceMemberBean.data != null ? staffDeviceMemberBean.data : new ArrayList<StaffDeviceMemberBean.DataBean>();
            if (mList != null && mList.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(staffDeviceMemberBean.data);
            // For example, a first page of 10 items moves page to 2, so the next load-more asks
            // for page 2; an empty first page leaves page at 1.
            if (mList != null && mList.size() != 0) {
                page++;
            }
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        } else {
            // A later page is appended to both the adapter and mList so that row positions match
            // mList indexes. An empty reply marks the end: a no-more-data toast is shown and page
            // does not move.
            if (staffDeviceMemberBean.data != null && staffDeviceMemberBean.data.size() != 0) {
                mAdapter.appendData(staffDeviceMemberBean.data);
                mList.addAll(staffDeviceMemberBean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            refreshLayoutNofifyLayout.finishLoadmore();
        }
    }
    private void initAdapter() {
        mAdapter = new ChooseDeviceAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A reload replaces the items that carried the old flags, so the id string, the
                // select-all flag and its icon are reset to match.
                page = 1;
                AddEmployeeActivity.deviceID = "";
                isSelected = false;
                selectAll.setImageResource(R.mipmap.ic_weixuanze);
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                request();
            }
        });
        // Starting a refresh fires onRefresh, which loads the first page when the screen opens.
        refreshLayoutNofifyLayout.startRefresh();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, BaseRecyclerAdapter.CommonHolder commonHolder, int i) {

            }
        });
    }

    @OnClick(R.id.selectAll)
    public void onClick(View view) {
        // Flips the select-all state and its icon, then updataStatu applies that state to every
        // loaded item.
        if (view.getId() == R.id.selectAll) {
            if (isSelected) {
                isSelected = false;
                selectAll.setImageResource(R.mipmap.ic_weixuanze);
            } else {
                isSelected = true;
                selectAll.setImageResource(R.mipmap.ic_xuanz);
            }
            updataStatu();
        }
    }

    /**
     * Tracks the state of the select-all icon only; single rows keep their own isSelected flags.
     */
    boolean isSelected = false;

    private void updataStatu() {
        if (isSelected) {
            AddEmployeeActivity.deviceID = "";
            // For example, loaded items with device ids 3 and 7 build "3,7,", which the
            // trailing-comma strip below turns into "3,7".
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isSelected = true;
                AddEmployeeActivity.deviceID += mList.get(i).device_id + ",";
            }
            // Strip the trailing separator
            if (AddEmployeeActivity.deviceID.endsWith(",")) {
                AddEmployeeActivity.deviceID = AddEmployeeActivity.deviceID.substring(0,AddEmployeeActivity.deviceID.length()-1);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isSelected = false;
            }
            AddEmployeeActivity.deviceID = "";
        }
        // Passing mList back to the adapter redraws the rows with their new flags.
        mAdapter.setNewData(mList);
    }

    @Override
    public void selectCallBack(int position, StaffDeviceMemberBean.DataBean data) {
        // The string is cleared and then rebuilt from all flags, so ids selected before this
        // toggle are neither lost nor added twice.
        AddEmployeeActivity.deviceID = "";
        if (data.isSelected) {
            data.isSelected = false;
        } else {
            data.isSelected = true;
        }
        // Writes the toggled item back at the position the adapter reported, so mList and the
        // adapter show the same state before the rebuild.
        mList.set(position, data);
        mAdapter.setNewData(mList);

        // For example, if only rows 0 and 2 are selected, with ids 5 and 9, the loop builds "5,9,"
        // and the strip below leaves "5,9".
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                AddEmployeeActivity.deviceID += mList.get(i).device_id + ",";
            }
        }
        // Strip the trailing separator
        if (AddEmployeeActivity.deviceID.endsWith(",")) {
            AddEmployeeActivity.deviceID = AddEmployeeActivity.deviceID.substring(0,AddEmployeeActivity.deviceID.length()-1);
        }
    }
}
