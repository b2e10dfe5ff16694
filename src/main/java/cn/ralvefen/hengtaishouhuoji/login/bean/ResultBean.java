/*
 * Holds a response with a status code, a message and an untyped data list.
 */
package cn.ralvefen.hengtaishouhuoji.login.bean;

import java.util.List;

public class ResultBean {

    public int code;
    public String msg;
    public List<?>data;
}
