/*
 * Plain mutable holder of four public fields with no logic of its own.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ReplenishmentBean {

    public int type;
    public String time;
    public int replenishmentGoods;
    public String num;

}
