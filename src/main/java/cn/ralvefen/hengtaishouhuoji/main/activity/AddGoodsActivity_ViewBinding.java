/*
 * Binds AddGoodsActivity's fields to views found under a source view and routes clicks on the
 * aisle row, the category row and the confirm button to onViewClicked. The three clickable views
 * are also kept here so that unbind can detach their listeners. unbind then nulls every bound
 * field, and it may run only once.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    private AddGoodsActivity target;

    /**
     * Kept so unbind can remove the click listeners from these three views.
     */
    private View view2131230998;
    private View view2131230988;
    private View view2131230808;

    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mTvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'mTvWay'", TextView.class);
        // The view is looked up and cast in two steps because it is needed both for the field and
        // for the click listener.
        view = Utils.findRequiredView(source, R.id.ll_way, "field 'mLlWay' and method 'onViewClicked'");
        target.mLlWay = Utils.castView(view, R.id.ll_way, "field 'mLlWay'", LinearLayout.class);
        view2131230998 = view;
        // DebouncingOnClickListener passes a tap on only when no earlier tap is still waiting for
        // its posted re-enable, so a fast double tap on confirm calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_class, "field 'mLlClass' and method 'onViewClicked'");
        target.mLlClass = Utils.castView(view, R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
        view2131230988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view2131230808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mApvSelectPic = Utils.findRequiredViewAsType(source, R.id.apv_select_pic, "field 'mApvSelectPic'", AddPicView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPurchasingPrice = Utils.findRequiredViewAsType(source, R.id.et_purchasing_price, "field 'mEtPurchasingPrice'", EditText.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's hold on its views.
        target.mTitleBar = null;
        target.mTvWay = null;
        target.mLlWay = null;
        target.mTvClass = null;
        target.mLlClass = null;
        target.mBtnConfirm = null;
        target.mApvSelectPic = null;
        target.mEtName = null;
        target.mEtPurchasingPrice = null;
        target.mEtPrice = null;
        target.mEtNum = null;

        // Removing the listeners stops these views from calling back into an activity that is
        // going away.
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131230988.setOnClickListener(null);
        view2131230988 = null;
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
    }
}
