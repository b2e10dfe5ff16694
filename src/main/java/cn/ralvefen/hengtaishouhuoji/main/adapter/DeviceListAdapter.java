/*
 * Lists devices with number, address, shop, replenisher, area and run status, plus an optional
 * selection column and a manage panel on each row. isShowSelect decides whether the selection
 * column shows, and each item's is_all_selected flag drives its icon. Tapping the manage icon
 * reveals a remove action, which reports the row index to RemoveCallBack, and a replenish action,
 * which opens a ReplenisherDialog for the device.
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

public class DeviceListAdapter extends BaseRecyclerAdapter<DeviceManagerBean.DataBean> {


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_device_list;
    }

    private Activity mContext;

    private RemoveCallBack removeCallBack;

    private boolean isShow;

    public DeviceListAdapter(Activity mContext, RemoveCallBack removeCallBack) {
        this.mContext = mContext;
        this.removeCallBack = removeCallBack;
    }

    /**
     * Takes effect only at the next bind; the caller must rebind the rows to show or hide the
     * column.
     */
    public void isShowSelect(boolean s){
        this.isShow = s;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, final int position) {
        final DeviceManagerBean.DataBean dataBean = getItem(position);

        final ImageView mIvManager = holder.getImage(R.id.iv_manager);
        final LinearLayout iv_select_layout = (LinearLayout) holder.getView(R.id.iv_select_layout);
        final LinearLayout managerLayout = (LinearLayout) holder.getView(R.id.manager_layout);
        final LinearLayout botton_layout = (LinearLayout) holder.getView(R.id.botton_layout);
        final LinearLayout replenishLayout  = (LinearLayout)holder.getView(R.id.replenish_layout);
        holder.setText(R.id.deviceNo, "编号：" + dataBean.macno);
        holder.setText(R.id.local, dataBean.address);
        holder.setText(R.id.shoper, "商家：" + dataBean.shop_name);
        holder.setText(R.id.servicer, "补货员：" + dataBean.staff_name);
        holder.setText(R.id.area, "区域：" + dataBean.area_name);

        // Status 1 labels the row as operating and its action as stop; status 2 labels it as not
        // operating and its action as start. Other values set neither text, and a null status
        // throws.
        switch (dataBean.status) {
            case "1":
                holder.setText(R.id.statu, "营业中");
                holder.setText(R.id.devicestatu, "停止运行");
                break;
            case "2":
                holder.setText(R.id.statu, "未运营");
                holder.setText(R.id.devicestatu, "启动运行");
                break;
        }
        if (dataBean.is_all_selected) {
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.ic_xuanz);
        } else {
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.ic_weixuanze);
        }
        // Collapses the panel back to the manage icon; the remove listener stays set until the
        // next bind clears it.
        botton_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                managerLayout.setVisibility(View.GONE);
                replenishLayout.setVisibility(View.GONE);

                mIvManager.setVisibility(View.VISIBLE);

            }
        });
        holder.getView(R.id.iv_select_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the item itself, so the choice survives scrolling; the full
                // redraw also collapses any open manage panel, because every bind resets it.
                if (dataBean.is_all_selected == true) {
                    dataBean.is_all_selected = false;
                    notifyDataSetChanged();
                } else {
                    dataBean.is_all_selected = true;
                    notifyDataSetChanged();
                }
            }
        });
        if (isShow == true) {
           iv_select_layout.setVisibility(View.VISIBLE);
        } else {
            iv_select_layout.setVisibility(View.GONE);
        }
        // Rows are reused, so each bind starts collapsed and clears the remove listener; otherwise
        // a view recycled from an expanded row would show the panel, and a tap would remove by the
        // earlier item's index.
        managerLayout.setVisibility(View.GONE);
        replenishLayout.setVisibility(View.GONE);
        mIvManager.setVisibility(View.VISIBLE);
        managerLayout.setOnClickListener(null);
        mIvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvManager.setVisibility(View.GONE);
               managerLayout.setVisibility(View.VISIBLE);
               replenishLayout.setVisibility(View.VISIBLE);
                // The remove action is armed only after the manage icon is tapped, and it reports
                // the index captured at bind time.
                managerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeCallBack.removeCallBack(position);
                    }
                });


            }
        });

        replenishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the device_id and the constant 1, and shows the dialog through the
                // Activity's fragment manager, which is why the constructor takes an Activity.
                ReplenisherDialog replenisherDialog = new ReplenisherDialog(mContext, dataBean.device_id, 1);
                replenisherDialog.show(mContext.getFragmentManager(),null);
            }
        });
    }
}
