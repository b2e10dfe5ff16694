package cn.ralvefen.hengtaishouhuoji.main.bean;

/**
 * All counts are strings, as in the sample above, so parse them before doing arithmetic.
 */
public class ReplenishmentInTimeBean {

    /**
     * title : 可口可乐
     * guige : 规格规格领领结447
     * count : 100
     * imgPath : \
     * restCount : 100
     */

    public String title;
    public String guige;
    public String count;
    public String imgPath;
    public String restCount;
}
