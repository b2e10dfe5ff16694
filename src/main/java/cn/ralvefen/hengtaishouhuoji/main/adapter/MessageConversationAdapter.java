/*
 * Binds each message of a conversation into a chat row: a timestamp line and either a left or a
 * right bubble with a round-cropped avatar. Type "2" goes on the left and every other type on the
 * right. The unused side is hidden on each bind, so a recycled row never shows both bubbles.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.ConectMessageDetail;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class MessageConversationAdapter extends BaseRecyclerAdapter<ConectMessageDetail.DataBean> {
    /**
     * Scopes the avatar loads so they follow this context's lifecycle.
     */
    private final Context mContext;

    public MessageConversationAdapter(Context context) {

        mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_message_conversation;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        TextView mTvTime = holder.getText(R.id.tv_time);
        View mLlLeft = holder.getView(R.id.ll_left);
        ImageView mIvLeftPortrait = holder.getImage(R.id.iv_left_portrait);
        TextView mTvLeftContent = holder.getText(R.id.tv_left_content);
        View mLlRight = holder.getView(R.id.ll_right);
        ImageView mIvRightPortrait = holder.getImage(R.id.iv_right_portrait);
        TextView mTvRightContent = holder.getText(R.id.tv_right_content);

        ConectMessageDetail.DataBean dataBean = getItem(i);
        // The time line is hidden whenever stampToDate returns an empty string. The conversion
        // runs twice, once here for visibility and once below for the text.
        mTvTime.setVisibility( TextUtils.isEmpty(StringUtils.stampToDate(dataBean.ctime))?View.GONE:View.VISIBLE);//时间戳

        mTvTime.setText( StringUtils.stampToDate(dataBean.ctime));//时间戳

        // Type "2" fills the left bubble. Any other type fills the right one, and the opposite
        // side is hidden.
        if (dataBean.type.equals("2")) {
            mLlLeft.setVisibility(View.VISIBLE);

            mLlRight.setVisibility(View.GONE);
            // The default image is shown while the avatar loads, CircleCrop makes it round, and
            // all variants are cached on disk.
            Glide.with(mContext).load(dataBean.head_img).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.image_default)
                    .transform(new CircleCrop())).into(mIvLeftPortrait);

            mTvLeftContent.setText(dataBean.content);
        } else {
            mLlLeft.setVisibility(View.GONE);

            mLlRight.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.head_img).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.image_default)
                    .transform(new CircleCrop())).into(mIvRightPortrait);

            mTvRightContent.setText(dataBean.content);
        }


    }
}
