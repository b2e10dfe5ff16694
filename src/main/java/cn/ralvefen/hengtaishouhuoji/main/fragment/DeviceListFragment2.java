/*
 * Shows the paged device list fetched with type "2" and moves selected devices out of it by
 * sending status "1". initAdapter attaches DeviceListAdapter2 and the refresh layout, and its
 * startRefresh triggers the first requestApi. Each response goes through getData, which fills
 * mList and the adapter and advances page. Bulk actions in onViewClick read the adapter's rows
 * flagged is_all_selected, while removeCallBack handles a single row that the adapter reports by
 * index.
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.DeviceListAdapter2;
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
public class DeviceListFragment2 extends BaseFragment implements RemoveCallBack {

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

    private DeviceListAdapter2 deviceListAdapter;//设备列表适配器
    /**
     * Shared row list used by select-all, item clicks and removals. getData swaps it for the
     * response list on page 1 and appends later pages.
     */
    private List<DeviceManagerBean.DataBean> mList = new ArrayList<>();
    /**
     * Page to ask for next; a page moves it forward only when it returns rows.
     */
    int page = 1;
    int pagesize = 10;
    int type = 1;
    /**
     * Tracks whether the last select-all tap checked or cleared the rows.
     */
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
        // The first argument "2" picks the other device list from DeviceListFragment, which passes
        // "1". getData closes the indicators on success; onFailure closes both.
        MainHttp.get().getDeviceManeger("2", page, pagesize, "", new Bean01Callback<DeviceManagerBean>() {
            @Override
            public void onSuccess(DeviceManagerBean t) {
                getData(t);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(getActivity(), msg);
                refreshLayoutNofifyLayout.finishRefreshing();
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
    }

    /**
     * Page 1 replaces the rows and later pages append. Example: 10 rows on refresh move page from
     * 1 to 2. A load-more that then gets 0 rows keeps page at 2 and shows a toast, so the next
     * load-more asks for page 2 again.
     */
    private void getData(DeviceManagerBean t) {
        if (page == 1) {
            // Keeps mList non-null when the response has no data array.
            mList = t.data != null ? t.data : new ArrayList<DeviceManagerBean.DataBean>();
            deviceListAdapter.setNewData(t.data);
            // page advances past a first page only when it is non-empty; an empty first page
            // leaves page at 1.
            if (mList != null && mList.size() != 0) {
                page++;
            }
            // Also closing the load-more indicator covers a load-more that arrives while page is
            // still 1.
            refreshLayoutNofifyLayout.finishRefreshing();
            refreshLayoutNofifyLayout.finishLoadmore();
        } else {
            if (t.data != null && t.data.size() != 0) {
                deviceListAdapter.appendData(t.data);
                mList.addAll(t.data);
                page++;
            } else {
                // The R.string.meiyougengduoshuju text is shown and page stays where it is.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }

            refreshLayoutNofifyLayout.finishLoadmore();

        }
    }

    @OnClick({R.id.tv_all_manager, R.id.all_select_layout, R.id.tv_all_replenish, R.id.tv_all_yunying})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_manager:
                // Switches into multi-select: the manage button hides, the bulk bar appears, and
                // the adapter shows selection controls after the redraw.
                type = 2;
                mTvAllManager.setVisibility(View.GONE);
                allManagerLayout.setVisibility(View.VISIBLE);
                deviceListAdapter.isShowSelect(true);
                deviceListAdapter.notifyDataSetChanged();

                break;
            case R.id.all_select_layout:
                // One tap sets every loaded row's flag to the negation of isSelected, so the next
                // tap undoes it.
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
                // Builds a comma-joined id list from the adapter's checked rows. With none
                // checked, the case ends without a dialog.
                List<DeviceManagerBean.DataBean> data = deviceListAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_all_selected) {
                        substring += data.get(i).device_id + ",";
                    }
                }
                if (substring.isEmpty()) {
                    break;
                }
                // Removes the final comma; for example, "12,15," becomes "12,15".
                substring = substring.substring(0, substring.length() - 1);
                new ReplenisherDialog(getActivity(), substring, 2).show(getActivity().getFragmentManager(), null);
                break;
            case R.id.tv_all_yunying:
                //选择的设备运营
                List<DeviceManagerBean.DataBean> data1 = deviceListAdapter.getData();
                // Holds the checked row objects so that exactly those rows can leave mList when
                // the server answers with success.
                List<DeviceManagerBean.DataBean> datas = new ArrayList<>();
                String ids = "";
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).is_all_selected) {
                        ids += data1.get(i).device_id + ",";
                        datas.add(data1.get(i));
                    }

                }
                // Rows stay in the list until onSuccess; on failure only the message is toasted.
                MainHttp.get().changeOprationStatus("1", ids, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean t) {
                        ToastUtil.show(getActivity(), t.msg);
                        // removeAll matches using equals on the row objects gathered in datas.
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

    /**
     * Runs from onViewCreated, after the views are bound, because it uses mRecyclerView and the
     * refresh layout.
     */
    private void initAdapter() {
        deviceListAdapter = new DeviceListAdapter2(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(deviceListAdapter);
        // onRefresh restarts from page 1; onLoadMore asks for whatever page getData left.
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

        // Placed after setOnRefreshListener so that the automatic refresh calls requestApi for the
        // first page.
        refreshLayoutNofifyLayout.startRefresh();

        deviceListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                Intent intent = new Intent(getActivity(), DeviceDetailActivity.class);
                // The clicked position indexes mList to find the device_id passed to
                // DeviceDetailActivity.
                intent.putExtra("device_id", mList.get(position).device_id);
                startActivity(intent);
            }
        });
    }

    /**
     * The adapter calls this through RemoveCallBack with a row index. It sends status "1" for that
     * device and removes the row only on success.
     */
    @Override
    public void removeCallBack(int index) {
        // Holding the row object rather than the index lets the success callback remove the right
        // row even if the list changed during the request.
        final DeviceManagerBean.DataBean item = mList.get(index);
        MainHttp.get().changeOprationStatu("1", item.device_id, new Bean01Callback<ResultBean>() {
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
