/*
 * Lists the device aisles, each showing its title and a capacity label, with one aisle selected at
 * a time. A click stores the tapped position and redraws every row so its select icon alone is on.
 * The host reads the choice through getSelectedPosition. The stored Context is kept but not used
 * in the code here.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;

public class WayListAdapter extends BaseRecyclerAdapter<DeviceAisleBean.DataBean> {
    /**
     * Starts at 0, so the first aisle is selected by default. It stays 0 for an empty list, so
     * callers must check the item count.
     */
    private int selectedPosition = 0;
    private Context mContext;

    public WayListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        DeviceAisleBean.DataBean dataBean = getItem(position);
        TextView tvLocation = holder.getText(R.id.tv_location);
        TextView tvCapacity = holder.getText(R.id.tv_capacity);
        ImageView ivSelect = holder.getImage(R.id.iv_select);
        if (selectedPosition == position) {
            ivSelect.setSelected(true);
        } else {
            ivSelect.setSelected(false);
        }

        tvLocation.setText(dataBean.title);
        // max_inventory is joined to the "容量" prefix, e.g. 20 gives "容量20".
        tvCapacity.setText("容量" + dataBean.max_inventory);

        // Stores the position passed by the click and calls notifyDataSetChanged so the old
        // selection is cleared.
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
        return R.layout.item_way_list;
    }
}
