/*
 * Shows a list of GameListBean.DataBean entries. Every position uses the same row layout. Each row
 * shows the entry's img loaded by Glide, its title and its desc.
 */
package cn.ralvefen.hengtaishouhuoji.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.GameListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class MarketCenterAdapter extends BaseRecyclerAdapter<GameListBean.DataBean> {

    /**
     * Shared by all rows: stores both the original and the transformed image in the disk cache,
     * shows image_default while loading, and center-crops to fill the icon view.
     */
    private static final RequestOptions ICON_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.image_default)
            .transform(new CenterCrop());

    private Context mContext;

    public MarketCenterAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_market_center;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ImageView iconIv = holder.getImage(R.id.iv_icon);
        TextView titleTv = holder.getText(R.id.tv_title);
        TextView summaryTv = holder.getText(R.id.tv_summary);
        GameListBean.DataBean dataBean = getItem(position);
        // Loading into a recycled row's ImageView replaces Glide's earlier request for that view,
        // so a late image from an old position does not appear in the new row.
        Glide.with(mContext)
                .load(dataBean.img)
                .apply(ICON_OPTIONS)
                .into(iconIv);
        titleTv.setText(dataBean.title);
        summaryTv.setText(dataBean.desc);
    }
}
