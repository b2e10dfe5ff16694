/*
 * Holds a status code, a message and one detail object describing a device. That object nests a
 * list of per-item rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class CheckDeviceDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String temperature;
        public String signal;
        public String goods_num;
        public String device_error;
        public String macno;
        public String status;
        public String status_name;
        public String address;
        /**
         * sell_money and cost_money are ints while the other numeric values are strings, so these
         * two read 0 rather than null when unset.
         */
        public int sell_money;
        public int cost_money;
        public String stockout_ratio;
        public List<ListBean> list;


        public static class ListBean {

            public String device_goods_id;
            public String title;
            public String goods_id;
            public String inventory;
            public String max_inventory;
            /**
             * stockout_num is the only int in each row. inventory and max_inventory are strings,
             * so any arithmetic between them needs parsing first.
             */
            public int stockout_num;
            public String goods_img;
            public String goods_title;

        }
    }
}
