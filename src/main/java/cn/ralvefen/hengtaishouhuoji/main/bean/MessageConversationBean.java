/*
 * Holds four strings and a showLeft flag that starts false. It has no constructor or methods.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class MessageConversationBean {

    public String name;
    public String time;
    public String content;
    public String portrait;
    public boolean showLeft;

}
