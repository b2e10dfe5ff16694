/*
 * Butter Knife binding for SelectedEquipmentNumDialog. It fills the dialog's cancel, submit and
 * wheel fields from the window's views and sends debounced clicks on both buttons to
 * onViewClicked. The two button views are kept so unbind can detach their listeners. unbind nulls
 * the dialog's fields and is allowed only once.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Finds the two buttons and the wheel of SelectedEquipmentNumDialog and sends clicks on both
 * buttons to onViewClicked.
 */
public class SelectedEquipmentNumDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; unbind uses that to detect a second call.
   */
  private SelectedEquipmentNumDialog target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View cancelView;
  private View submitView;

  @UiThread
  public SelectedEquipmentNumDialog_ViewBinding(SelectedEquipmentNumDialog target) {
    // A dialog's views live in its window, so the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedEquipmentNumDialog_ViewBinding(final SelectedEquipmentNumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // button fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheel gets no listener, so unbind only needs to null its field.
    target.mWheelNum = Utils.findRequiredViewAsType(source, R.id.wheel_num, "field 'mWheelNum'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedEquipmentNumDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mWheelNum = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
