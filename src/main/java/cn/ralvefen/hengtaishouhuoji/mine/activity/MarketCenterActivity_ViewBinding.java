/*
 * Binds MarketCenterActivity's title bar, list, empty view and refresh layout for ButterKnife by
 * looking them up under a root view and storing them in the activity's fields; unbind nulls them
 * again. No click listeners are set, so unbinding only clears fields.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MarketCenterActivity_ViewBinding implements Unbinder {
  private MarketCenterActivity target;

  @UiThread
  public MarketCenterActivity_ViewBinding(MarketCenterActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketCenterActivity_ViewBinding(MarketCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCenterActivity target = this.target;
    // target is cleared before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
