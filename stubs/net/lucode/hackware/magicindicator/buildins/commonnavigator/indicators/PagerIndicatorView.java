// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) in this project: what the
// indicators share, following the pager and working out the span under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

abstract class PagerIndicatorView extends View implements IPagerIndicator {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> mTitles = Collections.emptyList();
    private int mPosition;
    private float mOffset;

    PagerIndicatorView(Context context) {
        super(context);
    }

    /** Only the first colour is used. */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors.length > 0 ? colors[0] : 0xff000000);
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Left and right under the current tab (or its text), moved along by the swipe; null if none. */
    protected float[] span(boolean textOnly) {
        if (mPosition < 0 || mPosition >= mTitles.size()) {
            return null;
        }
        float[] from = edges(mTitles.get(mPosition), textOnly);
        float[] to = mPosition + 1 < mTitles.size() ? edges(mTitles.get(mPosition + 1), textOnly) : from;
        return new float[]{from[0] + (to[0] - from[0]) * mOffset, from[1] + (to[1] - from[1]) * mOffset};
    }

    private static float[] edges(View title, boolean textOnly) {
        float half = (title.getRight() - title.getLeft()) / 2f;
        if (textOnly && title instanceof TextView) {
            half = ((TextView) title).getPaint().measureText(((TextView) title).getText().toString()) / 2f;
        }
        float centre = (title.getLeft() + title.getRight()) / 2f;
        return new float[]{centre - half, centre + half};
    }
}
