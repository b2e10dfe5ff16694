/*
 * Binds TimeStatisticsActivity's title bar, text views, time filter row and line chart from a root
 * view. Taps on the type label and on the time row both go to the activity's shared onClick(View),
 * which branches on the view id. Every lookup runs once in the constructor and fails at once if a
 * required view is missing or of the wrong type. unbind clears the fields and both listeners, and
 * may be called only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import lecho.lib.hellocharts.view.LineChartView;

public class TimeStatisticsActivity_ViewBinding implements Unbinder {

    private TimeStatisticsActivity target;

    private View view7f090058;

    private View view7f090164;

    @UiThread
    public TimeStatisticsActivity_ViewBinding(TimeStatisticsActivity target) {
        // The root is the decor view, so binding must come after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeStatisticsActivity_ViewBinding(final TimeStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onClick'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so that onClick can tell type_tv from time_fl by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_fl, "field 'mTimeFl' and method 'onClick'");
        target.mTimeFl = Utils.castView(view, R.id.time_fl, "field 'mTimeFl'", LinearLayout.class);
        view7f090058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNameTypeTv = Utils.findRequiredViewAsType(source, R.id.name_type_tv, "field 'mNameTypeTv'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeStatisticsActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTimeTv = null;
        target.mTypeTv = null;
        target.mTimeFl = null;
        target.mNameTypeTv = null;
        target.lineChart = null;

        // Listeners are detached through the saved view references, which are still set after the
        // activity fields are nulled.
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f090058.setOnClickListener(null);
        view7f090058 = null;
    }
}
