/*
 * Binds SelectorTypeActivity's empty view, list, refresh layout and title bar from its layout into
 * the activity's fields, and clears them again in unbind. The title bar is found under the id
 * TitleBar, spelled with capitals, so the layout must use that exact id. Each lookup is required
 * and fails at binding if the view is absent or of the wrong type.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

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

public class SelectorTypeActivity_ViewBinding implements Unbinder {
  private SelectorTypeActivity target;

  @UiThread
  public SelectorTypeActivity_ViewBinding(SelectorTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorTypeActivity_ViewBinding(SelectorTypeActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTypeActivity target = this.target;
    // A second unbind throws here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mTitleBar = null;
  }
}
