/*
 * Shows a sales ranking list. Each adapter_ranking row gets the goods title, the order count and
 * the total sales, each after a fixed prefix, and Glide loads the goods image into head_img.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.RankingBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 排行榜
 */

public class RankingAdapter extends BaseRecyclerAdapter<RankingBean.DataBean> {
    /**
     * Context passed to Glide.with, which ties each image load to that context's lifecycle.
     */
    private Context mContext;

    public RankingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        RankingBean.DataBean data = getItem(position);
        holder.setText(R.id.name_tv, data.goods_title);
        holder.setText(R.id.sale_number_tv, "销量（笔）：" + data.order_count);
        holder.setText(R.id.sale_tv, "销售额（元）：" + data.total_money);
        ImageView imageView = holder.getImage(R.id.head_img);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // rebinding a row can reuse the cached file.
        Glide.with(mContext).load(data.goods_img).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_ranking;
    }
}
