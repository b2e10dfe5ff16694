/*
 * Binds ReplenishmentChangePasswordActivity's title bar and three password fields from a root
 * view, and sends clicks on the confirm button to onViewClicked. unbind may be called once; it
 * clears those fields and removes the listener.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class ReplenishmentChangePasswordActivity_ViewBinding implements Unbinder {
  private ReplenishmentChangePasswordActivity target;

  /**
   * The confirm button has no field on the activity, so this reference is the only way unbind can
   * reach the button to remove its listener.
   */
  private View btnConfirmView;

  @UiThread
  public ReplenishmentChangePasswordActivity_ViewBinding(ReplenishmentChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentChangePasswordActivity_ViewBinding(final ReplenishmentChangePasswordActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'mEtNewPasswordAgain'", EditText.class);
    target.mEtOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'mEtOriginalPassword'", EditText.class);
    View view;
    // Looked up without a cast because it is used only as a click source. A missing id still
    // throws, and the error message names the method.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    ReplenishmentChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtNewPassword = null;
    target.mEtNewPasswordAgain = null;
    target.mEtOriginalPassword = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
