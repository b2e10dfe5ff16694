/*
 * Shows bank names in the shared item_time row layout with a single-choice marker; the tapped row
 * becomes selectedPosition, which starts at 0, and callers read the choice back through
 * getSelectedPosition.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.BankListBean;

public class BankAdapter extends BaseRecyclerAdapter<BankListBean.DataBean> {
    private int selectedPosition = 0;
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_time;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        BankListBean.DataBean dataBean = getItem(position);
        ImageView iv_select = holder.getImage(R.id.iv_button);
        TextView tv_time = holder.getText(R.id.tv_time);


        if(selectedPosition==position){
            iv_select.setSelected(true);
        }else {
            iv_select.setSelected(false);
        }
        tv_time.setText(dataBean.getBank_name());

        // Each bind registers the item click handler; a tap stores the row index and redraws every
        // row, so the old marker clears and the new one is set.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, CommonHolder holder, int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
