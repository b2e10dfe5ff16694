/*
 * Stock order detail response: data pairs one device_info record with a goods_list of titles and
 * quantities.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StockDetailBean {


    /**
     * code : 0
     * msg : success
     * data : {"device_info":{"device_id":"","macno":"","status":"","status_name":"","address":""},"goods_list":[{"goods_title":"","goods_num":0}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * device_info : {"device_id":"","macno":"","status":"","status_name":"","address":""}
         * goods_list : [{"goods_title":"","goods_num":0}]
         */

        public DeviceInfoBean device_info;
        /**
         * Quantities here are ints, unlike most counts in these beans, so totals need no parsing,
         * e.g. entries of 3 and 5 sum to 8.
         */
        public List<GoodsListBean> goods_list;

        /**
         * Same field names as ShopListBean's device record, but this type is not Serializable and
         * cannot be serialized with it.
         */
        public static class DeviceInfoBean {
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

        public static class GoodsListBean {
            /**
             * goods_title :
             * goods_num : 0
             */

            public String goods_title;
            public int goods_num;
        }
    }
}
