/*
 * Shows the account's total withdrawable balance and its three parts, and leads to the withdrawal,
 * bank card and withdrawal record pages. initData asks MainHttp for the balance, keeps the
 * returned DataBean in dataBean and writes its fields into four text views. The withdraw button
 * hands that bean to PresentOpretionActivity as the "cash" extra and waits for a result. A
 * RESULT_OK return reloads the balance so the figures include the new withdrawal.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.BalanceBean;

/**
 * 提现管理的页面
 */
public class PresentManagementActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.m)
    TextView mM;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;
    @BindView(R.id.i)
    ImageView mI;
    @BindView(R.id.modle_layout)
    RelativeLayout mModleLayout;
    @BindView(R.id.molle_layout)
    LinearLayout mMolleLayout;
    @BindView(R.id.getMoney)
    TextView mGetMoney;
    @BindView(R.id.bankCard)
    RelativeLayout mBankCard;
    @BindView(R.id.tixian_jilu)
    RelativeLayout mTixianJilu;

    @BindView(R.id.tv_loan_money)
    TextView mTvLoanMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;

    /**
     * Last balance received. It stays null until a request succeeds, and the withdrawal page
     * cannot be opened while it is null because that page reads its amounts from it.
     */
    private BalanceBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must already be bound by then.
        titleBar.leftExit(this);

        initData();
    }

    private void initData() {
        // The second argument is false, and the dialog is closed again in this callback's
        // onFinish.
        showWaitingDialog("请稍后...", false);
        MainHttp.get().balance(new Bean01Callback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean bean) {
                // The bean is kept as well as shown, because onClick passes it unchanged to the
                // withdrawal page.
                dataBean = bean.getData();
                mMoney.setText(dataBean.getTotal());
                mTvLoanMoney.setText(dataBean.getLoan_money());
                mTvMoney.setText(dataBean.getMoney());
                mTvGoodsMoney.setText(dataBean.getGoods_money());
            }

            @Override
            public void onFailure(String errorMsg, Throwable tr) {
                // On failure dataBean keeps its previous value, so an earlier successful load
                // stays usable. If no load has succeeded yet, the next withdraw click retries.
                showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissWaitingDialog();
                super.onFinish();
            }
        });
    }

    @OnClick({R.id.getMoney, R.id.bankCard, R.id.tixian_jilu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getMoney:
                if (dataBean == null) {
                    // the balance is needed by the next page; reload it first
                    initData();
                    return;
                }
                Intent intent = new Intent(PresentManagementActivity.this, PresentOpretionActivity.class);
                Bundle bundle = new Bundle();
                // The key "cash" must match the key PresentOpretionActivity reads in its onCreate.
                bundle.putSerializable("cash", dataBean);
                intent.putExtras(bundle);

                // Request code 996 is not checked in onActivityResult; only the result code is
                // used there.
                startActivityForResult(intent, 996);
                break;
            case R.id.bankCard:
                startActivity(BankMangerActivity.class);
                break;
            case R.id.tixian_jilu:
                startActivity(PresentRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return triggers a new balance request. PresentOpretionActivity sets
        // RESULT_OK only after a successful withdrawal.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_present_manage;
    }
}
