/*
 * Connects RepaymentDetailsActivity to its layout. The constructor finds each annotated view by id
 * under the source view, which is the window's decor view when only the activity is given. It
 * stores each view in the activity's field and puts click listeners on tv_on_time and
 * tv_in_advance that forward to onViewClicked. unbind reverses this by nulling the fields and
 * removing those two listeners, and it may run only once.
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

public class RepaymentDetailsActivity_ViewBinding implements Unbinder {
  private RepaymentDetailsActivity target;

  /**
   * Untyped reference to the tv_on_time view, kept only so unbind can remove its click listener.
   */
  private View view2131231261;

  private View view2131231249;

  @UiThread
  public RepaymentDetailsActivity_ViewBinding(RepaymentDetailsActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentDetailsActivity_ViewBinding(final RepaymentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTbRepaymentDetails = Utils.findRequiredViewAsType(source, R.id.tb_repayment_details, "field 'mTbRepaymentDetails'", TitleBar.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The view is looked up once, cast for the field and kept untyped for unbind;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_on_time, "field 'mTvOnTime' and method 'onViewClicked'");
    target.mTvOnTime = Utils.castView(view, R.id.tv_on_time, "field 'mTvOnTime'", TextView.class);
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_advance, "field 'mTvInAdvance' and method 'onViewClicked'");
    target.mTvInAdvance = Utils.castView(view, R.id.tv_in_advance, "field 'mTvInAdvance'", TextView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
    target.mRvRepayment = Utils.findRequiredViewAsType(source, R.id.rv_repayment, "field 'mRvRepayment'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentDetailsActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbRepaymentDetails = null;
    target.mTvCount = null;
    target.mTvMoney = null;
    target.mTvOnTime = null;
    target.mTvInAdvance = null;
    target.mEmptyview = null;
    target.mRvRepayment = null;
    target.mRefresh = null;

    // The listeners are removed because they reach the activity through target.
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
