/*
 * Holds a status code, a message and a list of entries pairing an area id and title with a device
 * count kept as a string.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class DeviceByAddressBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String area_id;
        public String title;
        public String device_num;

    }
}
