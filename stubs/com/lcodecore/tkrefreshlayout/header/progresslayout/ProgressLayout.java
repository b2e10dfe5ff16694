// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout) in this project: the refresh
// header. TwinklingRefreshLayout shows no header here, so it only keeps its colours.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class ProgressLayout extends View implements IHeaderView {

    private int[] mColors;

    public ProgressLayout(Context context) {
        super(context);
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getResources().getColor(colorResIds[i]);
        }
        setColorSchemeColors(colors);
    }

    public void setColorSchemeColors(int... colors) {
        mColors = colors;
    }
}
