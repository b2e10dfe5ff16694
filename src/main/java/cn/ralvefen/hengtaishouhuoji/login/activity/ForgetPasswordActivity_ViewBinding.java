/*
 * Binds ForgetPasswordActivity's views by id into its fields and routes clicks on the code and
 * confirm views to onViewClicked, using ButterKnife's Utils and DebouncingOnClickListener. unbind
 * reverses the binding: it nulls every bound field and detaches both click listeners. unbind may
 * be called only once.
 */
package cn.ralvefen.hengtaishouhuoji.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so that unbind can remove the code view's click listener.
   */
  private View view2131231243;

  private View view2131230808;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type fails here and never leaves a
    // null field.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtGetCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'mEtGetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131231243 = view;
    // The listener is debounced, so a rapid repeat tap is dropped before it reaches onViewClicked.
    // onViewClicked tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target also serves as the bound flag: a second call to unbind throws here and does not touch
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvIcon = null;
    target.mEtPhone = null;
    target.mEtGetCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mBtnConfirm = null;
    target.mIbtnBack = null;

    // Detaching the anonymous listeners removes the views' references to target.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
