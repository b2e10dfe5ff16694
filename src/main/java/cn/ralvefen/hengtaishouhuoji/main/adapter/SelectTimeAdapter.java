/*
 * Lists month counts as single-choice rows, with the first row selected at first. A tap stores the
 * position and redraws all rows, so only that row's button shows selected. getSelectedPosition
 * gives the host the current index.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;

public class SelectTimeAdapter extends BaseRecyclerAdapter<Integer> {
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        Integer dataBean = getItem(position);
        ImageView ivButton = holder.getImage(R.id.iv_button);
        TextView tvTime = holder.getText(R.id.tv_time);
        if (selectedPosition == position) {
            ivButton.setSelected(true);
        } else {
            ivButton.setSelected(false);
        }
        // The Integer is joined to the "个月" suffix, e.g. 3 gives "3个月".
        tvTime.setText(dataBean + "个月");
        // Stores the tapped position, then redraws the whole list so the old row clears.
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

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_time;
    }
}
