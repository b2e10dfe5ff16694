/*
 * Screen for sending written feedback with optional pictures. Picked images are added to the
 * AddPicView and uploaded at once, one request per file, and each returned upload id is stored by
 * file path in uploadIds. The preview screen can return a shorter list, which replaces the
 * pictures shown. On save the text must not be empty; the ids of the pictures still shown are
 * joined and sent with the text through submitAsstist. max_count tracks how many more pictures may
 * be picked out of MAX_COUNT.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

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
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;
import cn.ralvefen.hengtaishouhuoji.utils.GlideImageLoader;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.apv_select_pic)
    AddPicView mApvSelectPic;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    private ImagePicker mImagePicker;
    /**
     * Request code for the picker; it differs from REQUEST_CODE_MAIN, so onActivityResult can tell
     * the two results apart.
     */
    private int IMAGE_PICKER = 0;
    /**
     * Total limit on pictures; max_count holds the number of slots still free.
     */
    private int MAX_COUNT = 9;

    private String upload_id = "";

    private int max_count;

    /**
     * Keyed by the File path of each picked picture and never cleared when a picture is removed.
     * The save step only reads ids whose path is still shown.
     */
    private Map<String, String> uploadIds = new HashMap<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_replenishment_feedback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitler();
        initView();
        initImagePicker();
    }

    private void initView() {
        max_count = MAX_COUNT;
        mApvSelectPic.setOnAddClickListener(new AddPicView.OnAddClickListener() {
            @Override
            public void addClick() {
                // The picker is limited to the slots that remain; for example, 9 minus 4 pictures
                // shown leaves 5.
                mImagePicker.setSelectLimit(max_count);
                Intent intent = new Intent(FeedbackActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void picClick(int position) {
                ArrayList<String> imgList = (ArrayList<String>) mApvSelectPic.getData();
                viewPluImg(position, imgList);
            }

            @Override
            public void delectClick() {
                // Removing one picture frees one slot.
                max_count++;
            }
        });
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }


    private void viewPluImg(int pos, ArrayList<String> pathList) {
        Intent intentPlus = PlusImageActivity.getNewIntent(this, pathList, pos, true);
        startActivityForResult(intentPlus, MainConstant.REQUEST_CODE_MAIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only files from the picker branch are added here, so a preview result uploads nothing.
        final List<File> newFiles = new ArrayList<>();
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // This pick uses up slots; for example, 5 free and 3 picked leaves 2.
                max_count -= images.size();
                for (int i = 0; i < images.size(); i++) {
                    mApvSelectPic.addData(images.get(i).path);
                    newFiles.add(new File(images.get(i).path));
                }
            }
        }

        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            ArrayList<String> pathList1 = data.getStringArrayListExtra(MainConstant.IMG_LIST);
            mApvSelectPic.setNewData(pathList1);
            // The count is rebuilt from the returned list rather than adjusted; for example,
            // keeping 6 pictures gives 9 - 6 = 3 free slots.
            max_count = MAX_COUNT - pathList1.size();
        }

        if (newFiles.isEmpty()) {
            return;
        }
        // The dialog cannot be cancelled, so it stays open until every upload succeeds or one
        // fails.
        showWaitingDialog("正在上传图片", false);
        // One request per newly picked file. count restarts and rises per success, and the dialog
        // closes when it equals newFiles.size().
        count = 0;
        for (int i = 0; i < newFiles.size(); i++) {
            final File uploadFile = newFiles.get(i);
            // Each file goes in its own one-item list, so each file gets its own request and its
            // own upload id.
            List<File> file = new ArrayList<>();
            file.add(uploadFile);
            MainHttp.get().upLoadImage(file, new Bean01Callback<UploadBean>() {
                @Override
                public void onSuccess(UploadBean bean) {
                    // Each id is kept by file path; the ids of the pictures still shown are
                    // joined before submit.
                    uploadIds.put(uploadFile.getPath(), "" + bean.data.upload_id);
                    count++;
                    if (count == newFiles.size()){
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onFailure(String message, Throwable e) {
                    ToastUtil.showToastShort(FeedbackActivity.this, message);
                    // A failure closes the dialog at once. Uploads still in flight keep running
                    // and can still store their ids.
                    dismissWaitingDialog();
                }
            });
        }
    }

    /**
     * 初始化选择图片的包
     */
    private void initImagePicker() {
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        mImagePicker.setSaveRectangle(true); //是否按矩形区域保存
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        mImagePicker.setFocusWidth(600);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setFocusHeight(600);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        mImagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Counts successful upload replies. It is compared with the number of new files in the upload callbacks.
     */
    int count = 0;

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            // "" + the Editable gives its text, so an empty field equals "" and the save stops
            // with a toast.
            if ("".equals("" + mEtFeedback.getText())){
                ToastUtil.showToastShort(this,"请填写您的宝贵建议和意见");
                return;
            }
            // Joins the ids of the pictures still shown, then drops the last comma: "12,15," becomes
            // "12,15". With no uploads, upload_id stays "".
            upload_id = "";
            for (String path : mApvSelectPic.getData()) {
                // Shown paths go through File the same way as the map keys. A picture whose upload
                // never succeeded adds no id.
                String id = uploadIds.get(new File(path).getPath());
                if (id != null) {
                    upload_id += id + ",";
                }
            }
            if(!"".equals(upload_id)){
                upload_id = upload_id.substring(0, upload_id.length()-1);
            }
            MainHttp.get().submitAsstist("1", ""+mEtFeedback.getText(), upload_id, new Bean01Callback<ResultBean>() {
                @Override
                public void onSuccess(ResultBean bean) {
                    // On success the server message is shown and the screen closes; on failure the
                    // screen stays open so the user can try again.
                    ToastUtil.showToastShort(FeedbackActivity.this,bean.msg);
                    dismissWaitingDialog();
                    finish();
                }

                @Override
                public void onFailure(String message, Throwable e) {
                    ToastUtil.showToastShort(FeedbackActivity.this,message);
                    dismissWaitingDialog();
                }
            });
        }
    }
}
