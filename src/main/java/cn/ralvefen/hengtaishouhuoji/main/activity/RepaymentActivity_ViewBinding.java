/*
 * The constructor looks up every view the activity declares under the source root, casts each one
 * to its field type and stores it in the activity. It also keeps the two clickable views in its
 * own fields. Both listeners call the same onViewClicked, which branches on the view id. unbind
 * may run once: it nulls the activity's fields, then removes both click listeners and drops its
 * own references. A second call throws because target is already null.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds RepaymentActivity's views and sends taps on the payment-method area and the confirm view
 * to onViewClicked.
 */
public class RepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private RepaymentActivity target;

  /**
   * Holds the tv_affirm view so unbind can remove its click listener.
   */
  private View view2131231215;

  /**
   * Holds the fl_payment_method view for the same reason.
   */
  private View viewFlPaymentMethod;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Uses the window's decor view so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mTbRepanyment = Utils.findRequiredViewAsType(source, R.id.tb_repanyment, "field 'mTbRepanyment'", TitleBar.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // Looked up as a plain View first so one reference can be cast into the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.fl_payment_method, "field 'mFlPaymentMethod' and method 'onViewClicked'");
    target.mFlPaymentMethod = Utils.castView(view, R.id.fl_payment_method, "field 'mFlPaymentMethod'", FrameLayout.class);
    viewFlPaymentMethod = view;
    // The debouncing listener filters quick repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
    target.mRvRepayment = Utils.findRequiredViewAsType(source, R.id.rv_repayment, "field 'mRvRepayment'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onViewClicked'");
    target.mTvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'mTvAffirm'", TextView.class);
    view2131231215 = view;
    // The same debounced forwarding on the confirm view limits the duplicate confirm_repay
    // requests that quick double taps would send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbRepanyment = null;
    target.mTvState = null;
    target.mFlPaymentMethod = null;
    target.mEmptyview = null;
    target.mRvRepayment = null;
    target.mRefresh = null;
    target.mTvTotal = null;
    target.mTvAffirm = null;

    // Listeners are detached while the references still exist, because after nulling they could
    // not be reached.
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    viewFlPaymentMethod.setOnClickListener(null);
    viewFlPaymentMethod = null;
  }
}
