/*
 * Holds seven string values for one repayment row behind getters and setters, and toString renders
 * all of them.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

/**
 * 还款表
 */

public class RepaymentBean {
    /**
     * All values are strings, so summing principal and interest, for instance, means parsing both
     * first.
     */
    private String time;  //日期
    private String sum_month;//第几期
    private String principal; //本期本金
    private String interest;//本息
    private String should_repay;//应付信息
    private String has_also;//已经还款
    private String still_need_payment;//必须还款

    /**
     * The getters and setters only read and write their field. No value is checked, parsed or
     * trimmed, so any string, including null or empty, is stored as given.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSum_month() {
        return sum_month;
    }

    public void setSum_month(String sum_month) {
        this.sum_month = sum_month;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getShould_repay() {
        return should_repay;
    }

    public void setShould_repay(String should_repay) {
        this.should_repay = should_repay;
    }

    public String getHas_also() {
        return has_also;
    }

    public void setHas_also(String has_also) {
        this.has_also = has_also;
    }

    public String getStill_need_payment() {
        return still_need_payment;
    }

    public void setStill_need_payment(String still_need_payment) {
        this.still_need_payment = still_need_payment;
    }

    @Override
    public String toString() {
        // Builds a fixed-order text with each value wrapped in single quotes. A null field prints
        // as the word null inside the quotes, so with only time set to "a" the result begins
        // RepaymentBean{time='a', sum_month='null', and a null field cannot be told apart from the
        // string "null".
        return "RepaymentBean{" +
                "time='" + time + '\'' +
                ", sum_month='" + sum_month + '\'' +
                ", principal='" + principal + '\'' +
                ", interest='" + interest + '\'' +
                ", should_repay='" + should_repay + '\'' +
                ", has_also='" + has_also + '\'' +
                ", still_need_payment='" + still_need_payment + '\'' +
                '}';
    }
}
