/*
 * Holds a status code, a message and a list of device entries.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.io.Serializable;
import java.util.List;

public class MyDeviceListBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * The entries implement Serializable as well, because serializing the outer object writes
     * every element of data.
     */
    public static class DataBean  implements Serializable{

        public String device_id;
        public String macno;
        public String status;
        public String address;

    }
}
