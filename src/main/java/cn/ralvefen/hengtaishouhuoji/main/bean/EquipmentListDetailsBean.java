/*
 * Holds five string fields with no constructor or methods. Each field reads null until it is
 * assigned.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class EquipmentListDetailsBean {
    public String stockout;
    public String surplus;
    public String name;
    public String standard;
    public String img;
}
