/*
 * Fills an order row from OrderManagerBean data: the time, product title, spec title, unit price,
 * quantity, amount paid, status name and product image. Glide loads the image through the Context
 * given to the constructor.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderManagerBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ShopOdderTypeAdapter extends BaseRecyclerAdapter<OrderManagerBean.DataBean> {
    private Context mContext;

    public ShopOdderTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        OrderManagerBean.DataBean bean = getItem(position);
        // ctime is passed to StringUtils.stampToDate for the displayed date text.
        holder.setText(R.id.time_tv, StringUtils.stampToDate(bean.ctime));
        holder.setText(R.id.name_tv, bean.goods_title);
        holder.setText(R.id.standard_tv, bean.device_goods_title);
        // Price and quantity are built with prefixes, e.g. goods_price 9.9 and goods_num 2 show
        // "￥9.9" and "x2".
        holder.setText(R.id.prcie_tv, "￥" + bean.goods_price);
        holder.setText(R.id.number_tv, "x" + bean.goods_num);
        // Concatenating with "" turns should_money into a String before it fills the shifu_
        // format. Html.fromHtml then turns markup in that resource into styled text.
        holder.setText(R.id.pay_money_tv, Html.fromHtml(ResUtil.getString(R.string.shifu_, "" + bean.should_money)));
        ImageView imageView = holder.getImage(R.id.head_img);
        // No placeholder is set, so a recycled row can show its old image until the new one loads.
        // All image data is cached on disk.
        Glide.with(mContext)
                .load(bean.goods_img)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
        TextView type_tv = holder.getText(R.id.type_tv);
        type_tv.setText(bean.status_name);

    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_shop_odder_type;
    }

}
