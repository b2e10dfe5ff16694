package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

/**
 * Response of "bank_list": the banks a card can be added for.
 */
public class BankListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String bank_name;

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
