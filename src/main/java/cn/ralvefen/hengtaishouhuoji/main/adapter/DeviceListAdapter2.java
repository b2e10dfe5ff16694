/*
 * Binds each device record into a card showing its number, address, merchant, replenisher, area
 * and operating status, plus a selection toggle and a collapsible action row. The host turns the
 * selection column on or off through isShowSelect. The selected flag lives on the data bean, so it
 * survives rebinding and view recycling. Tapping the more icon swaps it for the manage and
 * replenish actions: manage hands the row position back through RemoveCallBack, replenish opens
 * ReplenisherDialog, and the bottom area collapses the actions again.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.ReplenisherDialog;

public class DeviceListAdapter2 extends BaseRecyclerAdapter<DeviceManagerBean.DataBean> {

    /**
     * Kept as an Activity rather than a plain Context because the replenish action shows its
     * dialog through the Activity's fragment manager.
     */
    private  Activity mContext;
    /**
     * Read only while binding, so a change shows only after the list is rebound.
     */
    private boolean isShow;
    private RemoveCallBack removeCallBack;

    public DeviceListAdapter2(Activity context, RemoveCallBack removeCallBack) {
        this.mContext = context;
        this.removeCallBack = removeCallBack;
    }

    /**
     * Only stores the flag and does not refresh the list, so the caller has to trigger a rebind,
     * such as notifyDataSetChanged, for the column to appear or disappear.
     */
    public void isShowSelect(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_device_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        DeviceManagerBean.DataBean dataBean = getItem(position);
        ImageView mIvManager = holder.getImage(R.id.iv_manager);
        holder.getImage(R.id.iv_select);
        LinearLayout mSelectLayout = (LinearLayout) holder.getView(R.id.iv_select_layout);
        LinearLayout mManangerLayout = (LinearLayout) holder.getView(R.id.manager_layout);
        LinearLayout mBottonLayout = (LinearLayout) holder.getView(R.id.botton_layout);
        LinearLayout mReplenishLayout = (LinearLayout) holder.getView(R.id.replenish_layout);
        holder.setText(R.id.deviceNo, "编号："+dataBean.macno);//编号
        holder.setText(R.id.local, dataBean.address);//地址
        holder.setText(R.id.shoper,"商家："+dataBean.shop_name);//商家
        holder.setText(R.id.servicer,"补货员："+dataBean.staff_name);//补货员
        holder.setText(R.id.area,"区域："+dataBean.area_name);//区域
        //设备状态1营业中2未运营
        switch (dataBean.status) {
            case "1":
                holder.setText(R.id.statu,"营业中");//运营状态
                holder.setText(R.id.devicestatu,"停止运行");//状态button
                break;
            case "2":
                holder.setText(R.id.statu,"未运营");
                holder.setText(R.id.devicestatu,"启动运行");
                break;
        }

        //设置底部布局只是取消当前布局
        mBottonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mManangerLayout.setVisibility(View.GONE);
                mReplenishLayout.setVisibility(View.GONE);
                mIvManager.setVisibility(View.VISIBLE);
            }
        });

        //设置是否选择布局
        if (dataBean.is_all_selected) {
            // The icon is drawn from the bean's is_all_selected flag, so a recycled holder always
            // shows the state of the item it is now bound to.
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.ic_xuanz);
        }else {
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.ic_weixuanze);
        }
        holder.getView(R.id.iv_select_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the bean and then rebinds the whole list, so the icon is
                // redrawn from the data instead of being changed directly.
                if (dataBean.is_all_selected) {
                    dataBean.is_all_selected = false;
                    notifyDataSetChanged();
                }else {
                    dataBean.is_all_selected = true;
                    notifyDataSetChanged();

                }
            }
        });

        //设置是否选择布局

        if (isShow) {
            mSelectLayout.setVisibility(View.VISIBLE);
        }else {
            mSelectLayout.setVisibility(View.GONE);
        }
        // Each bind restores the collapsed state, because a recycled holder may still show the
        // actions opened on another row.
        mManangerLayout.setVisibility(View.GONE);
        mReplenishLayout.setVisibility(View.GONE);
        mIvManager.setVisibility(View.VISIBLE);
        //点击更多按钮
        mIvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvManager.setVisibility(View.GONE);
                mManangerLayout.setVisibility(View.VISIBLE);
                mReplenishLayout.setVisibility(View.VISIBLE);
                // The delete listener is attached only once the actions have been opened, and it
                // reports the position captured when this row was bound.
                mManangerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeCallBack.removeCallBack(position);//删除设备
                    }
                });
            }
        });

        //设置点击补货功能
        mReplenishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets this row's device_id and is shown through the Activity's
                // fragment manager with no tag.
                new ReplenisherDialog(mContext,dataBean.device_id,1).show(mContext.getFragmentManager(),null);//补货员弹窗
            }
        });

    }
}
