/*
 * Wires StatisticsActivity's image, recycler and pager views from a root view into its fields, and
 * routes taps on the image to the activity's no-argument onClick. The constructor does every
 * lookup, each one required, so a missing or wrongly typed view fails at bind time rather than
 * later; unbind reverses the wiring and may run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.hengtaishouhuoji.R;

public class StatisticsActivity_ViewBinding implements Unbinder {

    private StatisticsActivity target;

    private View view7f090229;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lift_img, "field 'mLiftImg' and method 'onClick'");
        target.mLiftImg = Utils.castView(view, R.id.lift_img, "field 'mLiftImg'", ImageView.class);
        view7f090229 = view;
        // Debounced listener, so a rapid burst of taps on the image does not fire onClick
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiftImg = null;
        target.mRecyclerView = null;
        target.mViewPager = null;

        // The listener is removed through the kept view reference, since the activity's own field
        // was nulled just above.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
    }
}
