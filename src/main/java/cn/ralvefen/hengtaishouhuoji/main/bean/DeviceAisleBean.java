/*
 * Holds a status code, a message and a list of entries with id, title and max_inventory strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceAisleBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * The nested entries also implement Serializable, because the outer object can only be
     * serialized if every element of its list is serializable.
     */
    public static class DataBean  implements Serializable{

        public String device_goods_id;
        public String title;
        public String max_inventory;

    }
}
