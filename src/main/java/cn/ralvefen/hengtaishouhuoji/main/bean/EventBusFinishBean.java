/*
 * Carries no data. An instance can only be told apart from other objects by its type.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class EventBusFinishBean {

    public EventBusFinishBean() {
    }
}
