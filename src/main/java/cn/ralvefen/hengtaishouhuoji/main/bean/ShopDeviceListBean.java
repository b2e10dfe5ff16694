/*
 * Device-list response: a code, a message and a list of devices, each with device_id, macno, a
 * status value with its status_name, and an address, all held as strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ShopDeviceListBean {


    /**
     * code : 0
     * msg : success
     * data : [{"device_id":"","macno":"","status":"","status_name":"","address":""}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * device_id :
         * macno :
         * status :
         * status_name :
         * address :
         */

        public String device_id;
        public String macno;
        public String status;
        public String status_name;
        public String address;
    }
}
