package cn.ralvefen.hengtaishouhuoji.main.bean;

/**
 * One label of a pick list (loan terms, payment ways).
 */
public class TimeBean {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
