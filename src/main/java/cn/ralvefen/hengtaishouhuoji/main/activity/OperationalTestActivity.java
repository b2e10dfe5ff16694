/*
 * Loads one operations summary through MainHttp when the screen is created and writes its figures
 * into three counters and a set of labelled CustomView rows. The request is never retried or
 * refreshed; a failure only shows a toast and leaves the views as they were laid out. Amounts are
 * formatted with the yuan_ string and counts with bi_, and both are passed through Html.fromHtml.
 * Tapping the top strip opens EquipmentListActivity.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.OprationCheckBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.CustomView;

public class OperationalTestActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.error_number_tv)
    TextView mErrorNumberTv;
    @BindView(R.id.abnormal_number_tv)
    TextView mAbnormalNumberTv;
    @BindView(R.id.suggest_number_tv)
    TextView mSuggestNumberTv;
    @BindView(R.id.sale_cv)
    CustomView mSaleCv;
    @BindView(R.id.service_charge_cv)
    CustomView mServiceChargeCv;
    @BindView(R.id.profit_cv)
    CustomView mProfitCv;
    @BindView(R.id.selling_cost_cv)
    CustomView mSellingCostCv;
    @BindView(R.id.selling_cost_number_cv)
    CustomView mSellingCostNumberCv;
    @BindView(R.id.wx_pay_number_cv)
    CustomView mWxPayNumberCv;
    @BindView(R.id.wx_pay_cv)
    CustomView mWxPayCv;
    @BindView(R.id.alipay_number_cv)
    CustomView mAlipayNumberCv;
    @BindView(R.id.alipay_cv)
    CustomView mAlipayCv;
    @BindView(R.id.shipment_cv)
    CustomView mShipmentCv;
    @BindView(R.id.Delivery_success_rate_cv)
    CustomView mDeliverySuccessRateCv;
    @BindView(R.id.Delivery_failure_number_cy)
    CustomView mDeliveryFailureNumberCy;
    @BindView(R.id.Delivery_failure_money_cy)
    CustomView mDeliveryFailureMoneyCy;
    @BindView(R.id.refund_number_cy)
    CustomView mRefundNumberCy;
    @BindView(R.id.refund_money_cy)
    CustomView mRefundMoneyCy;
    @BindView(R.id.shipment_number_cv)
    CustomView mShipmentNumberCv;
    @BindView(R.id.shipment_money_cv)
    CustomView mShipmentMoneyCv;
    @BindView(R.id.manual_handling_number_cv)
    CustomView mManualHandlingNumberCv;
    @BindView(R.id.manual_handling_money_cv)
    CustomView mManualHandlingMoneyCv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_operational_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // Fired once per creation, so recreating the activity requests the summary again.
        requestApi();
    }

    private void requestApi() {
        MainHttp.get().getOprationInfo(new Bean01Callback<OprationCheckBean>() {
            @Override
            public void onSuccess(OprationCheckBean response) {
                initView(response);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Nothing is written to the views on failure, so they keep their layout defaults.
                ToastUtil.show(OperationalTestActivity.this,msg);
            }
        });

    }

    private void initTitleBar() {
        mTitlebar.leftExit(this);
    }

    private void initView(final OprationCheckBean response) {
        // The response must carry a data body, because it is read here without a null check.
        final OprationCheckBean.DataBean data = response.data;
        // Prefixing with "" turns each value into text, so a fault count of 3 shows as "3".
        mErrorNumberTv.setText(""+data.fault);
        mAbnormalNumberTv.setText(""+data.abnormal);
        mSuggestNumberTv.setText(""+data.replenish_device);
        // Each row writes into its mRight_tv; the format string receives the value as text, and
        // Html.fromHtml renders any markup the string resource contains.
        mSaleCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.sale_money)));
        mServiceChargeCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.service_money)));
        mProfitCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.profit_money)));
        mSellingCostCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.cost_money)));
        mSellingCostNumberCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.order_count)));
        mWxPayNumberCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.wx_count)));
        mWxPayCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.wx_money)));
        mAlipayNumberCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.ali_count)));
        mAlipayCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.ali_money)));
        // deliver_num is handed to the bi_ format as it is, without the string concatenation the
        // other rows use.
        mShipmentCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,data.deliver_num)));
        // Only this row gets the custom colour; its rate is plain text with a percent sign
        // appended and skips Html, so 98.5 shows as "98.5%".
        mDeliverySuccessRateCv.mRight_tv.setTextColor(Color.parseColor("#FB6D74"));
        mDeliverySuccessRateCv.mRight_tv.setText(""+data.success_rate+"%");
        mDeliveryFailureNumberCy.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.defeated_num)));
        mDeliveryFailureMoneyCy.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.defeated_money)));
        mRefundNumberCy.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.refund_num)));
        mRefundMoneyCy.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.refund_money)));
        mShipmentNumberCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.anew_deliver)));
        mShipmentMoneyCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,""+data.anew_money)));
        mManualHandlingNumberCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.bi_,""+data.manual_dispose)));
        // manual_money is likewise passed to the yuan_ format as it is.
        mManualHandlingMoneyCv.mRight_tv.setText(Html.fromHtml(ResUtil.getString(R.string.yuan_,data.manual_money)));
    }


    @OnClick(R.id.top_ll)
    public void onClick() {
        // The target activity is opened by class alone, with no extras.
        startActivity(EquipmentListActivity.class);
    }
}
