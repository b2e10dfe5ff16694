/*
 * Draws titles as a row of segmented buttons. The first gets the left-rounded background and the
 * others the right-rounded one. Only the row whose index matches mPosition is selected, with white
 * text; the others use the blue colour. The host changes the choice through setSelected, which
 * redraws every row.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;

public class StatisticsAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Defaults to 0 as an int field, so the first segment is selected until setSelected is called.
     */
    private int mPosition;
    private  Context mContext;

    public StatisticsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        String title = getItem(position);
        TextView tv_title = holder.getText(R.id.title_tv);
        tv_title.setText(title);
        // The choice of background assumes two segments. A third row would also get the
        // right-rounded shape.
        if (position == 0) {
            tv_title.setBackgroundResource(R.drawable.selector_button_lift_r10);
        } else {
            tv_title.setBackgroundResource(R.drawable.selector_button_right_r10);
        }
        if (mPosition == position) {
            tv_title.setSelected(true);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_title.setSelected(false);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_194ba0));
        }
    }
    /**
     * E.g. with two titles, setSelected(1) makes row 1 selected with white text and row 0
     * unselected with blue text after the redraw.
     */
    public void setSelected( int position) {
        this.mPosition=position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_statistics;
    }
}
