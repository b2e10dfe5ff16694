/*
 * Shows one device's details, fetched from the server using the machine number passed in the
 * "macno" intent extra, and offers two follow-up screens. onCreate binds the views, sets the back
 * action and requests the details. The response is kept in detailBean and rendered; a failed
 * request shows the message and closes the screen. Both follow-up taps are ignored until the
 * response has arrived, because they read its data.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceDetailBean;

public class ReplenishmentEquipmentDetailsActivity extends BaseActivity {
    /**
     * Holds the raw extra value at first; after requestApi it holds only the part after "macno=".
     */
    private String macno = "";
    /**
     * Null until the detail request succeeds. onViewClicked checks it to ignore taps before then.
     */
    private StaffDeviceDetailBean detailBean;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_equipment_num)
    TextView mTvEquipmentNum;
    @BindView(R.id.tv_operations)
    TextView mTvOperations;
    @BindView(R.id.tv_signal)
    TextView mTvSignal;
    @BindView(R.id.tv_out_of_stock)
    TextView mTvOutOfStock;
    @BindView(R.id.tv_replenishment_in_time)
    TextView mTvReplenishmentInTime;
    @BindView(R.id.tv_single_stocking)
    TextView mTvSingleStocking;
    @BindView(R.id.tv_address)
    TextView mTvAddress;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_equipment_detials;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        macno = getIntent().getStringExtra("macno");

        initTitler();
        requestApi();
    }

    private void requestApi() {
        // Keeps only the text after the first "macno=", so an extra such as "id?macno=A123"
        // becomes "A123".
        macno=macno.substring(macno.indexOf("macno=")+"macno=".length());
        MainHttp.get().geStaffDeviceDetail(macno, new Bean01Callback<StaffDeviceDetailBean>() {
            @Override
            public void onSuccess(StaffDeviceDetailBean staffDeviceDetailBean) {
                detailBean = staffDeviceDetailBean;
                initView(staffDeviceDetailBean);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.show(ReplenishmentEquipmentDetailsActivity.this, msg);
                finish();
            }

        });
    }


    private void initView(StaffDeviceDetailBean bean) {
        // setHtml fills each label from a string resource with the given value. stockout_percent
        // is turned into text by concatenating it with "".
        ResUtil.setHtml(mTvEquipmentNum, R.string.bianhao, bean.data.macno);
        ResUtil.setHtml(mTvSignal, R.string.xinhao, bean.data.signal);
        ResUtil.setHtml(mTvOutOfStock, R.string.quehuo, bean.data.stockout_percent + "");
        mTvAddress.setText(bean.data.address);
        // status arrives as a string and is parsed as a number. Only the value 1 gets the
        // operating label in color_7cc0f0; every other number gets the not-operating label in
        // color_999.
        if (Integer.parseInt(bean.data.status) == 1) {
            mTvOperations.setText("运营中");
            mTvOperations.setTextColor(ResUtil.getColor(R.color.color_7cc0f0));
        } else {
            mTvOperations.setText("未运营");
            mTvOperations.setTextColor(ResUtil.getColor(R.color.color_999));
        }
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    @OnClick({R.id.tv_replenishment_in_time, R.id.tv_single_stocking})
    public void onViewClicked(View view) {
        if (detailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_replenishment_in_time:
                Intent intent = new Intent(ReplenishmentEquipmentDetailsActivity.this, ReplenishmentInTimeActivity.class);
                // The whole bean is passed, so the next screen receives every detail field without
                // making another request.
                intent.putExtra("detailBean", detailBean);
                startActivity(intent);
                break;
            case R.id.tv_single_stocking:
                Intent intent1 = new Intent(ReplenishmentEquipmentDetailsActivity.this, ChooseDeviceGoodsListActivity.class);
                // device_id is sent as a string, so the receiving screen has to read it with
                // getStringExtra.
                intent1.putExtra("device_id",detailBean.data.device_id+"");
                startActivity(intent1);
                break;
        }
    }
}
