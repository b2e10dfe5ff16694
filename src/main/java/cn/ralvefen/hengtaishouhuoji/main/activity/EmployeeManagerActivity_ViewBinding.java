/*
 * Binds EmployeeManagerActivity's four annotated view fields to views found by resource id in its
 * window, and clears them again in unbind. No click listeners are wired here; the activity sets
 * its own after binding.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EmployeeManagerActivity_ViewBinding implements Unbinder {
  private EmployeeManagerActivity target;

  @UiThread
  public EmployeeManagerActivity_ViewBinding(EmployeeManagerActivity target) {
    // Uses the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeManagerActivity_ViewBinding(EmployeeManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.EmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'EmptyView'", EmptyView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeManagerActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titlebar = null;
    target.EmptyView = null;
    target.refreshLayoutNofifyLayout = null;
  }
}
