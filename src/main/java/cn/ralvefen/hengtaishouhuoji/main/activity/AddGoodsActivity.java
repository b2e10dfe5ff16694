/*
 * Collects a new product's aisle, category, pictures, name, purchase price, sale price and
 * quantity, and submits them through MainHttp.AddProduct. Aisle and category come back from
 * selection screens started for a result. Pictures come from the image picker or from a preview
 * screen. Whenever the shown pictures change, all of them are uploaded again as one batch. The
 * returned upload_id, not the file paths, is what the add request carries. max_count tracks the
 * picker slots still free out of MAX_COUNT, and a failed upload reverts both the shown list and
 * max_count to a snapshot taken before the change.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.UploadBean;
import cn.ralvefen.hengtaishouhuoji.mine.MainConstant;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PlusImageActivity;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddGoodsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_way)
    TextView mTvWay;
    @BindView(R.id.ll_way)
    LinearLayout mLlWay;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.ll_class)
    LinearLayout mLlClass;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.apv_select_pic)
    AddPicView mApvSelectPic;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_purchasing_price)
    EditText mEtPurchasingPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_num)
    EditText mEtNum;

    /**
     * Aisle chosen in SelectWayActivity. It stays null until a result arrives, and confirmAdd
     * refuses to submit while it is null; its device_goods_id goes into the add request.
     */
    private DeviceAisleBean.DataBean mWayBean;
    /**
     * Together with the result code, these request codes let onActivityResult tell the aisle,
     * category and picker replies apart.
     */
    private int REQUEST_CODE_WAY = 10000;
    private int REQUEST_CODE_CLASS = 10001;
    /**
     * Category chosen in SelectClassActivity; its goods_id is sent with the product and its title
     * is shown in mTvClass.
     */
    private ProductListBean.DataBean mClassBean2;
    /**
     * Request code for the image picker, whose reply is only accepted together with
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    private int IMAGE_PICKER = 0;

    /**
     * Upper bound on pictures per product; it is the picker's limit when no pictures are shown.
     */
    private int MAX_COUNT = 8;
    /**
     * Forwarded to both selection screens. If the starting Intent has no "device_id" extra,
     * getStringExtra returns null, and that replaces this default.
     */
    private String device_id="";
    /**
     * Picker slots still free, meant to equal MAX_COUNT minus the pictures shown. Picking 3 from 8
     * leaves 5, and deleting one makes it 6; after a preview edit or a failed upload it is
     * recomputed from the list size.
     */
    private int max_count;
    /**
     * Image URL from the latest successful upload, cleared together with upload_id when no
     * pictures remain.
     */
    private String images = "";
    /**
     * Replaced by each successful upload, which covers every picture shown at that time. It stays
     * "" until an upload succeeds.
     */
    private String upload_id="";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device_id=getIntent().getStringExtra("device_id");

        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
    }

    private void initView() {
        // Every slot starts free because nothing is shown yet.
        max_count=MAX_COUNT;
        mApvSelectPic.setOnAddClickListener(new AddPicView.OnAddClickListener() {
            @Override
            public void addClick() {
                // Each pick is limited to the free slots so the shown total stays within
                // MAX_COUNT.
                ImagePicker.getInstance().setSelectLimit(max_count);
                Intent intent = new Intent(AddGoodsActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void picClick(int position) {
                // The preview screen gets the full list plus the tapped index, and it returns the
                // edited list under MainConstant.REQUEST_CODE_MAIN.
                ArrayList<String> data = (ArrayList<String>) mApvSelectPic.getData();
                viewPluImg(position,data);
            }

            @Override
            public void delectClick() {
                // By the time this runs, getData already holds only the remaining pictures. One
                // slot is freed, and the rest are uploaded again so that upload_id matches them.
                max_count=max_count+1;
                ArrayList<String> left = new ArrayList<>(mApvSelectPic.getData());
                // The remaining list also serves as the rollback list, so a failed upload leaves
                // the deletion in place. With nothing left, uploadPictures clears the ids and
                // sends no request.
                uploadPictures(left, left);
            }
        });
    }

    private void viewPluImg(int position, ArrayList<String> list) {
        Intent intent = PlusImageActivity.getNewIntent(this, list, position, true);
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    /**
     * The binding class routes clicks on the three clickable views here.
     */
    @OnClick({R.id.ll_way, R.id.ll_class, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_way:
                // Both selection screens receive device_id, and the category screen is also given
                // isAdd; their replies arrive in onActivityResult.
                Intent intent = new Intent(this, SelectWayActivity.class);
                intent.putExtra("device_id", device_id);
                startActivityForResult(intent, REQUEST_CODE_WAY);
                break;
            case R.id.ll_class:
                Intent intent1 = new Intent(this, SelectClassActivity.class);
                intent1.putExtra("device_id", device_id);
                intent1.putExtra("isAdd",true);
                startActivityForResult(intent1, REQUEST_CODE_CLASS);
                break;
            case R.id.btn_confirm:
                confirmAdd();
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first gap with a toast: aisle, category, at least
     * one picture, name, purchase price, sale price, quantity. Only emptiness is checked, and the
     * prices and quantity are sent as raw text.
     */
    private void confirmAdd() {
        if(mWayBean==null){
            showOneToast("请选择货道");
            return;
        }
        if(mClassBean2==null){
            showOneToast("请选择分类");
            return;
        }
        List<String> data=mApvSelectPic.getData();
        if(data==null||data.size()==0){
            showOneToast("请选择一张主图");
            return;
        }

        String name = mEtName.getText().toString();
        if(TextUtils.isEmpty(name)){
            showOneToast("请输入商品名称");
            return;
        }
        String purchasingPrice = mEtPurchasingPrice.getText().toString();
        if(TextUtils.isEmpty(purchasingPrice)){
            showOneToast("请输入进价");
            return;
        }
        String price = mEtPrice.getText().toString();
        if(TextUtils.isEmpty(price)){
            showOneToast("请输入售价");
            return;
        }
        String num = mEtNum.getText().toString();
        if(TextUtils.isEmpty(num)){
            showOneToast("请输入数量");
            return;
        }
        if(mWayBean==null){
            showOneToast("请选择货到");
            return;
        }
        if(mClassBean2==null){
            showOneToast("请选择分类");
            return;
        }
        // Pictures are sent as upload_id, so the request reflects the most recent successful
        // upload rather than the paths on screen.
        MainHttp.get().AddProduct(mWayBean.device_goods_id, mClassBean2.goods_id, name, purchasingPrice, upload_id,price,num, new Bean01Callback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                ToastUtil.showToastShort(AddGoodsActivity.this,bean.msg);
                // The screen closes only on success, so after a failure the form stays filled and
                // the user can retry.
                finish();
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(AddGoodsActivity.this,message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // This local images list shadows the field of the same name; in this branch it
                // holds the picker items.
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<String> shown = mApvSelectPic.getData();
                // Snapshot of the shown pictures before adding; uploadPictures restores it if the
                // request fails.
                final ArrayList<String> before = shown == null ? new ArrayList<String>() : new ArrayList<String>(shown);
                // Example: with 2 shown and max_count 6, picking 3 leaves 3 free and 5 shown. All
                // 5 are uploaded, and a failure puts back the 2.
                max_count=max_count-images.size();
                for(int i=0;i<images.size();i++){
                    mApvSelectPic.addData(images.get(i).path);
                }
                // Every picture shown goes up again as one batch.
                uploadPictures(new ArrayList<>(mApvSelectPic.getData()), before);
            }
        }
        if (requestCode == REQUEST_CODE_WAY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The chosen bean replaces any earlier one; only its title is shown now, and the
                // rest is read at submit.
                mWayBean = (DeviceAisleBean.DataBean) data.getSerializableExtra("bean");
                mTvWay.setText(mWayBean.title);
            }
        }
        if (requestCode == REQUEST_CODE_CLASS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mClassBean2 = (ProductListBean.DataBean) data.getSerializableExtra("bean");
                mTvClass.setText(mClassBean2.title);
            }
        }
        // Reply from the preview screen carrying the possibly edited list.
        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            ArrayList<String> img_list = data.getStringArrayListExtra(MainConstant.IMG_LIST);
            List<String> shown = mApvSelectPic.getData();
            ArrayList<String> before = shown == null ? new ArrayList<String>() : new ArrayList<String>(shown);
            mApvSelectPic.setNewData(img_list);
            // Recomputed from the list size rather than adjusted: 3 shown and 2 returned gives 6
            // free.
            max_count = MAX_COUNT - img_list.size();
            // List.equals compares elements in order, so a reordering also triggers an upload
            // while an unchanged list does not.
            if (!img_list.equals(before)) {
                uploadPictures(img_list, before);
            }
        }
    }

    /**
     * Uploads every path in paths as one request; before is what the view reverts to if the
     * request fails.
     */
    private void uploadPictures(ArrayList<String> paths, final ArrayList<String> before) {
        // An empty list needs no request, so both ids are cleared and no longer refer to removed
        // pictures.
        if (paths.isEmpty()) {
            images = "";
            upload_id = "";
            return;
        }
        List<File> imgList = new ArrayList<>();
        for (String path : paths) {
            imgList.add(new File(path));
        }
        showWaitingDialog("正在上传图片",false);
        MainHttp.get().upLoadImage(imgList, new Bean01Callback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean bean) {
                // Both values replace those of the previous upload.
                images = bean.data.img_url;
                upload_id = bean.data.upload_id;
                dismissWaitingDialog();
                ToastUtil.showToastShort(AddGoodsActivity.this,"图片上传成功");
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(AddGoodsActivity.this, message);
                dismissWaitingDialog();
                // Restores the shown pictures and the free slots to the snapshot; upload_id keeps
                // the value from the last successful upload.
                mApvSelectPic.setNewData(before);
                max_count = MAX_COUNT - before.size();
            }
        });
    }
}
