/*
 * Binds IntelligentMonitoringActivity's views for ButterKnife. The title bar, title text, both
 * critical-value boxes and the save button are looked up under a root view and stored in the
 * activity's fields, and save clicks are forwarded to onViewClicked. unbind nulls those fields and
 * detaches the listener.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class IntelligentMonitoringActivity_ViewBinding implements Unbinder {
  private IntelligentMonitoringActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the save button.
   */
  private View view2131230815;

  @UiThread
  public IntelligentMonitoringActivity_ViewBinding(IntelligentMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentMonitoringActivity_ViewBinding(final IntelligentMonitoringActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtEquipmentCriticalValue = Utils.findRequiredViewAsType(source, R.id.et_equipment_critical_value, "field 'mEtEquipmentCriticalValue'", EditText.class);
    target.mEtGoodsCriticalValue = Utils.findRequiredViewAsType(source, R.id.et_goods_critical_value, "field 'mEtGoodsCriticalValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230815 = view;
    // The listener holds the final target and filters rapid repeat clicks before calling
    // onViewClicked.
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
    IntelligentMonitoringActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvTitle = null;
    target.mEtEquipmentCriticalValue = null;
    target.mEtGoodsCriticalValue = null;
    target.mBtnSave = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
