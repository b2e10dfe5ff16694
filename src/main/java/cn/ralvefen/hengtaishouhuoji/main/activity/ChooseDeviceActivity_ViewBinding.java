/*
 * Connects ChooseDeviceActivity's fields to views in its layout by id and sends clicks on the
 * select-all icon to the activity's onClick. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChooseDeviceActivity_ViewBinding implements Unbinder {
  private ChooseDeviceActivity target;

  private View selectAllView;

  @UiThread
  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target) {
    // Binding against the decor view lets the lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeviceActivity_ViewBinding(final ChooseDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // selectAll is both a field and a click target, so it is found once and then cast;
    // selectAllView keeps the view so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.selectAll, "field 'selectAll'", ImageView.class);
    selectAllView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap does not toggle select-all twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'emptyView'", EmptyView.class);
    // Every lookup here is required: a layout without one of these ids throws at bind time instead
    // of leaving a null field for the activity to use.
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDeviceActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.selectAll = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.refreshLayoutNofifyLayout = null;

    // Removing the listener keeps the icon from calling into an activity whose fields are now
    // cleared.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
