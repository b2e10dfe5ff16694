/*
 * Connects ReplenishmentMyEquipmentActivity's four annotated view fields to views found by id,
 * casting each one to its field type, and unbind sets them back to null. No click listeners are
 * installed, so unbind only has fields to clear.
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

public class ReplenishmentMyEquipmentActivity_ViewBinding implements Unbinder {
  private ReplenishmentMyEquipmentActivity target;

  @UiThread
  public ReplenishmentMyEquipmentActivity_ViewBinding(ReplenishmentMyEquipmentActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentMyEquipmentActivity_ViewBinding(ReplenishmentMyEquipmentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description string, when the id is missing or
    // belongs to a different view type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentMyEquipmentActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
