/*
 * Binds each string to the single title view of a popup list row, with no selection state.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;

public class TimePopuWindowAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.setText(R.id.title_tv, getItem(position));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_time_popuwindow;
    }
}
