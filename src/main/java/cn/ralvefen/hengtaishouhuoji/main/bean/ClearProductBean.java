/*
 * Holds a status code, a message and one data object that combines a device-info record with a
 * list of goods rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ClearProductBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public DeviceInfoBean device_info;
        public List<GoodsListBean> goods_list;

        public static class DeviceInfoBean {

            public String macno;
            public String address;
            public String device_id;
            public String shop_id;

        }

        public static class GoodsListBean {

            public String goods_id;
            public String device_goods_id;
            //商品数量
            public int count;
            /**
             * stock_num and count are both ints that default to 0. inventory and max_inventory
             * below are strings that read null when unset.
             */
            public int stock_num;
            public String goods_title;
            public String inventory;
            public String max_inventory;

        }
    }
}
