/*
 * Binds DeviceSelectorActivity's views to its fields and makes the select_fl frame call
 * target.onClick() on a debounced click. The constructor finds each view by id under the source
 * view, fails if a required view is missing or has the wrong type, and keeps the clickable view.
 * unbind() nulls every bound field, detaches that listener and drops the target, so a binding can
 * be unbound only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DeviceSelectorActivity_ViewBinding implements Unbinder {
  private DeviceSelectorActivity target;

  /**
   * Holds the select_fl view so unbind() can still remove its click listener after the target's
   * fields have been cleared.
   */
  private View view2131231128;

  @UiThread
  public DeviceSelectorActivity_ViewBinding(DeviceSelectorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSelectorActivity_ViewBinding(final DeviceSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    // A single lookup serves both the mSelectFl field and the click listener.
    view = Utils.findRequiredView(source, R.id.select_fl, "field 'mSelectFl' and method 'onClick'");
    target.mSelectFl = Utils.castView(view, R.id.select_fl, "field 'mSelectFl'", FrameLayout.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSelectorActivity target = this.target;
    // target is nulled on the first call, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mSelectImg = null;
    target.mSelectFl = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
