/*
 * Connects ReplenishmentMessageActivity's annotated fields to views from its layout and sends
 * clicks on the system_msg row to the activity's onClick method. The constructor looks up each
 * required view by id and casts it to the field's type. unbind later clears those fields and
 * removes the click listener, so the views no longer hold the activity.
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

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReplenishmentMessageActivity_ViewBinding implements Unbinder {
  private ReplenishmentMessageActivity target;

  private android.view.View view2131231169;

  @UiThread
  public ReplenishmentMessageActivity_ViewBinding(ReplenishmentMessageActivity target) {
    // With no explicit root, the lookups search the window's decor view, which covers all the
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentMessageActivity_ViewBinding(final ReplenishmentMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has the wrong type; the description string is used only in that message.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvSystemInformationUnread = Utils.findRequiredViewAsType(source, R.id.tv_system_information_unread, "field 'mTvSystemInformationUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_msg, "field 'system_msg' and method 'onClick'");
    target.system_msg = Utils.castView(view, R.id.system_msg, "field 'system_msg'", LinearLayout.class);
    // Stored so that unbind can detach the listener from this same view.
    view2131231169 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then passes the click on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentMessageActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvSystemInformationUnread = null;
    target.system_msg = null;
    target.mRecyclerView = null;
    target.mRefresh = null;

    view2131231169.setOnClickListener(null);
    view2131231169 = null;
  }
}
