/*
 * Butter Knife binding for the device-details screen. The constructor looks up each view by id
 * under the source view, stores it in the activity's field, and attaches debounced click listeners
 * to the two buttons that call onViewClicked. The "Required" lookups throw if an id is absent, so
 * the activity's layout must already be set before binding. unbind reverses everything and may run
 * only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManagerDeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ManagerDeviceDetailsActivity target;

  /**
   * Holds the add-goods view so that unbind can detach its listener.
   */
  private View view2131231213;

  /**
   * Holds the upload-goods view so that unbind can detach its listener.
   */
  private View view2131231295;

  @UiThread
  public ManagerDeviceDetailsActivity_ViewBinding(ManagerDeviceDetailsActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerDeviceDetailsActivity_ViewBinding(final ManagerDeviceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    // The view is fetched untyped first so the same reference can be cast into the field, kept,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
    target.mTvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
    view2131231213 = view;
    // The debouncing listener ignores further clicks that arrive while one is still being handled,
    // so one quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_goods, "field 'mTvUploadGoods' and method 'onViewClicked'");
    target.mTvUploadGoods = Utils.castView(view, R.id.tv_upload_goods, "field 'mTvUploadGoods'", TextView.class);
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerDeviceDetailsActivity target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvCode = null;
    target.mTvStatus = null;
    target.mTvAddress = null;
    target.mTvNumber = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mTvAddGoods = null;
    target.mTvUploadGoods = null;

    // Removing the listeners drops the references from the views, through the anonymous listeners,
    // back to the activity.
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
