// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout) in this project: the refresh
// header. TwinklingRefreshLayout shows no header here, so its colours are ignored.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class ProgressLayout extends View implements IHeaderView {

    public ProgressLayout(Context context) {
        super(context);
    }

    public void setColorSchemeResources(int... colorResIds) {
    }

    public void setColorSchemeColors(int... colors) {
    }
}
