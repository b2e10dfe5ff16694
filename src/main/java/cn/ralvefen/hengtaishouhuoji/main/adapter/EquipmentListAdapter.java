/*
 * Binds each device record into a row with its number formatted through a string resource, its
 * address, and a coloured operating label.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerBean;

public class EquipmentListAdapter extends BaseRecyclerAdapter<DeviceManagerBean.DataBean> {
    /**
     * Used to resolve the number format string and the label colours.
     */
    private Context mContext;

    public EquipmentListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_equipment_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        DeviceManagerBean.DataBean item = getItem(i);
        // The macno is passed as the format argument of the bianhao_ string resource.
        holder.setText(R.id.number_tv, mContext.getResources().getString(R.string.bianhao_, item.macno));
        holder.setText(R.id.address_tv, item.address);
        TextView text = holder.getText(R.id.is_run_tv);
        // Only status "1" counts as operating and uses color_7CC0F0. Any other value, "2"
        // included, shows not operating in color_999.
        if (item.status.equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.color_7CC0F0));
            text.setText("运营中");
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.color_999));
            text.setText("未运营");
        }
    }

}
