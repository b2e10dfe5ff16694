package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.RecordOprationBean;

/**
 * 打开贷款记录
 */

public class RecordAdapter extends BaseRecyclerAdapter<RecordOprationBean.DataBean> {

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        RecordOprationBean.DataBean itemData = getItem(position);
        TextView tv_money = holder.getText(R.id.tv_money);
        TextView tv_time = holder.getText(R.id.tv_time);
        TextView tv_state = holder.getText(R.id.tv_state);

        tv_money.setText(itemData.money);
        tv_time.setText(itemData. time);

        // status is joined to "" so the switch works on text whatever its type. Only 2 and 3 set a
        // label; other values clear the text.
        switch (itemData.status + "") {
            case "2"://使用中
                tv_state.setText("使用中");
                break;
            case "3"://已还清
                tv_state.setText("已还清");
                break;
            default:
                tv_state.setText("");
                break;
        }




    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_record;
    }

}
