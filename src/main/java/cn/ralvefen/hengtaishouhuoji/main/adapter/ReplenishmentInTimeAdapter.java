/*
 * Lists goods for immediate restocking in item_replenishment_in_time rows. Each row shows the
 * image through Glide, the goods title, the spec title and current over maximum stock. It also
 * holds a ChangeCountView whose count changes go to chooseCallBack together with the row position.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.RealTimeStockBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.ChangeCountView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 即时补货
 */

public class ReplenishmentInTimeAdapter extends BaseRecyclerAdapter<RealTimeStockBean.DataBean.GoodsListBean> {

    /**
     * Context for Glide.with.
     */
    private Context mContext;
    /**
     * Receives count changes from every row, and must be non-null once any count view reports a
     * change.
     */
    ChooseCallBack chooseCallBack;

    public ReplenishmentInTimeAdapter(Context context, ChooseCallBack chooseCallBack) {
        this.mContext = context;
        this.chooseCallBack = chooseCallBack;

    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {

        ImageView iv_icon = holder.getImage(R.id.iv_icon);
        TextView tv_title = holder.getText(R.id.tv_title);
        TextView tv_guige = holder.getText(R.id.tv_guige);
        TextView tv_rest_count = holder.getText(R.id.tv_rest_count);
        ChangeCountView ccv_ccv = (ChangeCountView) holder.getView(R.id.ccv_ccv);
        RealTimeStockBean.DataBean.GoodsListBean itemData = getItem(position);

        // The placeholder shows until the image loads center-cropped.
        Glide.with(mContext).load(itemData.goods_img).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.image_default)
                .transform(new CenterCrop()))
                .into(iv_icon);

        tv_title.setText(itemData.goods_title);
        tv_guige.setText(itemData.title);
        // Stock shows as inventory/max_inventory, so 3 of 10 renders as 3/10.
        tv_rest_count.setText(itemData.inventory+"/"+itemData.max_inventory);

        ccv_ccv.setOnClickListener(new ChangeCountView.OnClickListener() {
            @Override
            public void redect(int count) {
                // Decrease and increase both report through removeCallBack with the same
                // arguments. The receiver therefore sees only the position and the count passed by
                // the view, not which button was pressed.
                chooseCallBack.removeCallBack(position, count);
            }

            @Override
            public void add(int count) {
                chooseCallBack.removeCallBack(position, count);
            }
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_replenishment_in_time;
    }
}
