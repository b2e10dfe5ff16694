// Stand-in for ImagePicker (com.lzy.imagepicker) in this project:
// the shared picker settings. ImageGridActivity uses the select limit; it shows file names, so the
// image loader and the camera / crop settings are ignored.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker sInstance;

    private int mSelectLimit = 9;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    public void setSelectLimit(int selectLimit) { mSelectLimit = selectLimit; }
    public void setImageLoader(ImageLoader imageLoader) { }
    public void setShowCamera(boolean showCamera) { }
    public void setCrop(boolean crop) { }
    public void setSaveRectangle(boolean saveRectangle) { }
    public void setStyle(CropImageView.Style style) { }
    public void setFocusWidth(int focusWidth) { }
    public void setFocusHeight(int focusHeight) { }
    public void setOutPutX(int outPutX) { }
    public void setOutPutY(int outPutY) { }
}
