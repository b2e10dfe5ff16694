// Stand-in for ImagePicker (com.lzy.imagepicker) in this project:
// how the picker shows an image file in an ImageView (the app supplies a Glide one).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
