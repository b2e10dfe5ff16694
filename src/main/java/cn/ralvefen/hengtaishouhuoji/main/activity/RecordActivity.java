/*
 * Shows a two-tab screen of borrowing and repayment records. onCreate sets the title bar's back
 * action and builds the tab list. A ViewPager then shows each tab's fragment through
 * OrderPagerAdapter, while a MagicIndicator strip above it draws one title per tab and an
 * underline. The pager adapter and the navigator adapter read the same mTabs list, so their page
 * count and order match. ViewPagerHelper.bind keeps the strip in step with swipes, and tapping a
 * title moves the pager.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.OrderPagerAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderTab;
import cn.ralvefen.hengtaishouhuoji.main.fragment.BorrowMoneyFragment;
import cn.ralvefen.hengtaishouhuoji.main.fragment.RepaymentFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 记录
 */

public class RecordActivity extends BaseActivity {
    @BindView(R.id.tb_record)
    TitleBar mTbRecord;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Shared by the pager adapter and the tab-strip adapter; index i in this list is page i in
     * both.
     */
    private List<OrderTab> mTabs;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the bound view fields already being set by the time super.onCreate returns;
        // otherwise this call would fail on a null title bar.
        mTbRecord.leftExit(this);
        initTab();
    }

    private void initTab() {
        // The order of adds fixes the page order: index 0 is the borrow records and index 1 is the
        // repayment records.
        mTabs = new ArrayList<>();
        mTabs.add(new OrderTab("借款记录", new BorrowMoneyFragment()));
        mTabs.add(new OrderTab("还款记录", new RepaymentFragment()));
        // Must run after mTabs is filled, because both adapters created there read it.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), mTabs);
        mViewPager.setAdapter(pagerAdapter);
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns zero titles if the strip asks for its count before mTabs
                // exists.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getActivity().getResources().getColor(R.color.color_999));
                titleView.setTextSize(14);
                titleView.setSelectedColor(R.drawable.shape_gradient);
                // Title text comes from the tab at the same index the pager uses for that page.
                titleView.setText(mTabs.get(index).getTabName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects the matching page, and the binding made at the
                        // end of this method then moves the strip.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(R.drawable.shape_gradient);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator so the strip tracks
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
