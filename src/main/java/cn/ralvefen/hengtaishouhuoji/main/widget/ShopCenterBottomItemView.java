/*
 * An item view with an icon and a caption on a selector background. Both are read once from XML
 * attributes, and nothing here changes them afterwards.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

public class ShopCenterBottomItemView extends LinearLayout {
    private Context mContext;
    private ImageView mIconIv;
    private TextView mTextTv;
    private String mText;
    private int mIcon;

    public ShopCenterBottomItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShopCenterBottomItemView);
        // 索引0：图标，索引1：文字
        mIcon = typedArray.getResourceId(0, R.mipmap.ic_yyjc);
        mText = typedArray.getString(1);
        // The values are copied to fields first, because initView runs after the TypedArray is
        // recycled.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.selector_shop_center_bottom_item);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_center_bottom, this);
        mIconIv = (ImageView) view.findViewById(R.id.iv_icon);
        mTextTv = (TextView) view.findViewById(R.id.tv_text);
        // The icon is set as the ImageView's background, so it fills the view's bounds.
        mIconIv.setBackgroundResource(mIcon);
        mTextTv.setText(mText);
    }
}
