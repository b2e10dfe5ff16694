/*
 * Shows one refund-related order to a merchant and lets the merchant act on it. onCreate reads an
 * order id and a status code from the launching intent, then requestApi fetches the order detail
 * and initView fills the labels, product image and award icon from it. The intent's status, not a
 * field of the fetched order, decides which panels are visible. The two action labels each open a
 * RefundTypeDialog whose callback sends either an online refund or a manual-handling request for
 * the same order id, and a successful reply hides the action row.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.RefundTypeDialog;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 商家退款详情
 */
public class ShopOdderTypeDetailsActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.number_tv)
    TextView mNumberTv;
    @BindView(R.id.aisle_number_tv)
    TextView mAisleNumberTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.refund_type_tv)
    TextView mRefundTypeTv;
    @BindView(R.id.refund_result_tv)
    TextView mRefundResultTv;
    @BindView(R.id.apply_for_time_tv)
    TextView mApplyForTimeTv;
    @BindView(R.id.finish_time_tv)
    TextView mFinishTimeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.error_context_tv)
    TextView mErrorContextTv;
    @BindView(R.id.order_number_tv)
    TextView mOrderNumberTv;
    @BindView(R.id.order_type_tv)
    TextView mOrderTypeTv;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.standard_tv)
    TextView mStandardTv;
    @BindView(R.id.prcie_tv)
    TextView mPrcieTv;
    @BindView(R.id.shop_number_tv)
    TextView mShopNumberTv;
    @BindView(R.id.pay_money_tv)
    TextView mPayMoneyTv;
    @BindView(R.id.The_online_refund_tv)
    TextView mTheOnlineRefundTv;
    @BindView(R.id.manual_handling_tv)
    TextView mManualHandlingTv;
    /**
     * Row holding the online-refund and manual-handling actions; initView shows it only for status
     * "-5", and a successful request from either dialog hides it again.
     */
    @BindView(R.id.button_ll)
    LinearLayout mButtonLl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.award_img)
    ImageView mAwardImg;
    /**
     * Refund result panel; its inner parts (error_top_ll, error_button_ll, online_refund_ll,
     * error_conext_ll) are toggled one by one per status in initView.
     */
    @BindView(R.id.error_ll)
    LinearLayout mErrorLl;
    @BindView(R.id.error_top_ll)
    LinearLayout mErrorTopLl;
    @BindView(R.id.error_button_ll)
    LinearLayout mErrorButtonLl;
    @BindView(R.id.online_refund_ll)
    LinearLayout mOnlineRefundLl;
    @BindView(R.id.remark_context_tv)
    TextView mRemarkContextTv;
    @BindView(R.id.error_conext_ll)
    LinearLayout mErrorConextLl;

    /**
     * Order id used for the detail request and for both refund calls; onCreate replaces the empty
     * default, and getStringExtra gives null if the intent carries no such extra.
     */
    String orderId = "";
    /**
     * Status code from the intent, compared as a string in initView, for example "-8" selects the
     * finished online-refund layout.
     */
    String status = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shopodder_type_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getStringExtra("status");

        initTitleBar();
        // Runs after both extras are read, since the request and its callbacks use orderId and
        // initView uses status.
        requestApi();

    }

    private void initTitleBar() {
        mTitlebar.leftExit(this);
    }

    private void requestApi() {
        // Asynchronous: views are filled only when onSuccess delivers the bean, and on failure the
        // screen keeps its layout defaults and only a toast shows the message.
        MainHttp.get().getOrderDetail(orderId, new Bean01Callback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                initView(bean);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                ToastUtil.show(ShopOdderTypeDetailsActivity.this, errorMsg);
            }
        });
    }

    private void initView(OrderDetailBean bean) {
        mNumberTv.setText(getResources().getString(R.string.bianhao_, bean.data.order_no));
        mAisleNumberTv.setText(getResources().getString(R.string.huodaobianhao_, bean.data.device_goods_title));
        mAddressTv.setText(bean.data.device_address);
        mOrderNumberTv.setText(bean.data.order_no);
        // A type code other than "1" or "2" leaves the label's layout text unchanged; the same
        // holds below for pay type codes other than "1" to "3".
        switch (bean.data.type) {
            case "1":
                mOrderTypeTv.setText("普通订单");
                break;
            case "2":
                mOrderTypeTv.setText("游戏订单");
                break;
        }
        switch (bean.data.paytype) {
            case "1":
                mPayTypeTv.setText("余额支付");
                break;
            case "2":
                mPayTypeTv.setText("微信支付");
                break;
            case "3":
                mPayTypeTv.setText("支付宝支付");
                break;
        }
        // ctime is turned into display text by StringUtils.stampToDate; apply_time and
        // success_time get the same treatment further down.
        mOrderTimeTv.setText(StringUtils.stampToDate(bean.data.ctime));
        mErrorContextTv.setText(bean.data.defeated_cause);
        mNameTv.setText(bean.data.goods_title);
        mNumberTv.setText("编号：" + bean.data.order_no);
        mStandardTv.setText(bean.data.device_goods_title);
        // The empty-string concatenations only force text output, so a price of 3.5 and a count of
        // 2 show as "￥3.5" and "x2".
        mPrcieTv.setText("￥" + bean.data.goods_price + "");
        mShopNumberTv.setText("x" + bean.data.goods_num + "");
        // The shifu_ resource is formatted with real_money and then parsed as HTML, so markup in
        // that string styles the amount.
        mPayMoneyTv.setText(Html.fromHtml(ResUtil.getString(R.string.shifu_, bean.data.real_money)));
        // Only the exact string "1" shows the winning icon; every other value shows the other
        // icon.
        if (bean.data.is_winning.equals("1")) {
            mAwardImg.setImageResource(R.mipmap.ic_zhongjiang);
        } else {
            mAwardImg.setImageResource(R.mipmap.ic_weizhongjang);
        }
        // Loads goods_img into the head image with the ALL disk cache strategy, so both the
        // fetched data and the resized image can be reused from disk.
        Glide.with(this).load(bean.data.goods_img)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mHeadImg);

        // Branches on the intent's status rather than the fetched order; a status not listed here
        // changes no visibility and leaves the title unset.
        switch (status) {
            case "2":
                mButtonLl.setVisibility(View.GONE);
                mErrorLl.setVisibility(View.GONE);
                mTitleTv.setText(bean.data.status_name);
                break;
            // "3" is handled like "2": only the title changes, with the action row and the refund
            // panel both hidden.
            case "3":
                mButtonLl.setVisibility(View.GONE);
                mErrorLl.setVisibility(View.GONE);
                mTitleTv.setText(bean.data.status_name);
                break;
            // "-5" is the only case that shows the action row, so only here can the merchant start
            // an online refund or manual handling.
            case "-5":
                mButtonLl.setVisibility(View.VISIBLE);
                mErrorLl.setVisibility(View.VISIBLE);
                mErrorTopLl.setVisibility(View.GONE);
                mErrorButtonLl.setVisibility(View.VISIBLE);
                mTitleTv.setText(bean.data.status_name);
                break;
            // "-8" presents the panel as a finished online refund with apply time, success time
            // and handler, hiding the remark section.
            case "-8":
                mButtonLl.setVisibility(View.GONE);
                mErrorLl.setVisibility(View.VISIBLE);
                mErrorConextLl.setVisibility(View.GONE);
                mTitleTv.setText(bean.data.status_name);
                mRefundTypeTv.setText("在线退款");
                mRefundResultTv.setText("退款成功");
                mApplyForTimeTv.setText(StringUtils.stampToDate(bean.data.apply_time));
                mFinishTimeTv.setText(StringUtils.stampToDate(bean.data.success_time));
                mHandlerTv.setText(bean.data.shop_username);
                break;
            // "-9" presents the manual-handling result: remark and handler appear, while the
            // online-refund part and the panel's buttons are hidden.
            case "-9":
                mButtonLl.setVisibility(View.GONE);
                mErrorLl.setVisibility(View.VISIBLE);
                mErrorConextLl.setVisibility(View.VISIBLE);
                mOnlineRefundLl.setVisibility(View.GONE);
                mErrorButtonLl.setVisibility(View.GONE);
                mTitleTv.setText(bean.data.status_name);
                mRefundTypeTv.setText("人工处理");
                mRemarkContextTv.setText(bean.data.remark);
                mHandlerTv.setText(bean.data.shop_username);
                break;
        }
    }


    /**
     * One handler serves both action labels and dispatches on the clicked view's id.
     */
    @OnClick({R.id.The_online_refund_tv, R.id.manual_handling_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.The_online_refund_tv:
                showRefundDialog();
                break;
            case R.id.manual_handling_tv:
                showHandlingDialog();
                break;
        }
    }

    // 人工处理
    private void showHandlingDialog() {
        // A new dialog is built on each click; the callback is attached right after show, before
        // the user can confirm.
        RefundTypeDialog refundTypeDialog = new RefundTypeDialog(this);
        refundTypeDialog.setTitleText(false, "人工处理");
        refundTypeDialog.show();
        refundTypeDialog.setCallBack(new RefundTypeDialog.CallBack() {
            @Override
            public void callBack(String name) {
                // Sends the text returned by the dialog together with orderId; success hides the
                // action row without refetching the detail, so the rest of the screen keeps the
                // old values.
                MainHttp.get().Manual_Dispose(orderId, name, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.show(ShopOdderTypeDetailsActivity.this, bean.msg);
                        mButtonLl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        ToastUtil.show(ShopOdderTypeDetailsActivity.this, errorMsg);
                    }
                });
            }
        });
    }


    // 在线退款
    private void showRefundDialog() {
        RefundTypeDialog refundTypeDialog = new RefundTypeDialog(this);
        // Same dialog class as manual handling, but with true as the first title argument.
        refundTypeDialog.setTitleText(true, "订单退款");
        refundTypeDialog.show();
        refundTypeDialog.setCallBack(new RefundTypeDialog.CallBack() {
            @Override
            public void callBack(String name) {
                // The dialog's text is not sent here; only orderId goes to onLineRefund, and
                // success again just hides the action row.
                MainHttp.get().onLineRefund(orderId, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.show(ShopOdderTypeDetailsActivity.this, bean.msg);
                        mButtonLl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        ToastUtil.show(ShopOdderTypeDetailsActivity.this, errorMsg);

                    }
                });
            }
        });
    }

}
