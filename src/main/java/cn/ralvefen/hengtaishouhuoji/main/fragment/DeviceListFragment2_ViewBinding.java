/*
 * Connects DeviceListFragment2 to its layout. The constructor looks up each view by id in source,
 * stores it in the fragment's matching field, and attaches click listeners that forward to
 * onViewClick. unbind reverses this by clearing the fragment's view fields and removing the four
 * click listeners, after which the binding holds no references. A second unbind throws.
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

public class DeviceListFragment2_ViewBinding implements Unbinder {
  private DeviceListFragment2 target;

  /**
   * These views are kept only so that unbind can detach their click listeners; tv_all_yunying has
   * a listener but no fragment field.
   */
  private View allSelectLayoutView;
  private View tvAllReplenishView;
  private View tvAllManagerView;
  private View tvAllYunyingView;

  @UiThread
  public DeviceListFragment2_ViewBinding(final DeviceListFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from source or the view has another type, the
    // library raises an error whose message uses the quoted field or method description.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all_select_layout, "field 'allSelectLayout' and method 'onViewClick'");
    target.allSelectLayout = Utils.castView(view, R.id.all_select_layout, "field 'allSelectLayout'", LinearLayout.class);
    allSelectLayoutView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before it
    // passes the view to onViewClick, which switches on the view's id.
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
    // tv_all_yunying is bound only for its click, so nothing is stored on the fragment for it.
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
    DeviceListFragment2 target = this.target;
    // target also serves as the bound flag. It is set to null right after this check, so a second
    // unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayoutNofifyLayout = null;
    target.allSelectLayout = null;
    target.mTvAllReplenish = null;
    target.select_img = null;
    target.mTvAllManager = null;
    target.allManagerLayout = null;

    // Listeners are removed from the stored views so that they no longer call into the fragment
    // after unbinding.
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
