/*
 * Holds a status code, a message and a list of integers. The list stays null until it is assigned.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class BorrowTime {

    public int code;
    public String msg;
    public List<Integer> data;

}
