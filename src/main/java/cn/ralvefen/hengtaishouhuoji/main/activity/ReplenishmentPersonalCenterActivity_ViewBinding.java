/*
 * Binds the personal-center screen's title bar and six clickable rows or buttons to the fields of
 * a ReplenishmentPersonalCenterActivity, and routes every click on the six to its single
 * onViewClicked method. The constructor finds each view under a root view, casts it, stores it in
 * the activity and keeps it in a field of its own. unbind later reverses this: it clears the
 * activity's fields and removes the listeners. It must run once, after the constructor, and a
 * second call throws.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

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

public class ReplenishmentPersonalCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
     * A second unbind call uses this to detect it.
     */
    private ReplenishmentPersonalCenterActivity target;

    /**
     * These six fields keep the clickable views so unbind can detach their listeners after the
     * activity's own fields are cleared. The title bar has no listener, so it gets no field here.
     */
    private View view2131230779;
    private View view2131230781;
    private View view2131230780;
    private View view2131230787;
    private View view2131230813;
    private View view2131230784;

    @UiThread
    public ReplenishmentPersonalCenterActivity_ViewBinding(ReplenishmentPersonalCenterActivity target) {
        // Uses the window's decor view as the search root, so it only works once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplenishmentPersonalCenterActivity_ViewBinding(final ReplenishmentPersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists or if it is not a TitleBar. The quoted text names
        // the field in that error.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        // Uses findRequiredView and then castView rather than one call because the uncast view is
        // also needed for the click listener. The same pattern repeats for each of the other five
        // views.
        view = Utils.findRequiredView(source, R.id.bar_change_password, "field 'mBarChangePassword' and method 'onViewClicked'");
        target.mBarChangePassword = Utils.castView(view, R.id.bar_change_password, "field 'mBarChangePassword'", PersonalCenterBar.class);
        view2131230779 = view;
        // The debouncing listener drops clicks that arrive before the previous click is done, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, so onViewClicked must tell the views
                // apart by the clicked view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_feedback, "field 'mBarFeedback' and method 'onViewClicked'");
        target.mBarFeedback = Utils.castView(view, R.id.bar_feedback, "field 'mBarFeedback'", PersonalCenterBar.class);
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_custom_service, "field 'mBarCustomService' and method 'onViewClicked'");
        target.mBarCustomService = Utils.castView(view, R.id.bar_custom_service, "field 'mBarCustomService'", PersonalCenterBar.class);
        view2131230780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_version, "field 'mBarVersion' and method 'onViewClicked'");
        target.mBarVersion = Utils.castView(view, R.id.bar_version, "field 'mBarVersion'", PersonalCenterBar.class);
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quit, "field 'mBtnQuit' and method 'onViewClicked'");
        target.mBtnQuit = Utils.castView(view, R.id.btn_quit, "field 'mBtnQuit'", Button.class);
        view2131230813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_my_equipment, "field 'mBarMyEquipment' and method 'onViewClicked'");
        target.mBarMyEquipment = Utils.castView(view, R.id.bar_my_equipment, "field 'mBarMyEquipment'", PersonalCenterBar.class);
        view2131230784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplenishmentPersonalCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any field is touched, so any later unbind call hits the exception above.
        this.target = null;

        target.mTitlebar = null;
        target.mBarChangePassword = null;
        target.mBarFeedback = null;
        target.mBarCustomService = null;
        target.mBarVersion = null;
        target.mBtnQuit = null;
        target.mBarMyEquipment = null;

        // Removing the listeners matters because each anonymous listener captures the final
        // target, and a view that outlives unbind would otherwise keep the activity reachable.
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230813.setOnClickListener(null);
        view2131230813 = null;
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
    }
}
