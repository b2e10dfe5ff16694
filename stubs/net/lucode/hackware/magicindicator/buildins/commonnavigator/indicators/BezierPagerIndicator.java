// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) in this project:
// a dot near the bottom, centred under the current tab and sliding with the swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;

public class BezierPagerIndicator extends PagerIndicatorView {

    public BezierPagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] span = span(false);
        if (span == null) {
            return;
        }
        float radius = dp(3.5f);
        canvas.drawCircle((span[0] + span[1]) / 2, getHeight() - radius - dp(4), radius, mPaint);
    }
}
