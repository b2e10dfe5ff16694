/*
 * Receives the tapped row index together with that row's device item.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceMemberBean;

public interface ChooseCallBack1 {
    void selectCallBack(int postion, StaffDeviceMemberBean.DataBean itme);
}
