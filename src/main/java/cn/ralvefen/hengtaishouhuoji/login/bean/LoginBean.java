/*
 * Holds a login response: status code, message, and token, type and id data.
 */
package cn.ralvefen.hengtaishouhuoji.login.bean;

public class LoginBean {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String token;
        public String type;
        public String id;
    }
}
