/*
 * Binds each device of a shop into a row with its number formatted through the bianhao_ string
 * resource, its address, and an operating label coloured by status.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopDeviceListBean;

public class ManagerDeviceListAdapter extends BaseRecyclerAdapter<ShopDeviceListBean.DataBean> {

    /**
     * Supplies the resources for the number format string and for the label colours.
     */
    private Context mContext;

    public ManagerDeviceListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_manager_device_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        ShopDeviceListBean.DataBean item = getItem(i);
        holder.setText(R.id.tv_code,mContext.getResources().getString(R.string.bianhao_, item.macno));
        holder.setText(R.id.tv_address,item.address);
        TextView text = holder.getText(R.id.tv_status);
        // Only status "1" shows operating, in color_7CC0F0. Any other value shows not operating,
        // in color_999.
        if (item.status.equals("1")) {
            text.setTextColor(mContext.getResources().getColor(R.color.color_7CC0F0));
            text.setText("运营中");
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.color_999));
            text.setText("未运营");
        }
    }

}
