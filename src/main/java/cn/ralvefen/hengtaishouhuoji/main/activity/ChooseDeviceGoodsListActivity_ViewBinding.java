/*
 * Finds the title bar, empty view, list and refresh layout of ChooseDeviceGoodsListActivity by id
 * and stores them in its fields; unbind sets those fields back to null. No click handlers are set
 * here, because the activity installs its own listeners in code.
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

public class ChooseDeviceGoodsListActivity_ViewBinding implements Unbinder {
  private ChooseDeviceGoodsListActivity target;

  @UiThread
  public ChooseDeviceGoodsListActivity_ViewBinding(ChooseDeviceGoodsListActivity target) {
    // Binding against the decor view lets the lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeviceGoodsListActivity_ViewBinding(ChooseDeviceGoodsListActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails when binding instead of
    // leaving a null field.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDeviceGoodsListActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
