/*
 * Holds a status code, a message and a list of device entries.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ChooseReplementBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String device_id;
        public String macno;
        public String max_inventory;
        public String address;
        /**
         * An int, so it reads 0 if unset.
         */
        public int stockout_percent;
        /**
         * Starts false on every new entry.
         */
        public boolean isChoose;

    }
}
