/*
 * Serializable goods record whose five public fields are all set by its single constructor; price
 * and repertory stay strings, so callers parse them for arithmetic.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;

public class SelectGoodsBean implements Serializable{


    public int id;
    public String img;
    public String name;
    public String price;
    public String repertory;

    public SelectGoodsBean(int id, String img, String name, String price, String repertory) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.price = price;
        this.repertory = repertory;
    }
}
