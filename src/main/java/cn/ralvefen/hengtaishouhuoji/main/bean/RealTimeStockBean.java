/*
 * Holds a status code, a message and one data object with a surplus string and a list of goods
 * rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class RealTimeStockBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String surplus;
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {

            public String goods_id;
            public String device_goods_id;
            public String inventory;
            public String max_inventory;
            public String title;
            /**
             * count is the only int in each row and starts at 0. inventory and max_inventory are
             * strings that need parsing before they can be compared.
             */
            public int count;
            public String goods_img;
            public String goods_title;

        }
    }
}
