/*
 * Shows a paged device list fetched with list type "1" and lets the user act on devices one at a
 * time or in bulk. initAdapter wires the adapter and refresh layout, then starts a refresh. The
 * refresh and load-more callbacks call requestApi, whose result goes to getData, which merges rows
 * into mList and the adapter and advances page. onViewClick switches into a selection mode,
 * toggles select-all over mList, and sends the checked device ids either to a replenish dialog or
 * to changeOprationStatus with "2". removeCallBack makes the same status change for a single row.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseFragment;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.activity.DeviceDetailActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.DeviceListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.adapter.RemoveCallBack;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.ReplenisherDialog;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表界面
 */
public class DeviceListFragment extends BaseFragment implements RemoveCallBack {

    @BindView(R.id.tv_all_manager)
    TextView mTvAllManager;
    @BindView(R.id.all_select_layout)
    LinearLayout allSelectLayout;
    @BindView(R.id.tv_all_replenish)
    TextView mTvAllReplenish;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    @BindView(R.id.select_img)
    ImageView select_img;
    @BindView(R.id.all_manager_layout)
    LinearLayout allManagerLayout;

    private DeviceListAdapter deviceListAdapter;//设备列表适配器
    /**
     * Rows loaded so far. A page-1 load replaces this with the response list, later pages append
     * to it, and status changes remove from it before it is pushed back into the adapter.
     */
    private List<DeviceManagerBean.DataBean> mList = new ArrayList<>();
    /**
     * Next page number to request; getData bumps it only when a page returns rows, and onRefresh
     * resets it to 1.
     */
    int page = 1;
    int pagesize = 10;
    int type = 1;
    boolean isSelected = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
    }

    /**
     * 获取设备管理列表
     */
    private void requestApi() {
        MainHttp.get().getDeviceManeger("1", page, pagesize, "", new Bean01Callback<DeviceManagerBean>() {
            @Override
            public void onSuccess(DeviceManagerBean t) {
                getData(t);
                refreshLayoutNofifyLayout.finishRefreshing();
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(getActivity(), msg);
                // On failure both the refresh and load-more indicators are closed here.
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();

            }
        });
    }

    /**
     * Applies one response according to page: page 1 replaces the list and any later page appends
     * to it. Example: a refresh gets 10 rows, so page goes from 1 to 2. If the next load-more then
     * gets 4 rows, page becomes 3; if it gets none, page stays at 2 and only a toast is shown.
     */
    private void getData(DeviceManagerBean t) {
        if (page == 1) {
            // A null data array becomes an empty list, so later mList reads and addAll calls have
            // a list to work on.
            mList = t.data != null ? t.data : new ArrayList<DeviceManagerBean.DataBean>();
            deviceListAdapter.setNewData(t.data);
            // An empty first page leaves page at 1, so a following load-more asks for page 1
            // again.
            if (mList != null && mList.size() != 0) {
                page++;
            }
            // Both indicators are closed because a page-1 load can come from either gesture, for
            // example a load-more while page is still 1.
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        } else {
            if (t.data != null && t.data.size() != 0) {
                deviceListAdapter.appendData(t.data);
                mList.addAll(t.data);
                page++;
            } else {
                // No rows on a later page means the end of the list; page is not advanced and the
                // R.string.meiyougengduoshuju text is shown.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }

            refreshLayoutNofifyLayout.finishLoadmore();

        }
    }

    @OnClick({R.id.tv_all_manager, R.id.all_select_layout, R.id.tv_all_replenish, R.id.tv_all_yunying})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_manager:
                // Enters management mode: the manage button is hidden, the bulk-action bar is
                // shown and the adapter is told to show its selection controls before the redraw.
                type = 2;
                mTvAllManager.setVisibility(View.GONE);
                allManagerLayout.setVisibility(View.VISIBLE);
                deviceListAdapter.isShowSelect(true);
                deviceListAdapter.notifyDataSetChanged();

                break;
            case R.id.all_select_layout:
                // Sets every loaded row's is_all_selected flag to the opposite of isSelected, then
                // swaps the icon to match, so each tap undoes the previous one.
                if (isSelected) {  //可以根据这个变量来判断 当前状态
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).is_all_selected = false;
                    }
                    isSelected = false;
                    select_img.setImageResource(R.mipmap.ic_weixuanze);
                } else {
                    //全选
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).is_all_selected = true;
                    }
                    select_img.setImageResource(R.mipmap.ic_xuanz);
                    isSelected = true;
                }
                deviceListAdapter.setNewData(mList);
                break;
            case R.id.tv_all_replenish:
                String substring = "";
                // Selection is read from the adapter's data rather than mList, and the ids of
                // checked rows are joined with commas.
                List<DeviceManagerBean.DataBean> data = deviceListAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_all_selected) {
                        substring += data.get(i).device_id + ",";
                    }
                }
                if (substring.isEmpty()) {
                    break;
                }
                // Drops the trailing comma; for example, ids 7 and 9 build "7,9," and become
                // "7,9".
                substring = substring.substring(0, substring.length() - 1);
                new ReplenisherDialog(getActivity(), substring, 2).show(getActivity().getFragmentManager(), null);
                break;
            case R.id.tv_all_yunying:
                //选择的设备运营
                List<DeviceManagerBean.DataBean> data1 = deviceListAdapter.getData();
                // Collects the checked row objects so that the same rows can be removed from mList
                // once the server accepts the change.
                List<DeviceManagerBean.DataBean> datas = new ArrayList<>();
                String ids = "";
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).is_all_selected) {
                        ids += data1.get(i).device_id + ",";
                        datas.add(data1.get(i));
                    }

                }
                // Sends status "2" with the comma-joined ids. The list changes only in onSuccess,
                // so a failed request leaves every row in place.
                MainHttp.get().changeOprationStatus("2", ids, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean t) {
                        ToastUtil.show(getActivity(), t.msg);
                        // removeAll matches through equals on the row objects taken from the
                        // adapter's data.
                        mList.removeAll(datas);
                        deviceListAdapter.setNewData(mList);
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        ToastUtil.show(getActivity(), msg);
                    }
                });

                break;
        }
    }

    private void initAdapter() {
        deviceListAdapter = new DeviceListAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(deviceListAdapter);
        // A pull-down refresh restarts at page 1, while load-more reuses the page left by the last
        // successful getData.
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                requestApi();
            }
        });

        // Called after the listener is set, so the programmatic refresh reaches onRefresh and
        // loads the first page.
        refreshLayoutNofifyLayout.startRefresh();

        deviceListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(getActivity(), DeviceDetailActivity.class);
                intent.putExtra("device_id", mList.get(position).device_id);
                startActivity(intent);
            }
        });
    }

    /**
     * The adapter calls this with a row index to take one device out of this list by sending
     * status "2" for its id.
     */
    @Override
    public void removeCallBack(int index) {
        // The row object is captured before the request, so the success callback removes that same
        // row even if positions shift in the meantime.
        final DeviceManagerBean.DataBean item = mList.get(index);
        MainHttp.get().changeOprationStatu("2", item.device_id, new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean t) {
                ToastUtil.show(getActivity(), t.msg);
                mList.remove(item);
                deviceListAdapter.setNewData(mList);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(getActivity(), msg);
            }
        });
    }
}
