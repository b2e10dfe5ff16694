/*
 * Shows restocking staff messages in item_replenishment_message rows: a round avatar loaded by
 * Glide, the unread count, the nickname, the message text, and the time formatted by
 * StringUtils.stampToDate.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffMessageListBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 补给员消息
 */

public class ReplenishmentMessageAdapter extends BaseRecyclerAdapter<StaffMessageListBean.DataBean.ListBean> {

    private Context mContext;

    public ReplenishmentMessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ImageView iv_img = holder.getImage(R.id.iv_img);
        TextView tv_information_unread = holder.getText(R.id.tv_information_unread);
        TextView tv_name = holder.getText(R.id.tv_name);
        TextView tv_content = holder.getText(R.id.tv_content);
        TextView tv_time = holder.getText(R.id.tv_time);

        StaffMessageListBean.DataBean.ListBean itemData = getItem(position);

        // CircleCrop crops the avatar to a circle, and the placeholder shows until the image is
        // ready. DiskCacheStrategy.ALL keeps the image on disk for later binds.
        Glide.with(mContext).load(itemData.head_img).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.image_default)
                .transform(new CircleCrop()))
                .into(iv_img);

        // Joining num to "" always passes a CharSequence, so a numeric num is shown as text and
        // not looked up as a resource id.
        tv_information_unread.setText(itemData.num+"");
        tv_name.setText(itemData.nickname);
        tv_content.setText(itemData.content);
        tv_time.setText(StringUtils.stampToDate(itemData.time));

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_replenishment_message;
    }

}
