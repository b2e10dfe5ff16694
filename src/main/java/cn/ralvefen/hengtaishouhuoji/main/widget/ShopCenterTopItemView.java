/*
 * An item view with a price, a type icon and a type caption, all read from XML attributes. Only
 * the price can be changed later, through setPrice.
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

public class ShopCenterTopItemView extends LinearLayout {
    private Context mContext;
    private String mPrice;
    private ImageView mTypeIv;
    private int mTypeIcon;
    private String mTypeText;
    private TextView mPriceTv;
    private TextView mTypeTv;

    public ShopCenterTopItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShopCenterTopItemView);
        // 索引0：价格，索引1：类型图标，索引2：类型文字
        mPrice = typedArray.getString(0);
        // Without the attribute, the icon defaults to R.mipmap.ic_byxse. A missing price or
        // caption stays null and displays as empty.
        mTypeIcon = typedArray.getResourceId(1, R.mipmap.ic_byxse);
        mTypeText = typedArray.getString(2);
        // The TypedArray is recycled before initView, so every value must already be held in a
        // field.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_center_top, this);
        mPriceTv = (TextView) view.findViewById(R.id.tv_price);
        mTypeIv = (ImageView) view.findViewById(R.id.iv_type);
        mTypeTv = (TextView) view.findViewById(R.id.tv_type);

        mPriceTv.setText(mPrice);
        // Set as the background, so the drawable fills the ImageView's bounds.
        mTypeIv.setBackgroundResource(mTypeIcon);
        mTypeTv.setText(mTypeText);
    }

    /**
     * Writes straight to the TextView, so mPrice keeps the XML value. mPriceTv is set in initView,
     * so the constructor must have finished first.
     */
    public void setPrice(String price) {
        mPriceTv.setText(price);
    }
}
