/*
 * Edits an existing staff member taken from the "emplor" extra. The name and phone fields and the
 * device count are pre-filled from that record. The title bar's right button checks the three text
 * fields and sends them, with the record's id, through MainHttp.get().EditStaffDetail. On success
 * the server message is toasted and the screen closes; on failure the returned code is toasted and
 * the form stays open. The device row opens ChooseDeviceActivity, and each resume redraws the
 * count from the shared static AddEmployeeActivity.deviceID.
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
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDetailBean;

public class EditEmployeeActivity extends BaseActivity {

    /**
     * Only the device row is routed here; the selection made in ChooseDeviceActivity is read back
     * through AddEmployeeActivity.deviceID in onResume.
     */
    @OnClick({R.id.emploreeDevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.emploreeDevice:
                startActivity(ChooseDeviceActivity.class);
                break;
        }
    }

    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_emploree;
    }

    @BindView(R.id.emploreePhone)
    EditText emploreePhone;
    @BindView(R.id.emploreeName)
    EditText emploreeName;
    @BindView(R.id.emploreeSerc)
    EditText emploreeSerc;
    @BindView(R.id.selectedNumber)
    TextView selectedNumber;
    /**
     * Set once in onCreate; initData and the save call read it without a null check, so the extra
     * must be present.
     */
    private StaffDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a StaffDetailBean.DataBean, or the cast throws.
        dataBean =  (StaffDetailBean.DataBean)getIntent().getSerializableExtra("emplor");
        initData();
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(validataInfo()){
                    // Appending "" turns each Editable into a String. Only id, name, phone and
                    // password are sent; the selected device ids are not part of this call.
                    MainHttp.get().EditStaffDetail(dataBean.id, emploreeName.getText() + "", emploreePhone.getText() + "",emploreeSerc.getText() + "", new Bean01Callback<ResultBean>() {
                        @Override
                        public void onSuccess(ResultBean data) {
                            ToastUtil.showToastShort(EditEmployeeActivity.this, data.msg);
                            finish();
                        }

                        @Override
                        public void onFailure(String code, Throwable t) {
                            ToastUtil.showToastShort(EditEmployeeActivity.this, code);
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        emploreeName.setText(dataBean.name);
        emploreePhone.setText(dataBean.phone);
        // onResume always follows onCreate and rewrites this text in both of its branches, so the
        // count from the server is replaced at once.
        selectedNumber.setText(dataBean.device_count +"台");
    }

    /**
     * Checks name, then phone, then password, and stops at the first empty field with a toast.
     * Only an exact empty string fails, so a field holding only spaces passes.
     */
    private boolean validataInfo() {
        if("".equals(emploreeName.getText()+"")){
            ToastUtil.showToastShort(EditEmployeeActivity.this,"请填写姓名");
            return false;
        }
        if("".equals(emploreePhone.getText()+"")){
            ToastUtil.showToastShort(EditEmployeeActivity.this,"请填写手机号码");
            return false;
        }
        if("".equals(emploreeSerc.getText()+"")){
            ToastUtil.showToastShort(EditEmployeeActivity.this,"请输入登录密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty deviceID shows "0台". Otherwise the count is the number of comma-separated
        // parts: "3,7,9" gives 3, and "1,2," also gives 2 because split drops trailing empty
        // strings.
        if("".equals(AddEmployeeActivity.deviceID)){
            selectedNumber.setText("0台");
        }else{
            String[] ids = AddEmployeeActivity.deviceID.split(",");
            selectedNumber.setText(ids.length + "台");
        }
    }
}
