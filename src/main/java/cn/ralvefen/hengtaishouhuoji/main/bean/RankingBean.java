/*
 * Holds a status code, a message and a list of entries with goods id, title, image, total_money
 * and order_count, all stored as strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class RankingBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String goods_id;
        public String goods_title;
        public String total_money;
        public String order_count;
        public String goods_img;

    }
}
