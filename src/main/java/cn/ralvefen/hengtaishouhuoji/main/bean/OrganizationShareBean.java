/*
 * Holds a status code, a message and a list of entries with the same four string fields as
 * OrganizationDetailBean's partner_info.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class OrganizationShareBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String partner_id;
        public String name;
        public String phone;
        public String device_count;

    }
}
