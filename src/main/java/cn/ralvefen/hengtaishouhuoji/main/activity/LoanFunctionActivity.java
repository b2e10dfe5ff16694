/*
 * Loan home screen. onCreate wires the title bar's exit and three rows, each of which opens
 * another screen. onResume calls loadData, which asks MainHttp for the index bean and writes its
 * daily_interest and loan text into the two TextViews. The success callback writes only while the
 * screen is still open and the bean has data. A failure shows the callback's message as a toast.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.FunctionMianIndexBean;

/**
 * Loan home: shows the daily interest and loan figure from the Loan "index" API and leads to
 * borrowing, repaying and the records.
 */
public class LoanFunctionActivity extends BaseActivity {

    /**
     * Set in onCreate, which runs before the first onResume and so before loadData's callback can
     * write to them.
     */
    private TextView mTvDailyInterest;
    private TextView mTvLoan;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_loan_function;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.leftExit(this);
        mTvDailyInterest = findViewById(R.id.tv_daily_interest);
        mTvLoan = findViewById(R.id.tv_loan);

        findViewById(R.id.ll_borrow_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BorrowMoneyActivity.class);
            }
        });
        findViewById(R.id.ll_repayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RepaymentDetailsActivity.class);
            }
        });
        findViewById(R.id.ll_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecordActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a new loan or repayment shows at once.
        loadData();
    }

    private void loadData() {
        MainHttp.get().getLoanFunctionMainIndex(new Bean01Callback<FunctionMianIndexBean>() {
            @Override
            public void onSuccess(FunctionMianIndexBean bean) {
                // The reply can arrive after the user has left, so a finishing screen is not
                // touched. A missing data object leaves the figures from the last load on screen.
                if (isFinishing() || bean.data == null) {
                    return;
                }
                mTvDailyInterest.setText(bean.data.daily_interest);
                mTvLoan.setText(bean.data.loan);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Nothing is cleared on failure, so the figures from the last successful load stay
                // visible.
                showOneToast(msg);
            }
        });
    }
}
