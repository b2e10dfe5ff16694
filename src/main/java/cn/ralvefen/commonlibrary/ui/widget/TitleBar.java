/*
 * Builds its four children in code inside the constructor, reading the tb_* attributes once and
 * sizing everything from a 48dp bar height and 12dp padding. The left and right images are square
 * cells at the edges, the title is centred, and the right text sits left of the right image.
 * Afterwards only content, visibility and listeners change, through the public fields and setters.
 */
package cn.ralvefen.commonlibrary.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

/**
 * Title bar: a left image (back by default), a centred title, and an optional right text and
 * right image. Texts and images come from the tb_* attributes.
 */
public class TitleBar extends RelativeLayout {
    public ImageView leftImage;
    public TextView rightText;
    public ImageView rightImage;
    private TextView mTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp converts with the screen density; at density 2.0 the bar is 96px tall and the padding
        // is 24px.
        int barHeight = dp(48);
        int padding = dp(12);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence title = a.getText(R.styleable.TitleBar_tb_title);
        Drawable left = a.getDrawable(R.styleable.TitleBar_tb_left_image);
        CharSequence right = a.getText(R.styleable.TitleBar_tb_right_text);
        Drawable rightDrawable = a.getDrawable(R.styleable.TitleBar_tb_right_image);
        // Values are copied out before recycle. An attribute left out yields null.
        a.recycle();

        leftImage = new ImageView(context);
        leftImage.setPadding(padding, padding, padding, padding);
        leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (left != null) {
            leftImage.setImageDrawable(left);
        } else {
            // Without tb_left_image, the back icon is shown.
            leftImage.setImageResource(R.drawable.ic_back);
        }
        LayoutParams lp = new LayoutParams(barHeight, barHeight);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(leftImage, lp);

        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine();
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setText(title);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        // Centred on the whole bar, not between the side views.
        lp.addRule(CENTER_HORIZONTAL);
        addView(mTitle, lp);

        rightImage = new ImageView(context);
        // A generated id is needed because rightText is positioned LEFT_OF this view.
        rightImage.setId(View.generateViewId());
        rightImage.setPadding(padding, padding, padding, padding);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImage.setImageDrawable(rightDrawable);
        rightImage.setVisibility(rightDrawable != null ? VISIBLE : GONE);
        lp = new LayoutParams(barHeight, barHeight);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImage, lp);

        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setText(right);
        // Visible only when tb_right_text was given.
        rightText.setVisibility(right != null ? VISIBLE : GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        lp.addRule(LEFT_OF, rightImage.getId());
        // When rightImage is GONE, alignWithParent makes RelativeLayout place rightText against
        // the bar's right edge instead.
        lp.alignWithParent = true;
        addView(rightText, lp);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * The left image finishes the given activity.
     */
    public void leftExit(final Activity activity) {
        // A view holds one click listener, so this and setLeftOnClickListener replace each other.
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    /**
     * Sets the listener on both the right text and the right image.
     */
    public void setRightOnClickListener(OnClickListener listener) {
        // The listener is set even on a hidden view; a GONE view receives no taps.
        rightText.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
