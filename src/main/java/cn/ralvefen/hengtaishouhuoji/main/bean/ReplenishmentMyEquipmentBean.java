package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ReplenishmentMyEquipmentBean {

    /**
     * operationType : 1
     * num : 31
     * isChoose : false
     * address : 广东省广州市天河区微信科技
     */

    public int operationType;
    public String num;
    /**
     * isChoose holds list selection state and is false until set.
     */
    public boolean isChoose;
    public String address;
}
