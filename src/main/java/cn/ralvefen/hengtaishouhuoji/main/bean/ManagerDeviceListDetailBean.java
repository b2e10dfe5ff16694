/*
 * Holds one row of item details as strings plus an int id, filled all at once through its
 * constructor. It implements Serializable, so it can be written into Java serialization streams.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

public class ManagerDeviceListDetailBean implements Serializable {
    public String sale;
    public String repertory;
    public String name;
    public String location;
    public String price;
    public String purchasing_price;
    public String img;
    public int id;

    /**
     * The parameter order differs from the field order, so callers must pass id, img, name,
     * location, repertory, sale, price, purchasing_price in exactly that sequence. Swapping two
     * adjacent strings still compiles.
     */
    public ManagerDeviceListDetailBean(int id, String img, String name, String location, String repertory, String sale, String price, String purchasing_price) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.location = location;
        this.repertory = repertory;
        this.sale = sale;
        this.price = price;
        this.purchasing_price = purchasing_price;
    }
}
