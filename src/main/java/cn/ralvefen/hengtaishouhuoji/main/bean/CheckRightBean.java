/*
 * Holds a status code, a message and a single int result that reads 0 when unset.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class CheckRightBean {

    public int code;
    public String msg;
    public int data;

}
