/*
 * Holds a status code, a message and a list of device entries. Every entry value is a string, so
 * unset fields read null.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class CheckDeviceListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String device_id;
        public String macno;
        public String status;
        public String status_name;
        public String address;
        public String max_inventory;

    }
}
