/*
 * Lets a logged-in user change the password. The confirm button checks the three fields locally
 * and only sends the original entry and both new entries to MainHttp.updataPwd when every check
 * passes. A successful response shows the server's message, calls ActivityManager's exit, opens
 * the login screen and closes this one, so the user must log in again. A failure only shows the
 * server's message and leaves the form as typed.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

public class ReplenishmentChangePasswordActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_new_password_again)
    EditText mEtNewPasswordAgain;
    @BindView(R.id.et_original_password)
    EditText mEtOriginalPassword;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initTitler, which dereferences mTitlebar.
        ButterKnife.bind(this);
        initTitler();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // Only the confirm button is wired to this handler, so any other id falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String origin = mEtOriginalPassword.getText().toString();
        String newPass = mEtNewPassword.getText().toString();
        String againPass = mEtNewPasswordAgain.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a password made of spaces
        // passes every check here.
        if (TextUtils.isEmpty(origin)) {
            showToast("原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPass) || TextUtils.isEmpty(againPass)) {
            showToast("请输入新的密码");
            return;
        }
        // The checks stop at the first failure. With original "a", new "b" and repeat "c", the
        // mismatch message shows and no request is sent.
        if (newPass.equals(againPass)) {
            MainHttp.get().updataPwd(origin, newPass, againPass, new Bean01Callback<ResultBean>() {
                @Override
                public void onSuccess(ResultBean resultdata) {
                    ToastUtil.showToastShort(ReplenishmentChangePasswordActivity.this, resultdata.msg + "，请重新登录");
                    //跳转
                    ActivityManager.getInstance().exit();
                    startActivity(LoginActivity.class);
                    finish();
                }

                @Override
                public void onFailure(String msg, Throwable e) {
                    ToastUtil.showToastShort(ReplenishmentChangePasswordActivity.this, msg);
                }
            });
        } else {
            showToast("两次输入的密码不相同");
        }
    }
}
