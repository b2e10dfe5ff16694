/*
 * Drives the shop centre screen under Robolectric against the backend held by BackendRule, seeding
 * store rows before the activity is built and reading the results back from its views. The first
 * test checks the figure tiles, the unread badge before and after a pull-to-refresh, and the
 * screen that each tile and the title bar's left image starts. The second test clears the store's
 * tokens so that a fresh shop centre is refused, then checks the logout that follows.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PersonalCenterActivity;
import cn.ralvefen.hengtaishouhuoji.utils.SPUtils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.shopCentre;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopCenterActivityTest {
    /**
     * JUnit builds a new test instance for each test method, and so a new rule, before that method
     * runs.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /**
     * Reads the tv_price text inside the tile with this id, so each figure is looked up under its
     * own tile even though every tile uses the same inner id.
     */
    private static String figure(Activity activity, int tile) {
        return text((TextView) activity.findViewById(tile).findViewById(R.id.tv_price));
    }

    /**
     * Builds a row from alternating name and value arguments, for example add("messages",
     * "user_id", "1", "is_read", "1") gives {user_id:"1", is_read:"1"}. An odd count of fields
     * throws ArrayIndexOutOfBoundsException on the last name. The method returns whatever the
     * store's insert returns.
     */
    private JsonObject add(String table, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return rule.backend.store.insert(table, row);
    }

    @Test
    public void dashboardShowsTodaysFiguresAndTheUnreadBadgeAndEveryTileOpensItsScreen() throws Exception {
        // Every seeded message gets is_read "0", which is the state in which the badge is expected
        // to stay hidden below.
        for (JsonElement message : rule.backend.store.rows("messages")) {
            message.getAsJsonObject().addProperty("is_read", "0");
        }
        // Gson's add replaces the existing orders array with an empty one, so the only order
        // counted is the one inserted next.
        rule.backend.store.db.add("orders", new com.google.gson.JsonArray());
        // ctime is the current time in whole seconds, which places this order inside the periods
        // the tiles below show.
        add("orders", "device_id", "1", "device_goods_id", "1", "status", "2", "num", "2", "pay_money", "7.00",
                "service_money", "0.07", "ctime", String.valueOf(System.currentTimeMillis() / 1000));
        ShopCenterActivity activity = shopCentre();
        // Waits for the first load. The tiles then agree with the single order: 7.00 paid, 4.00
        // cost and 0.07 service leave 7.00 − 4.00 − 0.07 = 2.93.
        BackendRule.await(() -> figure(activity, R.id.tiv_jrxse).equals("7.00"));
        assertEquals("4.00", figure(activity, R.id.tiv_jrcb));
        assertEquals("2.93", figure(activity, R.id.tiv_jrlr));
        assertEquals("0.07", figure(activity, R.id.tiv_jrfwf));
        assertEquals("7.00", figure(activity, R.id.tiv_byxse));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_unread_num).getVisibility());

        // One message with is_read "1" is added, and the refresh that follows must make the badge
        // visible.
        add("messages", "user_id", "1", "title", "设备缺货", "is_read", "1");
        ((TwinklingRefreshLayout) activity.findViewById(R.id.refreshLayout)).startRefresh();
        BackendRule.await(() -> activity.findViewById(R.id.tv_unread_num).getVisibility() == View.VISIBLE);

        int[] tiles = {R.id.fl_message, R.id.biv_yyjc, R.id.biv_ddgl, R.id.biv_sjtj, R.id.biv_spgl, R.id.biv_sbgl,
                R.id.biv_yggl, R.id.biv_txgl, R.id.biv_zzfr};
        Class<?>[] screens = {MessageListActivity.class, OperationalTestActivity.class, ShopOdderActivity.class,
                StatisticsActivity.class, ManagerDeviceListActivity.class, DeviceListActivity.class,
                EmployeeManagerActivity.class, PresentManagementActivity.class, OrganizationDivisionActivity.class};
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // screen its own click started. The two arrays must stay in the same order.
        for (int i = 0; i < tiles.length; i++) {
            BackendRule.click(activity, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        ((TitleBar) activity.findViewById(R.id.titlebar)).leftImage.performClick();
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusalNamingTheTokenLogsOutClosesTheScreensAndOpensLogin() throws Exception {
        // A first shop centre loads with a valid token. Clearing the store's tokens afterwards
        // makes the next request that carries that token fail.
        ShopCenterActivity first = shopCentre();
        BackendRule.await(() -> !figure(first, R.id.tiv_jrxse).isEmpty());
        rule.backend.store.tokens.clear();

        // A second shop centre is built from an empty Intent. The refused request must finish it,
        // show the toast and open login. It must also finish the first screen, empty the saved
        // token and set isAllow to false.
        ShopCenterActivity activity = Robolectric.buildActivity(ShopCenterActivity.class, new Intent()).setup().get();
        BackendRule.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("token失效，请重新登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertEquals("", UserHelper.get().getToken());
        assertFalse((Boolean) SPUtils.get(activity, "isAllow", true));
    }
}
