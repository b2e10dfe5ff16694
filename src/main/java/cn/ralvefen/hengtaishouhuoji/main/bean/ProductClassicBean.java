/*
 * Holds a status code, a message and a list of entries pairing a goods_type_id with a title.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ProductClassicBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String goods_type_id;
        public String title;

    }
}
