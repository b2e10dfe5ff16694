/*
 * Holds a status code, a message and one nested data object with two string values. Every field is
 * public and mutable.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class BorrowMoneyBean {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public String limit;
        public String repay_day;

    }
}
