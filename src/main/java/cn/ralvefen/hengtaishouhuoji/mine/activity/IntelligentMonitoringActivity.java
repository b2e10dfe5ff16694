/*
 * Screen for reading and saving two critical values, one for equipment and one for goods. onCreate
 * binds the views and sets up the title bar's exit. initView then shows the title text and fetches
 * the current values through MainHttp to fill the two boxes. Tapping save checks that both boxes
 * are filled, sends them back, and shows the server's message or the failure message as a toast.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.IntelligentBean;

public class IntelligentMonitoringActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_equipment_critical_value)
    EditText mEtEquipmentCriticalValue;
    @BindView(R.id.et_goods_critical_value)
    EditText mEtGoodsCriticalValue;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initTitler and initView, because both use the bound fields.
        ButterKnife.bind(this);
        initTitler();
        initView();
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    private void initView() {
        ResUtil.setHtml(mTvTitle, R.string.buhuolinjiezhi);
        // The request is asynchronous, so the boxes stay empty until it succeeds; a failure only
        // shows a toast.
        MainHttp.get().getIntelligent(new Bean01Callback<IntelligentBean>() {
            @Override
            public void onSuccess(IntelligentBean bean) {
                mEtEquipmentCriticalValue.setText(bean.data.device_critical);
                mEtGoodsCriticalValue.setText(bean.data.goods_critical);
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                ToastUtil.showToastShort(IntelligentMonitoringActivity.this, msg);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_intelligent_monitoring;
    }


    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_save:
                // Concatenating with "" turns the Editable into a String, so the emptiness check
                // is a text comparison; a box holding only spaces still passes.
                if ("".equals("" + mEtEquipmentCriticalValue.getText())) {
                    ToastUtil.showToastShort(this, "请设置设备临界值");
                    return;
                }
                if ("".equals("" + mEtGoodsCriticalValue.getText())) {
                    ToastUtil.showToastShort(this, "请设置商品临界值");
                    return;
                }
                // Values are sent as the raw text of each box, equipment first and then goods;
                // nothing is parsed or range-checked here.
                MainHttp.get().IntelligentMonitoring("" + mEtEquipmentCriticalValue.getText(), "" + mEtGoodsCriticalValue.getText(), new Bean01Callback<IntelligentBean>() {
                    @Override
                    public void onSuccess(IntelligentBean response) {
                        // On success the toast shows the msg from the response, not a fixed text.
                        ToastUtil.showToastShort(IntelligentMonitoringActivity.this, response.msg);
                    }

                    @Override
                    public void onFailure(String msg, Throwable t) {
                        ToastUtil.showToastShort(IntelligentMonitoringActivity.this, msg);
                    }
                });
                break;
        }
    }
}
