/*
 * Binds each device record from the check-device list into the same row layout and with the same
 * number format and status rule as the device list, but over CheckDeviceListBean data.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceListBean;

public class MequipmentListAdapter extends BaseRecyclerAdapter<CheckDeviceListBean.DataBean> {
    /**
     * Resolves the bianhao_ format string and the two label colours.
     */
    private Context mContext;

    public MequipmentListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_equipment_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        CheckDeviceListBean.DataBean item = getItem(i);
        holder.setText(R.id.number_tv, mContext.getResources().getString(R.string.bianhao_, item.macno));
        holder.setText(R.id.address_tv, item.address);
        TextView text = holder.getText(R.id.is_run_tv);
        // Only status "1" counts as operating and uses color_7CC0F0. Every other value shows not
        // operating in color_999.
        if (item.status.equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.color_7CC0F0));
            text.setText("运营中");
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.color_999));
            text.setText("未运营");
        }
    }

}
