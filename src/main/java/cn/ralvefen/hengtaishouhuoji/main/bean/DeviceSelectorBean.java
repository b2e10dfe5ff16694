/*
 * Holds a status code, a message and a list of device entries carrying an id, a macno, an address
 * and a selection flag.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class DeviceSelectorBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Starts false on every new entry.
         */
        public boolean isSelector;
        public String device_id;
        public String macno;
        public String address;

    }
}
