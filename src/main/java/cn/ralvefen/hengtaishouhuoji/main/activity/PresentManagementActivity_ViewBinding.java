/*
 * Finds the views of PresentManagementActivity under a root view, stores them in its fields, and
 * connects the withdraw, bank card and record views to its single onClick. Every lookup is
 * required, so a missing id or a view of the wrong type stops binding with a message naming the
 * field. The three clickable views are also kept here, so unbind can clear the activity's fields
 * and detach those listeners. unbind can run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class PresentManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PresentManagementActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener it was given.
   */
  private View view2131230775;

  private View view2131230920;

  private View view2131231205;

  @UiThread
  public PresentManagementActivity_ViewBinding(PresentManagementActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentManagementActivity_ViewBinding(final PresentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // is not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mM = Utils.findRequiredViewAsType(source, R.id.m, "field 'mM'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mI = Utils.findRequiredViewAsType(source, R.id.i, "field 'mI'", ImageView.class);
    target.mModleLayout = Utils.findRequiredViewAsType(source, R.id.modle_layout, "field 'mModleLayout'", RelativeLayout.class);
    target.mMolleLayout = Utils.findRequiredViewAsType(source, R.id.molle_layout, "field 'mMolleLayout'", LinearLayout.class);
    // For a clickable view, the view is found first and then cast for the field, so the same
    // instance receives the listener below.
    view = Utils.findRequiredView(source, R.id.getMoney, "field 'mGetMoney' and method 'onClick'");
    target.mGetMoney = Utils.castView(view, R.id.getMoney, "field 'mGetMoney'", TextView.class);
    view2131230920 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, then forwards the
    // click to the activity's onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'mBankCard' and method 'onClick'");
    target.mBankCard = Utils.castView(view, R.id.bankCard, "field 'mBankCard'", RelativeLayout.class);
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_jilu, "field 'mTixianJilu' and method 'onClick'");
    target.mTixianJilu = Utils.castView(view, R.id.tixian_jilu, "field 'mTixianJilu'", RelativeLayout.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLoanMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_money, "field 'mTvLoanMoney'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentManagementActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.titleBar = null;
    target.mM = null;
    target.mMoney = null;
    target.mTopLayout = null;
    target.mI = null;
    target.mModleLayout = null;
    target.mMolleLayout = null;
    target.mGetMoney = null;
    target.mBankCard = null;
    target.mTixianJilu = null;
    target.mTvLoanMoney = null;
    target.mTvMoney = null;
    target.mTvGoodsMoney = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so a view
    // kept elsewhere does not keep the activity alive.
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
  }
}
