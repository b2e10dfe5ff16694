/*
 * Holds a status code, a message and a list of entries, each with an id, a title and a selection
 * flag.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class ChannelListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String device_goods_id;
        public String title;
        /**
         * Starts false on each new entry.
         */
        public boolean isSelected;

    }
}
