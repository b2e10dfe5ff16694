/*
 * Staff management list response: a code and message, then a list of staff entries with id, name,
 * phone, status and device count, every value a string.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffManagerBean {


    /**
     * code : 0
     * msg : success
     * data : [{"id":"","name":"","phone":"","status":"","device_count":""}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id :
         * name :
         * phone :
         * status :
         * device_count :
         */

        public String id;
        public String name;
        public String phone;
        public String status;
        public String device_count;
    }
}
