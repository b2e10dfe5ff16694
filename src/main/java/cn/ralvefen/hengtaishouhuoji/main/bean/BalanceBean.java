package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

/**
 * Response of "money": the shop's balances, all as text.
 */
public class BalanceBean {

    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable because it is passed on under the "cash" extra.
     */
    public static class DataBean implements Serializable {

        private String total;
        private String loan_money;
        private String money;
        private String goods_money;

        public String getTotal() {
            return total;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public String getMoney() {
            return money;
        }

        public String getGoods_money() {
            return goods_money;
        }
    }
}
