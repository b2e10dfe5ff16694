/*
 * Connects MarketSettingActivity's annotated fields to views found by id under a source view and
 * routes clicks on five of them to onViewClicked. The one-argument constructor uses the window's
 * decor view as the source, so the activity's layout must already be set when it runs. Each
 * clickable view is also kept in its own field so that unbind can detach its listener later.
 * unbind clears every field and listener, and may run only once per binding.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.mine.widget.PersonalCenterBar;

public class MarketSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MarketSettingActivity target;

  private View view2131230992;

  private View view2131230991;

  private View view2131230786;

  private View view2131230785;

  private View view2131230808;

  @UiThread
  public MarketSettingActivity_ViewBinding(MarketSettingActivity target) {
    // Uses the decor view so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSettingActivity_ViewBinding(final MarketSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in the message, when the id is missing or the
    // view has another type, so a layout change shows up at bind time rather than as a later null.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'mEtMinPrice'", EditText.class);
    // Found once as a plain View and then cast, because the same view serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.ll_min_price, "field 'mLlMixPrice' and method 'onViewClicked'");
    target.mLlMixPrice = Utils.castView(view, R.id.ll_min_price, "field 'mLlMixPrice'", LinearLayout.class);
    view2131230992 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'mEtMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_max_price, "field 'mLlMaxPrice' and method 'onViewClicked'");
    target.mLlMaxPrice = Utils.castView(view, R.id.ll_max_price, "field 'mLlMaxPrice'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_time, "field 'mBarTime' and method 'onViewClicked'");
    target.mBarTime = Utils.castView(view, R.id.bar_time, "field 'mBarTime'", PersonalCenterBar.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_select_equipment, "field 'mBarSelectEquipment' and method 'onViewClicked'");
    target.mBarSelectEquipment = Utils.castView(view, R.id.bar_select_equipment, "field 'mBarSelectEquipment'", PersonalCenterBar.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131230808 = view;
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
    MarketSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer references the views after unbind.
    target.mTitlebar = null;
    target.mTvTitle = null;
    target.mEtMinPrice = null;
    target.mLlMixPrice = null;
    target.mEtMaxPrice = null;
    target.mLlMaxPrice = null;
    target.mRecyclerView = null;
    target.mBarTime = null;
    target.mBarSelectEquipment = null;
    target.mBtnConfirm = null;

    // Removes each listener before dropping the view, so the views no longer hold listeners that
    // reach the activity.
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
