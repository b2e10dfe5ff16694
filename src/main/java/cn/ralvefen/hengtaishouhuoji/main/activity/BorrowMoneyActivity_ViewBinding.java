/*
 * Butter Knife binding that stores the activity's eight views in its fields. It also wires the
 * period field and the confirm button to onViewClicked. It keeps its own references to those two
 * views so that unbind can remove their listeners after clearing the activity's fields.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class BorrowMoneyActivity_ViewBinding implements Unbinder {
  private BorrowMoneyActivity target;

  /**
   * Holds the view bound to R.id.fl_time so unbind can remove its click listener.
   */
  private View view2131230917;

  /**
   * Holds the view bound to R.id.btn_affirm for the same reason.
   */
  private View view2131230805;

  @UiThread
  public BorrowMoneyActivity_ViewBinding(BorrowMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowMoneyActivity_ViewBinding(final BorrowMoneyActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTbBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tb_borrow_money, "field 'mTbBorrowMoney'", TitleBar.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvAtMost = Utils.findRequiredViewAsType(source, R.id.tv_at_most, "field 'mTvAtMost'", TextView.class);
    // Found as a plain View first, because it is needed both for the listener and, after castView
    // checks its type, for the FrameLayout field.
    view = Utils.findRequiredView(source, R.id.fl_time, "field 'mFlTime' and method 'onViewClicked'");
    target.mFlTime = Utils.castView(view, R.id.fl_time, "field 'mFlTime'", FrameLayout.class);
    view2131230917 = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and onViewClicked branches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'mBtnAffirm' and method 'onViewClicked'");
    target.mBtnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'mBtnAffirm'", Button.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAlong = Utils.findRequiredViewAsType(source, R.id.tv_along, "field 'mTvAlong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowMoneyActivity target = this.target;
    // unbind works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbBorrowMoney = null;
    target.mEtMoney = null;
    target.mTvAtMost = null;
    target.mFlTime = null;
    target.mTvDueDate = null;
    target.mTvNumber = null;
    target.mBtnAffirm = null;
    target.mTvAlong = null;

    // The anonymous listeners capture target; removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
