/*
 * Finds the views of PresentOpretionActivity under a root view, stores them in its fields, and
 * connects five clickable views to the activity's single onClick: the bank chooser, the three tabs
 * and confirm. Every lookup is required, so a missing id or a view of the wrong type stops binding
 * with a message naming the field. unbind clears all the fields and detaches the five listeners,
 * and it can run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class PresentOpretionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PresentOpretionActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231055;

  private View view2131231057;

  private View view2131231056;

  private View view2131230847;

  private View view2131230838;

  @UiThread
  public PresentOpretionActivity_ViewBinding(PresentOpretionActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentOpretionActivity_ViewBinding(final PresentOpretionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is absent or the view is
    // not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // The view is found once, then cast for the field, so the view that gets the listener is the
    // one stored in chooseBank.
    view = Utils.findRequiredView(source, R.id.chooseBank, "field 'chooseBank' and method 'onClick'");
    target.chooseBank = Utils.castView(view, R.id.chooseBank, "field 'chooseBank'", LinearLayout.class);
    view2131230838 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, then calls onClick,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", EditText.class);
    // Each of the three tabs gets the same forwarding listener; onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.persent_huokuan, "field 'mPersentHuokuan' and method 'onClick'");
    target.mPersentHuokuan = Utils.castView(view, R.id.persent_huokuan, "field 'mPersentHuokuan'", RelativeLayout.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persent_lirun, "field 'mPersentLirun' and method 'onClick'");
    target.mPersentLirun = Utils.castView(view, R.id.persent_lirun, "field 'mPersentLirun'", RelativeLayout.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persent_daikuan, "field 'mPersentDaikuan' and method 'onClick'");
    target.mPersentDaikuan = Utils.castView(view, R.id.persent_daikuan, "field 'mPersentDaikuan'", RelativeLayout.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mBank'", TextView.class);
    // Debouncing confirm also keeps a fast double tap from sending two withdrawal requests.
    view = Utils.findRequiredView(source, R.id.confim, "field 'mConfim' and method 'onClick'");
    target.mConfim = Utils.castView(view, R.id.confim, "field 'mConfim'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentOpretionActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.titleBar = null;
    target.chooseBank = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.cash = null;
    target.mPersentHuokuan = null;
    target.mPersentLirun = null;
    target.mPersentDaikuan = null;
    target.mBank = null;
    target.mConfim = null;
    target.mTvCash = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so a view
    // kept elsewhere does not keep the activity alive.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
