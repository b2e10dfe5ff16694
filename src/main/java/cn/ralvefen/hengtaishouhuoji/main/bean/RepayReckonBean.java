package cn.ralvefen.hengtaishouhuoji.main.bean;

public class RepayReckonBean {

    public int code;
    public String msg;
    /**
     * Text here, unlike the int data of ReckonBean; parse before arithmetic.
     */
    public String data;

}
