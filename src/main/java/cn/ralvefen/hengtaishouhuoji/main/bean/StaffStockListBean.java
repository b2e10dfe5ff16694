/*
 * Stock order list response: a code and message with a flat list of entries, each naming a device
 * by id and macno, plus status, status_name, goods count, creation time and stock_id.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffStockListBean {

    /**
     * code : 0
     * msg : success
     * data : [{"device_id":"","macno":"","status":"","status_name":"","goods_num":"","ctime":"","stock_id":""}]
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
         * goods_num :
         * ctime :
         * stock_id :
         */

        public String device_id;
        public String macno;
        public String status;
        public String status_name;
        public String goods_num;
        public String ctime;
        /**
         * Held separately from device_id; each entry carries both.
         */
        public String stock_id;
    }
}
