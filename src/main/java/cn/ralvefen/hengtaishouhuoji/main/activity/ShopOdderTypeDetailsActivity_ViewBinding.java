/*
 * Connects ShopOdderTypeDetailsActivity to its layout: the constructor looks up each view by id,
 * stores it in the matching activity field and gives the two action labels click listeners that
 * forward to the activity's onClick. unbind undoes this by clearing the activity's fields and
 * detaching those listeners, and it can succeed only once per binding object.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class ShopOdderTypeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set in the constructor and nulled first in unbind, which is how a second
     * unbind call is detected.
     */
    private ShopOdderTypeDetailsActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still remove the click listeners after
     * those fields are nulled.
     */
    private View mTheOnlineRefundView;
    private View mManualHandlingView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content layout
     * can be found.
     */
    @UiThread
    public ShopOdderTypeDetailsActivity_ViewBinding(ShopOdderTypeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws
     * IllegalStateException naming the field from the description string, so layout ids and field
     * types must agree.
     */
    @UiThread
    public ShopOdderTypeDetailsActivity_ViewBinding(final ShopOdderTypeDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
        target.mAisleNumberTv = Utils.findRequiredViewAsType(source, R.id.aisle_number_tv, "field 'mAisleNumberTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mRefundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'mRefundTypeTv'", TextView.class);
        target.mRefundResultTv = Utils.findRequiredViewAsType(source, R.id.refund_result_tv, "field 'mRefundResultTv'", TextView.class);
        target.mApplyForTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_for_time_tv, "field 'mApplyForTimeTv'", TextView.class);
        target.mFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'mFinishTimeTv'", TextView.class);
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mErrorContextTv = Utils.findRequiredViewAsType(source, R.id.error_context_tv, "field 'mErrorContextTv'", TextView.class);
        target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'mOrderNumberTv'", TextView.class);
        target.mOrderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'mOrderTypeTv'", TextView.class);
        target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mStandardTv = Utils.findRequiredViewAsType(source, R.id.standard_tv, "field 'mStandardTv'", TextView.class);
        target.mPrcieTv = Utils.findRequiredViewAsType(source, R.id.prcie_tv, "field 'mPrcieTv'", TextView.class);
        target.mShopNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_number_tv, "field 'mShopNumberTv'", TextView.class);
        target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'mPayMoneyTv'", TextView.class);
        // Looked up once as a plain View, then cast for the field and also kept for the listener,
        // so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.The_online_refund_tv, "field 'mTheOnlineRefundTv' and method 'onClick'");
        target.mTheOnlineRefundTv = Utils.castView(view, R.id.The_online_refund_tv, "field 'mTheOnlineRefundTv'", TextView.class);
        mTheOnlineRefundView = view;
        // The debouncing listener ignores further taps until a reset posted to the main thread
        // runs, so a quick double tap normally reaches onClick, and opens a refund dialog, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view through so the activity can tell the two labels apart by
                // id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_handling_tv, "field 'mManualHandlingTv' and method 'onClick'");
        target.mManualHandlingTv = Utils.castView(view, R.id.manual_handling_tv, "field 'mManualHandlingTv'", TextView.class);
        mManualHandlingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mButtonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'mButtonLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mAwardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'mAwardImg'", ImageView.class);
        target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'mErrorLl'", LinearLayout.class);
        target.mErrorTopLl = Utils.findRequiredViewAsType(source, R.id.error_top_ll, "field 'mErrorTopLl'", LinearLayout.class);
        target.mErrorButtonLl = Utils.findRequiredViewAsType(source, R.id.error_button_ll, "field 'mErrorButtonLl'", LinearLayout.class);
        target.mOnlineRefundLl = Utils.findRequiredViewAsType(source, R.id.online_refund_ll, "field 'mOnlineRefundLl'", LinearLayout.class);
        target.mRemarkContextTv = Utils.findRequiredViewAsType(source, R.id.remark_context_tv, "field 'mRemarkContextTv'", TextView.class);
        target.mErrorConextLl = Utils.findRequiredViewAsType(source, R.id.error_conext_ll, "field 'mErrorConextLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the field can be nulled before the activity's fields
        // are cleared.
        ShopOdderTypeDetailsActivity target = this.target;
        // A second unbind fails here instead of clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this any use of a bound field inside the activity throws NullPointerException, so
        // unbind must come only once the activity no longer touches its views.
        target.mTitlebar = null;
        target.mNumberTv = null;
        target.mAisleNumberTv = null;
        target.mAddressTv = null;
        target.mRefundTypeTv = null;
        target.mRefundResultTv = null;
        target.mApplyForTimeTv = null;
        target.mFinishTimeTv = null;
        target.mHandlerTv = null;
        target.mErrorContextTv = null;
        target.mOrderNumberTv = null;
        target.mOrderTypeTv = null;
        target.mPayTypeTv = null;
        target.mOrderTimeTv = null;
        target.mHeadImg = null;
        target.mNameTv = null;
        target.mStandardTv = null;
        target.mPrcieTv = null;
        target.mShopNumberTv = null;
        target.mPayMoneyTv = null;
        target.mTheOnlineRefundTv = null;
        target.mManualHandlingTv = null;
        target.mButtonLl = null;
        target.mTitleTv = null;
        target.mAwardImg = null;
        target.mErrorLl = null;
        target.mErrorTopLl = null;
        target.mErrorButtonLl = null;
        target.mOnlineRefundLl = null;
        target.mRemarkContextTv = null;
        target.mErrorConextLl = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable through them.
        mTheOnlineRefundView.setOnClickListener(null);
        mTheOnlineRefundView = null;
        mManualHandlingView.setOnClickListener(null);
        mManualHandlingView = null;
    }
}
