/*
 * Holds four string values behind getters and setters.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class PersentRecordBean {
    /**
     * The fields are package-private, so classes in this package can bypass the accessors while
     * code elsewhere must use them. Each field reads null until its setter runs.
     */
    String typeName;
    String cash;
    String cashTime;
    String cashStatu;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCashTime() {
        return cashTime;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public String getCashStatu() {
        return cashStatu;
    }

    public void setCashStatu(String cashStatu) {
        this.cashStatu = cashStatu;
    }
}
