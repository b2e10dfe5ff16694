/*
 * Holds a status code, a message and one data object with two string values.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class FunctionMianIndexBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String daily_interest;
        public String loan;

    }
}
