package cn.ralvefen.hengtaishouhuoji.main.bean;

import android.support.v4.app.Fragment;

/**
 * One tab of a paged screen: its title and the fragment shown under it.
 */
public class OrderTab {

    private String tabName;
    private Fragment fragment;

    public OrderTab(String tabName, Fragment fragment) {
        this.tabName = tabName;
        this.fragment = fragment;
    }

    public String getTabName() {
        return tabName;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
