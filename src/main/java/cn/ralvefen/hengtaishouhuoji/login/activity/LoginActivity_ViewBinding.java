/*
 * Connects LoginActivity to its layout: the constructor looks up each view by id and stores it in
 * the activity's fields. It also attaches a click listener to four of those views (the two
 * login-type rows, the forgot-password text and the login button), and each listener forwards the
 * clicked view to the activity's onViewClicked. Those four views are kept here as well, so unbind
 * can detach their listeners. unbind may run only once, and afterwards all of the activity's bound
 * view fields are null.
 */
package cn.ralvefen.hengtaishouhuoji.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Held only so that unbind can later remove the click listeners from these views.
   */
  private View llShopView;
  private View llReplenishmentView;
  private View forgetPasswordView;
  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting the description text when the id is not in
    // the layout, and castView fails when the view is not of the given class, so a mismatched
    // layout shows up here at bind time.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'mTitlebar'");
    target.mTitlebar = Utils.castView(view, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_login, "field 'mTvShopLogin'");
    target.mTvShopLogin = Utils.castView(view, R.id.tv_shop_login, "field 'mTvShopLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_shop_underline, "field 'mViewShopUnderline'");
    // The underline is kept as a plain View, so no cast is needed.
    target.mViewShopUnderline = view;
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'mLlShop' and method 'onViewClicked'");
    target.mLlShop = Utils.castView(view, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
    llShopView = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replenishment_login, "field 'mTvReplenishmentLogin'");
    target.mTvReplenishmentLogin = Utils.castView(view, R.id.tv_replenishment_login, "field 'mTvReplenishmentLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_replenishment_underline, "field 'mViewReplenishmentUnderline'");
    target.mViewReplenishmentUnderline = view;
    view = Utils.findRequiredView(source, R.id.ll_replenishment, "field 'mLlReplenishment' and method 'onViewClicked'");
    target.mLlReplenishment = Utils.castView(view, R.id.ll_replenishment, "field 'mLlReplenishment'", LinearLayout.class);
    llReplenishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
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
    LoginActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvIcon = null;
    target.mTvShopLogin = null;
    target.mViewShopUnderline = null;
    target.mLlShop = null;
    target.mTvReplenishmentLogin = null;
    target.mViewReplenishmentUnderline = null;
    target.mLlReplenishment = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvForgetPassword = null;
    target.mBtnLogin = null;

    // The anonymous listeners capture the activity, so removing them drops each view's reference
    // back to it.
    llShopView.setOnClickListener(null);
    llShopView = null;
    llReplenishmentView.setOnClickListener(null);
    llReplenishmentView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
