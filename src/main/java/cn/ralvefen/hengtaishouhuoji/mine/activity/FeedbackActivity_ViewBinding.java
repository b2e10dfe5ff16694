/*
 * Binds FeedbackActivity's views for ButterKnife. The constructor looks up the title bar, feedback
 * text box, picture picker and save button under a root view and writes them into the activity's
 * fields, then routes save-button clicks to onViewClicked. unbind reverses this and may be called
 * only once.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Held so that unbind can detach the click listener, which keeps a reference to the activity.
   */
  private View view2131230815;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mApvSelectPic = Utils.findRequiredViewAsType(source, R.id.apv_select_pic, "field 'mApvSelectPic'", AddPicView.class);
    // Fetched as a plain View first, so one instance serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230815 = view;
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
    FeedbackActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtFeedback = null;
    target.mApvSelectPic = null;
    target.mBtnSave = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
