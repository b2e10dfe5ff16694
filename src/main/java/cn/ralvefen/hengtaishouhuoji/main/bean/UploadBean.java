/*
 * Upload response: a code and message, with data giving the upload_id and the img_url of the
 * stored image.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class UploadBean {

    /**
     * code : 0
     * msg : success
     * data : {"upload_id":"1","img_url":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * upload_id : 1
         * img_url :
         */

        public String upload_id;
        public String img_url;

    }
}
