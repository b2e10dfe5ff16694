/*
 * Binds four views from the message-list layout to the fields of a
 * ReplenishmentSystemListActivity. It attaches no listeners, and unbind only nulls those fields.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReplenishmentSystemListActivity_ViewBinding implements Unbinder {
    private ReplenishmentSystemListActivity target;

    @UiThread
    public ReplenishmentSystemListActivity_ViewBinding(ReplenishmentSystemListActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplenishmentSystemListActivity_ViewBinding(ReplenishmentSystemListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has the wrong type, naming the field in the
        // error.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplenishmentSystemListActivity target = this.target;
        // A second unbind throws, because the first one nulls target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
