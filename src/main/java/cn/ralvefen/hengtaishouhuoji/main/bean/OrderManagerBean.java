/*
 * Holds a status code, a message and a list of order rows. Each row is a flat set of string fields
 * covering ids, titles, price, count and status, plus an is_winning string that reads null when
 * unset.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class OrderManagerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String order_id;
        public String goods_title;
        public String device_goods_title;
        public String goods_price;
        public String goods_num;
        public String status;
        public String status_name;
        public String ctime;
        public String should_money;
        public String goods_img;
        public String is_winning;
        public String device_goods_id;

    }
}
