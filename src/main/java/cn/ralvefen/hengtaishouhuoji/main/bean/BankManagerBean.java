package cn.ralvefen.hengtaishouhuoji.main.bean;

/**
 * Element type of an unused list in BankMangerActivity; the cards themselves are MyCardBean.
 */
public class BankManagerBean {
}
