/*
 * Finds the six views of DeviceListSearchActivity by id, stores them in its fields, and sends
 * clicks on back and quxiao_tv to target.onClick through debouncing listeners. unbind reverses all
 * of it. The two clickable views are also kept in backView and quxiaoTvView so unbind can remove
 * their listeners after the activity's fields are nulled. Both constructors lead to the
 * two-argument one, which does all the lookups.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DeviceListSearchActivity_ViewBinding implements Unbinder {
  private DeviceListSearchActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View quxiaoTvView;

  private View backView;

  @UiThread
  public DeviceListSearchActivity_ViewBinding(DeviceListSearchActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListSearchActivity_ViewBinding(final DeviceListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    // The lookup and the type cast are separate steps here because the plain View is also needed
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener collapses rapid repeat taps, so back cannot call finish twice from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mSachEdit = Utils.findRequiredViewAsType(source, R.id.sach_edit, "field 'mSachEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quxiao_tv, "field 'mQuxiaoTv' and method 'onClick'");
    target.mQuxiaoTv = Utils.castView(view, R.id.quxiao_tv, "field 'mQuxiaoTv'", TextView.class);
    quxiaoTvView = view;
    // Both clickable views share the one onClick method, which tells them apart by view id.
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
    DeviceListSearchActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.back = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mSachEdit = null;
    target.mQuxiaoTv = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    quxiaoTvView.setOnClickListener(null);
    quxiaoTvView = null;
  }
}
