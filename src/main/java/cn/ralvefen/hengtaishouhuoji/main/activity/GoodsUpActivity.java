/*
 * Keeps the chosen aisle and product as screen state filled in by onActivityResult. confirmUp
 * sends the request only after both are set and both text fields are non-empty. The views are
 * looked up with findViewById after BaseActivity has set the layout, and one click listener routes
 * the three tappable views through onViewClicked by id. The screen closes only when the request
 * succeeds.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;

/**
 * Puts an existing product on an aisle of the device from the "device_id" extra: the aisle is
 * picked in SelectWayActivity, the product in SelectClassActivity (then SelectGoodsActivity),
 * and confirm sends them with the count and price typed (putaway_goods).
 */
public class GoodsUpActivity extends BaseActivity {

    private TitleBar mTitleBar;
    private TextView mTvWay;
    private TextView mTvGoods;
    private EditText mEtNum;
    private EditText mEtPrice;

    /**
     * The two request codes tell onActivityResult which picker answered.
     */
    private int REQUEST_CODE_WAY = 10000;
    private int REQUEST_CODE_GOODS = 10001;

    /**
     * Passed on unchanged to SelectWayActivity as its own device_id extra.
     */
    private String device_id = "";
    /**
     * Both stay null until their picker returns RESULT_OK with a "bean" extra.
     */
    private DeviceAisleBean.DataBean mWayBean;
    private ProductListBean.DataBean mGoodsBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device_id = getIntent().getStringExtra("device_id");

        // BaseActivity.onCreate has already set the layout, so these lookups must come after
        // super.onCreate.
        mTitleBar = findViewById(R.id.titleBar);
        mTvWay = findViewById(R.id.tv_way);
        mTvGoods = findViewById(R.id.tv_class);
        mEtNum = findViewById(R.id.et_num);
        mEtPrice = findViewById(R.id.et_price);

        mTitleBar.leftExit(this);
        // One listener serves all three views, and onViewClicked picks the action by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        findViewById(R.id.ll_way).setOnClickListener(listener);
        findViewById(R.id.ll_class).setOnClickListener(listener);
        findViewById(R.id.btn_confirm).setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_way:
                Intent intent = new Intent(this, SelectWayActivity.class);
                intent.putExtra("device_id", device_id);
                // The choice comes back through onActivityResult under REQUEST_CODE_WAY.
                startActivityForResult(intent, REQUEST_CODE_WAY);
                break;
            case R.id.ll_class:
                // Without "isAdd", SelectClassActivity goes on to SelectGoodsActivity and returns
                // the chosen product.
                Intent intent1 = new Intent(this, SelectClassActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_GOODS);
                break;
            case R.id.btn_confirm:
                confirmUp();
                break;
        }
    }

    /**
     * Checks run in a fixed order: aisle, product, count, price. The first missing one shows its
     * toast and stops. Only emptiness is checked, so count and price are sent as the typed
     * strings.
     */
    private void confirmUp() {
        if (mWayBean == null) {
            showOneToast("请选择货道");
            return;
        }
        if (mGoodsBean == null) {
            showOneToast("请选择商品");
            return;
        }
        String num = mEtNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            showOneToast("请输入数量");
            return;
        }
        String price = mEtPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            showOneToast("请输入售价");
            return;
        }
        // The product's goods_id and the aisle's device_goods_id say what goes where.
        MainHttp.get().PutProductIn(mGoodsBean.goods_id, mWayBean.device_goods_id, num, price, new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                // Success shows the server's msg and closes the screen. Failure only shows the
                // message, so the inputs stay for another try.
                ToastUtil.showToastShort(GoodsUpActivity.this, bean.msg);
                finish();
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(GoodsUpActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker left with back returns no RESULT_OK, so the earlier choice and its label stay.
        if (requestCode == REQUEST_CODE_WAY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mWayBean = (DeviceAisleBean.DataBean) data.getSerializableExtra("bean");
                mTvWay.setText(mWayBean.title);
            }
        }
        if (requestCode == REQUEST_CODE_GOODS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A new product replaces the previous one, and its title replaces the label.
                mGoodsBean = (ProductListBean.DataBean) data.getSerializableExtra("bean");
                mTvGoods.setText(mGoodsBean.title);
            }
        }
    }
}
