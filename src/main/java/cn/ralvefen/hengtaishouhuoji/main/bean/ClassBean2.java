/*
 * Holds the same id and name pair as ClassBean, but implements Serializable, so instances can be
 * written into Java serialization streams.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

public class ClassBean2 implements Serializable {
    public int id;
    public String name;

    public ClassBean2(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
