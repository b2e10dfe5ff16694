/*
 * Response shape for a message list: a status code, a msg string, and entries with time, id, read
 * flag as a string, and title.
 */
package cn.ralvefen.hengtaishouhuoji.mine.bean;

import java.util.List;

public class MessageListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ctime;
        public String id;
        public String is_read;
        public String title;
    }
}
