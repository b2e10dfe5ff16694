/*
 * Lists TimeBean rows, each with a radio-style button and the text from getTime, using the same
 * row layout as the month picker. A tap stores the position and redraws all rows, so one row at a
 * time is marked selected. The host reads the choice through getSelectedPosition.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.TimeBean;

public class TimeAdapter extends BaseRecyclerAdapter<TimeBean> {
    /**
     * Row 0 is selected at first. This value is the only selection state, and every bind compares
     * against it.
     */
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        TimeBean dataBean = getItem(position);
        ImageView ivButton = holder.getImage(R.id.iv_button);
        TextView tvTime = holder.getText(R.id.tv_time);
        if (selectedPosition == position) {
            ivButton.setSelected(true);
        } else {
            ivButton.setSelected(false);
        }
        tvTime.setText(dataBean.getTime());
        // Replaces the click listener on each bind. Every listener sets the same field and
        // triggers a full redraw.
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
