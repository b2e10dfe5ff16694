/*
 * Binds RepaymentFragment's empty view, RecyclerView and refresh layout from the inflated layout
 * into its fields; unbind clears those fields again and may only be called once.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RepaymentFragment_ViewBinding implements Unbinder {
  private RepaymentFragment target;

  @UiThread
  public RepaymentFragment_ViewBinding(RepaymentFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout.
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
    target.mRvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.rv_borrow_money, "field 'mRvBorrowMoney'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentFragment target = this.target;
    // A second call fails here, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyview = null;
    target.mRvBorrowMoney = null;
    target.mRefresh = null;
  }
}
