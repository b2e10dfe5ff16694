/*
 * Binds the activity's @BindView fields to views in its layout and clears them again on unbind.
 * Each field is looked up by id in the source view and cast to the field's type. The quoted text
 * names the field in the exception raised if the view is missing or has another type. unbind drops
 * the activity reference first, then nulls every bound field, and it may be called only once.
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

public class EquipmentListDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind.
     */
    private EquipmentListDetailsActivity target;

    @UiThread
    public EquipmentListDetailsActivity_ViewBinding(EquipmentListDetailsActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentListDetailsActivity_ViewBinding(EquipmentListDetailsActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mSignalTv = Utils.findRequiredViewAsType(source, R.id.signal_tv, "field 'mSignalTv'", TextView.class);
        target.mStockoutTv = Utils.findRequiredViewAsType(source, R.id.stockout_tv, "field 'mStockoutTv'", TextView.class);
        target.temp_tv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'temp_tv'", TextView.class);

        target.mDetailsTv = Utils.findRequiredViewAsType(source, R.id.details_tv, "field 'mDetailsTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mSurplusNumberTv = Utils.findRequiredViewAsType(source, R.id.surplus_number_tv, "field 'mSurplusNumberTv'", TextView.class);
        target.mPrimeCostTv = Utils.findRequiredViewAsType(source, R.id.prime_cost_tv, "field 'mPrimeCostTv'", TextView.class);
        target.mExpectedSalesTv = Utils.findRequiredViewAsType(source, R.id.expected_sales_tv, "field 'mExpectedSalesTv'", TextView.class);

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentListDetailsActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Cleared before the fields are nulled, so any repeated call is caught by the check above.
        this.target = null;

        // After this, reading any of these fields from the activity yields null, and calling
        // methods on them throws NullPointerException.
        target.mTitlebar = null;
        target.mNumberTv = null;
        target.mTypeTv = null;
        target.mSignalTv = null;
        target.mStockoutTv = null;
        target.temp_tv = null;

        target.mDetailsTv = null;
        target.mAddressTv = null;
        target.mSurplusNumberTv = null;
        target.mPrimeCostTv = null;
        target.mExpectedSalesTv = null;

        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mRefresh = null;

    }
}
