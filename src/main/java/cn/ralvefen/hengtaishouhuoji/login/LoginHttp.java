/*
 * Builds form parameters for the login, verification-code and password-reset requests and posts
 * each one through a single OkGoWrapper, which hands the parsed bean or an error message to the
 * caller's Bean01Callback. All three methods post to the same endpoint. The "api_name" parameter
 * selects the operation, so the methods differ only in their fields and result class.
 */
package cn.ralvefen.hengtaishouhuoji.login;

import cn.ralvefen.commonlibrary.okgo.OkGoWrapper;
import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.App;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;

import com.lzy.okgo.model.HttpParams;

/**
 * 登录相关请求
 */
public class LoginHttp {
    private final OkGoWrapper mOkGoWrapper;

    private LoginHttp() {
        mOkGoWrapper = OkGoWrapper.instance();
    }

    /**
     * Holder idiom: sInstance is created on the first get(), and JVM class initialization runs
     * that only once, even across threads.
     */
    private static class InstanceHolder {
        private static final LoginHttp sInstance = new LoginHttp();
    }

    public static LoginHttp get() {
        return InstanceHolder.sInstance;
    }



    /**
     * 获取口令
     */
    public String getToken() {
        // Reads the token that UserHelper holds and makes no request.
        return UserHelper.get().getToken();
    }

    /**
     * 登录
     */
    public void loginIn(String username,String password,String loginType,Bean01Callback<LoginBean> callback) {
        HttpParams params = new HttpParams();
        params.put("api_name", "login");
        params.put("username", username);
        params.put("password", password);
        // loginType is sent exactly as given; LoginActivity passes "1" or "2".
        params.put("login_type", loginType);
        // The device token from App is sent along with the credentials on every login.
        params.put("androidtoken", App.getDeviceToken());

        mOkGoWrapper.post("https://api.vending-backend.example/App/Public/api", null, params, LoginBean.class, callback);
    }
    /**
     * 发送验证码
     */
    public void sendCode(String mobile,Bean01Callback<ResultBean> callback) {
        HttpParams params = new HttpParams();
        params.put("api_name", "send_code");
        params.put("mobile", mobile);

        mOkGoWrapper.post("https://api.vending-backend.example/App/Public/api", null, params, ResultBean.class, callback);
    }
    /**
     * 重置密码
     */
    public void reSetPwd(String mobile,String password,String code,String type,Bean01Callback<ResultBean> callback) {
        HttpParams params = new HttpParams();
        params.put("api_name", "reset_password");
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("type", type);

        mOkGoWrapper.post("https://api.vending-backend.example/App/Public/api", null, params, ResultBean.class, callback);
    }

}
