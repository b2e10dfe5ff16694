/*
 * Connects OrganizationDetailActivity's annotated view fields to the views in its layout, and
 * clears them again later. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup finds a view by id and casts it to the
 * field's type. unbind sets every one of these fields back to null.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrganizationDetailActivity_ViewBinding implements Unbinder {
  private OrganizationDetailActivity target;

  @UiThread
  public OrganizationDetailActivity_ViewBinding(OrganizationDetailActivity target) {
    // Uses the whole window as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationDetailActivity_ViewBinding(OrganizationDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has a
    // different type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.panderName = Utils.findRequiredViewAsType(source, R.id.panderName, "field 'panderName'", TextView.class);
    target.panderPhone = Utils.findRequiredViewAsType(source, R.id.panderPhone, "field 'panderPhone'", TextView.class);
    target.panderDevice = Utils.findRequiredViewAsType(source, R.id.panderDevice, "field 'panderDevice'", TextView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayoutNofifyLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notify, "field 'refreshLayoutNofifyLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationDetailActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.titlebar = null;
    target.panderName = null;
    target.panderPhone = null;
    target.panderDevice = null;
    target.emptyview = null;
    target.mRecyclerView = null;
    target.refreshLayoutNofifyLayout = null;
  }
}
