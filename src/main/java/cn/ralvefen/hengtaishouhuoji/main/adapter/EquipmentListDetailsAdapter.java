/*
 * Binds each product slot from a device's detail data into a row with product name, slot title,
 * stock as current over maximum, the shortage count, and a product image loaded with Glide.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class EquipmentListDetailsAdapter extends BaseRecyclerAdapter<CheckDeviceDetailBean.DataBean.ListBean> {

    /**
     * Scopes the Glide requests so they follow this context's lifecycle.
     */
    private Context mContext;

    public EquipmentListDetailsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_equipment_list_details;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        CheckDeviceDetailBean.DataBean.ListBean item = getItem(i);
        holder.setText(R.id.name_tv, item.goods_title);
        holder.setText(R.id.standard_tv, item.title);
        // Stock reads as current over capacity. For example, inventory 3 and max_inventory 10 show
        // "3/10".
        holder.setText(R.id.surplus_tv, item.inventory + "/" + item.max_inventory);
        holder.setText(R.id.stockout_tv, "缺货：" + item.stockout_num);

        ImageView image = holder.getImage(R.id.head_img);
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
        // scrolling back to a row reloads it without another download.
        Glide.with(mContext).load(item.goods_img).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(image);

    }

}
