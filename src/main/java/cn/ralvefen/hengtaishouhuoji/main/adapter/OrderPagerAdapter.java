/*
 * Feeds a ViewPager from a list of OrderTab entries: the page at each index takes the fragment of
 * the tab at that index, and the page count is the list size.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.ralvefen.hengtaishouhuoji.main.bean.OrderTab;

import java.util.List;

public class OrderPagerAdapter extends FragmentStatePagerAdapter {

    private final List<OrderTab> mData;

    public OrderPagerAdapter(FragmentManager fm, List<OrderTab> data) {
        super(fm);
        this.mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0 to size minus one, or List.get throws.
        return mData.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

}
