/*
 * Lists ClassBean2 entries by name with a single-choice marker. selectedPosition starts at 0; a
 * tapped row replaces it, every row is redrawn, and callers read the choice through
 * getSelectedPosition.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ClassBean2;

public class ClassListAdapter2 extends BaseRecyclerAdapter<ClassBean2> {

    private int selectedPosition = 0;

    private Context mContext;

    public ClassListAdapter2(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_class_list2;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ClassBean2 dataBean = getItem(position);
        TextView tv_classname = holder.getText(R.id.tv_name);
        tv_classname.setText(dataBean.name);
        ImageView iv_select = holder.getImage(R.id.iv_select);
        // The selected state is set in both branches, so a reused view drops the previous row's
        // state.
        if(selectedPosition==position){
            iv_select.setSelected(true);
        }else {
            iv_select.setSelected(false);
        }

        // Registered again on each bind; a tap at index 2 sets selectedPosition to 2, and
        // notifyDataSetChanged rebinds all rows so that only row 2 shows as selected.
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
