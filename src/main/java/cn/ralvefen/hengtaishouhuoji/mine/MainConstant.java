package cn.ralvefen.hengtaishouhuoji.mine;

public class MainConstant {
    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public static final String SHOW_DELECT = "show_delect";
    public static final String PIC_PATH = "pic_path";
    /**
     * FeedbackActivity checks the literal values 10 and 11 as this request/result pair.
     */
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final int MAX_SELECT_PIC_NUM = 5;

}
