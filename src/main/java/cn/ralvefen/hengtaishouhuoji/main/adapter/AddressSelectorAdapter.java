/*
 * Lists address groups as rows of title plus device count, such as "Depot(3)", and marks the row
 * at one stored index as chosen. The index lives in mPosition and starts at 0, so the first row is
 * marked before setSelected is ever called; getSelect reads the item at that index and needs a
 * non-empty list.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;

public class AddressSelectorAdapter extends BaseRecyclerAdapter<DeviceByAddressBean.DataBean> {

    private int mPosition;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_address_selector;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {

        DeviceByAddressBean.DataBean addressListBean = getItem(position);
        holder. setText(R.id.title_tv, addressListBean.title+"("+addressListBean.device_num+")");
        ImageView iv_select = holder.getImage(R.id.select_img);
        if(mPosition==position){
            iv_select.setSelected(true);
        }else {
            iv_select.setSelected(false);
        }
        View view = holder.getView(R.id.view);
        // Hides the divider only on the last row, so a list of 4 items shows dividers under rows 0
        // to 2 and none under row 3.
        if(position == mData.size()-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setSelected(int position) {
        mPosition = position;

        notifyDataSetChanged();
    }

    public DeviceByAddressBean.DataBean getSelect(){
        return getData().get(mPosition);
    }
}
