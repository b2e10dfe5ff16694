/*
 * Plain order-row holder: an int type plus strings for payment, name, image, standard, price,
 * number and time.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class ShopOdderTypeBean {
    public String payMoney;
    public int type;


    public String name;
    public String img;
    public String standard;
    public String price;
    public String number;
    public String time;
}
