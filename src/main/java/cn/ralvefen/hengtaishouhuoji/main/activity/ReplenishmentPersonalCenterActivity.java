/*
 * A personal-center screen that sends each settings row to its own screen and handles
 * customer-service calls and logout. On creation it fetches the service contact through
 * MainHttp.connectServer and shows the phone number on the customer-service row. Tapping that row
 * fetches the contact again and, if the activity is still alive, shows a dialog whose confirm
 * action checks the CALL_PHONE permission before dialing. The quit button clears the login state
 * and exits the activity stack before opening LoginActivity.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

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

public class ReplenishmentPersonalCenterActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.bar_my_equipment)
    PersonalCenterBar mBarMyEquipment;
    @BindView(R.id.bar_change_password)
    PersonalCenterBar mBarChangePassword;
    @BindView(R.id.bar_version)
    PersonalCenterBar mBarVersion;
    @BindView(R.id.bar_feedback)
    PersonalCenterBar mBarFeedback;
    @BindView(R.id.bar_custom_service)
    PersonalCenterBar mBarCustomService;
    @BindView(R.id.btn_quit)
    Button mBtnQuit;
    /**
     * Request code sent with the CALL_PHONE permission request so that the result can be matched
     * to it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Set by requestConnetor on success; it stays null if that request fails.
     */
    ConnectPhoneBean mConnectPhoneBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The contact request starts before the title bar is set up, and its result arrives later
        // through the callback.
        requestConnetor();
        initTitler();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_personal_center;
    }

    @OnClick({R.id.bar_my_equipment, R.id.bar_change_password, R.id.bar_version, R.id.bar_feedback, R.id.bar_custom_service, R.id.btn_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_my_equipment:
                startActivity(ReplenishmentMyEquipmentActivity.class);
                break;
            case R.id.bar_change_password:
                startActivity(ReplenishmentChangePasswordActivity.class);
                break;
            case R.id.bar_version:
                break;
            case R.id.bar_feedback:
                startActivity(ReplenishmentFeedbackActivity.class);
                break;
            case R.id.bar_custom_service:
                // Fetches the contact again on every tap instead of reusing mConnectPhoneBean, so
                // the dialog shows whatever the server returns at that moment.
                MainHttp.get().connectServer(new Bean01Callback<ConnectPhoneBean>() {
                    @Override
                    public void onSuccess(ConnectPhoneBean data) {
                        // The response can arrive after the user has left the screen, and in that
                        // case no dialog is shown on the finishing activity.
                        if (!ReplenishmentPersonalCenterActivity.this.isFinishing()) {
                            showCustomServiceDialog(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, Throwable error) {
                        ToastUtil.showToastShort(ReplenishmentPersonalCenterActivity.this,msg);
                    }
                });
                break;
            case R.id.btn_quit:
                // The user is logged out and isAllow is stored as false before the stack exit and
                // the jump to LoginActivity; finish() then removes this screen as well.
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
            public void onSuccess(ConnectPhoneBean data) {
                mConnectPhoneBean = data;
                // Keeps the whole response and shows only its phone number as the row's right-hand
                // text.
                mBarCustomService.setRightText(mConnectPhoneBean.data.phone);
            }

            @Override
            public void onFailure(String msg, Throwable error) {
                ToastUtil.showToastShort(ReplenishmentPersonalCenterActivity.this, msg);
            }
        });
    }

    private void showCustomServiceDialog(final ConnectPhoneBean bean) {
        new CustomServiceDialog(this) {
            @Override
            protected void setSure() {
                // Three outcomes are possible. If the permission is granted, the phone is dialed
                // at once. If it was denied and a rationale should be shown, a toast appears and
                // the user is sent to this app's system settings page. Otherwise the system
                // permission prompt is shown.
                if (ContextCompat.checkSelfPermission(ReplenishmentPersonalCenterActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ReplenishmentPersonalCenterActivity.this,
                            Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(ReplenishmentPersonalCenterActivity.this, "请授权！", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: URI carrying this app's package name makes
                        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own settings page.
                        Uri uri = Uri.fromParts("package", ReplenishmentPersonalCenterActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        ReplenishmentPersonalCenterActivity.this.startActivity(intent);
                    } else {
                        //申请授权
                        ActivityCompat.requestPermissions(ReplenishmentPersonalCenterActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    ReplenishmentPersonalCenterActivity.this.CallPhone(bean.data.phone);
                }
            }

            @Override
            protected String setMessage() {
                // The dialog's message is the phone number that will be called.
                return bean.data.phone;
            }
        }.show();
    }

    /**
     * 打电话
     */
    private void CallPhone(String number) {
        // ACTION_CALL dials straight away without the dialer's confirmation step, which is why
        // setSure checks the CALL_PHONE permission first.
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_CALL);
        // Example: the number 12345 becomes the URI tel:12345.
        Uri data = Uri.parse("tel:" + number);
        phoneIntent.setData(data);
        startActivity(phoneIntent);
    }
}
