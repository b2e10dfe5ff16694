/*
 * Holds the parsed withdrawal-record reply: a code, a message and a list of records. Each record
 * exposes its source type, amount, time and status as strings through getters only. There are no
 * setters, so a key missing from the reply leaves that field null.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

/**
 * Response of "cash_list": withdrawal records.
 */
public class CashBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "1", "2" or "3": which balance the withdrawal came from.
         */
        private String cash_type;
        /**
         * Amount as text; nothing here converts it to a number.
         */
        private String money;
        /**
         * Epoch milliseconds as text.
         */
        private String ctime;
        /**
         * "0", "1" or "2".
         */
        private String status;

        public String getCash_type() {
            return cash_type;
        }

        public String getMoney() {
            return money;
        }

        public String getCtime() {
            return ctime;
        }

        public String getStatus() {
            return status;
        }
    }
}
