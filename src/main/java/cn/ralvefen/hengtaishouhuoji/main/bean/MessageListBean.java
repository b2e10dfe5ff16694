/*
 * Holds title, time and content strings plus an isRead flag that starts false.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class MessageListBean {

    public String title;
    public String time;
    public String content;
    public boolean isRead;

}
