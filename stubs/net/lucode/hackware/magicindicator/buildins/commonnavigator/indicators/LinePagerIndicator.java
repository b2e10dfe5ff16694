// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) in this project:
// a line along the bottom, as wide as the tab or, in wrap mode, as its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;

public class LinePagerIndicator extends PagerIndicatorView {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] span = span(mMode == MODE_WRAP_CONTENT);
        if (span == null) {
            return;
        }
        float height = dp(3);
        canvas.drawRoundRect(span[0], getHeight() - height, span[1], getHeight(), height / 2, height / 2, mPaint);
    }
}
