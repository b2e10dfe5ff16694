package cn.ralvefen.commonlibrary.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

/**
 * Placeholder shown over an empty list: the ev_text attribute, or "暂无数据".
 */
public class EmptyView extends TextView {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        CharSequence text = a.getText(R.styleable.EmptyView_ev_text);
        a.recycle();
        setGravity(Gravity.CENTER);
        setText(text != null ? text : "暂无数据");
    }
}
