/*
 * Wires a RankingActivity to its views. The constructor looks up each required view under the
 * source root, casts it and stores it in the activity's fields. The type and time views also get
 * debounced click listeners that forward to the activity's onClick, and this object keeps those
 * two views in its own fields. unbind may run only once after construction: it nulls the
 * activity's fields, then detaches both listeners and drops its own references.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private RankingActivity target;

  /**
   * Holds the type_tv view so unbind can remove its click listener.
   */
  private View view2131231301;

  /**
   * Holds the time_fl view for the same reason.
   */
  private View view2131231185;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the root, so every lookup below searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    // Looked up as a plain View first because the same reference is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onClick'");
    target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    view2131231301 = view;
    // The debouncing base class filters rapid repeated taps before doClick forwards them to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both click views share onClick, which has to tell them apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.time_fl, "field 'mTimeFl' and method 'onClick'");
    target.mTimeFl = Utils.castView(view, R.id.time_fl, "field 'mTimeFl'", LinearLayout.class);
    view2131231185 = view;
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
    RankingActivity target = this.target;
    // Fails fast on a second unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mTypeTv = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mTitleBar = null;
    target.mTimeFl = null;

    // Listeners are removed while the references still exist, because after nulling there is no
    // handle left to reach them.
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
  }
}
