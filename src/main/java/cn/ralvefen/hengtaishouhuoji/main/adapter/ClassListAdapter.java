/*
 * Lists product classes by title alone in item_class_list; it draws no selection state and handles
 * no clicks itself.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductClassicBean;

public class ClassListAdapter extends BaseRecyclerAdapter<ProductClassicBean.DataBean> {

    private int selectedPosition = 0;

    private Context mContext;

    public ClassListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_class_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // The title is written on every bind, which replaces whatever text the reused row view
        // held before.
        ProductClassicBean.DataBean dataBean = getItem(position);
        TextView tv_classname = holder.getText(R.id.tv_name);
        tv_classname.setText(dataBean.title);
    }

}
