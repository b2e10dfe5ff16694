// Stand-in for ImagePicker (com.lzy.imagepicker) in this project:
// one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
