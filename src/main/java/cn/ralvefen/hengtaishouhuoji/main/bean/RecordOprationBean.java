/*
 * Holds a status code, a message and a list of entries, each with money, status and time strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class RecordOprationBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String money;
        public String status;
        public String time;

    }
}
