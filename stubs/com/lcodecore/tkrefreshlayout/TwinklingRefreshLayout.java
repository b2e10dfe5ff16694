// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout) in this project: a FrameLayout
// around the list that runs the refresh / load-more callbacks (no header is shown). A pull down at the
// top starts a refresh; a pull up at the end a load-more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private final int mPullDistance;
    private float mDownY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setHeaderView(IHeaderView headerView) {
    }

    public void setFloatRefresh(boolean floatRefresh) {
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /** Runs the refresh callback on the main looper's next turn, as the header's animation would. */
    public void startRefresh() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    /** Runs the load-more callback unless load-more is off. */
    public void startLoadMore() {
        if (!mEnableLoadmore) {
            return;
        }
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
    }

    public void finishLoadmore() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && content != null) {
            float dy = ev.getY() - mDownY;
            if (dy > mPullDistance && !content.canScrollVertically(-1)) {
                startRefresh();
            } else if (dy < -mPullDistance && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
