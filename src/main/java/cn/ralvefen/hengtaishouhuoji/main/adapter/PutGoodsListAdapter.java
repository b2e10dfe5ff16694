/*
 * Lists the goods of a stock entry in adapter_goods_put_list rows, with one title and one piece
 * count per row.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StockDetailBean;

/**
 * 订单商品列表
 */

public class PutGoodsListAdapter extends BaseRecyclerAdapter<StockDetailBean.DataBean.GoodsListBean> {


    private Context mContext;

    public PutGoodsListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        StockDetailBean.DataBean.GoodsListBean itemData = getItem(position);
        holder.setText(R.id.productName, itemData.goods_title);
        // goods_num sits between 共 and 件, so a count of 5 renders as 共5件 with no spacing or number
        // formatting.
        holder.setText(R.id.productCount, "共" + itemData.goods_num + "件");

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_goods_put_list;
    }
}
