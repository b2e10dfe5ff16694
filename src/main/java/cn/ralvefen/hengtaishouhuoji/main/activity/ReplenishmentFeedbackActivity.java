/*
 * Lets the user type replenishment feedback, attach up to nine pictures and submit both. Pictures
 * chosen in the image grid are added to the AddPicView, and each is uploaded in its own request.
 * Each returned id is stored against its file in upload_ids and appended to the comma-separated
 * upload_id string. Deleting a picture, or coming back from the preview screen, rebuilds upload_id
 * from the files still shown, while max_count tracks how many more pictures the picker may return.
 * Save sends the text and upload_id with the fixed type "2" and closes the screen on success.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.UploadBean;
import cn.ralvefen.hengtaishouhuoji.mine.MainConstant;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PlusImageActivity;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;
import cn.ralvefen.hengtaishouhuoji.utils.GlideImageLoader;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReplenishmentFeedbackActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.apv_select_pic)
    AddPicView mApvSelectPic;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * The ImagePicker instance comes from getInstance and is configured once in initImagePicker;
     * its select limit is set again on every add click so it always matches max_count.
     */
    private ImagePicker mImagePicker;
    /**
     * Request code for the grid picker, which keeps its result apart from the preview result
     * (REQUEST_CODE_MAIN) in onActivityResult.
     */
    private int IMAGE_PICKER = 0;
    /**
     * MAX_COUNT is the total cap and max_count the slots left: picking 3 of 9 leaves 6, one delete
     * gives 7, and a preview result resets it to 9 minus the pictures kept.
     */
    private int MAX_COUNT = 9;
    private int max_count;
    /**
     * Holds only the files from the latest grid pick, cleared on each grid result, so earlier
     * batches are not uploaded again.
     */
    private List<File> files;
    /**
     * Upload ids joined with a trailing comma, such as "12,15,"; it stays "" when nothing has been
     * uploaded and is sent as-is on save.
     */
    private String upload_id="";
    /**
     * Insertion order keeps upload_id in upload order when it is rebuilt, and File equality by
     * pathname lets keepUploads match new File objects built from the shown paths.
     */
    private Map<File, String> upload_ids=new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the init calls because they use the bound views.
        ButterKnife.bind(this);
        files=new ArrayList<>();
        initTitler();
        initView();
        initImagePicker();
    }

    private void initView() {
        max_count=MAX_COUNT;
        mApvSelectPic.setOnAddClickListener(new AddPicView.OnAddClickListener() {
            @Override
            public void addClick() {
                // The limit is set on each click because max_count changes with every pick, delete
                // and preview result.
                mImagePicker.setSelectLimit(max_count);
                Intent intent = new Intent(ReplenishmentFeedbackActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void picClick(int location) {
                // The cast produces the ArrayList type that viewPluImg takes.
                ArrayList<String> datas = (ArrayList<String>) mApvSelectPic.getData();
                viewPluImg(location, datas);
            }

            @Override
            public void delectClick() {
                // A delete frees one slot, and keepUploads drops the ids of pictures that are no
                // longer in the view's data.
                max_count+=1;
                keepUploads(mApvSelectPic.getData());
            }
        });
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    private void viewPluImg(int position, ArrayList<String> datas) {
        // The preview result comes back under REQUEST_CODE_MAIN with the list of paths still kept.
        Intent intent = PlusImageActivity.getNewIntent(this, datas, position, true);
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }
    /**
     * Uploads finished in the current batch. Success callbacks compare it with files.size() to
     * decide when to close the wait dialog.
     */
    int count=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Cleared first, so a grid result without data leaves nothing to upload and the guard
            // below returns.
            files.clear();
            if (data != null) {
                List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Remaining slots shrink by the number picked, e.g. 6 left minus 2 picked gives 4.
                max_count=max_count-images.size();
                for (int i = 0; i < images.size(); i++) {
                    mApvSelectPic.addData((images.get(i).path));
                    files.add(new File(images.get(i).path));
                }
            }
        }
        // The preview result replaces the whole shown list, so the slot count is recomputed from
        // the full cap instead of adjusted step by step.
        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            ArrayList<String> img_list = data.getStringArrayListExtra(MainConstant.IMG_LIST);
            mApvSelectPic.setNewData(img_list);
            max_count=MAX_COUNT-img_list.size();
            keepUploads(img_list);
        }
        if (requestCode != IMAGE_PICKER || resultCode != ImagePicker.RESULT_CODE_ITEMS || files.size() == 0) {
            // nothing newly picked to upload, so no dialog that would never be dismissed
            return;
        }
        // Reset for each batch, because success callbacks compare it with the size of this batch.
        count=0;
        showWaitingDialog("正在上传图片",false);
        // One request per file, so each returned id can be tied to the file it belongs to.
        for (int i = 0; i < files.size(); i++) {
            // Final copy so the callback can use it as the map key.
            final File upload_file=files.get(i);
            List<File> file=new ArrayList<>();
            file.add(files.get(i));
            MainHttp.get().upLoadImage(file, new Bean01Callback<UploadBean>() {
                @Override
                public void onSuccess(UploadBean uploadBean) {
                    count++;
                    upload_ids.put(upload_file, ""+uploadBean.data.upload_id);
                    upload_id+=uploadBean.data.upload_id+",";
                    // The dialog closes here only once every upload in the batch has succeeded;
                    // any failure closes it straight away in onFailure.
                    if (count==files.size()){
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onFailure(String code, Throwable t) {
                    ToastUtil.showToastShort(ReplenishmentFeedbackActivity.this,code);
                    dismissWaitingDialog();
                }
            });
        }
    }

    /**
     * Keeps the upload ids of the pictures still shown and rebuilds upload_id from them.
     */
    private void keepUploads(List<String> paths) {
        // Paths become File objects because the keys in upload_ids are Files.
        List<File> kept=new ArrayList<>();
        for (String path : paths) {
            kept.add(new File(path));
        }
        // retainAll on the key set view removes the map entries for files that are no longer
        // shown.
        upload_ids.keySet().retainAll(kept);
        // Rebuilt from the remaining ids: uploads 12, 15 and 20 with 15 removed give "12,20,".
        upload_id="";
        for (String id : upload_ids.values()) {
            upload_id+=id+",";
        }
    }

    private void initImagePicker() {
        // Shows the camera entry and turns off the crop step; the rectangle, focus and output
        // sizes are set alongside.
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());
        mImagePicker.setShowCamera(true);
        mImagePicker.setCrop(false);
        mImagePicker.setSaveRectangle(true);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);
        mImagePicker.setFocusWidth(600);
        mImagePicker.setFocusHeight(600);
        mImagePicker.setOutPutX(1000);
        mImagePicker.setOutPutY(1000);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Empty text shows a toast and stops before any request is made; text made only of
                // spaces still passes this check.
                if ("".equals(""+mEtFeedback.getText())){
                    ToastUtil.showToastShort(this,"请填写您的宝贵建议和意见");
                    return;
                }
                showWaitingDialog("正在提交。。", false);
                // upload_id may be "" when no picture was uploaded.
                MainHttp.get().submitAsstist("2", "" + mEtFeedback.getText(), upload_id, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        ToastUtil.showToastShort(ReplenishmentFeedbackActivity.this, resultBean.msg);
                        dismissWaitingDialog();
                        // The screen closes only on success; a failure leaves the text and
                        // pictures in place so the user can retry.
                        finish();
                    }

                    @Override
                    public void onFailure(String s, Throwable throwable) {
                        ToastUtil.showToastShort(ReplenishmentFeedbackActivity.this, s);
                        dismissWaitingDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        // Layout resource this screen supplies through the getLayoutID hook it overrides.
        return R.layout.activity_replenishment_feedback;
    }
}
