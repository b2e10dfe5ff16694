package cn.ralvefen.hengtaishouhuoji.base;

/**
 * Response with no data the callers read: add_card, del_card, withdraw_cash.
 */
public class BaseBean {

    public int code;
    public String msg;
}
