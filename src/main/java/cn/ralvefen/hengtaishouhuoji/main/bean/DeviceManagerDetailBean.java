/*
 * Holds a status code, a message and one device detail object. Its operate_info field nests a
 * second object holding area, address, shop and staff names.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class DeviceManagerDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String device_id;
        public String macno;
        public String device_type;
        public String device_type_id;
        public String device_model;
        public String img;
        public String title;
        public String area_id;
        /**
         * operate_info is a separate object that reads null until set. Code reading its names has
         * to check it for null first, while the flat string fields beside it are read directly.
         */
        public OperateInfoBean operate_info;
        public String temperature;
        public String shop_id;
        public String staff_id;

        public static class OperateInfoBean {
            public String area_name;
            public String address;
            public String shop_name;
            public String staff_name;

        }
    }
}
