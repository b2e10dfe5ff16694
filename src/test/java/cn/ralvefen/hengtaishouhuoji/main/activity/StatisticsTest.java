/*
 * Opens the statistics tile as the shop owner, with six seeded orders pinned to fixed days, then
 * reads the views of its two fragments: the sales figures with their line chart, and the category
 * pie. Helpers flatten the line chart, the pie and the ranking list into strings, so each
 * assertion compares a single text. period drives the time popup used by each of these screens.
 * The later tests follow links into the sell, time and ranking screens and into the device and
 * area selectors. They check that a filter chosen there narrows every screen left open.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EventMessage;
import cn.ralvefen.hengtaishouhuoji.main.bean.RankingBean;
import cn.ralvefen.hengtaishouhuoji.main.fragment.SalesStatisticsFragment;
import cn.ralvefen.hengtaishouhuoji.main.fragment.ShopStatisticsFragment;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.view.LineChartView;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.follow;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.logInAsShopOwner;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.openTile;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.tap;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sales trend, sales by category, by time period, goods ranking, and the device and area filters. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /**
     * Set in setUp: the activity, plus the root views of its sales and shop fragments, which every
     * test reads.
     */
    private StatisticsActivity statistics;
    private View sales;
    private View shop;

    /**
     * Pins the sold orders to today's midnight less some days (orders 1-3 today, 4 yesterday, 5 three
     * days ago, 6 twenty days ago), so the periods do not depend on the hour the tests run.
     */
    @Before
    public void setUp() throws Exception {
        // Hours, minutes and seconds are zeroed, and the leftover milliseconds vanish in the
        // division by 1000 below.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Days back for order ids 1 to 6. Since every order lands at midnight, all of today's
        // sales fall into the 00:00 bucket, which gives 00:00=13.5 below.
        int[] days = {0, 0, 0, 1, 3, 20};
        for (int i = 0; i < days.length; i++) {
            // 86400L keeps the day offset in long arithmetic. For example, order 6 gets midnight
            // minus 20 × 86400 = 1,728,000 seconds.
            rule.backend.store.find("orders", "id", String.valueOf(i + 1))
                    .addProperty("ctime", String.valueOf(midnight.getTimeInMillis() / 1000 - days[i] * 86400L));
        }
        logInAsShopOwner();
        statistics = openTile(R.id.biv_sjtj, StatisticsActivity.class);
        // The fragments may attach after the activity starts, so the wait lasts until both exist
        // with views.
        BackendRule.await(() -> fragment(SalesStatisticsFragment.class) != null && fragment(ShopStatisticsFragment.class) != null);
        sales = fragment(SalesStatisticsFragment.class).getView();
        shop = fragment(ShopStatisticsFragment.class).getView();
        // The ￥ prefix and a non-empty pie mark the first load as done, so every test starts from
        // loaded figures.
        BackendRule.await(() -> text(sales, R.id.sale_tv).startsWith("￥") && pie(shop).length() > 0);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Only a fragment whose view exists is returned. Otherwise the method returns null, which
        // the await in setUp keeps polling.
        for (Fragment fragment : statistics.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The line's points as "label=value" pairs; "" while the chart still shows the library's axis-less placeholder. */
    private static String line(View root) {
        LineChartView chart = root.findViewById(R.id.linechart);
        if (chart.getLineChartData().getLines().isEmpty() || chart.getLineChartData().getAxisXBottom() == null) {
            return "";
        }
        Line line = chart.getLineChartData().getLines().get(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < line.getValues().size(); i++) {
            // Labels come from the bottom axis at the same index as the points, giving pairs such
            // as 00:00=13.5. The axis must list at least as many values as the line has points.
            out.append(chart.getLineChartData().getAxisXBottom().getValues().get(i).getLabelAsChars())
                    .append('=').append(line.getValues().get(i).getY()).append(' ');
        }
        return out.toString().trim();
    }

    /** The pie's slices as "value:label" lines. */
    private static String pie(View root) {
        PieChart chart = root.findViewById(R.id.PieChart);
        // Null data, as before the first load, reads as an empty string.
        if (chart.getData() == null) {
            return "";
        }
        PieDataSet set = chart.getData().getDataSetByIndex(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            out.append(set.getEntryForIndex(i).getY()).append(':').append(set.getEntryForIndex(i).getLabel()).append('\n');
        }
        return out.toString().trim();
    }

    private static String ranking(View root) {
        // Reads the adapter's data rather than the drawn rows, so rows that are off screen count
        // too. Each entry is written as goods_title followed by order_count.
        List<?> rows = ((BaseRecyclerAdapter<?>) root.<RecyclerView>findViewById(R.id.recycler_view).getAdapter()).getData();
        StringBuilder out = new StringBuilder();
        for (Object row : rows) {
            RankingBean.DataBean bean = (RankingBean.DataBean) row;
            out.append(bean.goods_title).append(' ').append(bean.order_count).append(' ');
        }
        return out.toString().trim();
    }

    /** Taps the time strip of a screen and picks a row of the TimePopuWindow (0 日, 1 周, 2 月, 3 时间段). */
    private static void period(View root, int row) {
        tap(root.findViewById(R.id.time_fl));
        // The popup used is the newest one Robolectric recorded, so the row tap must follow
        // directly after the tap that opened it.
        tap(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view), row));
    }

    @Test
    public void salesTrendShowsTheFiguresAndTheLineByPeriod() throws Exception {
        // Today's three orders: 13.50 sold, 7.50 cost and 0.08 service leave 13.50 − 7.50 − 0.08 =
        // 5.92, with a volume of 3.
        assertEquals("￥13.50 ￥0.08 ￥5.92 ￥7.50 3", text(sales, R.id.sale_tv) + " " + text(sales, R.id.service_tv) + " "
                + text(sales, R.id.profit_tv) + " " + text(sales, R.id.costing_tv) + " " + text(sales, R.id.sales_volume_tv));
        // The day line has 24 hourly points.
        String day = line(sales);
        assertTrue(day, day.startsWith("00:00=13.5 01:00=0.0 "));
        assertEquals(24, day.split(" ").length);

        // The week adds order 4 from yesterday and order 5 from three days ago: 25.00 over 5 sold.
        // The line has 7 daily points, and the last one is today's date with today's 13.5.
        period(sales, 1);
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥25.00"));
        assertEquals("周", text(sales, R.id.time_tv));
        assertEquals("5", text(sales, R.id.sales_volume_tv));
        String week = line(sales);
        assertEquals(7, week.split(" ").length);
        assertTrue(week, week.endsWith(new SimpleDateFormat("MM-dd").format(Calendar.getInstance().getTime()) + "=13.5"));
    }

    @Test
    public void categoryPieSwitchesBetweenCountAndAmountOnBothScreens() throws Exception {
        // Count shares: 2 of 3 items is 66.67% and 1 of 3 is 33.33%. Amount shares: 7.50 of 13.50
        // is 55.56% and 6.00 is 44.44%.
        assertEquals("66.67:饮料  数量2占比66.67%\n33.33:零食  数量1占比33.33%", pie(shop));
        tap(shop.findViewById(R.id.switcher_tv));
        assertEquals("55.56:饮料  金额7.50占比55.56%\n44.44:零食  金额6.00占比44.44%", pie(shop));

        period(sales, 1);
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥25.00"));
        // The sell screen, opened while the week is chosen, gets type 2, and its pie covers the
        // week's five items. By count: 3/5 = 60%, and 1/5 = 20% twice. By amount: 11.00, 6.00 and
        // 8.00 of 25.00 give 44%, 24% and 32%.
        SellStatisticsActivity sell = follow(statistics, sales.findViewById(R.id.sell_statistics_fl), SellStatisticsActivity.class);
        assertEquals(2, sell.getIntent().getIntExtra("type", 0));
        BackendRule.await(() -> pie(root(sell)).length() > 0);
        assertEquals("60.0:饮料 数量 3占比60.0%\n20.0:零食 数量 1占比20.0%\n20.0:糖果 数量 1占比20.0%", pie(root(sell)));
        tap(sell.<TitleBar>findViewById(R.id.TitleBar).rightText);
        assertEquals("44.0:饮料 金额 11.00占比44.0%\n24.0:零食 金额 6.00占比24.0%\n32.0:糖果 金额 8.00占比32.0%", pie(root(sell)));
    }

    @Test
    public void salesByHourShowTodaysLineAndThenThePeriodChosen() throws Exception {
        // The time screen starts on today's hours, with 13.5 at 00:00 and 0.0 up to 23:00.
        // Choosing the week sums each hour over the week, and because every order sits at
        // midnight, 00:00 becomes 25.0.
        TimeStatisticsActivity time = follow(statistics, sales.findViewById(R.id.time_statistics_fl), TimeStatisticsActivity.class);
        BackendRule.await(() -> line(root(time)).length() > 0);
        assertTrue(line(root(time)), line(root(time)).startsWith("00:00=13.5 01:00=0.0 ") && line(root(time)).endsWith("23:00=0.0"));
        period(root(time), 1);
        BackendRule.await(() -> line(root(time)).startsWith("00:00=25.0 "));
    }

    @Test
    public void goodsRankingFollowsThePeriod() throws Exception {
        // Today's ranking has one sale of each good. The week puts 可口可乐 first with 2.
        RankingActivity rank = follow(statistics, shop.findViewById(R.id.ranking_fl), RankingActivity.class);
        BackendRule.await(() -> ranking(root(rank)).length() > 0);
        assertEquals("乐事薯片 1 农夫山泉 1 可口可乐 1", ranking(root(rank)));

        period(root(rank), 1);
        BackendRule.await(() -> ranking(root(rank)).startsWith("可口可乐 2"));
        assertEquals("可口可乐 2 德芙巧克力 1 乐事薯片 1 农夫山泉 1", ranking(root(rank)));
        assertEquals("周", text(root(rank), R.id.time_tv));
    }

    @Test
    public void choosingDevicesOrAnAreaNarrowsEveryOpenStatisticsScreen() throws Exception {
        RankingActivity rank = follow(statistics, shop.findViewById(R.id.ranking_fl), RankingActivity.class);
        TimeStatisticsActivity time = follow(statistics, sales.findViewById(R.id.time_statistics_fl), TimeStatisticsActivity.class);
        BackendRule.await(() -> ranking(root(rank)).length() > 0 && line(root(time)).length() > 0);

        // Row 0 of the selector type list opens the device selector, and row 1 opens the area
        // selector.
        SelectorTypeActivity selector = follow(statistics, sales.findViewById(R.id.type_tv), SelectorTypeActivity.class);
        DeviceSelectorActivity devices = follow(selector, row(selector.findViewById(R.id.recycler_view), 0), DeviceSelectorActivity.class);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
        // Ticking row 1 and confirming closes both selector screens. Sales, the pie, the ranking
        // and the time line then all narrow to that device's 6.00.
        tap(row(list, 1).findViewById(R.id.item_fl));
        tap(devices.<TitleBar>findViewById(R.id.TitleBar).rightText);
        assertTrue(devices.isFinishing() && selector.isFinishing());
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥6.00") && pie(shop).startsWith("100.0:零食")
                && ranking(root(rank)).equals("乐事薯片 1") && line(root(time)).startsWith("00:00=6.0 "));

        // Choosing area row 0 narrows them all to 7.50 instead, leaving one category at 100%.
        selector = follow(statistics, shop.findViewById(R.id.type_tv), SelectorTypeActivity.class);
        AddressSelectorActivity areas = follow(selector, row(selector.findViewById(R.id.recycler_view), 1), AddressSelectorActivity.class);
        RecyclerView rows = areas.findViewById(R.id.recycler_view);
        BackendRule.await(() -> rows.getAdapter().getItemCount() == 2);
        tap(row(rows, 0));
        tap(areas.<TitleBar>findViewById(R.id.TitleBar).rightText);
        assertTrue(areas.isFinishing() && selector.isFinishing());
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥7.50") && pie(shop).equals("100.0:饮料  数量2占比100.0%")
                && ranking(root(rank)).equals("农夫山泉 1 可口可乐 1") && line(root(time)).startsWith("00:00=7.5 "));
    }

    @Test
    public void selectingAllDevicesThenUntickingOneNarrowsToTheOthers() throws Exception {
        SelectorTypeActivity selector = follow(statistics, sales.findViewById(R.id.type_tv), SelectorTypeActivity.class);
        DeviceSelectorActivity devices = follow(selector, row(selector.findViewById(R.id.recycler_view), 0), DeviceSelectorActivity.class);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
        // select_fl ticks all three devices. Unticking row 0 leaves rows 1 and 2, whose total is
        // the 6.00 awaited below.
        BackendRule.click(devices, R.id.select_fl);
        tap(row(list, 0).findViewById(R.id.item_fl));
        tap(devices.<TitleBar>findViewById(R.id.TitleBar).rightText);
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥6.00"));
    }

    @Test
    public void theRangePeriodShowsItsDayStripAndAPeriodChoiceDropsTheFilter() throws Exception {
        // Posts an EventMessage with type 1 carrying area_id 2 straight to EventBus. Both
        // fragments then narrow to 6.00, just as they do after a filter is picked in a selector.
        DeviceByAddressBean.DataBean area = new DeviceByAddressBean.DataBean();
        area.area_id = "2";
        EventBus.getDefault().post(new EventMessage(area, 1));
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥6.00") && pie(shop).startsWith("100.0:零食"));

        // Choosing the range period on both fragments brings back all six orders: 37.00, a volume
        // of 6 and three pie slices. This shows that the area filter is dropped. day_ll shows only
        // while the range period is chosen.
        period(sales, 3);
        period(shop, 3);
        BackendRule.await(() -> text(sales, R.id.sale_tv).equals("￥37.00") && pie(shop).split("\n").length == 3);
        assertEquals("6", text(sales, R.id.sales_volume_tv));
        assertTrue(sales.findViewById(R.id.day_ll).isShown());
        period(sales, 0);
        assertFalse(sales.findViewById(R.id.day_ll).isShown());
    }
}
