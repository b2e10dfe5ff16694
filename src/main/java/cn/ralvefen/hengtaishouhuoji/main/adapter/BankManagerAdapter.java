/*
 * Lists saved cards with name and number, tints each card background by its position, and hands a
 * row index to RemoveCallBack when that row's delete view is tapped; the adapter itself removes
 * nothing from its list.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.View;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;

public class BankManagerAdapter extends BaseRecyclerAdapter<MyCardBean.DataBean> {



    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_bank_manager;
    }
    Context mContext;
    RemoveCallBack removeCallBack;
    public BankManagerAdapter(Context mContext,RemoveCallBack removeCallBack) {
        this.mContext=mContext;
        this.removeCallBack=removeCallBack;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        MyCardBean.DataBean itme=getItem(position);
        holder.setText(R.id.bankName,itme.getBank_name());
        holder.setText(R.id.bankCardNo,itme.getNum());
        // Multiples of 3 are tested first and turn green, then odd positions turn blue and the
        // rest orange, so positions 0 to 5 give green, blue, orange, green, orange, blue and the
        // pattern repeats every 6.
        if(position % 3 == 0){
            holder.getView(R.id.bankColor).setBackgroundResource(R.drawable.corner_shape_green_r10);
        }else if((position+1)% 2 == 0){
            holder.getView(R.id.bankColor).setBackgroundResource(R.drawable.corner_shape_blue_r10);
        }else {
            holder.getView(R.id.bankColor).setBackgroundResource(R.drawable.corner_shape_org_r10);
        }
        holder.getView(R.id.dele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index captured when this row was bound.
                removeCallBack.removeCallBack(position);
            }
        });

    }
}
