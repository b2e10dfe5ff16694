/*
 * Connects an EmployeeDetailActivity to its layout through ButterKnife. The constructor looks up
 * eight views by resource id and stores them in the activity's fields. It then wires three
 * clickable views (edit, dele, unUse) to the activity's single onClick. Those three views are also
 * kept here so unbind can detach their listeners. Binding needs the activity's layout to be in
 * place already, and unbind may run only once; after it, the activity's view fields are null.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EmployeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private EmployeeDetailActivity target;

  /**
   * Holds the edit view only so unbind can clear its click listener later.
   */
  private View view7f09009e;

  private View view7f090125;

  private View view7f0901fd;

  @UiThread
  public EmployeeDetailActivity_ViewBinding(EmployeeDetailActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeDetailActivity_ViewBinding(final EmployeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'employeeName'", TextView.class);
    target.employeeStatu = Utils.findRequiredViewAsType(source, R.id.employeeStatu, "field 'employeeStatu'", TextView.class);
    target.emploreePhone = Utils.findRequiredViewAsType(source, R.id.emploreePhone, "field 'emploreePhone'", TextView.class);
    target.deviceCounts = Utils.findRequiredViewAsType(source, R.id.deviceCounts, "field 'deviceCounts'", TextView.class);
    target.opration = Utils.findRequiredViewAsType(source, R.id.opration, "field 'opration'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
    view7f09009e = view;
    // The debouncing listener filters rapid repeated taps before doClick runs; all three views
    // call the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dele, "method 'onClick'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unUse, "method 'onClick'");
    view7f0901fd = view;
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
    EmployeeDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.employeeName = null;
    target.employeeStatu = null;
    target.emploreePhone = null;
    target.deviceCounts = null;
    target.opration = null;
    target.mRecyclerView = null;
    target.refreshLayoutNofifyLayout = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, so these views
    // stop referencing it.
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
  }
}
