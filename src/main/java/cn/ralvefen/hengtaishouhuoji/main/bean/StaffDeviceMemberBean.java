/*
 * Device list for staff assignment: a code, a message and a list of devices given by id, macno and
 * address.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffDeviceMemberBean {


    /**
     * code : 0
     * msg : success
     * data : [{"device_id":"","macno":"","address":""}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * device_id :
         * macno :
         * address :
         */

        public String device_id;
        public String macno;
        public String address;
        /**
         * Selection flag kept on the client; the sample response has no such field, so it starts
         * false on each entry.
         */
        public boolean isSelected;
    }
}
