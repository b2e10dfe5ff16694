package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of "my_card": the shop's bank cards.
 */
public class MyCardBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable because it is passed under the "selectCard" and "MyCard" extras.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String bank_name;
        private String num;

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
