/*
 * Binds the three required views of ShopOdderTypeFragment from the inflated layout into its
 * fields, and clears them again on unbind. None of these views gets a click listener here, so
 * unbind only nulls the fields. Calling unbind a second time throws because target is already
 * null.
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

public class ShopOdderTypeFragment_ViewBinding implements Unbinder {
    private ShopOdderTypeFragment target;

    /**
     * Must run on the main thread; if any of the three ids is missing from source, the lookup
     * throws.
     */
    @UiThread
    public ShopOdderTypeFragment_ViewBinding(ShopOdderTypeFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOdderTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
