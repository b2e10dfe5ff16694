/*
 * Response for one device's shelf contents: a code and message, then data holding the device
 * record, a surplus string and the goods list. Every level, the nested types included, implements
 * Serializable, so the whole tree can be written out as one object. A nested type without the
 * interface would make serializing the top object fail with NotSerializableException once that
 * field is non-null.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable {


    /**
     * code : 0
     * msg : success
     * data : {"device":{"device_id":"","macno":"","status":"","status_name":"","address":""},"surplus":"","goods_list":[{"inventory":"","max_inventory":"","goods_id":"","goods_title":"","goods_price":"","device_goods_id":"","title":"","goods_img":"","sell_num":"","goods_purchasing_money":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * device : {"device_id":"","macno":"","status":"","status_name":"","address":""}
         * surplus :
         * goods_list : [{"inventory":"","max_inventory":"","goods_id":"","goods_title":"","goods_price":"","device_goods_id":"","title":"","goods_img":"","sell_num":"","goods_purchasing_money":""}]
         */

        public DeviceBean device;
        public String surplus;
        /**
         * One entry per goods line; inventory and max_inventory are strings, so compare them only
         * after parsing, e.g. as text "5" sorts after "10" although 5 is smaller.
         */
        public List<GoodsListBean> goods_list;

        /**
         * Device header with the same field names as ShopDeviceListBean.DataBean, but a separate
         * Serializable type, so the two are not interchangeable.
         */
        public static class DeviceBean implements Serializable {
            /**
             * device_id :
             * macno :
             * status :
             * status_name :
             * address :
             */

            public String device_id;
            public String macno;
            public String status;
            public String status_name;
            public String address;
        }

        /**
         * Goods entry that carries both goods_title and title, and both goods_price and
         * goods_purchasing_money, every one as a string.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * inventory :
             * max_inventory :
             * goods_id :
             * goods_title :
             * goods_price :
             * device_goods_id :
             * title :
             * goods_img :
             * sell_num :
             * goods_purchasing_money :
             */

            public String inventory;
            public String max_inventory;
            public String goods_id;
            public String goods_title;
            public String goods_price;
            public String device_goods_id;
            public String title;
            public String goods_img;
            public String sell_num;
            public String goods_purchasing_money;
        }
    }
}
