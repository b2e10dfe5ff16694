/*
 * Attaches the personal-center screen's views to fields on the activity and sends clicks on six
 * bar rows and the quit button to the activity's one onViewClicked method. The constructor finds
 * each view by id under a root view, casts it and stores it on the activity. For each clickable
 * view it also keeps its own reference, so unbind can detach that view's listener. unbind clears
 * all of this and may run only once; a second call throws. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which ignores a second click that arrives before the first has been
 * handled.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.mine.widget.PersonalCenterBar;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings are already
     * cleared.
     */
    private PersonalCenterActivity target;

    /**
     * These references are kept apart from the activity's fields so that unbind can still reach
     * each view to remove its listener after those fields are set to null.
     */
    private View viewBarMarketCenter;
    private View viewBarChangePassword;
    private View viewBarIntelligentMonitoring;
    private View viewBarFeedback;
    private View viewBarCustomService;
    private View viewBarVersion;
    private View viewBtnQuit;

    @UiThread
    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout is
        // found; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TitleBar; the quoted text only names
        // the field in that error message.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        // The lookup and the cast are separate steps here because the same view is both stored as
        // a field and used as a click source.
        view = Utils.findRequiredView(source, R.id.bar_market_center, "field 'mBarMarketCenter' and method 'onViewClicked'");
        target.mBarMarketCenter = Utils.castView(view, R.id.bar_market_center, "field 'mBarMarketCenter'", PersonalCenterBar.class);
        viewBarMarketCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method with the clicked view, so the activity
                // tells them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_change_password, "field 'mBarChangePassword' and method 'onViewClicked'");
        target.mBarChangePassword = Utils.castView(view, R.id.bar_change_password, "field 'mBarChangePassword'", PersonalCenterBar.class);
        viewBarChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_intelligent_monitoring, "field 'mBarIntelligentMonitoring' and method 'onViewClicked'");
        target.mBarIntelligentMonitoring = Utils.castView(view, R.id.bar_intelligent_monitoring, "field 'mBarIntelligentMonitoring'", PersonalCenterBar.class);
        viewBarIntelligentMonitoring = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_feedback, "field 'mBarFeedback' and method 'onViewClicked'");
        target.mBarFeedback = Utils.castView(view, R.id.bar_feedback, "field 'mBarFeedback'", PersonalCenterBar.class);
        viewBarFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_custom_service, "field 'mBarCustomService' and method 'onViewClicked'");
        target.mBarCustomService = Utils.castView(view, R.id.bar_custom_service, "field 'mBarCustomService'", PersonalCenterBar.class);
        viewBarCustomService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_version, "field 'mBarVersion' and method 'onViewClicked'");
        target.mBarVersion = Utils.castView(view, R.id.bar_version, "field 'mBarVersion'", PersonalCenterBar.class);
        viewBarVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quit, "field 'mBtnQuit' and method 'onViewClicked'");
        // Unlike the six rows, the quit view is cast to Button, so the layout must declare a
        // Button or a subclass for this id.
        target.mBtnQuit = Utils.castView(view, R.id.btn_quit, "field 'mBtnQuit'", Button.class);
        viewBtnQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterActivity target = this.target;
        // Checked before anything is cleared, so a repeated unbind fails at once instead of
        // touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mBarMarketCenter = null;
        target.mBarChangePassword = null;
        target.mBarIntelligentMonitoring = null;
        target.mBarFeedback = null;
        target.mBarCustomService = null;
        target.mBarVersion = null;
        target.mBtnQuit = null;

        // Each anonymous listener holds the activity, so removing it stops the views from keeping
        // the activity reachable through their listeners.
        viewBarMarketCenter.setOnClickListener(null);
        viewBarMarketCenter = null;
        viewBarChangePassword.setOnClickListener(null);
        viewBarChangePassword = null;
        viewBarIntelligentMonitoring.setOnClickListener(null);
        viewBarIntelligentMonitoring = null;
        viewBarFeedback.setOnClickListener(null);
        viewBarFeedback = null;
        viewBarCustomService.setOnClickListener(null);
        viewBarCustomService = null;
        viewBarVersion.setOnClickListener(null);
        viewBarVersion = null;
        viewBtnQuit.setOnClickListener(null);
        viewBtnQuit = null;
    }
}
