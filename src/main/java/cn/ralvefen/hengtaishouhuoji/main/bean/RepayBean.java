/*
 * Holds a status code, a message and one data object with a count summary and a list of repayment
 * rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class RepayBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public CountBean count;
        public List<ListBean> list;

        public static class CountBean {

            public String total_money;
            public String num;

        }

        public static class ListBean   {

            public String month_repay;
            public String need_repay;
            public String repay_month_num;
            public String money;
            public String interest;
            public String id;
            public String atime;
            public String month;
            /**
             * isSelected is the only boolean in each row and starts false. All the amounts above
             * it, such as money and interest, are strings.
             */
            public boolean isSelected;

        }
    }
}
