/*
 * Holds a number and an address as strings, plus a boolean that starts false.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class EquipmentListBean {
    public String number;
    public String address;
    public boolean isRun;//是否运行中
}
