/*
 * Holds a status code, a message and one settings object of string values plus a list of device id
 * strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class GetGameSetBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String device_count;
        public String min_money;
        public String max_money;
        public String shop_id;
        public String id;
        public String game_id;
        public String start_time;
        public String end_time;
        public String time;
        public String ctime;
        /**
         * device_id is a list of strings here, not a single id as in the other beans, and it reads
         * null when unset.
         */
        public List<String> device_id;

    }
}
