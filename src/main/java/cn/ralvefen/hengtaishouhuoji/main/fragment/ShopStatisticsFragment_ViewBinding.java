/*
 * Wires a ShopStatisticsFragment to its inflated layout. It fills the six view fields from source
 * and gives four of them a click listener that forwards to the fragment's onClick, which switches
 * on the view id. The four clickable views are also kept here so unbind can remove their listeners
 * before dropping them. After unbind the fragment's view fields are null, and a second unbind
 * throws.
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

import com.github.mikephil.charting.charts.PieChart;

public class ShopStatisticsFragment_ViewBinding implements Unbinder {
    private ShopStatisticsFragment target;

    /**
     * Kept only for unbind; each is the same object as one of the fragment's clickable fields.
     */
    private View view2131231301;
    private View view2131231185;
    private View view2131231072;
    private View view2131231168;

    /**
     * Must run on the main thread with source already inflated. A missing id or a view of the
     * wrong type makes a lookup throw, with a message naming the field description.
     */
    @UiThread
    public ShopStatisticsFragment_ViewBinding(final ShopStatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onClick'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        view2131231301 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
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
        // The chart gets no listener here, so taps on it never go through onClick.
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.PieChart, "field 'mPieChart'", PieChart.class);
        view = Utils.findRequiredView(source, R.id.ranking_fl, "field 'mRankingFl' and method 'onClick'");
        target.mRankingFl = Utils.castView(view, R.id.ranking_fl, "field 'mRankingFl'", FrameLayout.class);
        view2131231072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switcher_tv, "field 'mSwitcherTv' and method 'onClick'");
        target.mSwitcherTv = Utils.castView(view, R.id.switcher_tv, "field 'mSwitcherTv'", TextView.class);
        view2131231168 = view;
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
        // Reading target into a local and nulling the field first makes the method one-shot: a
        // repeated call fails the null check.
        ShopStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeTv = null;
        target.mTypeTv = null;
        target.mTimeFl = null;
        target.mPieChart = null;
        target.mRankingFl = null;
        target.mSwitcherTv = null;

        // Removing each listener drops the views' link back to the fragment, which they held
        // through the anonymous listeners.
        view2131231301.setOnClickListener(null);
        view2131231301 = null;
        view2131231185.setOnClickListener(null);
        view2131231185 = null;
        view2131231072.setOnClickListener(null);
        view2131231072 = null;
        view2131231168.setOnClickListener(null);
        view2131231168 = null;
    }
}
