/*
 * Binds each staff record into a row with name, phone, the number of devices in their charge and
 * account status.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffManagerBean;

public class EmployeeAdapter extends BaseRecyclerAdapter<StaffManagerBean.DataBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_employee;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        StaffManagerBean.DataBean item = getItem(i);
        holder.setText(R.id.name,item.name);
        holder.setText(R.id.phone,"手机："+item.phone);
        // The device count is wrapped in a label and unit, so a count of 3 reads "负责设备：3台".
        holder.setText(R.id.device,"负责设备："+item.device_count+"台");
        // The status string "0" shows enabled and "1" shows disabled.
        switch (item.status) {
            case "0"://正常
                holder.setText(R.id.statu,"已启用");
                break;
            case "1":
                holder.setText(R.id.statu,"已禁用");
                break;
        }
    }
}
