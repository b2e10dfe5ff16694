/*
 * Lets the user withdraw money from one of three balances to a chosen bank card. The balance bean
 * arrives in the "cash" extra. Each of the three tabs calls resetView to highlight itself and show
 * its balance, and sets type to the code sent to the server. The card comes back from
 * PersentChooseBankActivity through onActivityResult. Confirming checks that a card is chosen and
 * that the amount is present and at least 100. It then calls MainHttp.withdrawCash, and on success
 * returns RESULT_OK and closes.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.base.BaseBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.BalanceBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;

/**
 * 提现操作的页面
 */
public class PresentOpretionActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.chooseBank)
    LinearLayout chooseBank;
    /**
     * The chosen card. It stays null until onActivityResult receives one, and confirm refuses to
     * submit while it is null.
     */
    private MyCardBean.DataBean myCardBean;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.cash)
    EditText cash;
    @BindView(R.id.persent_huokuan)
    RelativeLayout mPersentHuokuan;
    @BindView(R.id.persent_lirun)
    RelativeLayout mPersentLirun;
    @BindView(R.id.persent_daikuan)
    RelativeLayout mPersentDaikuan;
    @BindView(R.id.bank)
    TextView mBank;
    @BindView(R.id.confim)
    TextView mConfim;

    // 1 贷款收益, 2 商品赚钱 3 货款收益
    int type = 3;
    @BindView(R.id.tv_cash)
    TextView mTvCash;

    /**
     * The balance passed in. resetView reads it for every tab, including the first call in
     * onCreate, so it must be set before that call.
     */
    private BalanceBean.DataBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read under the same "cash" key that PresentManagementActivity writes.
        mDataBean = (BalanceBean.DataBean) getIntent().getSerializableExtra("cash");
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The hint is built as a span so it can show at 12dp, whatever text size the field itself
        // uses.
        SpannableString ss = new SpannableString("请输入提现金额");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);//设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cash.setHint(new SpannedString(ss));

        // Starts on tab 1 with type 3, the same pair a click on persent_huokuan sets.
        resetView(1);
        type = 3;
    }

    @OnClick({R.id.persent_huokuan, R.id.persent_lirun, R.id.persent_daikuan, R.id.confim, R.id.chooseBank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.persent_huokuan:
                // Tab numbers and type codes run in opposite directions: tab 1 sends 3, tab 2
                // sends 2 and tab 3 sends 1.
                resetView(1);
                type = 3;
                break;
            case R.id.persent_lirun:
                resetView(2);
                type = 2;
                break;
            case R.id.persent_daikuan:
                resetView(3);
                type = 1;
                break;
            case R.id.confim:
                String cashString = cash.getText().toString();
                if (myCardBean == null) {
                    ToastUtil.showToastShort(this, "请选择提现银行");
                    return;
                } else if (TextUtils.isEmpty(cashString)) {
                    ToastUtil.showToastShort(this, "请填写提现金额");
                    return;
                } else if (parseCash(cashString) < 100) {
                    ToastUtil.showToastShort(this, "单笔提现金额不能小于100元");
                    return;
                } else {
                    showWaitingDialog("请稍后...", false);
                    // The amount is sent exactly as typed, not as the parsed float. The type is
                    // sent as its decimal string, for example "3".
                    MainHttp.get().withdrawCash(String.valueOf(type), myCardBean.getId()
                            , cashString, new Bean01Callback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    ToastUtil.showCustomToastCenterShort(PresentOpretionActivity.this,true, bean.msg);
                                    // RESULT_OK tells PresentManagementActivity to reload the
                                    // balance before this page closes.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onFailure(String errorMsg, Throwable tr) {
                                    ToastUtil.showCustomToastCenterShort(PresentOpretionActivity.this,false, errorMsg);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // The dialog opened before the request is dismissed here.
                                    dismissWaitingDialog();
                                }
                            });
                }
                break;
            case R.id.chooseBank:
                Intent intent = new Intent(this, PersentChooseBankActivity.class);
                // The current card, if there is one, is passed as "selectCard" to the chooser,
                // which is opened with request code 998.
                if (myCardBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectCard", myCardBean);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 998);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three underlines and greys all three titles first, so only the selected tab ends
     * up highlighted. A tag outside 1 to 3 leaves no tab highlighted and does not change the
     * amount text.
     */
    private void resetView(int tag) {
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);

        title1.setTextColor(getResources().getColor(R.color.color_666));
        title2.setTextColor(getResources().getColor(R.color.color_666));
        title3.setTextColor(getResources().getColor(R.color.color_666));

        switch (tag) {
            case 1:
                line1.setVisibility(View.VISIBLE);
                title1.setTextColor(getResources().getColor(R.color.black));
                // Tab 1 shows goods_money, for example "提现金额：250元  单笔最低100元" when goods_money is
                // "250".
                mTvCash.setText("提现金额：" + mDataBean.getGoods_money() + "元  单笔最低100元");
                break;
            case 2:
                line2.setVisibility(View.VISIBLE);
                title2.setTextColor(getResources().getColor(R.color.black));
                mTvCash.setText("提现金额：" + mDataBean.getMoney() + "元  单笔最低100元");
                break;
            case 3:
                line3.setVisibility(View.VISIBLE);
                title3.setTextColor(getResources().getColor(R.color.black));
                mTvCash.setText("提现金额：" + mDataBean.getLoan_money() + "元  单笔最低100元");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is read as a card under the "MyCard"
        // key. If no card comes back, myCardBean becomes null but the bank label keeps its
        // previous text.
        if (resultCode == RESULT_OK) {
            myCardBean = (MyCardBean.DataBean) data.getSerializableExtra("MyCard");
            if (myCardBean != null) {
                // The label shows the bank name followed by the card's num in parentheses.
                mBank.setText(myCardBean.getBank_name() + "(" + myCardBean.getNum() + ")");
            }
        }
    }

    /**
     * Float.parseFloat ignores leading and trailing whitespace and accepts exponent forms. Any
     * NumberFormatException becomes 0f, which the caller's minimum check then rejects.
     */
    private static float parseCash(String cashString) {
        try {
            return Float.parseFloat(cashString);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_persent_opration;
    }
}
