/*
 * Connects PresentRecordActivity's four view fields to views in its layout and clears them again.
 * The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one takes any root view. findRequiredViewAsType fails, naming the quoted field in
 * its message, when an id is missing or has the wrong type. After unbind these fields are null,
 * and PresentRecordActivity.onFinish checks for that before touching the refresh layout.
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

public class PresentRecordActivity_ViewBinding implements Unbinder {
  private PresentRecordActivity target;

  @UiThread
  public PresentRecordActivity_ViewBinding(PresentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentRecordActivity_ViewBinding(PresentRecordActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentRecordActivity target = this.target;
    // target is set to null by the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRecyclerView = null;
    target.refreshLayoutNofifyLayout = null;
    target.mEmptyview = null;
  }
}
