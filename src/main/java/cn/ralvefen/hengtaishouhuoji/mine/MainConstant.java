package cn.ralvefen.hengtaishouhuoji.mine;

public class MainConstant {
    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public static final String SHOW_DELECT = "show_delect";
    public static final String PIC_PATH = "pic_path";
    /**
     * The request and result codes of the picture preview (PlusImageActivity).
     */
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final int MAX_SELECT_PIC_NUM = 5;

}
