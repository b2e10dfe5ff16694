/*
 * Shows strings in a list where only one item, at mSelectPosition, is drawn as selected.
 */
package cn.ralvefen.hengtaishouhuoji.mine.adapter;

import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;

public class MarketSettingWeekAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Starts on the first item; a position outside the list matches no row, so nothing appears
     * selected.
     */
    private int mSelectPosition = 0;

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_market_setting_week;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TextView tv = holder.getText(R.id.tv_text);
        tv.setText(getItem(position));
        tv.setSelected(position == mSelectPosition);
    }

    public void selectItem(int position) {
        mSelectPosition = position;
        // Rebinds the whole list so the old item loses its selected state as the new one gains it.
        notifyDataSetChanged();
    }
}
