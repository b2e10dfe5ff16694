/*
 * Binds SellStatisticsActivity's title bar, time label, type label, time row and pie chart from
 * its layout. Clicks on the type label and the time row are routed to the activity's onClick,
 * which tells them apart by view id. unbind clears the fields and removes both click listeners.
 * Every lookup is required, so a layout missing one of these ids, or holding a view of another
 * type, fails at binding time.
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

import com.github.mikephil.charting.charts.PieChart;

public class SellStatisticsActivity_ViewBinding implements Unbinder {
  private SellStatisticsActivity target;

  /**
   * Kept so that unbind can still reach the two clickable views after it has cleared the
   * activity's fields.
   */
  private View typeTvView;
  private View timeFlView;

  @UiThread
  public SellStatisticsActivity_ViewBinding(SellStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellStatisticsActivity_ViewBinding(final SellStatisticsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onClick'");
    target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    typeTvView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap does not open the type screen or the time pop-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_fl, "field 'mTimeFl' and method 'onClick'");
    target.mTimeFl = Utils.castView(view, R.id.time_fl, "field 'mTimeFl'", LinearLayout.class);
    timeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart is required even though it has no click handler; PieChartManager draws into it
    // after each load.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.PieChart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTimeTv = null;
    target.mTypeTv = null;
    target.mTimeFl = null;
    target.mPieChart = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    timeFlView.setOnClickListener(null);
    timeFlView = null;
  }
}
