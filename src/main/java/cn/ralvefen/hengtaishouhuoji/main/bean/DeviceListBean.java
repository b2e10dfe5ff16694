/*
 * Holds a status code, a message and a list of device entries. Each entry is a flat set of string
 * fields holding ids and names for the device, shop, staff and area, and every field reads null
 * until set.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class DeviceListBean {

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

    }
}
