/*
 * Shows a product list with an image, name, price and stock, and tracks which row is selected. A
 * click stores the tapped position and redraws every row, so the selection mark moves to that row
 * alone. The host reads the choice through getSelectedPosition.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class SelectGoodsListAdapter extends BaseRecyclerAdapter<ProductListBean.DataBean> {
    /**
     * Starts at 0, so the first row shows as selected before any tap. The getter returns 0 even
     * when the list is empty, so callers must check the item count.
     */
    private int selectedPosition = 0;
    private Context mContext;

    public SelectGoodsListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ProductListBean.DataBean dataBean = getItem(position);
        ImageView imageView = holder.getImage(R.id.iv_img);
        ImageView ivSelect = holder.getImage(R.id.iv_select);
        holder.setText(R.id.tv_name,dataBean.title);
        // Builds the price label by string concatenation, e.g. purchasing_money 12.5 gives
        // "￥12.5".
        holder.setText(R.id.tv_price,"￥"+dataBean.purchasing_money);
        holder.setText(R.id.tv_repertory,"库存"+dataBean.num);
        if (selectedPosition == position) {
            ivSelect.setSelected(true);
        } else {
            ivSelect.setSelected(false);
        }
        // The placeholder shows until the image loads. DiskCacheStrategy.ALL keeps both the
        // downloaded and the center-cropped data on disk.
        Glide.with(mContext).load(dataBean.img).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop())
        ).into(imageView);

        // The listener is set again on every bind. Each one does the same thing: it stores the
        // tapped position and calls notifyDataSetChanged so every row re-runs the selection check
        // above.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, CommonHolder holder, int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_select_goods_list;
    }
}
