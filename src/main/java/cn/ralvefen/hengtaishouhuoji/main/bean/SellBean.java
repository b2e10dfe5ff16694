/*
 * Response shape for a sales summary: a code and message, then a data object holding order count
 * and money totals as strings, plus a chart made of two string lists.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class SellBean {


    /**
     * code : 0
     * msg : success
     * data : {"order_count":"","sell_money":"","cost_money":"","service_money":"","profit_money":"","chart":{"time":[],"money":[]}}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * order_count :
         * sell_money :
         * cost_money :
         * service_money :
         * profit_money :
         * chart : {"time":[],"money":[]}
         */

        public String order_count;
        public String sell_money;
        public String cost_money;
        public String service_money;
        public String profit_money;
        public ChartBean chart;

        /**
         * Chart series kept as two lists of strings, so any code plotting money must parse each
         * value itself.
         */
        public static class ChartBean {
            public List<String> time;
            public List<String> money;
        }
    }
}
