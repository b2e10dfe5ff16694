/*
 * Single-method callback that receives one int id.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

public interface RemoveCallBack {
    void removeCallBack(int id);
}
