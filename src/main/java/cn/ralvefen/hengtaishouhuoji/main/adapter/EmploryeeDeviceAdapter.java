/*
 * Binds each device assigned to a staff member into a row showing the device number, its address
 * and whether it is enabled.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDetailBean;

public class EmploryeeDeviceAdapter extends BaseRecyclerAdapter<StaffDetailBean.DataBean.DeviceInfoBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_delopyee_device;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        StaffDetailBean.DataBean.DeviceInfoBean item = getItem(i);
        holder.setText(R.id.deviceNo,item.macno);
        holder.setText(R.id.deviceAddr,item.address);
        // Status is compared as text. Only "2" shows disabled, and every other value, including
        // "1", shows enabled.
        if (item.status.equals("2")) {
            holder.setText(R.id.statu,"已禁用");
        }else {
            holder.setText(R.id.statu,"已开启");
        }
    }
}
