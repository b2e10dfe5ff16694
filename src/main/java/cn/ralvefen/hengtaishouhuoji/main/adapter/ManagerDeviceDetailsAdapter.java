/*
 * Binds each product in a device's goods list into a row showing name, slot title, stock, sales,
 * price, purchase price and image, with a hidden bar of edit and download actions. Tapping the
 * more icon reveals the bar in place of the icon and image. Edit and download report the row's
 * bind-time position to the OnClickItemListener if one is set. Every bind resets the row to the
 * collapsed state.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ManagerDeviceDetailsAdapter extends BaseRecyclerAdapter<ShopListBean.DataBean.GoodsListBean> {

    private Context mContext;
    /**
     * Read when an action is tapped, so it can be set before or after the rows are bound.
     */
    private OnClickItemListener mListener;
    /**
     * These two fields are overwritten on every bind with the current row's views. setListener
     * reads them right after, so the handlers reach the right row only because the two steps run
     * back to back.
     */
    private TextView mTvEdit;
    private TextView mTvDownload;

    public ManagerDeviceDetailsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_manager_device_details;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        ShopListBean.DataBean.GoodsListBean item = getItem(i);
        holder.setText(R.id.tv_name, item.goods_title);//商品名
        holder.setText(R.id.tv_location, item.title);//商品位置
        holder.setText(R.id.tv_repertory, "库存" + item.inventory);//库存
        holder.setText(R.id.tv_sale, "已售" + item.sell_num);//已售

        holder.setText(R.id.tv_price, "￥" + item.goods_price);//售价
        // Sale price and purchase price are both shown with the yuan sign. For example, a
        // goods_price of 5 reads "￥5" and a purchasing price of 3 reads "进价￥3".
        holder.setText(R.id.tv_purchasing_price, "进价￥" + item.goods_purchasing_money);//进价

        ImageView mIvMore = holder.getImage(R.id.iv_more);
        LinearLayout mLlMore = (LinearLayout) holder.getView(R.id.ll_more);
        mTvEdit = holder.getText(R.id.tv_edit);
        mTvDownload = holder.getText(R.id.tv_download);
        ImageView mImage = holder.getImage(R.id.iv_img);
        // Undoes any expanded state left on this holder by the row it showed before.
        mLlMore.setVisibility(View.GONE);
        mIvMore.setVisibility(View.VISIBLE);
        mImage.setVisibility(View.VISIBLE);
        // A default picture is shown while the product image loads, and every image variant is
        // cached on disk.
        Glide.with(mContext).load(item.goods_img).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL)).into(mImage);


        // Must come after mTvEdit and mTvDownload are assigned above, because setListener reads
        // those fields instead of taking them as arguments.
        setListener(mIvMore, mLlMore, mImage, i);
    }

    /**
     * pos is the position at bind time, so it can go stale if items move without a rebind.
     */
    private void setListener(ImageView mIvMore, LinearLayout mLlMore, ImageView mImage, int pos) {
        // Opening the actions hides the icon and the product image. Each bind shows them again.
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLlMore.setVisibility(View.VISIBLE);
                mIvMore.setVisibility(View.GONE);
                mImage.setVisibility(View.GONE);
            }
        });

        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener has been set.
                if (mListener != null) {
                    mListener.onEditListener(pos);
                }
            }
        });

        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDownloadListener(pos);
                }
            }
        });

    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * 编辑点击监听
         *
         * @param position
         */
        void onEditListener(int position);

        /**
         * 下载按钮点击监听
         *
         * @param position
         */
        void onDownloadListener(int position);
    }
}
