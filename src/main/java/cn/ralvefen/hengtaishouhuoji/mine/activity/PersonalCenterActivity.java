/*
 * A personal center menu. On creation it fetches the customer-service phone number with
 * connectServer, keeps the result and shows the number on its bar. Row taps open the related
 * screens. The service row opens a call dialog only once the number has loaded. Confirming the
 * dialog places a call when CALL_PHONE is granted; otherwise it either requests the permission or
 * sends the user to the app's settings page. Quit logs out, resets the stored "isAllow" flag,
 * calls ActivityManager's exit, then opens the login screen and finishes.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.ConnectPhoneBean;
import cn.ralvefen.hengtaishouhuoji.mine.widget.CustomServiceDialog;
import cn.ralvefen.hengtaishouhuoji.mine.widget.PersonalCenterBar;
import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;
import cn.ralvefen.hengtaishouhuoji.utils.SPUtils;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;

public class PersonalCenterActivity extends BaseActivity {
    /**
     * 打电话的权限
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.bar_change_password)
    PersonalCenterBar mBarChangePassword;
    @BindView(R.id.bar_intelligent_monitoring)
    PersonalCenterBar mBarIntelligentMonitoring;
    @BindView(R.id.bar_market_center)
    PersonalCenterBar mBarMarketCenter;
    @BindView(R.id.bar_feedback)
    PersonalCenterBar mBarFeedback;
    @BindView(R.id.bar_custom_service)
    PersonalCenterBar mBarCustomService;
    @BindView(R.id.bar_version)
    PersonalCenterBar mBarVersion;
    @BindView(R.id.btn_quit)
    Button mBtnQuit;
    /**
     * Null until connectServer succeeds; tapping the service row before then does nothing.
     */
    private ConnectPhoneBean mConnectPhoneBean = null;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitler();
        requestConnetor();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);

    }

    @OnClick({R.id.bar_change_password, R.id.bar_intelligent_monitoring, R.id.bar_market_center, R.id.bar_feedback, R.id.bar_custom_service, R.id.bar_version, R.id.btn_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改密码
            case R.id.bar_change_password:
                startActivity(ChangePasswordActivity.class);
                break;
            //设备监控
            case R.id.bar_intelligent_monitoring:
                startActivity(IntelligentMonitoringActivity.class);
                break;
            //市场设置
            case R.id.bar_market_center:
                startActivity(MarketCenterActivity.class);
                break;
            //意见反馈
            case R.id.bar_feedback:
                startActivity(FeedbackActivity.class);
                break;
            //联系客服
            case R.id.bar_custom_service:
                // Skipped while the phone number has not loaded, since the dialog reads
                // bean.data.phone.
                if (mConnectPhoneBean != null) {
                    showCustomServiceDialog(mConnectPhoneBean);
                }
                break;
            case R.id.bar_version:
                break;
            case R.id.btn_quit:
                // Steps run in order: the user is logged out and the flag is reset to false before
                // the activities are closed. The login screen is started only after the
                // ActivityManager exit call returns.
                UserHelper.get().logout();
                SPUtils.put(this, "isAllow", false);
                ActivityManager.getInstance().exit();
                startActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    private void requestConnetor() {
        MainHttp.get().connectServer(new Bean01Callback<ConnectPhoneBean>() {
            @Override
            public void onSuccess(ConnectPhoneBean bean) {
                mConnectPhoneBean = bean;
                // Shows the loaded number as the service bar's right text.
                mBarCustomService.setRightText(bean.data.phone);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.showToastShort(PersonalCenterActivity.this, msg);
            }
        });
    }

    private void showCustomServiceDialog(final ConnectPhoneBean bean) {
        CustomServiceDialog customServiceDialog = new CustomServiceDialog(this) {
            @Override
            protected String setMessage() {
                return bean.data.phone;
            }

            @Override
            protected void setSure() {
                // Three cases follow. If the permission is granted, the call is placed at once. If
                // the user denied it before (rationale true), a toast appears and app settings
                // open. Otherwise, on a first request or after a permanent denial, the system
                // permission request is shown.
                if (ContextCompat.checkSelfPermission(PersonalCenterActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PersonalCenterActivity.this, Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(PersonalCenterActivity.this, "请授权！", Toast.LENGTH_LONG).show();
                        // 跳转到系统设置权限页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: URI with this app's name makes the settings screen open this
                        // app's own details page.
                        intent.setData(Uri.fromParts("package", PersonalCenterActivity.this.getPackageName(), null));
                        PersonalCenterActivity.this.startActivity(intent);
                    } else {
                        // 申请权限
                        ActivityCompat.requestPermissions(PersonalCenterActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    CallPhone(bean.data.phone);
                }
            }
        };
        customServiceDialog.show();

    }

    private void CallPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE has to be granted first; the data is "tel:" followed by the number.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
