/*
 * Lists staff devices by number and address with a selection icon taken from each item's
 * isSelected flag. Tapping the icon only reports the index and item through ChooseCallBack1; the
 * receiver must flip the flag and rebind the rows for the icon to change.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.View;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceMemberBean;

public class ChooseDeviceAdapter  extends BaseRecyclerAdapter<StaffDeviceMemberBean.DataBean> {

    ChooseCallBack1 chooseCallBack;

    public ChooseDeviceAdapter(ChooseCallBack1 chooseCallBack,Context context) {
        this.chooseCallBack=chooseCallBack;
        this.mcontext=context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_chose_device;
    }
    Context mcontext;
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        StaffDeviceMemberBean.DataBean itme=getItem(position);
        holder.setText(R.id.deviceNo,itme.macno);
        holder.setText(R.id.deviceAddr,itme.address);
        if(itme.isSelected){
            holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_xuanz);
        }else {
            holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_weixuanze);
        }
        // The item is passed along with the index, so the receiver can act on it without looking
        // it up again by position.
        holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCallBack.selectCallBack(position,itme);
            }
        });
    }
}
