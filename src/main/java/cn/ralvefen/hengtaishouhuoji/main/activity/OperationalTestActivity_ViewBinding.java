/*
 * Wires OperationalTestActivity to its layout by looking up each bound view by id and casting it
 * to the field's declared type. It also attaches a debounced click listener to top_ll that calls
 * the activity's onClick. A missing id or a wrong view type throws at bind time, with a message
 * naming the field. unbind nulls every bound field, removes the click listener and forgets the
 * activity, so a second call throws an IllegalStateException.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.widget.CustomView;

public class OperationalTestActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private OperationalTestActivity target;

    /**
     * Keeps the clickable top_ll view so that unbind can still remove its listener after the
     * activity's own mTopLl field has been cleared.
     */
    private View view2131231210;

    @UiThread
    public OperationalTestActivity_ViewBinding(OperationalTestActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationalTestActivity_ViewBinding(final OperationalTestActivity target, View source) {
        this.target = target;

        // Shared local used only for top_ll, which needs both a field assignment and a listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step; the quoted text appears
        // in the exception if either step fails.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mSaleCv = Utils.findRequiredViewAsType(source, R.id.sale_cv, "field 'mSaleCv'", CustomView.class);
        target.mErrorNumberTv = Utils.findRequiredViewAsType(source, R.id.error_number_tv, "field 'mErrorNumberTv'", TextView.class);
        target.mAbnormalNumberTv = Utils.findRequiredViewAsType(source, R.id.abnormal_number_tv, "field 'mAbnormalNumberTv'", TextView.class);
        target.mSuggestNumberTv = Utils.findRequiredViewAsType(source, R.id.suggest_number_tv, "field 'mSuggestNumberTv'", TextView.class);
        target.mServiceChargeCv = Utils.findRequiredViewAsType(source, R.id.service_charge_cv, "field 'mServiceChargeCv'", CustomView.class);
        target.mProfitCv = Utils.findRequiredViewAsType(source, R.id.profit_cv, "field 'mProfitCv'", CustomView.class);
        target.mSellingCostCv = Utils.findRequiredViewAsType(source, R.id.selling_cost_cv, "field 'mSellingCostCv'", CustomView.class);
        target.mSellingCostNumberCv = Utils.findRequiredViewAsType(source, R.id.selling_cost_number_cv, "field 'mSellingCostNumberCv'", CustomView.class);
        target.mWxPayNumberCv = Utils.findRequiredViewAsType(source, R.id.wx_pay_number_cv, "field 'mWxPayNumberCv'", CustomView.class);
        target.mWxPayCv = Utils.findRequiredViewAsType(source, R.id.wx_pay_cv, "field 'mWxPayCv'", CustomView.class);
        target.mAlipayNumberCv = Utils.findRequiredViewAsType(source, R.id.alipay_number_cv, "field 'mAlipayNumberCv'", CustomView.class);
        target.mAlipayCv = Utils.findRequiredViewAsType(source, R.id.alipay_cv, "field 'mAlipayCv'", CustomView.class);
        target.mShipmentCv = Utils.findRequiredViewAsType(source, R.id.shipment_cv, "field 'mShipmentCv'", CustomView.class);
        target.mDeliverySuccessRateCv = Utils.findRequiredViewAsType(source, R.id.Delivery_success_rate_cv, "field 'mDeliverySuccessRateCv'", CustomView.class);
        target.mDeliveryFailureNumberCy = Utils.findRequiredViewAsType(source, R.id.Delivery_failure_number_cy, "field 'mDeliveryFailureNumberCy'", CustomView.class);
        target.mDeliveryFailureMoneyCy = Utils.findRequiredViewAsType(source, R.id.Delivery_failure_money_cy, "field 'mDeliveryFailureMoneyCy'", CustomView.class);
        target.mRefundNumberCy = Utils.findRequiredViewAsType(source, R.id.refund_number_cy, "field 'mRefundNumberCy'", CustomView.class);
        target.mRefundMoneyCy = Utils.findRequiredViewAsType(source, R.id.refund_money_cy, "field 'mRefundMoneyCy'", CustomView.class);
        target.mShipmentNumberCv = Utils.findRequiredViewAsType(source, R.id.shipment_number_cv, "field 'mShipmentNumberCv'", CustomView.class);
        target.mShipmentMoneyCv = Utils.findRequiredViewAsType(source, R.id.shipment_money_cv, "field 'mShipmentMoneyCv'", CustomView.class);
        target.mManualHandlingNumberCv = Utils.findRequiredViewAsType(source, R.id.manual_handling_number_cv, "field 'mManualHandlingNumberCv'", CustomView.class);
        target.mManualHandlingMoneyCv = Utils.findRequiredViewAsType(source, R.id.manual_handling_money_cv, "field 'mManualHandlingMoneyCv'", CustomView.class);
        // top_ll is fetched as a plain View first, so the same instance can be cast into mTopLl
        // and also receive the listener; the message names both uses.
        view = Utils.findRequiredView(source, R.id.top_ll, "field 'mTopLl' and method 'onClick'");
        target.mTopLl = Utils.castView(view, R.id.top_ll, "field 'mTopLl'", LinearLayout.class);
        view2131231210 = view;
        // With the debounced listener, a second tap that arrives before the first click has been
        // handled is dropped, so a double tap does not open EquipmentListActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls through the captured constructor parameter rather than the target field.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationalTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer reaches the activity
        // even if a later step throws.
        this.target = null;

        // Each bound field is nulled so the views can be released with the layout; any later use
        // of these fields in the activity would throw a NullPointerException.
        target.mTitlebar = null;
        target.mSaleCv = null;
        target.mErrorNumberTv = null;
        target.mAbnormalNumberTv = null;
        target.mSuggestNumberTv = null;
        target.mServiceChargeCv = null;
        target.mProfitCv = null;
        target.mSellingCostCv = null;
        target.mSellingCostNumberCv = null;
        target.mWxPayNumberCv = null;
        target.mWxPayCv = null;
        target.mAlipayNumberCv = null;
        target.mAlipayCv = null;
        target.mShipmentCv = null;
        target.mDeliverySuccessRateCv = null;
        target.mDeliveryFailureNumberCy = null;
        target.mDeliveryFailureMoneyCy = null;
        target.mRefundNumberCy = null;
        target.mRefundMoneyCy = null;
        target.mShipmentNumberCv = null;
        target.mShipmentMoneyCv = null;
        target.mManualHandlingNumberCv = null;
        target.mManualHandlingMoneyCv = null;
        target.mTopLl = null;

        // Removing the listener detaches the anonymous class, which holds the activity, from the
        // view; the saved view reference is then cleared too.
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
    }
}
