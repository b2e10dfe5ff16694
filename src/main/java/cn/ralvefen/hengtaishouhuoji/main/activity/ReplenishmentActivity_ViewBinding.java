/*
 * Binds ReplenishmentActivity's view fields to the views found under a root view, and routes
 * clicks on the message frame, the scan row and the add row to the activity's onViewClicked. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. It
 * also keeps its own references to the three clickable views. unbind may be called once after
 * binding: it nulls every bound field on the activity and detaches the three click listeners, so
 * the activity no longer holds the views.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReplenishmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ReplenishmentActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after the
   * activity's fields have been cleared.
   */
  private View flMessageView;
  private View llScanView;
  private View llAddView;

  @UiThread
  public ReplenishmentActivity_ViewBinding(ReplenishmentActivity target) {
    // Binding from an activity uses its window's decor view as the root, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentActivity_ViewBinding(final ReplenishmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // not found under source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here, at bind time.
    target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'mTvUnreadNum'", TextView.class);
    View view;
    // The view is fetched once and used both for the field and for the click listener, so the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'mFlMessage' and method 'onViewClicked'");
    target.mFlMessage = Utils.castView(view, R.id.fl_message, "field 'mFlMessage'", FrameLayout.class);
    flMessageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once. All three sources share one handler,
    // which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvIconJqgz = Utils.findRequiredViewAsType(source, R.id.iv_icon_jqgz, "field 'mIvIconJqgz'", ImageView.class);
    target.mTvTitleJqgz = Utils.findRequiredViewAsType(source, R.id.tv_title_jqgz, "field 'mTvTitleJqgz'", TextView.class);
    target.mTvCountJqgz = Utils.findRequiredViewAsType(source, R.id.tv_count_jqgz, "field 'mTvCountJqgz'", TextView.class);
    target.mIvIconWlyc = Utils.findRequiredViewAsType(source, R.id.iv_icon_wlyc, "field 'mIvIconWlyc'", ImageView.class);
    target.mTvTitleWlyc = Utils.findRequiredViewAsType(source, R.id.tv_title_wlyc, "field 'mTvTitleWlyc'", TextView.class);
    target.mTvCountWlyc = Utils.findRequiredViewAsType(source, R.id.tv_count_wlyc, "field 'mTvCountWlyc'", TextView.class);
    target.mIvIconJybh = Utils.findRequiredViewAsType(source, R.id.iv_icon_jybh, "field 'mIvIconJybh'", ImageView.class);
    target.mTvTitleJybh = Utils.findRequiredViewAsType(source, R.id.tv_title_jybh, "field 'mTvTitleJybh'", TextView.class);
    target.mTvCountJybh = Utils.findRequiredViewAsType(source, R.id.tv_count_jybh, "field 'mTvCountJybh'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'mLlScan' and method 'onViewClicked'");
    target.mLlScan = Utils.castView(view, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'mLlAdd' and method 'onViewClicked'");
    target.mLlAdd = Utils.castView(view, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    llAddView = view;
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
    ReplenishmentActivity target = this.target;
    // Guards against a second unbind. target is cleared first, so any later call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnreadNum = null;
    target.mFlMessage = null;
    target.mTitlebar = null;
    target.mIvIconJqgz = null;
    target.mTvTitleJqgz = null;
    target.mTvCountJqgz = null;
    target.mIvIconWlyc = null;
    target.mTvTitleWlyc = null;
    target.mTvCountWlyc = null;
    target.mIvIconJybh = null;
    target.mTvTitleJybh = null;
    target.mTvCountJybh = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLlScan = null;
    target.mLlAdd = null;

    // Listeners are removed through the binder's own references, because the activity's matching
    // fields have just been nulled.
    flMessageView.setOnClickListener(null);
    flMessageView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
