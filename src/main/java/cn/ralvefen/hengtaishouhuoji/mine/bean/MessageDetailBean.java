/*
 * Response shape for a single message: a status code, a msg string, and data holding the time, id
 * and content.
 */
package cn.ralvefen.hengtaishouhuoji.mine.bean;

public class MessageDetailBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String ctime;
        public String id;
        public String content;
    }
}
