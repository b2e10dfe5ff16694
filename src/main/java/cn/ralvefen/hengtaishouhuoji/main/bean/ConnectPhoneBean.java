/*
 * Holds a status code, a message and one data object carrying a single phone string.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ConnectPhoneBean {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public String phone;

    }
}
