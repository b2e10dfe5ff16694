/*
 * Binds ReplenishmentEquipmentDetailsActivity's title bar and its text fields from a root view.
 * The in-time and single-stocking text views are also click sources that forward to onViewClicked.
 * unbind may be called once; it nulls all eight fields and detaches both listeners.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class ReplenishmentEquipmentDetailsActivity_ViewBinding implements Unbinder {
  private ReplenishmentEquipmentDetailsActivity target;

  /**
   * Held here so that unbind can remove the listeners after the activity's own fields for these
   * views have been nulled.
   */
  private View tvReplenishmentInTimeView;
  private View tvSingleStockingView;

  @UiThread
  public ReplenishmentEquipmentDetailsActivity_ViewBinding(ReplenishmentEquipmentDetailsActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentEquipmentDetailsActivity_ViewBinding(final ReplenishmentEquipmentDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view is not the requested
    // TextView or TitleBar, so the layout and the field types must match.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'mTvEquipmentNum'", TextView.class);
    target.mTvOperations = Utils.findRequiredViewAsType(source, R.id.tv_operations, "field 'mTvOperations'", TextView.class);
    target.mTvSignal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'mTvSignal'", TextView.class);
    target.mTvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_out_of_stock, "field 'mTvOutOfStock'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_replenishment_in_time, "field 'mTvReplenishmentInTime' and method 'onViewClicked'");
    target.mTvReplenishmentInTime = Utils.castView(view, R.id.tv_replenishment_in_time, "field 'mTvReplenishmentInTime'", TextView.class);
    tvReplenishmentInTimeView = view;
    // Debounced, so a rapid second tap is dropped. onViewClicked also ignores taps until the
    // device details have loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_stocking, "field 'mTvSingleStocking' and method 'onViewClicked'");
    target.mTvSingleStocking = Utils.castView(view, R.id.tv_single_stocking, "field 'mTvSingleStocking'", TextView.class);
    tvSingleStockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReplenishmentEquipmentDetailsActivity target = this.target;
    // Throws on a second call, because the first call sets target to null before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvEquipmentNum = null;
    target.mTvOperations = null;
    target.mTvSignal = null;
    target.mTvOutOfStock = null;
    target.mTvAddress = null;
    target.mTvReplenishmentInTime = null;
    target.mTvSingleStocking = null;

    tvReplenishmentInTimeView.setOnClickListener(null);
    tvReplenishmentInTimeView = null;
    tvSingleStockingView.setOnClickListener(null);
    tvSingleStockingView = null;
  }
}
