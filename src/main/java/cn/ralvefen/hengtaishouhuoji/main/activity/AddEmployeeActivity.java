/*
 * Form for adding a staff member with a name, phone, password and a set of devices. The device set
 * lives in the public static deviceID string, which is reset on each create. emploreeDevice opens
 * ChooseDeviceActivity, and onResume recounts the ids whenever this screen comes back. The title
 * bar's right button validates the three text fields, posts them with deviceID through addStaff,
 * and closes the screen on success.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;

public class AddEmployeeActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.emploreeName)
    EditText emploreeName;
    @BindView(R.id.emploreePhone)
    EditText emploreePhone;
    @BindView(R.id.emploreeSerc)
    EditText emploreeSerc;
    @BindView(R.id.selectedNumber)
    TextView selectedNumber;
    /**
     * Comma-separated selected device ids. It is static, so it outlives this screen and is shared
     * by every instance; a new add form starts it empty.
     */
    public static String deviceID = "";
    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_emploree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any selection left over from an earlier form, because the static value outlives
        // this activity.
        deviceID = "";
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validataInfo())
                    return;
                // Concatenating with an empty string turns each Editable into its current text.
                MainHttp.get().addStaff("" + emploreeName.getText()
                        , "" + emploreePhone.getText()
                        , "" + emploreeSerc.getText()
                        , deviceID, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onFailure(String errorMsg, Throwable throwable) {
                        ToastUtil.showToastShort(AddEmployeeActivity.this, errorMsg);
                    }
                    @Override
                    public void onSuccess(ResultBean data) {
                        ToastUtil.showToastShort(AddEmployeeActivity.this, data.msg);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Checks name, phone and password in that order and returns false at the first empty one; a
     * field of only spaces is not empty and passes.
     */
    private boolean validataInfo() {
        if ("".equals(emploreeName.getText() + "")) {
            ToastUtil.showToastShort(this, "请填写姓名");
            return false;
        }
        if ("".equals(emploreePhone.getText() + "")) {
            ToastUtil.showToastShort(this, "请填写手机号码");
            return false;
        }

        if ("".equals(emploreeSerc.getText() + "")) {
            ToastUtil.showToastShort(this, "请输入登录密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Special-cased because "".split(",") returns one empty element, which would show 1台.
        if ("".equals(deviceID)) {
            selectedNumber.setText("0台");
        } else {
            // For example, "12,15,20" splits into 3 parts and shows 3台; split drops trailing empty
            // strings, so "12,15," counts 2.
            String[] array = deviceID.split(",");
            selectedNumber.setText(array.length + "台");
        }
    }

    @OnClick({R.id.emploreeDevice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emploreeDevice:
                // When this screen returns, onResume refreshes the count from deviceID.
                startActivity(ChooseDeviceActivity.class);
                break;
        }
    }
}
