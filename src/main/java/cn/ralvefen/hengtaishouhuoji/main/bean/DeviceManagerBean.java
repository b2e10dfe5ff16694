/*
 * Holds a status code, a message and a list of device entries. The entries have the same string
 * fields as DeviceListBean's entries, plus one boolean.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class DeviceManagerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String device_id;
        public String macno;
        public String shop_id;
        public String status;
        public String address;
        public String staff_id;
        public String shop_name;
        public String staff_name;
        public String area_id;
        public String area_name;
        /**
         * Starts false on every new entry, independent of the string fields above.
         */
        public boolean is_all_selected;

    }
}
