/*
 * Shows restocking staff in adapter_replenish rows, each with a selectable marker. A row shows the
 * name with the username in brackets, the device count, and a marker image chosen from isSelected.
 * Tapping the marker flips the flag in beanList and passes the list back through setNewData so the
 * rows redraw.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.View;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffListBean;

import java.util.List;

/**
 * 大后台补货员
 */

public class ReplenishAdapter extends BaseRecyclerAdapter<StaffListBean.DataBean> {

    /**
     * List given to the constructor. The click handler flips flags on its entries and passes it to
     * setNewData.
     */
    List<StaffListBean.DataBean> beanList;

    public ReplenishAdapter(List<StaffListBean.DataBean> beanList) {
        this.beanList = beanList;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        StaffListBean.DataBean itme = getItem(position);
        holder.setText(R.id.name, itme.name + "(" +itme.username + ")");
        holder.setText(R.id.num, "已负责" + itme.device_count + "台");
        holder.getView(R.id.select).setBackgroundResource(itme.isSelected ? R.mipmap.ic_xuanz : R.mipmap.ic_weixuanze);

        holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read from the item captured at bind, then written through beanList
                // at the position captured at bind.
                if (itme.isSelected) {
                    holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_weixuanze);
                    beanList.get(position).isSelected = false ;
                    setNewData(beanList);
                } else {
                    holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_xuanz);
                    beanList.get(position).isSelected = true ;
                    setNewData(beanList);
                }
            }
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_replenish;
    }
}
