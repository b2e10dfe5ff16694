/*
 * Screen for requesting a verification code by phone and then resetting the password with that
 * code. The code button checks the phone, starts a countdown that disables the button, and sends
 * the code request. Confirm validates the phone, code and new password, then sends the reset with
 * the type passed in by the caller. Server messages appear as toasts, and a successful reset
 * closes the screen.
 */
package cn.ralvefen.hengtaishouhuoji.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.CountDownHelper;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.LoginHttp;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.ibtn_back)
    ImageButton mIbtnBack;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_get_code)
    EditText mEtGetCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Login mode from the intent extra "type": LoginActivity passes 1 or 2, and the value stays -1
     * if the extra is absent.
     */
    int type = -1;
    String phone = "";
    private CountDownHelper mCountDown;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        initTitler();

    }

    @Override
    protected void onDestroy() {
        // Cancels any running countdown so its callbacks stop updating this screen's views after
        // it is destroyed.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        super.onDestroy();
    }

    private void initTitler() {
        // The back button only closes this screen; it cancels no request that is still pending.
        mIbtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPasswordActivity.this.finish();
            }
        });
    }


    @OnClick({R.id.btn_confirm, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:

                resetPassword();
                break;
            case R.id.tv_get_code:
                // The phone is read at tap time and kept in the field. If it is empty, a toast is
                // shown and neither the countdown nor the request starts.
                phone = mEtPhone.getText().toString();
               if(TextUtils.isEmpty(phone)){
                   showToast(R.string.qingshurushoujihaoma);
                   return;
               }
                // The countdown starts before the request is sent and runs whatever the result, so
                // after a failure the button still stays disabled until the countdown ends.
                getCode();
                LoginHttp.get().sendCode(phone, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        ToastUtil.showToastShort(ForgetPasswordActivity.this,result.msg);
                    }

                    @Override
                    public void onFailure(String errMsg, Throwable e) {
                        ToastUtil.showToastShort(ForgetPasswordActivity.this,errMsg);
                    }
                });
                break;
        }
    }

    private void resetPassword() {
        // Fields are checked in the order phone, code, password. The first empty one shows its
        // toast and stops the method, so each tap gives at most one message.
        phone = mEtPhone.getText().toString();
        String  code = mEtGetCode.getText().toString();
        String pwd = mEtPassword.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast(R.string.qingshurushoujihaoma);
            return;
        }
        if(TextUtils.isEmpty(code)){
            showToast(R.string.qingshuruyanzhengma);
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast(R.string.qingshurudenglumima);
            return;
        }
        // Arguments go in the order mobile, password, code, type. The type is sent as text: 2
        // becomes "2", and a missing extra becomes "-1".
        LoginHttp.get().reSetPwd(phone,pwd,code,type+"",new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                ToastUtil.showToastShort(ForgetPasswordActivity.this,result.msg);
                ForgetPasswordActivity.this.finish();
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                ToastUtil.showToastShort(ForgetPasswordActivity.this,errMsg);
            }

        });
    }

    private void getCode() {
        // Built with 60L and 1L in TimeUnit.SECONDS. Each tick shows the remaining time and
        // disables the button; onFinish restores the label and enables the button again.
        mCountDown = new CountDownHelper(60L, 1L, TimeUnit.SECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer is cancelled in onDestroy; any exception from touching the views is
                // caught and only logged.
                try {
                    // Whole seconds by integer division: 45000 remaining shows "45", and 45999
                    // also shows "45".
                    mTvGetCode.setText(millisUntilFinished / 1000 + "");
                    mTvGetCode.setEnabled(false);
                } catch (Exception e) {
                    new Throwable("报空我就try-catch").printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    mTvGetCode.setText(getString(R.string.huoquyanzhengma));
                    mTvGetCode.setEnabled(true);
                } catch (Exception e) {
                    new Throwable("报空我就try-catch").printStackTrace();
                }
            }
        };
        mCountDown.start();

    }
}
