/*
 * Callback that receives a picked RepayBean list entry and its position.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import cn.ralvefen.hengtaishouhuoji.main.bean.RepayBean;

public interface SelectCallBack {
    void CallBack(RepayBean.DataBean.ListBean listBean,int postion);
}
