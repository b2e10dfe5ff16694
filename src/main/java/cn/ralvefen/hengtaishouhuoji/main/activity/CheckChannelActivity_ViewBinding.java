/*
 * Connects a CheckChannelActivity to its layout. The constructor finds the title bar, empty view,
 * list, refresh layout and checkin button by id, stores them in the activity's fields, and sends
 * clicks on the checkin button and on the all-select layout to the activity's single onClick.
 * unbind undoes this by clearing the fields and removing both listeners, and it works only once
 * per binding.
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

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CheckChannelActivity_ViewBinding implements Unbinder {
  private CheckChannelActivity target;

  private View checkinView;

  private View allSelectLayoutView;

  @UiThread
  public CheckChannelActivity_ViewBinding(CheckChannelActivity target) {
    // Binding against the window's decor view lets every lookup search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckChannelActivity_ViewBinding(final CheckChannelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    // The description string is used only in the error the library raises when the id is absent,
    // so a layout without this view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.checkin, "field 'checkin' and method 'onClick'");
    target.checkin = Utils.castView(view, R.id.checkin, "field 'checkin'", TextView.class);
    checkinView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The all-select layout has no field in the activity, so only this binding holds its view,
    // which unbind needs in order to drop the listener.
    view = Utils.findRequiredView(source, R.id.all_select_layout, "method 'onClick'");
    allSelectLayoutView = view;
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
    CheckChannelActivity target = this.target;
    // Setting target to null first makes a second unbind call throw here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.checkin = null;

    // Removing the listeners keeps these views from calling back into an activity whose fields are
    // now null.
    checkinView.setOnClickListener(null);
    checkinView = null;
    allSelectLayoutView.setOnClickListener(null);
    allSelectLayoutView = null;
  }
}
