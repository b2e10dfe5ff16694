/*
 * Lists stock orders with device number, formatted creation time, goods count and a status label,
 * and offers a cancel action per row. Cancelling calls MainHttp.cancelTrade with the order's
 * stock_id and shows the server message on success or failure; on success it asks RemoveCallBack
 * to drop the row. The adapter never edits its own list.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.View;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffStockListBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

public class ChooseGoodsAdapter  extends BaseRecyclerAdapter<StaffStockListBean.DataBean> {



    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_choose_goods_list;
    }

    private Context mContext;

    private RemoveCallBack removeCallBack;
    public ChooseGoodsAdapter(Context mContext,RemoveCallBack removeCallBack) {
        this.mContext=mContext;
        this.removeCallBack=removeCallBack;
    }
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // Held in a final local so the network callback, which runs well after binding, can find
        // this exact order in the list again.
        final StaffStockListBean.DataBean item=getItem(position);
        holder.setText(R.id.goodsNum,item.macno);
        holder.setText(R.id.goodsTime, StringUtils.stampToDate(item.ctime));
        holder.setText(R.id.stayGoods,item.goods_num);
        // Codes 0 to 4 map to pending, in progress, completed, closed and cancelled; any other
        // code sets no text. The status must not be null, since switching on a null String throws
        // NullPointerException.
        switch (item.status){
            case "0":
                holder.setText(R.id.goodsStatu, "待处理");
                break;
            case "1":
                holder.setText(R.id.goodsStatu, "进行中");
                break;
            case "2":
                holder.setText(R.id.goodsStatu, "已完成");
                break;
            case "3":
                holder.setText(R.id.goodsStatu, "已关闭");
                break;
            case "4":
                holder.setText(R.id.goodsStatu, "已取消");
                break;
        }


        // Cancelling asks the server first. The row is removed only after success, at the index it
        // has then.
        holder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    MainHttp.get().cancelTrade(item.stock_id, new Bean01Callback<ResultBean>() {
                        @Override
                        public void onSuccess(ResultBean bean) {
                            ToastUtil.showToastShort(mContext,bean.msg);
                            int index = getData().indexOf(item);
                            // indexOf gives -1 once the item is gone, for example after two taps
                            // whose requests both succeeded, so only the first success removes a
                            // row.
                            if (index >= 0) {
                                removeCallBack.removeCallBack(index);
                            }
                        }

                        @Override
                        public void onFailure(String message, Throwable e) {
                            ToastUtil.showToastShort(mContext, message);
                        }
                    });
            }
        });
    }
}
