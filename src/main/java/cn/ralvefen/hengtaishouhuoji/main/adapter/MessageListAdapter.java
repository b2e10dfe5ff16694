/*
 * Binds each notification into a row with a fixed heading, the message title as the content line,
 * its formatted time, and an icon showing whether it has been read.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.mine.bean.MessageListBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

public class MessageListAdapter extends BaseRecyclerAdapter<MessageListBean.DataBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_message_list;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int i) {
        TextView mTvTitle = holder.getText(R.id.tv_title);//标题
        TextView mTvContent = holder.getText(R.id.tv_content);//内容
        TextView mTvTime = holder.getText(R.id.tv_time);//时间戳
        ImageView mIvTongzhi = holder.getImage(R.id.iv_tongzhi);//已读未读
        MessageListBean.DataBean dataBean = getItem(i);
        // Every row shows the same heading text, and the bean's own title goes into the content
        // line.
        mTvTitle.setText("通知");
        mTvContent.setText(dataBean.title);
        mTvTime.setText(StringUtils.stampToDate(dataBean.ctime));

        // An is_read value of "1" uses ic_tongzhi1 and any other value uses ic_tongzhi. The icon
        // is set as the view's background, not as its image source.
        if (dataBean.is_read.equals("1")) {
            mIvTongzhi.setBackgroundResource(R.mipmap.ic_tongzhi1);
        }else {

            mIvTongzhi.setBackgroundResource(R.mipmap.ic_tongzhi);
        }
    }
}
