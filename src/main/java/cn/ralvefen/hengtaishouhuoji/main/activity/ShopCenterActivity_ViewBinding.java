/*
 * Connects ShopCenterActivity's annotated fields to views found under a root view and attaches its
 * click handling, then undoes both in unbind. The one-argument constructor uses the activity's
 * window decor view as that root. Each clickable view is looked up once, cast to its field type,
 * kept in a private field and given a debouncing listener that forwards to onViewClicked. Those
 * private references let unbind remove the listeners after it has cleared the activity's fields.
 * unbind can succeed only once, because it clears target and a second call throws.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.widget.ShopCenterBottomItemView;
import cn.ralvefen.hengtaishouhuoji.main.widget.ShopCenterTopItemView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopCenterActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; null means the bindings have already been cleared.
     */
    private ShopCenterActivity target;

    /**
     * Keeps each clickable view apart from the activity's fields, so unbind can still reach the
     * views to remove their listeners after those fields are nulled.
     */
    private View viewFlMessage;
    private View viewBivYyjc;
    private View viewBivDdgl;
    private View viewBivSjtj;
    private View viewBivSpgl;
    private View viewBivSbgl;
    private View viewBivYggl;
    private View viewBivTxgl;
    private View viewBivDkgn;
    private View viewBivZzfr;

    @UiThread
    public ShopCenterActivity_ViewBinding(ShopCenterActivity target)
    {
        // With no explicit root, views are searched under the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source)
    {
        this.target = target;

        // Reused for each clickable view, so it holds the view that was just found while its
        // listener is attached.
        View view;
        // Throws if the id is missing or the view is of another type; the quoted text names the
        // field in that error.
        target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'mTvUnreadNum'", TextView.class);
        // Clickable views are found and cast in separate steps, because the same found view is
        // also stored for unbinding and given a listener; the text names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.fl_message, "field 'mFlMessage' and method 'onViewClicked'");
        target.mFlMessage = Utils.castView(view, R.id.fl_message, "field 'mFlMessage'", FrameLayout.class);
        viewFlMessage = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it on the next main-thread post, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // Passes the clicked view through unchanged; onViewClicked chooses the action from
                // its id.
                target.onViewClicked(clickedView);
            }
        });
        // Title bar, refresh layout and the six summary tiles need no listeners, so they are only
        // looked up and cast.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.mTivJrxse = Utils.findRequiredViewAsType(source, R.id.tiv_jrxse, "field 'mTivJrxse'", ShopCenterTopItemView.class);
        target.mTivJrcb = Utils.findRequiredViewAsType(source, R.id.tiv_jrcb, "field 'mTivJrcb'", ShopCenterTopItemView.class);
        target.mTivJrlr = Utils.findRequiredViewAsType(source, R.id.tiv_jrlr, "field 'mTivJrlr'", ShopCenterTopItemView.class);
        target.mTivJrfwf = Utils.findRequiredViewAsType(source, R.id.tiv_jrfwf, "field 'mTivJrfwf'", ShopCenterTopItemView.class);
        target.mTivZrxse = Utils.findRequiredViewAsType(source, R.id.tiv_zrxse, "field 'mTivZrxse'", ShopCenterTopItemView.class);
        target.mTivByxse = Utils.findRequiredViewAsType(source, R.id.tiv_byxse, "field 'mTivByxse'", ShopCenterTopItemView.class);
        // Each bottom tile from here on repeats the pattern: find, cast into the field, store for
        // unbind, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.biv_yyjc, "field 'mBivYyjc' and method 'onViewClicked'");
        target.mBivYyjc = Utils.castView(view, R.id.biv_yyjc, "field 'mBivYyjc'", ShopCenterBottomItemView.class);
        viewBivYyjc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Order management tile.
        view = Utils.findRequiredView(source, R.id.biv_ddgl, "field 'mBivDdgl' and method 'onViewClicked'");
        target.mBivDdgl = Utils.castView(view, R.id.biv_ddgl, "field 'mBivDdgl'", ShopCenterBottomItemView.class);
        viewBivDdgl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Statistics tile.
        view = Utils.findRequiredView(source, R.id.biv_sjtj, "field 'mBivSjtj' and method 'onViewClicked'");
        target.mBivSjtj = Utils.castView(view, R.id.biv_sjtj, "field 'mBivSjtj'", ShopCenterBottomItemView.class);
        viewBivSjtj = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Goods management tile.
        view = Utils.findRequiredView(source, R.id.biv_spgl, "field 'mBivSpgl' and method 'onViewClicked'");
        target.mBivSpgl = Utils.castView(view, R.id.biv_spgl, "field 'mBivSpgl'", ShopCenterBottomItemView.class);
        viewBivSpgl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Device management tile.
        view = Utils.findRequiredView(source, R.id.biv_sbgl, "field 'mBivSbgl' and method 'onViewClicked'");
        target.mBivSbgl = Utils.castView(view, R.id.biv_sbgl, "field 'mBivSbgl'", ShopCenterBottomItemView.class);
        viewBivSbgl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Employee management tile.
        view = Utils.findRequiredView(source, R.id.biv_yggl, "field 'mBivYggl' and method 'onViewClicked'");
        target.mBivYggl = Utils.castView(view, R.id.biv_yggl, "field 'mBivYggl'", ShopCenterBottomItemView.class);
        viewBivYggl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Withdrawal management tile.
        view = Utils.findRequiredView(source, R.id.biv_txgl, "field 'mBivTxgl' and method 'onViewClicked'");
        target.mBivTxgl = Utils.castView(view, R.id.biv_txgl, "field 'mBivTxgl'", ShopCenterBottomItemView.class);
        viewBivTxgl = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Loan tile; its click reaches onViewClicked, which makes a network permission check
        // before opening any screen.
        view = Utils.findRequiredView(source, R.id.biv_dkgn, "field 'mBivDkgn' and method 'onViewClicked'");
        target.mBivDkgn = Utils.castView(view, R.id.biv_dkgn, "field 'mBivDkgn'", ShopCenterBottomItemView.class);
        viewBivDkgn = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Profit-sharing tile, the last of the nine clickable bottom entries.
        view = Utils.findRequiredView(source, R.id.biv_zzfr, "field 'mBivZzfr' and method 'onViewClicked'");
        target.mBivZzfr = Utils.castView(view, R.id.biv_zzfr, "field 'mBivZzfr'", ShopCenterBottomItemView.class);
        viewBivZzfr = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The local copy keeps the activity reachable so its fields can still be cleared after
        // this.target is set to null.
        ShopCenterActivity target = this.target;
        // A second unbind, or one after clearing, fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets all nineteen bound fields of the activity to null.
        target.mTvUnreadNum = null;
        target.mFlMessage = null;
        target.mTitlebar = null;
        target.refreshLayout = null;
        target.mTivJrxse = null;
        target.mTivJrcb = null;
        target.mTivJrlr = null;
        target.mTivJrfwf = null;
        target.mTivZrxse = null;
        target.mTivByxse = null;
        target.mBivYyjc = null;
        target.mBivDdgl = null;
        target.mBivSjtj = null;
        target.mBivSpgl = null;
        target.mBivSbgl = null;
        target.mBivYggl = null;
        target.mBivTxgl = null;
        target.mBivDkgn = null;
        target.mBivZzfr = null;

        // Each listener captures the final target parameter, so removing it stops the views from
        // keeping a reference to the activity.
        viewFlMessage.setOnClickListener(null);
        viewFlMessage = null;
        viewBivYyjc.setOnClickListener(null);
        viewBivYyjc = null;
        viewBivDdgl.setOnClickListener(null);
        viewBivDdgl = null;
        viewBivSjtj.setOnClickListener(null);
        viewBivSjtj = null;
        viewBivSpgl.setOnClickListener(null);
        viewBivSpgl = null;
        viewBivSbgl.setOnClickListener(null);
        viewBivSbgl = null;
        viewBivYggl.setOnClickListener(null);
        viewBivYggl = null;
        viewBivTxgl.setOnClickListener(null);
        viewBivTxgl = null;
        viewBivDkgn.setOnClickListener(null);
        viewBivDkgn = null;
        viewBivZzfr.setOnClickListener(null);
        viewBivZzfr = null;
    }
}
