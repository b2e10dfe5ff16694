/*
 * Holds a status code, a message and one data object of totals and counts, every one a string,
 * including money sums, order and refund counts, and success_rate.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class OprationCheckBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * All values here are strings, so adding or comparing them, such as ali_money plus
         * wx_money, needs each one parsed to a number first. Unset values read null.
         */
        public String sale_money;
        public String profit_money;
        public String order_count;
        public String cost_money;
        public String service_money;
        public String manual_money;
        public String manual_dispose;
        public String anew_money;
        public String anew_deliver;
        public String deliver_num;
        public String replenish_device;
        public String defeated_money;
        public String defeated_num;
        public String abnormal;
        public String fault;
        public String ali_money;
        public String wx_money;
        public String ali_count;
        public String wx_count;
        public String refund_money;
        public String refund_num;
        public String success_rate;

    }
}
