/*
 * Binds DeviceListFragment's views from an inflated layout into its fields and routes clicks on
 * four of them to its onViewClick method. The constructor looks up each view by id, assigns the
 * typed view to the fragment field, and keeps its own reference to every clickable view. unbind
 * later uses those references to detach the listeners, and it clears the fragment's fields. The
 * binding is single-use: after unbind has run once, the fragment's view fields are null.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DeviceListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private DeviceListFragment target;

  /**
   * Held only so unbind can remove the click listeners; tvAllYunyingView is the sole reference to
   * that view, since the fragment has no field for it.
   */
  private View allSelectLayoutView;
  private View tvAllReplenishView;
  private View tvAllManagerView;
  private View tvAllYunyingView;

  @UiThread
  public DeviceListFragment_ViewBinding(final DeviceListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
    // The quoted description names both the field and the handler, and it appears in the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.all_select_layout, "field 'allSelectLayout' and method 'onViewClick'");
    target.allSelectLayout = Utils.castView(view, R.id.all_select_layout, "field 'allSelectLayout'", LinearLayout.class);
    allSelectLayoutView = view;
    // All four listeners call the same onViewClick, so the fragment must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_replenish, "field 'mTvAllReplenish' and method 'onViewClick'");
    target.mTvAllReplenish = Utils.castView(view, R.id.tv_all_replenish, "field 'mTvAllReplenish'", TextView.class);
    tvAllReplenishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a field only, with no click handler.
    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_manager, "field 'mTvAllManager' and method 'onViewClick'");
    target.mTvAllManager = Utils.castView(view, R.id.tv_all_manager, "field 'mTvAllManager'", TextView.class);
    tvAllManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.allManagerLayout = Utils.findRequiredViewAsType(source, R.id.all_manager_layout, "field 'allManagerLayout'", LinearLayout.class);
    // Only a click listener is attached here, and no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_all_yunying, "method 'onViewClick'");
    tvAllYunyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already-cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayoutNofifyLayout = null;
    target.allSelectLayout = null;
    target.mTvAllReplenish = null;
    target.select_img = null;
    target.mTvAllManager = null;
    target.allManagerLayout = null;

    // Each anonymous listener holds the final target parameter, so detaching them keeps the views
    // from retaining the fragment after unbind.
    allSelectLayoutView.setOnClickListener(null);
    allSelectLayoutView = null;
    tvAllReplenishView.setOnClickListener(null);
    tvAllReplenishView = null;
    tvAllManagerView.setOnClickListener(null);
    tvAllManagerView = null;
    tvAllYunyingView.setOnClickListener(null);
    tvAllYunyingView = null;
  }
}
