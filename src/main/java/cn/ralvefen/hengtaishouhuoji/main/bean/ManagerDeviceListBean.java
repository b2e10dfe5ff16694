/*
 * Has the same three fields as EquipmentListBean: two strings and a boolean that starts false.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ManagerDeviceListBean {
    public String number;
    public String address;
    public boolean isRun;//是否运行中
}
