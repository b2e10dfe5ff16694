/*
 * Per-category sales response: a code and message plus a list with one entry per goods type.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class SellCategaryBean {

    /**
     * code : 0
     * msg : success
     * data : [{"goods_type_id":"","type_title":"","order_num_percentage":0,"order_count":"","money_percentage":0,"sell_money":""}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * goods_type_id :
         * type_title :
         * order_num_percentage : 0
         * order_count :
         * money_percentage : 0
         * sell_money :
         */

        public String goods_type_id;
        public String type_title;
        /**
         * The two percentage fields are doubles, unlike the string counts and money beside them,
         * so they can be used in arithmetic directly.
         */
        public double order_num_percentage;
        public String order_count;
        public double money_percentage;
        public String sell_money;
    }
}
