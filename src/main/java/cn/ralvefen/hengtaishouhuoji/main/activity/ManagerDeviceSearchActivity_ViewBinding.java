/*
 * Connects ManagerDeviceSearchActivity's annotated fields to views found by id under a root view,
 * and sends clicks on the cancel text to its onClick method. The one-argument constructor uses the
 * window's decor view as that root. unbind clears each field and the click listener; a second call
 * throws IllegalStateException.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManagerDeviceSearchActivity_ViewBinding implements Unbinder {
    private ManagerDeviceSearchActivity target;

    /**
     * Keeps the cancel view after the target's field is cleared, so unbind can still detach its
     * click listener.
     */
    private View view2131231221;

    @UiThread
    public ManagerDeviceSearchActivity_ViewBinding(ManagerDeviceSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerDeviceSearchActivity_ViewBinding(final ManagerDeviceSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // The quoted text names the field and the method in the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131231221 = view;
        // DebouncingOnClickListener ignores repeated taps that come before it is re-enabled on the
        // main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerDeviceSearchActivity target = this.target;
        // target works as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mRefresh = null;

        view2131231221.setOnClickListener(null);
        view2131231221 = null;
    }
}
