/*
 * Holds a status code, a message and one data object that combines a partner_info record with a
 * list of device rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class OrganizationDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * partner_info and list are separate objects, and each reads null until set. Code reading
         * partner names or device rows has to check them independently.
         */
        public PartnerInfoBean partner_info;
        public List<ListBean> list;

        public static class PartnerInfoBean {

            public String partner_id;
            public String name;
            public String phone;
            public String device_count;

        }

        public static class ListBean {

            public String device_id;
            public String status_name;
            public String device_macno;
            public String status;
            public String device_address;

        }
    }
}
