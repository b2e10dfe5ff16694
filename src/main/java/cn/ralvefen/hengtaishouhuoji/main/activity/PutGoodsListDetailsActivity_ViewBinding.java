/*
 * Fills PutGoodsListDetailsActivity's five view fields from its layout and routes clicks on the
 * sure view to the activity's onClick. Lookups use findRequiredView and findRequiredViewAsType,
 * which fail with the quoted field or method name when a view is missing or has the wrong type.
 * The sure view is kept so that unbind can detach its click listener as well as null the fields.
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

public class PutGoodsListDetailsActivity_ViewBinding implements Unbinder {
  private PutGoodsListDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener that was attached to this view.
   */
  private View sureView;

  @UiThread
  public PutGoodsListDetailsActivity_ViewBinding(PutGoodsListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutGoodsListDetailsActivity_ViewBinding(final PutGoodsListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tv_equipment_num = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tv_equipment_num'", TextView.class);
    target.tv_operations = Utils.findRequiredViewAsType(source, R.id.tv_operations, "field 'tv_operations'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession, then passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PutGoodsListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_equipment_num = null;
    target.tv_operations = null;
    target.tv_address = null;
    target.mRecyclerView = null;

    // The listener is cleared before the reference is dropped, so the view no longer refers to the
    // activity through this anonymous listener.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
