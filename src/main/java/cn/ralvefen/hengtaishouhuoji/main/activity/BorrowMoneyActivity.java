/*
 * Loan application screen. On open it fetches the borrowing limit and shows it. Tapping the period
 * field opens SelectedTimeDialog, but only after an amount is entered. Picking a period stores the
 * period and a snapshot of the amount, then asks the server for the repayment figure. Confirm
 * submits that stored amount and period, and only if the amount field still matches the snapshot.
 * A successful submit shows a confirmation toast and closes the screen.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.BorrowMoneyBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ReckonBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.SelectedTimeDialog;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

public class BorrowMoneyActivity extends BaseActivity {

    @BindView(R.id.tb_borrow_money)
    TitleBar mTbBorrowMoney;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_at_most)
    TextView mTvAtMost;
    @BindView(R.id.fl_time)
    FrameLayout mFlTime;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.tv_along)
    TextView mTvAlong;
    /**
     * howLong and howMuch stay empty until a period is picked, and are set together in the dialog
     * callback; together they form the pair that submit sends.
     */
    private String howLong = "";
    private String howMuch = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_borrow_money;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTbBorrowMoney.leftExit(this);
        request();
    }

    private void request() {
        MainHttp.get().borrowMoney(new Bean01Callback<BorrowMoneyBean>() {
            @Override
            public void onSuccess(BorrowMoneyBean response) {
                initView(response);
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                ToastUtil.showToastShort(BorrowMoneyActivity.this, errMsg);
            }
        });
    }

    private void initView(BorrowMoneyBean response) {
        // The limit from the response goes through the R.string.yuan format, and the label and
        // interest note are joined around it.
        mTvAtMost.setText("最高能贷款" + String.format(getResources().getString(R.string.yuan), response.data.limit)+",利息按天计算");
        mTvDueDate.setText(String.format(getResources().getString(R.string.meiyue), "10"));
    }

    @OnClick({R.id.fl_time, R.id.btn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_time:
                showTimeDialog();
                break;
            case R.id.btn_affirm:
                submit();
                break;
        }
    }

    private void showTimeDialog() {
        // The Editable is turned into a string with ""+; only an exactly empty field is rejected
        // here, so whitespace-only input opens the dialog, unlike submit's trimmed check.
        if ("".equals(""+mEtMoney.getText())) {
            ToastUtil.showToastShort(BorrowMoneyActivity.this, "请先填写贷款金额");
        }else{
            SelectedTimeDialog dialog = new SelectedTimeDialog(this);
            dialog.setGetSlected(new SelectedTimeDialog.getSlected() {
                @Override
                public void selectedData(final String time) {
                    howLong = time;
                    // Snapshot of the amount at the moment the period was chosen; submit compares
                    // the current field text against it.
                    howMuch = "" + mEtMoney.getText();
                    mTvAlong.setText(time + "个月");
                    // The calculation sends the current field text and the chosen period. A
                    // failure only shows a toast, and howLong and howMuch stay set, so submit is
                    // still allowed.
                    MainHttp.get().borrowCalculation("" + mEtMoney.getText(), time, new Bean01Callback<ReckonBean>() {
                        @Override
                        public void onSuccess(ReckonBean response) {
                            // response.data is shown through the same meiyue format used for the
                            // due date.
                            mTvNumber.setText(String.format(getResources().getString(R.string.meiyue), "" + response.data));
                        }

                        @Override
                        public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                            ToastUtil.showToastShort(BorrowMoneyActivity.this, errMsg);
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    private void submit() {
        // The amount and period sent are the stored pair from the dialog; a period must be chosen
        // for the amount currently in the field.
        if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
            showOneToast("请输入贷款金额");
            return;
        }
        // Example: a period is picked while the field reads "5000", then the field is changed to
        // "6000"; howMuch "5000" does not equal "6000", so the user is asked to pick the period
        // again.
        if (TextUtils.isEmpty(howLong) || !howMuch.equals("" + mEtMoney.getText())) {
            showOneToast("请选择贷款期限");
            return;
        }

        // Sends howMuch, which at this point equals the field text because of the check above.
        MainHttp.get().submitRequest(howMuch, howLong, new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean response) {
                ToastUtil.showToast2(BorrowMoneyActivity.this, "申请借钱成功\n请耐心等候审批款项", R.mipmap.ic_chengg);
                // The screen closes only on success; on failure the inputs stay so the user can
                // retry.
                finish();
            }

            @Override
            public void onFailure(@Nullable String errMsg, @Nullable Throwable t) {
                ToastUtil.showToastShort(BorrowMoneyActivity.this, errMsg);
            }
        });

    }
}
