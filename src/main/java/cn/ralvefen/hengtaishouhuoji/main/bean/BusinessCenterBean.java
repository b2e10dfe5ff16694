/*
 * Holds a status code, a message and one data object of sales figures.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class BusinessCenterBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * is_message is an int, so it reads 0 when never set. The money fields are strings and
         * read null instead.
         */
        public int is_message;
        public String Yesterday_sale_money;
        public String today_sale_money;
        public String month_sale_money;
        public String today_profit_money;
        public String today_cost_money;
        public String today_service_money;

    }
}
