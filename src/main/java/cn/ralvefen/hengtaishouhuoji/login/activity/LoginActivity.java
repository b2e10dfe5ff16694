/*
 * Login screen with two modes, store (1) and replenishment supplier (2), chosen by tapping one of
 * two tabs. Login validates the phone and password and sends them with the mode through LoginHttp.
 * On success it stores the returned id and token in UserHelper, records "isAllow" and the phone in
 * SPUtils, opens the activity for that mode and closes itself. Each time the screen resumes, the
 * remembered phone is put back in its field. The mode is also passed on to the forgot-password
 * screen.
 */
package cn.ralvefen.hengtaishouhuoji.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.LoginHttp;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.activity.ReplenishmentActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.ShopCenterActivity;
import cn.ralvefen.hengtaishouhuoji.utils.SPUtils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_shop_login)
    TextView mTvShopLogin;
    @BindView(R.id.view_shop_underline)
    View mViewShopUnderline;
    @BindView(R.id.ll_shop)
    LinearLayout mLlShop;
    @BindView(R.id.tv_replenishment_login)
    TextView mTvReplenishmentLogin;
    @BindView(R.id.view_replenishment_underline)
    View mViewReplenishmentUnderline;
    @BindView(R.id.ll_replenishment)
    LinearLayout mLlReplenishment;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    private int loginType = 1;//登陆模式, 1门店登陆，2供补货商登陆
    String phone = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Concatenating with "" turns a null result into the text "null", which is why both "null"
        // and "" are excluded before the field is filled.
        phone = "" + SPUtils.get(this, "phone", "");
        if (!"null".equals(phone) && !"".equals(phone)) {
            mEtPhone.setText(phone);
        }
    }


    private void initView() {
        selectLoginType();
    }

    /**
     * 选择登陆模式
     */
    private void selectLoginType() {
        // For loginType 1 or 2, exactly one tab is selected and underlined. Underlines are set to
        // INVISIBLE rather than GONE, so the layout does not shift.
        mTvShopLogin.setSelected(loginType == 1 ? true : false);
        mViewShopUnderline.setVisibility(loginType == 1 ? View.VISIBLE : View.INVISIBLE);
        mTvReplenishmentLogin.setSelected(loginType == 2 ? true : false);
        mViewReplenishmentUnderline.setVisibility(loginType == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.ll_shop, R.id.ll_replenishment, R.id.btn_login, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop:
                // Switching mode changes only the mode and the tab look; entered text is kept.
                loginType = 1;
                selectLoginType();
                break;
            case R.id.ll_replenishment:
                loginType = 2;
                selectLoginType();
                break;
            case R.id.btn_login:
                login();
            break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                // ForgetPasswordActivity sends this value as its reset type.
                intent.putExtra("type", loginType);
                startActivity(intent);
                break;
        }
    }

    private void login() {
        phone = mEtPhone.getText().toString();
        String pwd = mEtPassword.getText().toString();
        // The phone is checked before the password; an empty value shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.qingshurushoujihaoma);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.qingshurudenglumima);
            return;
        }
        final int i = loginType;
        // The callback uses the value that was sent, not the loginType field when the response
        // arrives.
        LoginHttp.get().loginIn(phone, pwd, loginType + "", new Bean01Callback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // Mode 1 opens ShopCenterActivity, and any other value opens
                // ReplenishmentActivity. Both branches save the user and then store "isAllow" as
                // true and the phone that onResume restores later.
                if (i == 1) {//商户
                    UserHelper.get().saveUserInfo(result);
                    LoginActivity.this.startActivity(ShopCenterActivity.class);
                    SPUtils.put(LoginActivity.this, "isAllow", true);
                    // phone is this activity's field, and its value is read when the response
                    // arrives.
                    SPUtils.put(LoginActivity.this, "phone", phone);
                    LoginActivity.this.finish();
                } else {//补货商
                    LoginActivity.this.startActivity(ReplenishmentActivity.class);
                    UserHelper.get().saveUserInfo(result);
                    SPUtils.put(LoginActivity.this, "isAllow", true);
                    SPUtils.put(LoginActivity.this, "phone", phone);
                    LoginActivity.this.finish();
                }

            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                // On failure nothing is saved and the screen stays open for another attempt.
                ToastUtil.showToastShort(LoginActivity.this, errMsg);
            }
        });

    }
}
