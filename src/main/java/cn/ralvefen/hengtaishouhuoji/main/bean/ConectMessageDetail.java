/*
 * Holds a status code, a message and a list of message entries, each with ids, a type, content, a
 * time and an image, all kept as strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ConectMessageDetail {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {
        public String id;
        public String staff_id;
        public String user_id;
        public String type;
        public String content;
        public String ctime;
        public String head_img;

    }
}
