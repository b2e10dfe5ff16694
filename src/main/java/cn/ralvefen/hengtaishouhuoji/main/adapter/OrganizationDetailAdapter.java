/*
 * Binds device entries into adapter_organization_detail rows, showing the device number after a
 * prefix, the address, and one of two status labels.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationDetailBean;

public class OrganizationDetailAdapter extends BaseRecyclerAdapter<OrganizationDetailBean.DataBean.ListBean> {


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        OrganizationDetailBean.DataBean.ListBean dataBean = getItem(position);
        holder.setText(R.id.deviceNo, "编号：" + dataBean.device_macno);
        holder.setText(R.id.deviceAddr, dataBean.device_address);
        // Only status "1" gets the first label, and any other value, empty included, gets the
        // second. A null status throws NullPointerException here.
        if (dataBean.status.equals("1")){
            holder.setText(R.id.statu, "运营中");
        }else {
            holder.setText(R.id.statu, "未运营");

        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_organization_detail;
    }
}
