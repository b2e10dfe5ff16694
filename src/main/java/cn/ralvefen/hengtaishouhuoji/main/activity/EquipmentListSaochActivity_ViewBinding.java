/*
 * Binds the search activity's views and routes clicks on the back icon and the cancel text to its
 * onClick. Each view is found by id in the source and cast to its field type. The two clickable
 * views are kept so that unbind can detach their listeners. unbind clears the activity reference,
 * nulls every bound field and removes both click listeners, and it throws if called twice.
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

public class EquipmentListSaochActivity_ViewBinding implements Unbinder {
    private EquipmentListSaochActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View backClickView;
    private View quxiaoClickView;

    @UiThread
    public EquipmentListSaochActivity_ViewBinding(EquipmentListSaochActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentListSaochActivity_ViewBinding(final EquipmentListSaochActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // Forwards the click to target.onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
        target.mSachEdit = Utils.findRequiredViewAsType(source, R.id.sach_edit, "field 'mSachEdit'", EditText.class);


        view = Utils.findRequiredView(source, R.id.quxiao_tv, "field 'mQuxiaoTv' and method 'onClick'");
        target.mQuxiaoTv = Utils.castView(view, R.id.quxiao_tv, "field 'mQuxiaoTv'", TextView.class);
        quxiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentListSaochActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mEmptyView = null;
        target.back = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mSachEdit = null;
        target.mQuxiaoTv = null;


        // Removing the listeners stops these views from calling into the activity after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        quxiaoClickView.setOnClickListener(null);
        quxiaoClickView = null;

    }
}
