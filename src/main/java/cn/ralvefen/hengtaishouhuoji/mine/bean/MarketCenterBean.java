/*
 * Holds one market-center entry's icon path, title and summary text.
 */
package cn.ralvefen.hengtaishouhuoji.mine.bean;

public class MarketCenterBean {
    public String iconPath;//图标路径
    public String title;//标题
    public String summary;//简介
}
