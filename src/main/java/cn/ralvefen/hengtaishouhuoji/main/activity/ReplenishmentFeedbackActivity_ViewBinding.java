/*
 * Finds the feedback screen's title bar, text field, picture view and save button in a root view
 * and assigns them to the activity's fields. It also routes clicks on the save button to
 * onViewClicked, and unbind clears all of these fields and removes the listener.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;

public class ReplenishmentFeedbackActivity_ViewBinding implements Unbinder {
  private ReplenishmentFeedbackActivity target;

  private View view2131230815;

  @UiThread
  public ReplenishmentFeedbackActivity_ViewBinding(ReplenishmentFeedbackActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentFeedbackActivity_ViewBinding(final ReplenishmentFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mApvSelectPic = Utils.findRequiredViewAsType(source, R.id.apv_select_pic, "field 'mApvSelectPic'", AddPicView.class);
    // The save button is fetched as a plain View and then cast, because it serves both as a field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    // Kept so that unbind can remove the click listener.
    view2131230815 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so fast double
    // taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentFeedbackActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtFeedback = null;
    target.mApvSelectPic = null;
    target.mBtnSave = null;

    // The listener is removed so the button no longer calls into the released activity.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
