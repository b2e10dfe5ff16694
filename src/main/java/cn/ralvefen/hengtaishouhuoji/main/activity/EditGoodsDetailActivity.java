/*
 * Shows one goods slot of a device, passed in as the "itme" extra, and lets the user change its
 * sale price and stock count. initView fills the location, capacity, name, purchase price and
 * stock labels, loads the product image, and pre-fills the two edit fields. The confirm button
 * sends device_goods_id, the price text and the quantity text through MainHttp.get().getEditShop.
 * On success it toasts the server message and finishes; on failure it toasts the code.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.EditProductBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class EditGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_capacity)
    TextView mTvCapacity;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_repertory)
    TextView mTvRepertory;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Always this activity; used as the Glide context.
     */
    private Context mContext;
    /**
     * Read once in onCreate; initView and the confirm handler use it without a null check, so the
     * extra must be supplied.
     */
    private ShopListBean.DataBean.GoodsListBean itme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itme = (ShopListBean.DataBean.GoodsListBean) getIntent().getSerializableExtra("itme");
        mContext = this;
        initTitleBar();
        initView();
    }

    private void initView() {
        mTvLocation.setText(itme.title);
        mTvCapacity.setText("容量"+itme.max_inventory);
        // Shows the placeholder until the image loads, caches on disk with DiskCacheStrategy.ALL,
        // and center-crops into mIvImg.
        Glide.with(mContext)
                .load(itme.goods_img)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop()))
                .into(mIvImg);
        mTvName.setText(itme.goods_title);
        // The label shows goods_purchasing_money, while the editable price below starts from
        // goods_price; these are two different fields.
        mTvPrice.setText("￥"+itme.goods_purchasing_money);
        mTvRepertory.setText("库存"+itme.inventory);
        mEtPrice.setText(itme.goods_price);
        // inventory is a String, as it is also assigned to a String below, so it is shown as text
        // here.
        mEtNumber.setText(itme.inventory);
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_goods_detail;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Values go to the server as raw text, with no numeric check here. An empty field
                // falls back to the slot's original value.
                String Prices = mEtPrice.getText().toString();
                // For example, if the user clears only the quantity and types a new price, the
                // request carries the new price and the slot's original inventory.
                if (TextUtils.isEmpty(Prices)) {
                     Prices = itme.goods_price;
                }
                String numbers = mEtNumber.getText().toString();
                if (TextUtils.isEmpty(numbers)) {
                    numbers = itme.inventory;
                }
                // The request names the slot by device_goods_id, not by the goods id.
                MainHttp.get().getEditShop(
                        itme.device_goods_id,Prices,numbers,new Bean01Callback<EditProductBean>() {
                            @Override
                            public void onSuccess(EditProductBean data) {
                                ToastUtil.showToastShort(EditGoodsDetailActivity.this, data.msg);
                                finish();
                            }

                            @Override
                            public void onFailure(String code, Throwable t) {
                                ToastUtil.showToastShort(EditGoodsDetailActivity.this, code);
                            }
                        }
                );
                break;
        }
    }
}
