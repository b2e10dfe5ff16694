/*
 * Connects AddBankCardActivity to its layout: the constructor fills the five view fields by id and
 * routes clicks on chooseBank and confim to the activity's onClick. unbind clears those fields and
 * listeners, and may run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View chooseBankView;
  private View confimView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description text, if the id is missing or the view has
    // another class.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ownerName, "field 'ownerName'");
    target.ownerName = Utils.castView(view, R.id.ownerName, "field 'ownerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cn_bankName, "field 'cn_bankName'");
    target.cn_bankName = Utils.castView(view, R.id.cn_bankName, "field 'cn_bankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankCardNo, "field 'bankCardNo'");
    target.bankCardNo = Utils.castView(view, R.id.bankCardNo, "field 'bankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ownerBankName, "field 'ownerBankName'");
    target.ownerBankName = Utils.castView(view, R.id.ownerBankName, "field 'ownerBankName'", TextView.class);
    // chooseBank and confim get a listener but no field; their Views are kept only so unbind can
    // detach that listener.
    view = Utils.findRequiredView(source, R.id.chooseBank, "method 'onClick'");
    chooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confim, "method 'onClick'");
    confimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // target is cleared right after this check, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ownerName = null;
    target.cn_bankName = null;
    target.bankCardNo = null;
    target.ownerBankName = null;

    // The listeners capture the activity; removing them means these views no longer reference it.
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    confimView.setOnClickListener(null);
    confimView = null;
  }
}
