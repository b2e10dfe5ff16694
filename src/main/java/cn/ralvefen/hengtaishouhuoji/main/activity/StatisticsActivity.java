/*
 * Statistics screen with two pages: a horizontal RecyclerView of titles from R.array.statistics
 * acts as a tab strip above a ViewPager holding a sales fragment and a shop fragment. Each side
 * keeps the other in step: a title tap marks that title and moves the pager, and a swipe reports
 * the new page so the matching title is marked. Title positions double as page indexes, so the
 * array order must follow the fragment order.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.StatisticsAdapter;
import cn.ralvefen.hengtaishouhuoji.main.fragment.SalesStatisticsFragment;
import cn.ralvefen.hengtaishouhuoji.main.fragment.ShopStatisticsFragment;

import java.util.ArrayList;

public class StatisticsActivity extends BaseActivity {


    @BindView(R.id.lift_img)
    ImageView mLiftImg;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;

    /**
     * Tab-strip adapter whose setSelected marks the current title; both the item click and the
     * page listener call it.
     */
    private StatisticsAdapter mAdapter;
    private ArrayList<String> mList;

    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because initRecyclerView reads mList and initView reads
        // mFragments.
        initData();
        initRecyclerView();
        initView();
    }

    private void initData() {
        mList = new ArrayList<>();
        String[] statistics = getResources().getStringArray(R.array.statistics);
        // Copies the resource array into the ArrayList handed to setNewData.
        for (int i = 0; i < statistics.length; i++) {
            mList.add(statistics[i]);
        }

        mFragments = new ArrayList<>();
        SalesStatisticsFragment salesStatisticsFragment = new SalesStatisticsFragment();
        ShopStatisticsFragment shopStatisticsFragment = new ShopStatisticsFragment();
        // Insertion order fixes the page indexes: 0 is sales, 1 is shop.
        mFragments.add(salesStatisticsFragment);
        mFragments.add(shopStatisticsFragment);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new StatisticsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Marks the title at once; when this moves the pager to a different page,
                // onPageSelected then sets the same position again.
                mAdapter.setSelected(position);
                mViewPager.setCurrentItem(position);
            }
        });
    }

    private void initView() {
        // A limit of 2 keeps both pages in memory, so switching between them does not recreate
        // either fragment's view.
        mViewPager.setOffscreenPageLimit(2);
        MyViewPageAdapter adapter = new MyViewPageAdapter(getSupportFragmentManager());
        // Must come before setAdapter, because the pager asks getCount straight away and
        // mFragments stays null until this call.
        adapter.setFragmentData(mFragments);
        mViewPager.setAdapter(adapter);
        MyPageChangeListener pageChangeListener = new MyPageChangeListener();
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }


    @OnClick(R.id.lift_img)
    public void onClick() {
        finish();
    }

    /**
     * Serves the activity's fragment list by position and holds the same list object, so changes
     * to it show through here.
     */
    public class MyViewPageAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;

        public MyViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragmentData(ArrayList<Fragment> fragments) {
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the title strip in step when the user swipes instead of tapping a title.
            mAdapter.setSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
