/*
 * Holds a status code, a message and one data object of item fields. All of them are strings, so
 * price and purchasing_money need parsing before any arithmetic.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class EditProductBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String inventory;
        public String max_inventory;
        public String goods_img;
        public String goods_title;
        public String title;
        public String price;
        public String purchasing_money;
        public String device_goods_id;

    }
}
