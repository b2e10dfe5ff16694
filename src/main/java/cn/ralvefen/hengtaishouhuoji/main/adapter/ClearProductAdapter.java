/*
 * Lists goods that are short of stock, showing each one's title, a shortage count label and a
 * ChangeCountView stepper. Each step, whether up or down, reports the row index and the count the
 * stepper passes through ChooseCallBack; the adapter keeps no count of its own.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ClearProductBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.ChangeCountView;

public class ClearProductAdapter extends BaseRecyclerAdapter<ClearProductBean.DataBean.GoodsListBean>{




    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_clear_pro_list;
    }

    private Context mContext;

    private ChooseCallBack chooseCallBack;

    public ClearProductAdapter(Context mContext,ChooseCallBack chooseCallBack) {
        this.mContext = mContext;
        this.chooseCallBack=chooseCallBack;
    }


    @Override
    public void onBindViewHolder(CommonHolder holder, final int position) {
        ClearProductBean.DataBean.GoodsListBean bean = getItem(position);
        holder.setText(R.id.productName, bean.goods_title);
        ChangeCountView ccv_ccv = (ChangeCountView) holder.getView(R.id.ccv_ccv);
        // The label reads "shortage quantity:" followed by stock_num.
        holder.setText(R.id.stock_num,"缺货数量："+bean.stock_num);
        ccv_ccv.setOnClickListener(new ChangeCountView.OnClickListener() {
            @Override
            public void redect(int count) {
                chooseCallBack.removeCallBack(position, count);
            }

            @Override
            public void add(int count) {
                chooseCallBack.removeCallBack(position, count);
            }
        });




    }
}
