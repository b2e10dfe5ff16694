/*
 * Connects AddEmployeeActivity to its layout: the constructor fills its five view fields by id and
 * routes clicks on emploreeDevice to the activity's onClick. unbind undoes both, and may run only
 * once.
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

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  private View emploreeDeviceView;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // Searches from the window's decor view, the root that holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these calls throw, with the quoted description
    // in the message.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.emploreeName, "field 'emploreeName'");
    target.emploreeName = Utils.castView(view, R.id.emploreeName, "field 'emploreeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.emploreePhone, "field 'emploreePhone'");
    target.emploreePhone = Utils.castView(view, R.id.emploreePhone, "field 'emploreePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.emploreeSerc, "field 'emploreeSerc'");
    target.emploreeSerc = Utils.castView(view, R.id.emploreeSerc, "field 'emploreeSerc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectedNumber, "field 'selectedNumber'");
    target.selectedNumber = Utils.castView(view, R.id.selectedNumber, "field 'selectedNumber'", TextView.class);
    // emploreeDevice has a click binding but no field, so its View is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.emploreeDevice, "method 'onClick'");
    emploreeDeviceView = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call.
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
    AddEmployeeActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.emploreeName = null;
    target.emploreePhone = null;
    target.emploreeSerc = null;
    target.selectedNumber = null;

    // The listener captures the activity, so detaching it removes that reference from the view.
    emploreeDeviceView.setOnClickListener(null);
    emploreeDeviceView = null;
  }
}
