/*
 * Runs a camera QR scanner and opens ReplenishmentEquipmentDetailsActivity with the scanned text
 * as the "macno" extra. The activity registers itself as the QRCodeView delegate. It starts the
 * camera and scanning in onStart and stops the camera and flashlight in onStop, so scanning runs
 * only while the screen is visible. Each successful scan vibrates, restarts spotting and opens the
 * details screen.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;

public class QrActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    int lightCode = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initQR();
        initTitler();
    }

    private void initTitler(){
        mTitlebar.leftExit(this);
    }

    private void initQR(){
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.startSpot();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        mQRCodeView.closeFlashlight();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 100 ms; Vibrator.vibrate requires the VIBRATE permission.
        vibrator.vibrate(100);
    }

    @Override
    public void onScanQRCodeSuccess(String equipment) {
        Log.e("qrscan","成功扫描回调: "+equipment);
        vibrate();
        // Spotting is started again so the view keeps looking for codes after this result.
        mQRCodeView.startSpot();
        Intent intent = new Intent(this,ReplenishmentEquipmentDetailsActivity .class);
        intent.putExtra("macno",equipment);
        startActivity(intent);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The error is only logged; the screen stays open and the user sees no message.
        Log.e("qrscan","扫描失败回调");
    }
}
