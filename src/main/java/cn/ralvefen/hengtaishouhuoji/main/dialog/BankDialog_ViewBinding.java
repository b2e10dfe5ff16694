/*
 * Binds BankDialog's views: looks up the cancel, submit and list views in the dialog's decor view,
 * assigns them to the dialog's fields and routes both clicks to onViewClicked. It keeps the two
 * clickable views so unbind can detach their listeners. unbind then clears every reference and may
 * run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

public class BankDialog_ViewBinding implements Unbinder {
  private BankDialog target;

  /**
   * Kept so unbind can remove the cancel listener; the next field does the same for submit.
   */
  private View view2131231221;

  private View view2131231283;

  @UiThread
  public BankDialog_ViewBinding(BankDialog target) {
    // Binds against the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankDialog_ViewBinding(final BankDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131231221 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mRvTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mRvTime = null;

    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
  }
}
