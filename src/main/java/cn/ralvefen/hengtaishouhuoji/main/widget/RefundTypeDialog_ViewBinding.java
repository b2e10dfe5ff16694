/*
 * Binds RefundTypeDialog's fields to views found by id, and routes taps on the cancel and save
 * views to the dialog's onClick. unbind undoes both steps. The one-argument constructor searches
 * the dialog window's decor view.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

public class RefundTypeDialog_ViewBinding implements Unbinder {
  private RefundTypeDialog target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View view2131230823;

  private View view2131231108;

  @UiThread
  public RefundTypeDialog_ViewBinding(RefundTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeDialog_ViewBinding(final RefundTypeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mConextTv = Utils.findRequiredViewAsType(source, R.id.conext_tv, "field 'mConextTv'", TextView.class);
    target.mConextEdit = Utils.findRequiredViewAsType(source, R.id.conext_edit, "field 'mConextEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    view2131230823 = view;
    // The debouncing wrapper filters out taps that come in quick succession before it forwards
    // them to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeDialog target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mConextTv = null;
    target.mConextEdit = null;
    target.mCancelTv = null;
    target.mSaveTv = null;

    // Clearing the listeners stops these views from holding the anonymous listeners that reference
    // the dialog.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
