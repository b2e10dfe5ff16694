/*
 * Lists channels by title with a check icon; the selection is read from each item's own isSelected
 * flag, so whatever code changes that flag must rebind the rows for the icon to follow.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChannelListBean;

public class CheckChannelListAdapter extends BaseRecyclerAdapter<ChannelListBean.DataBean> {

    private Context mContext;

    public CheckChannelListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_check_channel_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {

        ChannelListBean.DataBean  dataBean = getItem(position);
        holder.setText(R.id.channelName, dataBean.title);

        LinearLayout notice = (LinearLayout) holder.getView(R.id.notice);
        ImageView iSelect = holder.getImage(R.id.select);
        // The image is set in both branches, so a reused row view never keeps the previous item's
        // icon.
        if(dataBean.isSelected){
            iSelect.setImageResource(R.mipmap.ic_xuanz);
        }else {
            iSelect.setImageResource(R.mipmap.ic_weixuanze);
        }
    }
}
