/*
 * Shows one title per row and puts a divider between rows, with none below the last one.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.View;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;

public class SelectorTypeAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.setText(R.id.title_tv, getItem(position));
        View view = holder.getView(R.id.view);
        // With three items, position 2 is last, so its divider is GONE. GONE also frees the space
        // the divider would take.
        if (position == (mData.size() - 1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_selector_type;
    }
}
