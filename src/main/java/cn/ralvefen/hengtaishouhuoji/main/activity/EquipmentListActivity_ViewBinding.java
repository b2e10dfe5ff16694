/*
 * Binds EquipmentListActivity's title bar, empty view, RecyclerView and refresh layout to views
 * looked up by id in its window, and nulls them in unbind. No listeners are set here; the activity
 * installs its own after binding.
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

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Looks in the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or not of the declared type, naming the field in the message.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
