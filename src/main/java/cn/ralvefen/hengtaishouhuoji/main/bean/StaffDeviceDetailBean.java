/*
 * Device-detail response: a code and message, then a single Serializable data object describing
 * one device with its staff id, status, capacity, signal and address.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

//设备详情
public class StaffDeviceDetailBean implements Serializable {


    /**
     * code : 0
     * msg : success
     * data : {"staff_id":"","device_id":"","macno":"","status":"","status_name":"","max_inventory":"","stockout_percent":"","signal":"","address":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * staff_id :
         * device_id :
         * macno :
         * status :
         * status_name :
         * max_inventory :
         * stockout_percent :
         * signal :
         * address :
         */

        public String staff_id;
        public String device_id;
        public String macno;
        public String status;
        public String status_name;
        public String max_inventory;
        /**
         * The only non-string field in data, so it works in arithmetic directly, e.g. 100 -
         * stockout_percent, while every other field needs parsing first.
         */
        public int stockout_percent;
        public String signal;
        public String address;
    }
}
