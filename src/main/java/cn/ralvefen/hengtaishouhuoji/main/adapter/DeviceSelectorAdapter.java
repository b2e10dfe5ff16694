/*
 * Lists selectable devices by number and address, tracking a selected list alongside each bean's
 * isSelector flag. setAllSelect and setNAllSelect mark every item and enter a bulk mode (isAll) in
 * which the selected list is left empty, and getSelectList resolves that mode from its argument.
 * The first single tap after a bulk change rebuilds the list from the flags, applies the tap,
 * tells the CallBack that the bulk state has ended, and leaves bulk mode.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;

import java.util.ArrayList;

/**
 * 选择器数据源
 */
public class DeviceSelectorAdapter extends BaseRecyclerAdapter<DeviceSelectorBean.DataBean> {

    private CallBack mCallBack;
    /**
     * True from a bulk select or deselect until the next item tap.
     */
    private boolean isAll;
    /**
     * Holds the beans picked one by one; it is emptied by each bulk change.
     */
    private final ArrayList<DeviceSelectorBean.DataBean> mSelectListData = new ArrayList<>();

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_device_selector;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        DeviceSelectorBean.DataBean item = getItem(position);
        holder.setText(R.id.title_tv, item.macno);
        holder.setText(R.id.address_tv, item.address);
        ImageView image = holder.getImage(R.id.select_img);
        if (item.isSelector) {
            image.setSelected(true);
        } else {
            image.setSelected(false);
        }
        holder.getView(R.id.item_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When leaving bulk mode, the list is rebuilt from the flags so that the tap below
                // edits a correct set. Example: all 5 items are bulk-selected and item 2 is
                // tapped; the list is rebuilt to 5, then item 2 is removed, leaving 4.
                if (isAll) {
                    mSelectListData.clear();
                    for (DeviceSelectorBean.DataBean bean : mData) {
                        if (bean.isSelector) {
                            mSelectListData.add(bean);
                        }
                    }
                }
                // The icon's selected state was set from item.isSelector during this bind, so it
                // mirrors the bean.
                if (image.isSelected()) {
                    item.isSelector = false;
                    mSelectListData.remove(getItem(position));
                } else {
                    item.isSelector = true;
                    mSelectListData.add(getItem(position));
                }
                if (isAll) {
                    // Called without a null check, so setCallBack must have run before the first
                    // tap that follows a bulk change.
                    mCallBack.isNoAllSelect();
                }
                isAll = false;
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Marks every item selected but leaves the list empty; getSelectList(true) fills it in later.
     */
    public void setAllSelect() {
        isAll = true;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isSelector = true;
        }
        mSelectListData.clear();
        notifyDataSetChanged();
    }

    public void setNAllSelect() {
        isAll = true;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isSelector = false;
        }
        mSelectListData.clear();
        notifyDataSetChanged();
    }
    /**
     * 获取选中列表
     */

    public ArrayList<DeviceSelectorBean.DataBean> getSelectList(boolean selectAll) {
        // In bulk mode the argument decides the result: true returns every item and false returns
        // an empty list. Outside bulk mode the argument is ignored. The adapter's own list is
        // returned, so later taps change what the caller holds.
        if (isAll) {
            if (selectAll) {
                mSelectListData.clear();
                for (int i = 0; i < mData.size(); i++) {
                    DeviceSelectorBean.DataBean bean = mData.get(i);
                    mSelectListData.add(bean);
                }
            } else {
                mSelectListData.clear();
            }
        }


        return mSelectListData;
    }

    public interface CallBack {
        void isNoAllSelect();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
