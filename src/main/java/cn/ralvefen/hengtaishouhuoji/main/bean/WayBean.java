/*
 * Serializable record built through its one constructor from an int id, with location and capacity
 * kept as strings.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

public class WayBean implements Serializable {

    /**
     * id : 1
     * location : 0
     * capacity : 0
     */

    public int id;
    public String location;
    public String capacity;

    public WayBean(int id, String location, String capacity) {
        this.id = id;
        this.location = location;
        this.capacity = capacity;
    }
}
