/*
 * Lists saved cards as bank name plus number in brackets, with a single-choice icon drawn from
 * selectPosition; its start value of -1 matches no row, so nothing is marked at first.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;

public class BankChooseAdapter extends BaseRecyclerAdapter<MyCardBean.DataBean> {


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_bank_choose;
    }

    private int selectPosition=-1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; the icons change after the caller makes the rows rebind, for example
     * with notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {

        MyCardBean.DataBean itme=getItem(position);
        holder.setText(R.id.bankName,itme.getBank_name()+"("+itme.getNum()+")");
        if(selectPosition==position){
            holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_xuanz);
        }else {
            holder.getView(R.id.select).setBackgroundResource(R.mipmap.ic_weixuanze);
        }
    }
}
