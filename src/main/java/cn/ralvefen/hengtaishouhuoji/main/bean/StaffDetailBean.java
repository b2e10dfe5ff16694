/*
 * Staff detail response: a code and message, then one staff member's id, name, phone, status and
 * device count, with a device_info list of that member's devices. All three levels implement
 * Serializable, so the whole object can be serialized together.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

public class StaffDetailBean implements Serializable {


    /**
     * code : 0
     * msg : success
     * data : {"id":"","name":"","phone":"","status":"","device_count":"","device_info":[{"device_id":"","macno":"","status":"","address":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * id :
         * name :
         * phone :
         * status :
         * device_count :
         * device_info : [{"device_id":"","macno":"","status":"","address":""}]
         */

        public String id;
        public String name;
        public String phone;
        public String status;
        /**
         * The device count arrives as its own string; nothing here ties it to the size of
         * device_info.
         */
        public String device_count;
        public List<DeviceInfoBean> device_info;

        public static class DeviceInfoBean implements Serializable{
            /**
             * device_id :
             * macno :
             * status :
             * address :
             */

            public String device_id;
            public String macno;
            public String status;
            public String address;
        }
    }
}
