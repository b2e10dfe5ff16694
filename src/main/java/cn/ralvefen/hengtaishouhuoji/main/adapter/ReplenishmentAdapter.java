/*
 * Shows restocking orders in item_replenishment rows and lets the user cancel the open ones. Each
 * bind fills the device number and the pending goods count through ResUtil.setHtml with string
 * resources, formats ctime with StringUtils.stampToDate, and maps status to a label and to the
 * delete view's visibility. Tapping the delete view sends cancelTrade for the item's id through
 * MainHttp. On success the item is marked status "4" and the list redraws; on failure the message
 * is shown as a toast.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffBusinessCenterBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

/**
 * 补货记录
 */

public class ReplenishmentAdapter extends BaseRecyclerAdapter<StaffBusinessCenterBean.DataBean.StockInfoBean> {

    /**
     * Context used only for the toasts shown after a cancel request.
     */
    Context context;

    public ReplenishmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView tv_goods_num = holder.getText(R.id.tv_goods_num);
        TextView tv_time = holder.getText(R.id.tv_time);
        TextView tv_wait_to_replenishment = holder.getText(R.id.tv_wait_to_replenishment);
        TextView tv_wait_to_handle = holder.getText(R.id.tv_wait_to_handle);
        TextView tv_dele = holder.getText(R.id.tv_dele);
        StaffBusinessCenterBean.DataBean.StockInfoBean itemData = getItem(position);
        ResUtil.setHtml(tv_goods_num, R.string.bianhao, itemData.device_macno);
        tv_time.setText(StringUtils.stampToDate(itemData.ctime));
        // goods_num is joined to "" so it is passed as a String, so 12 becomes "12".
        ResUtil.setHtml(tv_wait_to_replenishment, R.string.daibuhuoshangpin, itemData.goods_num+"");
        // status is joined to "" so the switch compares text. Statuses 0 and 1 keep the delete
        // view visible, while 2, 3 and 4 hide it, so only rows in the first two states can be
        // cancelled.
        switch (itemData.status + "") {
            case "0":
                tv_wait_to_handle.setText(ResUtil.getString(R.string.daichuli));
                tv_dele.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv_wait_to_handle.setText(ResUtil.getString(R.string.jingxingzhong));
                tv_dele.setVisibility(View.VISIBLE);
                break;
            case "2":
                tv_wait_to_handle.setText(ResUtil.getString(R.string.yiwancheng));
                tv_dele.setVisibility(View.GONE);
                break;
            case "3":
                tv_wait_to_handle.setText(ResUtil.getString(R.string.yiguanbi));
                tv_dele.setVisibility(View.GONE);
                break;
            case "4":
                tv_wait_to_handle.setText(ResUtil.getString(R.string.yiquxiao));
                tv_dele.setVisibility(View.GONE);
                break;
        }

        tv_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request uses the id of the item bound to this row, and the msg of the
                // response bean is shown in the toast as it is.
                MainHttp.get().cancelTrade(itemData.id, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                      ToastUtil.showToastShort(context,bean.msg);
                      // The row becomes status "4", so the next bind hides tv_dele with no
                      // refetch. The item is the one captured when this row was bound.
                      itemData.status = "4";
                      notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        // On failure the row and its item stay as they were, and only the message
                        // is shown.
                        ToastUtil.showToastShort(context,msg);
                    }
                });
            }
        });


    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_replenishment;
    }
}
