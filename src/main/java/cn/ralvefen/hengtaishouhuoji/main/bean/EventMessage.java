/*
 * Wraps either a list of selector entries or one address entry, together with an int message type.
 * Each constructor fills only one of the two payloads and leaves the other null. A receiver
 * therefore has to decide, from msg_type or a null check, which getter holds data. The setters can
 * later fill the other payload.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

import java.util.List;

public class EventMessage {
    /**
     * Set only by the list constructor or by setDataBeanList. The same list reference is stored,
     * so later changes to the caller's list show through here.
     */
    private List<DeviceSelectorBean.DataBean> dataBeanList;
    private int msg_type;
    private DeviceByAddressBean.DataBean addressList;

    /**
     * Leaves addressList null.
     */
    public EventMessage(List<DeviceSelectorBean.DataBean> dataBeanList, int msg_type) {
        this.dataBeanList = dataBeanList;
        this.msg_type = msg_type;
    }

    /**
     * Leaves dataBeanList null.
     */
    public EventMessage(DeviceByAddressBean.DataBean addressList, int msg_type) {
        this.msg_type = msg_type;
        this.addressList = addressList;
    }

    public DeviceByAddressBean.DataBean getAddressList() {
        return addressList;
    }

    public void setAddressList(DeviceByAddressBean.DataBean addressList) {
        this.addressList = addressList;
    }

    public List<DeviceSelectorBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DeviceSelectorBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
}
