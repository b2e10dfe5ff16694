/*
 * Pairs an int id with a name, set through the constructor or by direct field writes.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ClassBean {

    public int id;
    public String name;

    public ClassBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
