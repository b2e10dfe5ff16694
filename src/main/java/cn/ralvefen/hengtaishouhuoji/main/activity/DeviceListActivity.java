/*
 * Shows a two-tab device list: a ViewPager holding two fragments under a MagicIndicator tab strip
 * whose labels come from the device_list string array. onCreate wires the title bar, builds the
 * tab strip in initTitle and then fills the pager in initFragment. ViewPagerHelper.bind keeps the
 * selected tab and the pager's current page in step. Tab i selects page i, so the array order has
 * to match the order the fragments are added.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.MyViewPagerAdapter;
import cn.ralvefen.hengtaishouhuoji.main.fragment.DeviceListFragment;
import cn.ralvefen.hengtaishouhuoji.main.fragment.DeviceListFragment2;
import cn.ralvefen.hengtaishouhuoji.publicview.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DeviceListActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Page order of the pager: index 0 is DeviceListFragment and index 1 is DeviceListFragment2,
     * matched by index to the titles.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null until initTitle reads the string array, which is why getCount guards against
     * null.
     */
    private List<String> titleList;
    private MyViewPagerAdapter mPagerAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used right after super.onCreate, so they must already be
        // assigned by then. The left button exits and the right button opens the search screen.
        mTitleBar.leftExit(this);
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeviceListSearchActivity.class);
            }
        });
        // The tab strip is built and bound to the pager before initFragment gives the pager its
        // adapter.
        initTitle();
        initFragment();
    }

    private void initFragment() {
        DeviceListFragment deviceListFragment = new DeviceListFragment();
        DeviceListFragment2 deviceListFragment2 = new DeviceListFragment2();
        fragmentList.add(deviceListFragment);
        fragmentList.add(deviceListFragment2);
        // The adapter receives the list that now holds both fragments, so the pager shows exactly
        // two pages.
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
    }

    private void initTitle() {
        // The number of tabs comes from this array, not from fragmentList. An array longer than
        // two gives tabs with no page behind them.
        titleList = Arrays.asList(getResources().getStringArray(R.array.device_list));
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the indicator's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ScaleTransitionPagerTitleView is used through the SimplePagerTitleView type, so
                // the text and colour setters below apply to it.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(24);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index is final and captured, so each tab moves the pager to its own page when
                // tapped.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws the Bezier indicator under the selected tab in the given colour.
                BezierPagerIndicator bezierPagerIndicator = new BezierPagerIndicator(context);
                bezierPagerIndicator.setColors(Color.parseColor("#ABDFF8"));
                return bezierPagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links the strip and the pager in both directions: swipes move the indicator, and tab
        // taps go through setCurrentItem.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }




    @Override
    protected int getLayoutID() {
        return R.layout.activity_device_list;
    }
}
