/*
 * Binds the picker screen's title bar, empty view, list and refresh layout to the fields of a
 * SelectActivity. It attaches no listeners, and unbind only nulls those four fields.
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

public class SelectActivity_ViewBinding implements Unbinder {
    private SelectActivity target;

    @UiThread
    public SelectActivity_ViewBinding(SelectActivity target) {
        // Searches from the window's decor view, so this needs the activity's content view to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectActivity_ViewBinding(SelectActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type, and the quoted text names the field.
        target.mTbSelect = Utils.findRequiredViewAsType(source, R.id.tb_select, "field 'mTbSelect'", TitleBar.class);
        target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyview'", EmptyView.class);
        target.mRvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'mRvSelect'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectActivity target = this.target;
        // The guard turns a second unbind call into an exception instead of a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbSelect = null;
        target.mEmptyview = null;
        target.mRvSelect = null;
        target.mRefresh = null;
    }
}
