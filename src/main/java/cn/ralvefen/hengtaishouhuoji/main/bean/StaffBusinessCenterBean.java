/*
 * Staff home-screen response: a code and message, then data with three integer counters and a
 * stock_info list. The counters are ints, so they read 0 when nothing assigns them. Each
 * stock_info entry keeps every field, ids included, as a string.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffBusinessCenterBean {


    /**
     * code : 0
     * msg : success
     * data : {"fault":1,"abnormal":1,"staffDevice":5,"stock_info":[{"id":"1","device_macno":"123456","device_id":"1","status":"1个订单正在配货中","ctime":"1小时前","staff_id":"1","goods_num":"100"}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * fault : 1
         * abnormal : 1
         * staffDevice : 5
         * stock_info : [{"id":"1","device_macno":"123456","device_id":"1","status":"1个订单正在配货中","ctime":"1小时前","staff_id":"1","goods_num":"100"}]
         */

        public int fault;
        public int abnormal;
        public int staffDevice;
        /**
         * Has no initializer, so it is null until something assigns it; check before iterating.
         */
        public List<StockInfoBean> stock_info;

        /**
         * One stock order per entry; in the sample, status and ctime arrive as ready-made display
         * text, e.g. a sentence about an order count and a relative age, not codes or timestamps.
         */
        public static class StockInfoBean {
            /**
             * id : 1
             * device_macno : 123456
             * device_id : 1
             * status : 1个订单正在配货中
             * ctime : 1小时前
             * staff_id : 1
             * goods_num : 100
             */

            public String id;
            public String device_macno;
            public String device_id;
            public String status;
            public String ctime;
            public String staff_id;
            public String goods_num;
        }
    }
}
