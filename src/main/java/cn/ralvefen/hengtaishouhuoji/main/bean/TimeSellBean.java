/*
 * Sales-over-time response: data holds a time list and a sell_money list, both of strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class TimeSellBean {


    /**
     * code : 0
     * msg : success
     * data : {"time":[],"sell_money":[]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * time : []
         * sell_money : []
         */

        public List<String> time;
        public List<String> sell_money;
    }
}
