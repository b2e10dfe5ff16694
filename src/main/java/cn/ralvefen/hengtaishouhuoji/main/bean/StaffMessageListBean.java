/*
 * Message list response: data holds a read_num string and a list of entries, each with num,
 * nickname, head_img, content, time and user_id.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class StaffMessageListBean {


    /**
     * code : 0
     * msg : success
     * data : {"read_num":"","list":[{"num":"","nickname":"","head_img":"","content":"","time":"","user_id":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * read_num :
         * list : [{"num":"","nickname":"","head_img":"","content":"","time":"","user_id":""}]
         */

        public String read_num;
        public List<ListBean> list;

        /**
         * One entry per user; num and time are strings, so sorting them as text can misorder, e.g.
         * "9" lands after "10".
         */
        public static class ListBean {
            /**
             * num :
             * nickname :
             * head_img :
             * content :
             * time :
             * user_id :
             */

            public String num;
            public String nickname;
            public String head_img;
            public String content;
            public String time;
            public String user_id;
        }
    }
}
