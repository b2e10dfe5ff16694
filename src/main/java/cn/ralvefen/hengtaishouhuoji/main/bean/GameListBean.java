/*
 * Holds a status code, a message and a list of entries, each with an id, title, img and desc
 * string.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class GameListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String game_id;
        public String title;
        public String img;
        public String desc;

    }
}
