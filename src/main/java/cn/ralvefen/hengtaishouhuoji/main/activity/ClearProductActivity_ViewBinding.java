/*
 * Connects ClearProductActivity's annotated fields to the title bar, the two header text views,
 * the list, the refresh layout and the empty view in its layout. Each view is looked up by id and
 * cast to its field's type. unbind clears the same fields and may run only once.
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

public class ClearProductActivity_ViewBinding implements Unbinder {
  private ClearProductActivity target;

  @UiThread
  public ClearProductActivity_ViewBinding(ClearProductActivity target) {
    // Searches the activity window's decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearProductActivity_ViewBinding(ClearProductActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
    // quoted field.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tv_equipment_num = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tv_equipment_num'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearProductActivity target = this.target;
    // Throws when bindings were already cleared, so a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding.
    target.mTitlebar = null;
    target.tv_equipment_num = null;
    target.tv_address = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
