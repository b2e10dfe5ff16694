/*
 * Receives a row index together with the count chosen for that row.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

public interface ChooseCallBack {
    void removeCallBack(int postion, int count);
}
