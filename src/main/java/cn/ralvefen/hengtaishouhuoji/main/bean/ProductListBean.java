/*
 * Holds a status code, a message and a list of goods entries.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * The entries are Serializable too, so the whole object, list included, can be written with
     * Java serialization.
     */
    public static class DataBean implements Serializable {

        public String goods_id;
        public String title;
        public String num;
        public String img;
        public String purchasing_money;

    }
}
