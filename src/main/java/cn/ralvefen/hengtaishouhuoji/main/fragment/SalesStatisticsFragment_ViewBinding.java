/*
 * Wires a SalesStatisticsFragment to its inflated layout. The constructor looks up each required
 * child of source, casts it into the fragment's fields, and gives four of them a click listener
 * that forwards to the fragment's onClick. Those four clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind leaves the fragment's
 * view fields null, and a second call throws.
 */
package cn.ralvefen.hengtaishouhuoji.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

import lecho.lib.hellocharts.view.LineChartView;

public class SalesStatisticsFragment_ViewBinding implements Unbinder {
    private SalesStatisticsFragment target;

    /**
     * Kept only so unbind can clear the listener; the same view object is also stored in the
     * fragment as mTypeTv, and the next three fields pair the same way with mTimeFl,
     * mSellStatisticsFl and mTimeStatisticsFl.
     */
    private View view2131231301;
    private View view2131231185;
    private View view2131231131;
    private View view2131231186;

    /**
     * Must run on the main thread with source already inflated. A missing id or a view of the
     * wrong type makes the lookup throw, with a message naming the field description passed in.
     */
    @UiThread
    public SalesStatisticsFragment_ViewBinding(final SalesStatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChartView.class);
        // Lookup and cast are two steps because the untyped View is needed twice: once for the
        // typed field and once for attaching the listener below.
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onClick'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        view2131231301 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so one tap gives one onClick call. All four clickable views route to the same
        // onClick, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_fl, "field 'mTimeFl' and method 'onClick'");
        target.mTimeFl = Utils.castView(view, R.id.time_fl, "field 'mTimeFl'", LinearLayout.class);
        view2131231185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sell_statistics_fl, "field 'mSellStatisticsFl' and method 'onClick'");
        target.mSellStatisticsFl = Utils.castView(view, R.id.sell_statistics_fl, "field 'mSellStatisticsFl'", FrameLayout.class);
        view2131231131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_statistics_fl, "field 'mTimeStatisticsFl' and method 'onClick'");
        target.mTimeStatisticsFl = Utils.castView(view, R.id.time_statistics_fl, "field 'mTimeStatisticsFl'", FrameLayout.class);
        view2131231186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views only display values, so they are bound without a listener.
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mDayLl = Utils.findRequiredViewAsType(source, R.id.day_ll, "field 'mDayLl'", LinearLayout.class);
        target.mSaleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'mSaleTv'", TextView.class);
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", TextView.class);
        target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'mProfitTv'", TextView.class);
        target.mCostingTv = Utils.findRequiredViewAsType(source, R.id.costing_tv, "field 'mCostingTv'", TextView.class);
        target.mSalesVolumeTv = Utils.findRequiredViewAsType(source, R.id.sales_volume_tv, "field 'mSalesVolumeTv'", TextView.class);
    }

    /**
     * Clearing this.target first makes the method one-shot: any later call hits the null check and
     * throws instead of touching a released fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        SalesStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.mTypeTv = null;
        target.mTimeFl = null;
        target.mSellStatisticsFl = null;
        target.mTimeStatisticsFl = null;
        target.mTimeTv = null;
        target.mDayLl = null;
        target.mSaleTv = null;
        target.mServiceTv = null;
        target.mProfitTv = null;
        target.mCostingTv = null;
        target.mSalesVolumeTv = null;

        // Each listener is removed before its reference is dropped, so these views no longer hold
        // the anonymous listeners that capture the fragment.
        view2131231301.setOnClickListener(null);
        view2131231301 = null;
        view2131231185.setOnClickListener(null);
        view2131231185 = null;
        view2131231131.setOnClickListener(null);
        view2131231131 = null;
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
    }
}
