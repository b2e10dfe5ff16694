/*
 * A row with a left label, a right label and an optional divider. The texts and the divider's
 * visibility come from the CustomView XML attributes, read by index.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

public class CustomView extends LinearLayout {
    public final TextView mLift_tv;
    public final TextView mRight_tv;
    public final View mLine_view;

    public CustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray stays open until all three attributes are read, and it is recycled at the
        // end of the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);

        View view = View.inflate(context, R.layout.view_custom_view, this);
        //获取控件
        mLift_tv = (TextView) view.findViewById(R.id.lift_tv);
        mRight_tv = (TextView) view.findViewById(R.id.right_tv);
        mLine_view= view.findViewById(R.id.line_view);

        //获取属性
        String mLiftStr = typedArray.getString(0);
        // If the attribute is absent or empty, the text from the inflated layout stays in place.
        if(!TextUtils.isEmpty(mLiftStr)) {
            mLift_tv.setText(mLiftStr);
        }

        String mRightStr= typedArray.getString(3);

        if(!TextUtils.isEmpty(mRightStr)) {
            mRight_tv.setText(mRightStr);
        }
    // An unset attribute defaults to false, so the divider is GONE unless the attribute turns it
    // on.
    boolean isLineShow =    typedArray.getBoolean(6,false);
    if(isLineShow){
        mLine_view.setVisibility(VISIBLE);
    }else{
        mLine_view.setVisibility(GONE);
    }

        typedArray.recycle();

    }
}
