/*
 * Binds EditEmployeeActivity's title bar, three edit fields and the selected-count label to its
 * fields. It also makes the emploreeDevice row call target.onClick(view) on a debounced click.
 * unbind() clears those fields and the listener, and may be called only once.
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

public class EditEmployeeActivity_ViewBinding implements Unbinder {
  private EditEmployeeActivity target;

  /**
   * Holds the emploreeDevice view so unbind() can detach its listener.
   */
  private View view2131230872;

  @UiThread
  public EditEmployeeActivity_ViewBinding(EditEmployeeActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmployeeActivity_ViewBinding(final EditEmployeeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.emploreeName = Utils.findRequiredViewAsType(source, R.id.emploreeName, "field 'emploreeName'", EditText.class);
    target.emploreePhone = Utils.findRequiredViewAsType(source, R.id.emploreePhone, "field 'emploreePhone'", EditText.class);
    target.emploreeSerc = Utils.findRequiredViewAsType(source, R.id.emploreeSerc, "field 'emploreeSerc'", EditText.class);
    target.selectedNumber = Utils.findRequiredViewAsType(source, R.id.selectedNumber, "field 'selectedNumber'", TextView.class);
    // This view has no matching field and is bound only for the click. It passes the clicked view
    // through so the activity's switch can match on its id.
    view = Utils.findRequiredView(source, R.id.emploreeDevice, "method 'onClick'");
    view2131230872 = view;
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
    EditEmployeeActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.emploreeName = null;
    target.emploreePhone = null;
    target.emploreeSerc = null;
    target.selectedNumber = null;

    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
