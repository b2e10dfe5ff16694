/*
 * Exercises the shop owner's device screens against the seeded backend. The @Before login runs
 * after the rule has started the server, because JUnit rules wrap @Before methods. Each test then
 * builds a screen directly, waits with BackendRule.await for its asynchronous answer, and checks
 * both the views and the rows the backend stored. Some tests edit or add store rows first to set
 * up a case. The helpers find lists, the two fragments of DeviceListActivity, and drive the
 * replenisher picker dialog, which loads its staff list over the network.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.dialog.CustomDialog;
import cn.ralvefen.hengtaishouhuoji.main.dialog.ReplenisherDialog;
import cn.ralvefen.hengtaishouhuoji.main.fragment.DeviceListFragment;
import cn.ralvefen.hengtaishouhuoji.main.fragment.DeviceListFragment2;
import standin.backend.Store;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.settle;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.started;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.tap;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Before
    public void logInAsShopOwner() throws Exception {
        BackendRule.logInAsShopOwner();
    }

    /**
     * Typed counterpart of BackendRule.open: the class is given, so no cast is needed and any
     * intent, even an empty one, can be passed.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /**
     * Fragments' lists use recyclerView while activities use recycler_view; the fragment's view
     * must already exist.
     */
    private static RecyclerView list(Fragment fragment) {
        return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * The row object itself is given back, and tests that edit it expect the screens to see the
     * change on their next load.
     */
    private JsonObject device(String id) {
        return rule.backend.store.find("devices", "id", id);
    }

    /**
     * Returns the first attached fragment of the type and fails, naming the type, when none is
     * attached.
     */
    private static <T extends Fragment> T tab(DeviceListActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Makes a tab reload, since one tab does not show changes made from the other tab until it is
     * pulled.
     */
    private static void pull(Fragment fragment) {
        ((TwinklingRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout_notify)).startRefresh();
    }

    /** Commits the replenisher dialog now showing with the staff member at row i checked. */
    private static void pickReplenisher(int i) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView staff = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        // The staff list comes from the backend, so the adapter may still be unset when the dialog
        // first shows.
        BackendRule.await(() -> staff.getAdapter() != null);
        // Row i counts from 0; its checkbox is ticked before the commit button is tapped.
        tap(row(staff, i).findViewById(R.id.select));
        tap(dialog.findViewById(R.id.tv_commit));
    }

    @Test
    public void operationsCheckCountsTheShopsDevicesAndOpensTheOutOfStockList() throws Exception {
        OperationalTestActivity activity = open(OperationalTestActivity.class, new Intent());
        View screen = activity.getWindow().getDecorView();
        BackendRule.await(() -> text(screen, R.id.error_number_tv).equals("1"));     // HT0002 reports a fault
        assertEquals("1", text(screen, R.id.abnormal_number_tv));  // HT0003 has no signal
        assertEquals("1", text(screen, R.id.suggest_number_tv));   // HT0001 is 55% empty
        BackendRule.click(activity, R.id.top_ll);
        // Only the started intent is checked; the equipment list is not opened here.
        started(activity, EquipmentListActivity.class);
    }

    @Test
    public void outOfStockDeviceShowsItsMissingGoodsAndOpensTheAisleTest() throws Exception {
        EquipmentListActivity list = open(EquipmentListActivity.class, new Intent());
        // One row, because only HT0001 is out of stock in the seed.
        BackendRule.await(() -> list(list).getAdapter().getItemCount() == 1);
        assertEquals("编号：HT0001", text(row(list(list), 0), R.id.number_tv));
        tap(row(list(list), 0));

        Intent started = started(list, EquipmentListDetailsActivity.class);
        // The detail screen gets the store id, 1, not the device number.
        assertEquals("1", started.getStringExtra("device_id"));
        EquipmentListDetailsActivity detail = open(EquipmentListDetailsActivity.class, started);
        BackendRule.await(() -> list(detail).getAdapter().getItemCount() == 2);
        View screen = detail.getWindow().getDecorView();
        assertEquals("编号：HT0001", text(screen, R.id.number_tv));
        assertEquals("缺货：55%", text(screen, R.id.stockout_tv));
        assertEquals("剩余：9", text(screen, R.id.surplus_number_tv));
        assertEquals("进货价：13", text(screen, R.id.prime_cost_tv));
        assertEquals("缺货：9", text(row(list(detail), 1), R.id.stockout_tv));

        tap(((TitleBar) detail.findViewById(R.id.titlebar)).rightText);
        // The aisle test is keyed by the device number, not the id.
        assertEquals("HT0001", started(detail, CheckChannelActivity.class).getStringExtra("macno"));
    }

    @Test
    public void aisleTestOfTheTappedAisleIsShownInTheResultDialog() throws Exception {
        CheckChannelActivity activity = open(CheckChannelActivity.class, new Intent().putExtra("macno", "HT0001"));
        BackendRule.await(() -> list(activity).getAdapter().getItemCount() == 3);
        // Row 1 is the second aisle, whose store row has id 2 and gets a test time once tested.
        tap(row(list(activity), 1));
        BackendRule.click(activity, R.id.checkin);
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("货道检测结果内容", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        assertEquals("success", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content));
        assertTrue(rule.backend.store.find("aisles", "id", "2").has("test_time"));
        tap(dialog.findViewById(R.id.tv_dialog_confirm));
        assertFalse(dialog.isShowing());
        // Confirming closes the dialog, and the check button's label has changed afterwards.
        assertEquals("重新检测", text(activity.getWindow().getDecorView(), R.id.checkin));
    }

    @Test
    public void searchByKeywordOnBothSearchScreensOpensTheFoundDevice() throws Exception {
        // Both search screens share the search field and list ids, so one loop covers them.
        for (Class<? extends Activity> screen : new Class[]{EquipmentListSaochActivity.class, DeviceListSearchActivity.class}) {
            Activity activity = open(screen, new Intent());
            type(activity, R.id.sach_edit, "江南");
            BackendRule.await(() -> list(activity).getAdapter().getItemCount() > 0);
            // settle lets any later answer land before the exact count is checked, so a second
            // matching row would not slip past.
            settle();
            assertEquals(1, list(activity).getAdapter().getItemCount());
            assertEquals("编号：HT0002", text(row(list(activity), 0), R.id.number_tv));
            tap(row(list(activity), 0));
            assertEquals("2", started(activity, DeviceDetailActivity.class).getStringExtra("device_id"));
        }
    }

    @Test
    public void stoppingADeviceMovesItToTheOtherTabAndTheBatchStartsTheSelectedOnes() throws Exception {
        DeviceListActivity activity = open(DeviceListActivity.class, new Intent());
        DeviceListFragment operating = tab(activity, DeviceListFragment.class);
        DeviceListFragment2 stopped = tab(activity, DeviceListFragment2.class);
        // Seed: HT0001 and HT0002 operating, HT0003 stopped; the store gives status 1 to the
        // operating tab's devices and 2 to the stopped tab's.
        BackendRule.await(() -> list(operating).getAdapter().getItemCount() == 2 && list(stopped).getAdapter().getItemCount() == 1);
        assertEquals("编号：HT0001", text(row(list(operating), 0), R.id.deviceNo));

        // The manage icon opens the row's actions; manager_layout then stops device 1, leaving one
        // row in this tab and status 2 in the store.
        tap(row(list(operating), 0).findViewById(R.id.iv_manager));
        tap(row(list(operating), 0).findViewById(R.id.manager_layout));
        BackendRule.await(() -> list(operating).getAdapter().getItemCount() == 1);
        assertEquals("2", Store.str(device("1"), "status"));
        // The stopped tab only shows the change after a pull: HT0003 plus HT0001 make two rows.
        pull(stopped);
        BackendRule.await(() -> list(stopped).getAdapter().getItemCount() == 2);

        // Manage mode, select all, then start: both stopped devices get status 1, emptying this
        // tab, and the operating tab shows three after a pull.
        tap(stopped.getView().findViewById(R.id.tv_all_manager));
        tap(stopped.getView().findViewById(R.id.all_select_layout));
        tap(stopped.getView().findViewById(R.id.tv_all_yunying));
        BackendRule.await(() -> list(stopped).getAdapter().getItemCount() == 0);
        assertEquals("1", Store.str(device("1"), "status"));
        assertEquals("1", Store.str(device("3"), "status"));
        pull(operating);
        BackendRule.await(() -> list(operating).getAdapter().getItemCount() == 3);
    }

    @Test
    public void replenisherIsAssignedToOneDeviceAndToTheSelectedOnes() throws Exception {
        // A second replenisher (type 2, status 1) is added so the picker has two rows, with the
        // seeded one expected at row 0 and this one at row 1. insert returns the stored row, and
        // its id is read back from it.
        JsonObject wang = new JsonObject();
        wang.addProperty("phone", "13800000003");
        wang.addProperty("type", "2");
        wang.addProperty("name", "王补货");
        wang.addProperty("status", "1");
        String wangId = Store.str(rule.backend.store.insert("users", wang), "id");
        DeviceListActivity activity = open(DeviceListActivity.class, new Intent());
        DeviceListFragment operating = tab(activity, DeviceListFragment.class);
        DeviceListFragment2 stopped = tab(activity, DeviceListFragment2.class);
        BackendRule.await(() -> list(operating).getAdapter().getItemCount() == 2 && list(stopped).getAdapter().getItemCount() == 1);

        // Row 0 of the stopped tab is device 3, HT0003.
        tap(row(list(stopped), 0).findViewById(R.id.iv_manager));
        tap(row(list(stopped), 0).findViewById(R.id.replenish_layout));
        pickReplenisher(1);
        BackendRule.await(() -> wangId.equals(Store.str(device("3"), "staff_id")));

        tap(operating.getView().findViewById(R.id.tv_all_manager));
        // With no device ticked the batch button does nothing.
        tap(operating.getView().findViewById(R.id.tv_all_replenish));
        // Only device 2, at row 1 of the operating tab, is ticked, so device 1 keeps the seeded
        // staff id 2.
        tap(row(list(operating), 1).findViewById(R.id.iv_select_layout));
        tap(operating.getView().findViewById(R.id.tv_all_replenish));
        pickReplenisher(1);
        BackendRule.await(() -> wangId.equals(Store.str(device("2"), "staff_id")));
        assertEquals("2", Store.str(device("1"), "staff_id"));
        pull(operating);
        // The row's replenisher text only updates after the list reloads.
        BackendRule.await(() -> text(row(list(operating), 1), R.id.servicer).equals("补货员：王补货"));
    }

    @Test
    public void deviceDetailShowsTheDeviceAndTheQrCodeOfItsNumber() throws Exception {
        DeviceListActivity list = open(DeviceListActivity.class, new Intent());
        DeviceListFragment operating = tab(list, DeviceListFragment.class);
        BackendRule.await(() -> list(operating).getAdapter().getItemCount() == 2);
        tap(row(list(operating), 1));
        // The row's click starts the detail screen from the fragment's host activity, so the
        // intent is read there.
        Intent started = shadowOf(operating.getActivity()).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("device_id"));

        DeviceDetailActivity activity = open(DeviceDetailActivity.class, started);
        View screen = activity.getWindow().getDecorView();
        // Details load asynchronously; a non-empty device number marks their arrival.
        BackendRule.await(() -> !text(screen, R.id.deviceNo).isEmpty());
        assertEquals("HT0002", text(screen, R.id.deviceNo));
        assertEquals("江南西二号机", text(screen, R.id.deviceName));
        assertEquals("海珠区", text(screen, R.id.area));
        assertEquals("李补货", text(screen, R.id.buhuoyuan));
        assertEquals("8°C", text(screen, R.id.temp));

        tap(((TitleBar) activity.findViewById(R.id.titlebar)).rightImage);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("编号：HT0002", text(qr.getWindow().getDecorView(), R.id.number));
        // The QR image is read back as ARGB pixels, binarized and decoded with ZXing; decode
        // throws when no code is found, failing the test.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.zingcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("HT0002", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void pagingPullReplacesLoadMoreAppendsAndAnEmptyPageSaysSo() throws Exception {
        for (int i = 10; i < 20; i++) {
            // deepCopy gives each insert its own object; the ten copies HT0010 to HT0019 plus the
            // three seeded devices make 13 matches for HT.
            JsonObject device = rule.backend.store.find("devices", "id", "1").deepCopy();
            device.addProperty("macno", "HT00" + i);
            rule.backend.store.insert("devices", device);
        }
        DeviceListSearchActivity activity = open(DeviceListSearchActivity.class, new Intent());
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) activity.findViewById(R.id.refresh);
        type(activity, R.id.sach_edit, "HT");
        // Pages hold 10 here: the first page gives 10 rows, load more appends the remaining 3, and
        // a further load more returns none and shows the no-more-data toast while the list keeps
        // 13 rows.
        BackendRule.await(() -> list(activity).getAdapter().getItemCount() == 10);

        refresh.startLoadMore();
        BackendRule.await(() -> list(activity).getAdapter().getItemCount() == 13);
        tap(row(list(activity), 12));
        // Row 12, the last one after load more, must open device 13.
        assertEquals("13", started(activity, DeviceDetailActivity.class).getStringExtra("device_id"));
        refresh.startLoadMore();
        BackendRule.await(() -> ShadowToast.showedToast(activity.getString(R.string.meiyougengduoshuju)));
        assertEquals(13, list(activity).getAdapter().getItemCount());

        // Renaming device 1 takes it out of the HT results, so a pull that replaces the list
        // starts with HT0002 and again holds one page of 10.
        device("1").addProperty("macno", "XX0001");
        refresh.startRefresh();
        BackendRule.await(() -> text(row(list(activity), 0), R.id.number_tv).equals("编号：HT0002"));
        assertEquals(10, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void refusalsAreShownAnAisleTestWithNoAisleAndAnEmptyStaffList() throws Exception {
        CheckChannelActivity activity = open(CheckChannelActivity.class, new Intent().putExtra("macno", "HT0001"));
        BackendRule.await(() -> list(activity).getAdapter().getItemCount() == 3);
        // With no aisle tapped, the check is refused in a CustomDialog.
        BackendRule.click(activity, R.id.all_select_layout);
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertEquals("请选择要检测的货道", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_content));

        // Marking the seeded replenisher with status 0 leaves no one to list, so the dialog shows
        // a toast and committing changes nothing: device 1 keeps staff id 2.
        rule.backend.store.find("users", "id", "2").addProperty("status", "0");
        new ReplenisherDialog(activity, "1", 1).show(activity.getFragmentManager(), null);
        BackendRule.await(() -> ShadowToast.showedToast("没有补货员"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        assertEquals("2", Store.str(device("1"), "staff_id"));
    }
}
