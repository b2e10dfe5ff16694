/*
 * Staff list response: a code, a message and a list of staff entries, each with a selection flag.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffListBean {


    /**
     * code : 0
     * msg : success
     * data : [{"id":"","name":"","username":"","device_count":"","isSelected":false}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id :
         * name :
         * username :
         * device_count :
         * isSelected : false
         */

        public String id;
        public String name;
        public String username;
        public String device_count;
        /**
         * ReplenisherDialog takes the id of the first entry with this flag set, so when several
         * are set only the earliest counts.
         */
        public boolean isSelected;
    }
}
