/*
 * Binds TimeDialog's cancel button, submit button and list to the views found in its window, and
 * clears them on unbind. With one argument, the lookup starts at the decor view, so setContentView
 * must run first. Both buttons share the dialog's onViewClicked, which switches on the view id. A
 * second unbind throws.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  private View cancelView;
  private View submitView;

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target) {
    // Fails in the lookups below if the window has no content with these ids yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDialog_ViewBinding(final TimeDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the described field and method if tv_cancel is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // Keeps the button so unbind can detach its listener.
    cancelView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks.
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
    // Also checks the view's type, throwing if rv_time is not a RecyclerView.
    target.mRvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mRvTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mRvTime = null;

    // Detaching the listeners stops the buttons from calling back into the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
