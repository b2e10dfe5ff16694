/*
 * Shows order management as swipeable pages under a tab strip, one page and one tab for each entry
 * of the shop_order string array. onCreate must fill the title array before the pager and tab
 * adapters are installed, because both take their count from its length. Each page is a
 * ShopOdderTypeFragment told its tab index through its arguments. ViewPagerHelper ties the tab
 * strip to the pager so swipes move the indicator, while tapping a title jumps the pager to that
 * page.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.fragment.ShopOdderTypeFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**    订单管理
 */
public class ShopOdderActivity extends BaseActivity
{

    /**
     * Bound by ShopOdderActivity_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;



    @Override
    protected int getLayoutID()
    {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initData();
        initViewPager();
        initMagicIndicator();

    }

    private void initTitleBar()
    {
        mTitleBar.leftExit(this);
    }

    /**
     * Null until initData runs; its length sets both the page count and the tab count, so page
     * index i always matches title i.
     */
    private String[] mStringArray;
    private void initData()
    {
        mStringArray = getResources().getStringArray(R.array.shop_order);
    }

    private void initViewPager()
    {
        // FragmentPagerAdapter calls getItem only for a position that has no fragment in the
        // FragmentManager yet.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public Fragment getItem(int position)
            {
                // Each fragment learns its tab through the "position" argument; the third tab, for
                // example, gets 2.
                ShopOdderTypeFragment fragment = new ShopOdderTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount()
            {
                return mStringArray.length;
            }

            // Because super is not called, pages that scroll out of range are not detached, so
            // every created fragment keeps its view and state.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                // 不销毁页面，保留已创建的 Fragment
            }
        });
    }

    private void initMagicIndicator()
    {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                return mStringArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getActivity().getResources().getColor(R.color.color_999));
                colorTransitionPagerTitleView.setSelectedColor(getActivity().getResources().getColor(R.color.color_333));
                // The title index matches the pager position, since both adapters count the same
                // array.
                colorTransitionPagerTitleView.setText(mStringArray[index]);
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Tapping a title selects the page at the same index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                // Curved indicator drawn under the selected title, in the app's blue color
                // resource.
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(getActivity().getResources().getColor(R.color.color_1952a4));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The padding is the title count minus one, converted from dp to pixels; with four titles
        // that is 3dp.
        titleContainer.setDividerPadding(UIUtil.dip2px(getActivity(), mStringArray.length - 1));

        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
