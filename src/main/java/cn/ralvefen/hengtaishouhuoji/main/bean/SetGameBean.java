/*
 * Bare response carrying only a result code and message, no data.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class SetGameBean {

    /**
     * code : 0
     * msg : success
     */

    public int code;
    public String msg;
}
