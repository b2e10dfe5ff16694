/*
 * A settings row with a left label, an optional right text, an optional right arrow image and an
 * optional underline, all set from XML attributes when the row is created. The constructor reads
 * the attributes and then inflates the row's layout into this LinearLayout. After that, only the
 * right text can be changed, through setRightText. Only the two-argument constructor used by
 * layout inflation exists.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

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

public class PersonalCenterBar extends LinearLayout {
    private String mLeftText;
    private String mRightText;
    private TextView mRightTextTv;
    private int mRightTextColor;
    private boolean mShowRightText;
    private boolean mShowRightImg;
    private final boolean mShowUnderLine;
    private Context mContext;

    public PersonalCenterBar(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.PersonalCenterBar);
        mLeftText = array.getString(R.styleable.PersonalCenterBar_left_text);
        mRightText = array.getString(R.styleable.PersonalCenterBar_right_text);
        // Read as a resource id and resolved to a color in initView; if the attribute is missing
        // or is not a resource reference, baseColorAccent is used.
        mRightTextColor = array.getResourceId(R.styleable.PersonalCenterBar_right_text_color,R.color.baseColorAccent);
        // Defaults: the right text is hidden, while the arrow image and the underline are shown.
        mShowRightText = array.getBoolean(R.styleable.PersonalCenterBar_show_right_text,false);
        mShowRightImg = array.getBoolean(R.styleable.PersonalCenterBar_show_right_img,true);
        mShowUnderLine = array.getBoolean(R.styleable.PersonalCenterBar_under_line,true);
        // Must come after every read, because the TypedArray cannot be used once recycled.
        array.recycle();
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the layout's children under this row; the returned
        // view is this row, which findViewById then searches.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.personal_center_bar, this);
        TextView leftTextTv = inflate.findViewById(R.id.tv_left_text);
        mRightTextTv = inflate.findViewById(R.id.tv_right_text);
        ImageView rightImg = inflate.findViewById(R.id.iv_right_img);
        View underLineView = inflate.findViewById(R.id.view_under_line);

        leftTextTv.setText(mLeftText);
        mRightTextTv.setTextColor(mContext.getResources().getColor(mRightTextColor));
        mRightTextTv.setText(mRightText);

        mRightTextTv.setVisibility(mShowRightText?VISIBLE:GONE);
        rightImg.setVisibility(mShowRightImg?VISIBLE:GONE);
        underLineView.setVisibility(mShowUnderLine?VISIBLE:GONE);
    }

    public void setRightText(String text){
        // Changes only the text; if show_right_text was false, the text stays hidden.
        mRightTextTv.setText(text);
    }
}
