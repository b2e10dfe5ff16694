/*
 * Binds one row per device, showing the number through the bianhao string resource, the address
 * text and a coloured status label. The status code chooses both the label text and its colour.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyDeviceListBean;

public class ReplenishmentMyEquipmentAdapter extends BaseRecyclerAdapter<MyDeviceListBean.DataBean> {
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView equipmentNumSetHtml = holder.getText(R.id.tv_equipment_num);
        TextView type = holder.getText(R.id.tv_address);
        TextView operations = holder.getText(R.id.tv_operations);
        MyDeviceListBean.DataBean dataBean = getItem(position);
        // ResUtil.setHtml gets the R.string.bianhao format and macno, so markup in that resource
        // can style the device number.
        ResUtil.setHtml(equipmentNumSetHtml, R.string.bianhao, dataBean.macno);
        type.setText(dataBean.address);
        // Only status codes "1" (blue label) and "2" (grey label) are handled. Any other code
        // leaves the label text and colour unchanged.
        switch (dataBean.status) {
            case "1":
                operations.setText("营业中");
                operations.setTextColor(ResUtil.getColor(R.color.color_7cc0f0));
                break;
            case "2":
                operations.setText("停业");
                operations.setTextColor(ResUtil.getColor(R.color.color_999));
                break;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_replenishment_my_equipment;
    }
}
