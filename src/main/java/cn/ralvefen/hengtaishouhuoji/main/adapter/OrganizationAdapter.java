/*
 * Binds partner entries into adapter_organization rows, writing each entry's name, phone and
 * device count into three text views, each after a fixed Chinese prefix.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationShareBean;

/**
 * 营运中心
 */

public class OrganizationAdapter extends BaseRecyclerAdapter<OrganizationShareBean.DataBean> {


    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        OrganizationShareBean.DataBean dataBean = getItem(position);

        holder.setText(R.id.panderName, "合伙人：" + dataBean.name);
        holder.setText(R.id.panderPhone, "联系电话：" + dataBean.phone);
        // device_count is joined into the string as is, so a count of 3 shows as the prefix, then
        // 3, then 台.
        holder.setText(R.id.panderDevice, "合作设备：" + dataBean.device_count + "台");
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_organization;
    }
}
