/*
 * Binds the fragment's empty view, record list and refresh layout by id from the given root view,
 * and nulls them on unbind. No click listeners are involved.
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

public class BorrowMoneyFragment_ViewBinding implements Unbinder {
  private BorrowMoneyFragment target;

  @UiThread
  public BorrowMoneyFragment_ViewBinding(BorrowMoneyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
    target.mRvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.rv_borrow_money, "field 'mRvBorrowMoney'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowMoneyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyview = null;
    target.mRvBorrowMoney = null;
    target.mRefresh = null;
  }
}
