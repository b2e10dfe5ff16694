/*
 * Holds a status code, a message and an int data value that reads 0 when unset.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ReckonBean {

    public int code;
    public String msg;
    public int data;

}
