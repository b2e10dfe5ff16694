// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout) in this project:
// listener with empty defaults; screens override onRefresh / onLoadMore (some call super).
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public RefreshListenerAdapter() {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
