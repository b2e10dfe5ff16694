package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ReplenishmentMessageBean {

    /**
     * imgPath : \
     * name : 一号笼
     * content : 你一一一一一一一一一一一一一一一一一一一一一一一一一
     * time : 10:00
     * unread : 1
     */

    public String imgPath;
    public String name;
    public String content;
    public String time;
    /**
     * unread is an int, while every other field here is a string.
     */
    public int unread;
}
