/*
 * Exercises the shop owner's personal centre and the screens it opens, under Robolectric, against
 * the fake backend held by BackendRule. Each test logs in through home(), opens the centre from
 * the shop centre's title bar, and then reaches a menu screen through menu(). The games tests go
 * one step further through game(), and pickTime() fills the time dialog. Tests type, click, and
 * poll asynchronous results with await(), then check toasts, started intents and the rows kept in
 * rule.backend.store. The home field is set by centre() so that logout can check that the shop
 * centre finishes too.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.DeviceSelectorActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.ShopCenterActivity;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.addPictures;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.giveResult;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.home;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rightText;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rows;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop owner's personal centre and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and
     * backend store.
     */
    @Rule
    public BackendRule rule = new BackendRule();
    /**
     * Set by centre(). It is kept so a test can check that logging out also finishes the shop
     * centre underneath.
     */
    private Activity home;

    /** The shop owner's personal centre, reached from the shop centre's title. */
    private PersonalCenterActivity centre() throws Exception {
        // Logs in as the owner and picks the shop entry. A wrong password makes home() give null,
        // as the password test expects.
        home = home(R.id.ll_shop, "13800000001", "123456");
        assertTrue(home instanceof ShopCenterActivity);
        ((TitleBar) home.findViewById(R.id.titlebar)).leftImage.performClick();
        // next() takes the activity that home started, and get() returns it already created.
        return next(home, PersonalCenterActivity.class).get();
    }

    /**
     * Returns the controller rather than the activity, so a caller can pause and resume the
     * screen, as the game settings test does.
     */
    private <T extends Activity> ActivityController<T> menu(int bar, Class<T> type) throws Exception {
        PersonalCenterActivity centre = centre();
        BackendRule.click(centre, bar);
        return next(centre, type);
    }

    @Test
    public void centreShowsTheServiceNumberCallsItAndLogsOut() throws Exception {
        PersonalCenterActivity centre = centre();
        // The service number arrives asynchronously, so the test polls until the bar's right text
        // shows it.
        BackendRule.await(() -> "400-800-1234".equals(rightText(centre, R.id.bar_custom_service)));

        // ACTION_CALL needs CALL_PHONE on Android, so the permission is granted before the bar is
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BackendRule.click(centre, R.id.bar_custom_service);
        // The click opens a confirm dialog showing the number, and its sure button starts the
        // call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1234", text((TextView) dialog.findViewById(R.id.message)));
        dialog.findViewById(R.id.sure).performClick();
        Intent call = shadowOf(centre).getNextStartedActivity();
        // Action and data are joined into one string so that a failure shows both values.
        assertEquals(Intent.ACTION_CALL + " tel:400-800-1234", call.getAction() + " " + call.getDataString());

        // Logging out starts the login screen, finishes both the centre and the shop centre, and
        // empties the stored token.
        BackendRule.click(centre, R.id.btn_quit);
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(centre.isFinishing() && home.isFinishing());
        assertEquals("", UserHelper.get().getToken());
    }

    @Test
    public void shopOwnerChangesThePasswordAndLogsInWithTheNewOne() throws Exception {
        ChangePasswordActivity change = menu(R.id.bar_change_password, ChangePasswordActivity.class).get();
        // The token is read before the change so the test can check afterwards that the backend
        // dropped it.
        String token = UserHelper.get().getToken();
        type(change, R.id.et_original_password, "123456");
        type(change, R.id.et_new_password, "abc789");
        type(change, R.id.et_new_password_again, "abc789");
        BackendRule.click(change, R.id.btn_confirm);
        // The change goes through the backend, so the test waits for the screen to finish rather
        // than asserting at once.
        BackendRule.await(change::isFinishing);
        assertTrue(ShadowToast.showedToast("success，请重新登录"));
        // The old token is gone from the store's token map, so the old session no longer works.
        assertFalse(rule.backend.store.tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // After the change, the old password no longer logs in and the new one reaches the shop
        // centre.
        assertNull(home(R.id.ll_shop, "13800000001", "123456"));
        assertTrue(home(R.id.ll_shop, "13800000001", "abc789") instanceof ShopCenterActivity);
    }

    @Test
    public void passwordChecksStopBeforeTheServerAndAWrongOriginalIsRefused() throws Exception {
        ChangePasswordActivity change = menu(R.id.bar_change_password, ChangePasswordActivity.class).get();
        // The local checks run in order, and only the first failing one toasts: empty original,
        // then empty repeat, then mismatch ("abc78" against "abc789"). None of these needs the
        // backend, so each toast is asserted at once. Only the wrong original password is awaited.
        BackendRule.click(change, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("原密码不能为空"));
        type(change, R.id.et_original_password, "000000");
        type(change, R.id.et_new_password, "abc789");
        BackendRule.click(change, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("请输入新的密码"));
        type(change, R.id.et_new_password_again, "abc78");
        BackendRule.click(change, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("两次输入的密码不相同"));
        type(change, R.id.et_new_password_again, "abc789");
        BackendRule.click(change, R.id.btn_confirm);
        BackendRule.await(() -> ShadowToast.showedToast("原密码不正确"));
        assertFalse(change.isFinishing());
        // The refused change leaves user 1's stored password as it was.
        assertEquals("123456", rule.stored("users", "id", "1", "password"));
    }

    @Test
    public void thresholdsAreReadAndSaved() throws Exception {
        IntelligentMonitoringActivity monitor = menu(R.id.bar_intelligent_monitoring, IntelligentMonitoringActivity.class).get();
        // 30 and 2 are the values held for this shop in the backend. The form loads them
        // asynchronously.
        BackendRule.await(() -> "30".equals(text(monitor, R.id.et_equipment_critical_value)));
        assertEquals("2", text(monitor, R.id.et_goods_critical_value));
        type(monitor, R.id.et_equipment_critical_value, "20");
        type(monitor, R.id.et_goods_critical_value, "5");
        BackendRule.click(monitor, R.id.btn_save);
        BackendRule.await(() -> ShadowToast.showedToast("success"));

        // A fresh activity is built straight from Robolectric rather than through the menu. It
        // reads the values from the backend again, which proves the save was stored and not just
        // left in the form.
        IntelligentMonitoringActivity again = Robolectric.buildActivity(IntelligentMonitoringActivity.class).setup().get();
        BackendRule.await(() -> "20".equals(text(again, R.id.et_equipment_critical_value)));
        assertEquals("5", text(again, R.id.et_goods_critical_value));
    }

    @Test
    public void thresholdsMustBeFilledAndWhole() throws Exception {
        IntelligentMonitoringActivity monitor = menu(R.id.bar_intelligent_monitoring, IntelligentMonitoringActivity.class).get();
        BackendRule.await(() -> "30".equals(text(monitor, R.id.et_equipment_critical_value)));
        // An empty device value is refused locally. "1.5" passes the emptiness check, so the next
        // refusal is for the empty goods value. Once both are filled, the non-integer is refused
        // asynchronously.
        type(monitor, R.id.et_equipment_critical_value, "");
        BackendRule.click(monitor, R.id.btn_save);
        assertTrue(ShadowToast.showedToast("请设置设备临界值"));
        type(monitor, R.id.et_equipment_critical_value, "1.5");
        type(monitor, R.id.et_goods_critical_value, "");
        BackendRule.click(monitor, R.id.btn_save);
        assertTrue(ShadowToast.showedToast("请设置商品临界值"));
        type(monitor, R.id.et_goods_critical_value, "3");
        BackendRule.click(monitor, R.id.btn_save);
        BackendRule.await(() -> ShadowToast.showedToast("设备临界值必须是整数"));
        // The refused save leaves shop 1's stored device threshold at 30.
        assertEquals("30", rule.stored("criticals", "shop_id", "1", "device_critical"));
    }

    /** The games list, with a row opening its settings the way the list starts them. */
    private ActivityController<MarketSettingActivity> game(int position) throws Exception {
        // The list loads two games asynchronously. Row 0 is checked by its title, so a change in
        // order fails here.
        MarketCenterActivity market = menu(R.id.bar_market_center, MarketCenterActivity.class).get();
        RecyclerView list = market.findViewById(R.id.recycler_view);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("幸运转盘", text(row(list, 0), R.id.tv_title));
        // The row click starts the settings screen. Its controller is returned so a test can pause
        // and resume it.
        row(list, position).performClick();
        return next(market, MarketSettingActivity.class);
    }

    @Test
    public void gamesAreListedAndARowOpensItsSettings() throws Exception {
        // The row at position 1 hands game id "2" to the settings screen in its intent.
        assertEquals("2", game(1).get().getIntent().getStringExtra(MarketSettingActivity.EXTRA_GAME_ID));
    }

    /**
     * Opens the time dialog and picks start and end positions. In these tests a position is an
     * hour, so 8 and 18 show as 08:00-18:00. The dialog is returned so a caller can check whether
     * it closed.
     */
    private static Dialog pickTime(MarketSettingActivity setting, int start, int end) {
        BackendRule.click(setting, R.id.bar_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.wheel_start_time)).performItemClick(null, start, start);
        ((ListView) dialog.findViewById(R.id.wheel_end_time)).performItemClick(null, end, end);
        // Submitting a valid range closes the dialog. A start after the end leaves the old range
        // and shows a toast.
        dialog.findViewById(R.id.tv_time_submit).performClick();
        return dialog;
    }

    @Test
    public void gameSettingsAreReadChangedWithTimeAndDevicesAndSaved() throws Exception {
        // The controller is kept so the settings screen can be paused and resumed around the
        // device selector.
        ActivityController<MarketSettingActivity> controller = game(0);
        MarketSettingActivity setting = controller.get();
        // Values loaded for game 1: max 10.00, 09:00-21:00 and two devices.
        BackendRule.await(() -> "10.00".equals(text(setting, R.id.et_max_price)));
        assertEquals("09:00-21:00", rightText(setting, R.id.bar_time));
        assertEquals("2台", rightText(setting, R.id.bar_select_equipment));

        type(setting, R.id.et_min_price, "2");
        type(setting, R.id.et_max_price, "20");
        row(setting.findViewById(R.id.recycler_view), 3).performClick();
        // A start hour before the end hour is accepted, so the dialog closes and the bar shows the
        // new range.
        assertFalse(pickTime(setting, 8, 18).isShowing());
        assertEquals("08:00-18:00", rightText(setting, R.id.bar_time));

        BackendRule.click(setting, R.id.bar_select_equipment);
        // Pausing mirrors the settings screen going behind the selector. The device count is
        // checked only after resume(), as when the screen comes back.
        controller.pause();
        DeviceSelectorActivity selector = next(setting, DeviceSelectorActivity.class).get();
        RecyclerView devices = selector.findViewById(R.id.recycler_view);
        BackendRule.await(() -> devices.getAdapter().getItemCount() == 3);
        // One tap on row 2 leaves one device chosen, as "1台" after resume shows.
        row(devices, 2).findViewById(R.id.item_fl).performClick();
        ((TitleBar) selector.findViewById(R.id.TitleBar)).rightText.performClick();
        assertTrue(selector.isFinishing());
        controller.resume();
        assertEquals("1台", rightText(setting, R.id.bar_select_equipment));

        BackendRule.click(setting, R.id.btn_confirm);
        BackendRule.await(() -> ShadowToast.showedToast("success"));
        // Game 1's stored row now holds "3" in both time and device_id.
        assertEquals("3", rule.stored("game_sets", "game_id", "1", "time"));
        assertEquals("3", rule.stored("game_sets", "game_id", "1", "device_id"));

        // Rebuilt with the same intent, so the same game id is read back from the backend. Amounts
        // come back with two decimals, so a typed "2" shows as "2.00".
        MarketSettingActivity again = Robolectric.buildActivity(MarketSettingActivity.class, setting.getIntent()).setup().get();
        BackendRule.await(() -> "20.00".equals(text(again, R.id.et_max_price)));
        assertEquals("2.00", text(again, R.id.et_min_price));
        assertEquals("08:00-18:00", rightText(again, R.id.bar_time));
        assertEquals("1台", rightText(again, R.id.bar_select_equipment));

        // Another game's form starts with no devices picked, so it is not saved with these.
        MarketSettingActivity second = game(1).get();
        // Game 2's form gets amounts and a time but no devices.
        type(second, R.id.et_min_price, "1");
        type(second, R.id.et_max_price, "5");
        pickTime(second, 8, 18);
        // Clears earlier toasts so the device toast below can only come from this click.
        ShadowToast.reset();
        BackendRule.click(second, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("请选择设备"));
        // Lets pending asynchronous work finish, so the absence below is not just a request still
        // in flight.
        BackendRule.settle();
        assertNull(rule.backend.store.find("game_sets", "game_id", "2"));
    }

    @Test
    public void gameSettingsRefuseALaterStartMissingMoneyAndMinAboveMax() throws Exception {
        MarketSettingActivity setting = game(0).get();
        BackendRule.await(() -> "10.00".equals(text(setting, R.id.et_max_price)));
        // Start 20 after end 8 is refused with a toast, and the bar keeps its loaded range.
        pickTime(setting, 20, 8);
        assertTrue(ShadowToast.showedToast("开始时间不能大于结束时间"));
        assertEquals("09:00-21:00", rightText(setting, R.id.bar_time));

        // The order is empty minimum, then empty maximum (with minimum 30), then minimum 30 above
        // maximum 20. Only the last refusal is awaited, and game 1's stored minimum stays 1.00.
        type(setting, R.id.et_min_price, "");
        BackendRule.click(setting, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("请设置最小金额"));
        type(setting, R.id.et_min_price, "30");
        type(setting, R.id.et_max_price, "");
        BackendRule.click(setting, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("请设置最大金额"));
        type(setting, R.id.et_max_price, "20");
        BackendRule.click(setting, R.id.btn_confirm);
        BackendRule.await(() -> ShadowToast.showedToast("最小金额不能大于最大金额"));
        assertEquals("1.00", rule.stored("game_sets", "game_id", "1", "min_money"));
    }

    @Test
    public void feedbackWithPicturesIsUploadedAndKept() throws Exception {
        FeedbackActivity feedback = menu(R.id.bar_feedback, FeedbackActivity.class).get();
        // Picking uploads each file. The test waits for both upload rows and for the progress
        // dialog to close.
        addPictures(feedback, "a.jpg", "b.jpg");
        BackendRule.await(() -> rule.backend.store.rows("uploads").size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // Throughout these tests the grid has one more cell than there are pictures: three cells
        // for two pictures.
        assertEquals(3, rows(feedback, R.id.apv_select_pic));

        // Empty text is refused before anything is sent.
        BackendRule.click(feedback, R.id.btn_save);
        assertTrue(ShadowToast.showedToast("请填写您的宝贵建议和意见"));
        type(feedback, R.id.et_feedback, "补货提醒再早一点");
        BackendRule.click(feedback, R.id.btn_save);
        BackendRule.await(feedback::isFinishing);
        JsonObject kept = rule.backend.store.find("feedback", "content", "补货提醒再早一点");
        assertEquals("1", kept.get("type").getAsString());
        // The uploads can finish in either order, so the kept ids 1 and 2 may be joined either
        // way.
        assertTrue(kept.get("img").getAsString().matches("1,2|2,1"));
    }

    @Test
    public void aDeletedPictureFreesItsPlaceAndASecondPickUploadsToo() throws Exception {
        FeedbackActivity feedback = menu(R.id.bar_feedback, FeedbackActivity.class).get();
        addPictures(feedback, "a.jpg", "b.jpg");
        // The limit is nine with no pictures shown. After one is deleted and the picker opens
        // again it is eight, and it stays eight after the deletion in the preview.
        assertEquals(9, ImagePicker.getInstance().getSelectLimit());
        BackendRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView grid = feedback.findViewById(R.id.apv_select_pic);
        // Deleting cell 0 removes a.jpg and leaves b.jpg plus one extra cell.
        row(grid, 0).findViewById(R.id.iv_add_pic_delete).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        addPictures(feedback, "c.jpg");
        assertEquals(8, ImagePicker.getInstance().getSelectLimit());
        assertEquals(3, grid.getAdapter().getItemCount());
        BackendRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Cell 1 now holds c.jpg. Its preview deletes it, and giveResult() hands the preview's
        // result back to the feedback screen.
        row(grid, 1).findViewById(R.id.iv_add_pic).performClick();
        PlusImageActivity preview = next(feedback, PlusImageActivity.class).get();
        preview.findViewById(R.id.tv_plus_image_delete).performClick();
        preview.findViewById(R.id.tv_plus_image_back).performClick();
        giveResult(feedback, preview);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(8, ImagePicker.getInstance().getSelectLimit());

        // Only the picture still shown is sent, and none was uploaded twice.
        type(feedback, R.id.et_feedback, "只留一张图");
        BackendRule.click(feedback, R.id.btn_save);
        BackendRule.await(feedback::isFinishing);
        // Only b.jpg's upload id is sent with the feedback.
        assertEquals(rule.stored("uploads", "name", "b.jpg", "id"), rule.stored("feedback", "content", "只留一张图", "img"));
        // a, b and c were uploaded once each, so deleting pictures and picking again sent no file
        // twice.
        assertEquals(3, rule.backend.store.rows("uploads").size());
    }
}
