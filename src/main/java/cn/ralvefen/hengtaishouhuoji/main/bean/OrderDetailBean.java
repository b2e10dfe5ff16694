/*
 * Holds a code, a message and one order detail object. All of its values, including prices, counts
 * and times, are strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class OrderDetailBean {

    /**
     * code is a String here while most sibling beans use an int, so checking it against a value
     * needs string comparison with equals rather than ==.
     */
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String order_id;
        public String order_no;
        public String goods_title;
        public String goods_price;
        public String goods_num;
        public String real_money;
        public String type;
        public String status;
        public String refund;
        public String pay_time;
        public String apply_time;
        public String success_time;
        public String defeated_cause;
        public String remark;
        public String ctime;
        public String status_name;
        public String goods_img;
        public String paytype;
        public String shop_username;
        public String macno;
        public String device_address;
        public String is_winning;
        public String device_goods_title;

    }
}
