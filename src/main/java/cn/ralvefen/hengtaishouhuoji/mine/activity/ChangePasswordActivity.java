/*
 * Screen for changing the login password. A confirm click checks the three fields in this order:
 * the original is filled, both new fields are filled, and the new fields are equal. The first
 * check that fails shows a toast and stops. Only after all three pass is UpdataPwd sent; on
 * success the user is told to log in again, ActivityManager's exit runs, the login screen opens
 * and this screen finishes.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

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
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.mine.MineHttp;
import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;

public class ChangePasswordActivity extends BaseActivity{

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
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the confirm click; those fields are null until this call
        // runs.
        ButterKnife.bind(this);
        initTitler();
    }

    private void initTitler(){
        mTitlebar.leftExit(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            confirm();
        }
    }

    private void confirm() {
        String orignal_password = mEtOriginalPassword.getText().toString();
        String new_password = mEtNewPassword.getText().toString();
        String new_password_again = mEtNewPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(orignal_password)) {
            showToast("原密码不能为空");
            return;
        }else if (TextUtils.isEmpty(new_password) || TextUtils.isEmpty(new_password_again)){
            showToast("请输入新的密码");
            return;
        }else {
            // Example: "abc" and "abd" stop here with a toast and no request, while equal values
            // go on.
            if (!new_password.equals(new_password_again)){
                showToast("两次输入的密码不相同");
                return;
            }else {
                // Both new fields are sent, even though they are equal by this point.
                MineHttp.get().UpdataPwd(orignal_password, new_password, new_password_again, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.showToastShort(ChangePasswordActivity.this, bean.msg +"，请重新登录");
                        ActivityManager.getInstance().exit();
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(String message, Throwable e) {
                        // A failure only shows the server's message; the fields keep what was
                        // typed so the user can try again.
                        ToastUtil.showToastShort(ChangePasswordActivity.this, message);
                    }
                });
            }
        }
    }
}
