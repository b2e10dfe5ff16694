/*
 * Shows the details of one device, identified by the device_id extra, after a single request made
 * in onCreate. The response fills each text view and also stores the device number. The right
 * title button uses that number to show a QR dialog, so tapping before the response arrives passes
 * the dialog the initial value.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.QRDialog;

public class DeviceDetailActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.deviceNo)
    TextView deviceNo;//设备编号
    @BindView(R.id.model)
    TextView model;//设备型号
    @BindView(R.id.type)
    TextView type;//设备类型
    @BindView(R.id.deviceName)
    TextView deviceName;//机器别名
    @BindView(R.id.businesser)
    TextView businesser;//商户
    @BindView(R.id.area)
    TextView area;//区域经理
    @BindView(R.id.buhuoyuan)
    TextView buhuoyuan;//补货员
    @BindView(R.id.addr)
    TextView addr;//安装地址
    @BindView(R.id.temp)
    TextView temp;//机器温度
    /**
     * Filled from the intent in onCreate and passed to the detail request.
     */
    String deviceId = "";
    /**
     * Set only when the detail request succeeds; read by the QR dialog button.
     */
    String device_NO = "";
    @Override
    protected int getLayoutID() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceId = getIntent().getStringExtra("device_id");
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads device_NO at tap time, so the dialog always gets the latest stored number.
                QRDialog qrDialog = new QRDialog(DeviceDetailActivity.this, R.style.dialog, device_NO);
                qrDialog.show();
            }
        });
        //请求网络
        MainHttp.get().getDeviceManagerDetail(deviceId, new Bean01Callback<DeviceManagerDetailBean>() {
            // Stores macno in device_NO before filling the views so later QR taps use it;
            // operate_info supplies merchant, area, staff and address.
            @Override
            public void onSuccess(DeviceManagerDetailBean deviceManagerDetailBean) {
                //设备编号
                device_NO = deviceManagerDetailBean.data.macno;
                deviceNo.setText(deviceManagerDetailBean.data.macno);
                //设备型号
                model.setText(deviceManagerDetailBean.data.device_model);
                //设备类型
                type.setText(deviceManagerDetailBean.data.device_type);
                //机器别名
                deviceName.setText(deviceManagerDetailBean.data.title);
                //商户
                businesser.setText(deviceManagerDetailBean.data.operate_info.shop_name);
                //区域经理
                area.setText(deviceManagerDetailBean.data.operate_info.area_name);
                //补货员
                buhuoyuan.setText(deviceManagerDetailBean.data.operate_info.staff_name);
                //安装地址
                addr.setText(deviceManagerDetailBean.data.operate_info.address);
                //机器温度
                temp.setText(deviceManagerDetailBean.data.temperature + "°C");
            }

            @Override
            public void onFailure(String message, Throwable e) {
                // On failure only a toast appears; the views keep their layout text and device_NO
                // keeps its initial value.
                ToastUtil.showToastShort(DeviceDetailActivity.this,message);
            }
        });
    }


}
