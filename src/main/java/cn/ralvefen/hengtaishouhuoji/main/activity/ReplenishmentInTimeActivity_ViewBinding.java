/*
 * Finds the nine views the in-time replenishment screen uses in a root view, by id, and assigns
 * each to its field on the activity. findRequiredViewAsType reports a view that is missing or of
 * the wrong type, using the field name given. unbind sets the same nine fields to null. No click
 * listeners are attached here; the title bar's right-text handler is set by the activity itself.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReplenishmentInTimeActivity_ViewBinding implements Unbinder {
  private ReplenishmentInTimeActivity target;

  @UiThread
  public ReplenishmentInTimeActivity_ViewBinding(ReplenishmentInTimeActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentInTimeActivity_ViewBinding(ReplenishmentInTimeActivity target,
      View source) {
    // Kept so that unbind can clear the activity's fields later.
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'mTvEquipmentNum'", TextView.class);
    target.mTvOperations = Utils.findRequiredViewAsType(source, R.id.tv_operations, "field 'mTvOperations'", TextView.class);
    target.mTvSignal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'mTvSignal'", TextView.class);
    target.mTvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_out_of_stock, "field 'mTvOutOfStock'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mTvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'mTvRest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentInTimeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mTitlebar = null;
    target.mTvEquipmentNum = null;
    target.mTvOperations = null;
    target.mTvSignal = null;
    target.mTvOutOfStock = null;
    target.mTvAddress = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mTvRest = null;
  }
}
