/*
 * Lists machines to choose from in item_replenishment_my_equipment rows. Each row shows its number
 * filled into the bianhao resource, its address, and its stockout percentage.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChooseReplementBean;

/**
 * 待选机器列表
 */

public class ReplenishmentMyEquipment2Adapter extends BaseRecyclerAdapter<ChooseReplementBean.DataBean> {

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView tv_equipment_num = holder.getText(R.id.tv_equipment_num);
        TextView tv_address = holder.getText(R.id.tv_address);
        TextView tv_operations = holder.getText(R.id.tv_operations);
        ChooseReplementBean.DataBean itemData = getItem(position);
        ResUtil.setHtml(tv_equipment_num, R.string.bianhao, itemData.macno);

        tv_address.setText(itemData.address);
        // The percentage gets a 缺货 prefix and a % suffix, so 35 becomes 缺货35%, and every bind sets
        // the text color to color_FB6D74.
        tv_operations.setText("缺货" + itemData.stockout_percent +"%");
        tv_operations.setTextColor(ResUtil.getColor(R.color.color_FB6D74));

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_replenishment_my_equipment;
    }
}
