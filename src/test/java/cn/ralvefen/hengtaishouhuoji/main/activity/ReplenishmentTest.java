/*
 * Exercises the replenisher's work screens: the home counts and orders, an order's detail, QR
 * scanning of a device, real-time replenishment, a device's stock orders, stock counting, the list
 * of the replenisher's own devices, and refusals from the backend. home() opens the replenishment
 * home and waits for its order list. scan() writes a QR image to a temporary file, sets the
 * qrcode.image system property to its path, and follows the started screens to the device detail.
 * Tests then tap rows and counters, wait for the screen or the store to change, and compare aisle
 * num and stock status values read with rule.field.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.replenishmentHome;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rows;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReplenishmentTest {
    @Rule
    public BackendRule rule = new BackendRule();
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; scan writes its QR image
     * there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Logs in on the login screen as the replenisher and opens the home it starts, loaded. */
    private ReplenishmentActivity home() throws Exception {
        ReplenishmentActivity home = replenishmentHome();
        // Returns the home only after its order list has at least one row.
        BackendRule.await(() -> rows(home, R.id.recycler_view) > 0);
        return home;
    }

    /** Scans a QR picture of the text from the home's scan button and opens the device detail. */
    private ReplenishmentEquipmentDetailsActivity scan(ReplenishmentActivity home, String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and copies it into an RGB image, black for
        // set modules and white otherwise, so an image decoder can read it back.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File png = folder.newFile();
        ImageIO.write(image, "png", png);
        // A system property stays set for the rest of the JVM until the next scan overwrites it.
        System.setProperty("qrcode.image", png.getPath());
        // Camera permission is granted on the application shadow before the click, so the screen's
        // permission check finds it granted.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BackendRule.click(home, R.id.ll_scan);
        QrActivity qr = next(home, QrActivity.class).get();
        // peekNextStartedActivity polls without consuming the intent, so next can still take it
        // and build the detail.
        BackendRule.await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        ReplenishmentEquipmentDetailsActivity detail = next(qr, ReplenishmentEquipmentDetailsActivity.class).get();
        // The detail either fills its address or finishes, as it does for a device that belongs to
        // another replenisher, and either outcome ends the wait.
        BackendRule.await(() -> detail.isFinishing() || text(detail, R.id.tv_address).length() > 0);
        return detail;
    }

    /**
     * Repeats BackendRule.tap to step counters: starting from 0, four adds and one reduce give 3.
     */
    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            BackendRule.tap(view);
        }
    }

    @Test
    public void j41HomeShowsCountsAndOrdersAndCancelsAPendingOne() throws Exception {
        ReplenishmentActivity home = home();
        // The three counts read "1", "0" and "1", and the list shows three orders. Row 0 is
        // pending, and row 1 has its cancel button hidden.
        assertEquals("1", text(home, R.id.tv_count_jqgz));
        assertEquals("0", text(home, R.id.tv_count_wlyc));
        assertEquals("1", text(home, R.id.tv_count_jybh));
        assertEquals(3, rows(home, R.id.recycler_view));
        assertEquals("编号：HT0001", text(row(home, R.id.recycler_view, 0), R.id.tv_goods_num));
        assertEquals("待处理", text(row(home, R.id.recycler_view, 0), R.id.tv_wait_to_handle));
        assertEquals(View.GONE, row(home, R.id.recycler_view, 1).findViewById(R.id.tv_dele).getVisibility());

        // Cancelling row 0 relabels it in place rather than removing it, sets stock 1's status to
        // "4", and hides its cancel button.
        tap(row(home, R.id.recycler_view, 0).findViewById(R.id.tv_dele), 1);
        BackendRule.await(() -> "已取消".equals(text(row(home, R.id.recycler_view, 0), R.id.tv_wait_to_handle)));
        assertEquals("4", rule.field("stocks", "1", "status"));
        assertEquals(View.GONE, row(home, R.id.recycler_view, 0).findViewById(R.id.tv_dele).getVisibility());
    }

    @Test
    public void j42OrderDetailShowsTheGoodsAndConfirmingStocksTheAisle() throws Exception {
        ReplenishmentActivity home = home();
        tap(row(home, R.id.recycler_view, 0), 1);
        PutGoodsListDetailsActivity detail = next(home, PutGoodsListDetailsActivity.class).get();
        BackendRule.await(() -> rows(detail, R.id.recycler_view) > 0);
        assertEquals("编号：HT0001", text(detail, R.id.tv_equipment_num));
        assertEquals("运营中", text(detail, R.id.tv_operations));
        assertEquals("农夫山泉", text(row(detail, R.id.recycler_view, 0), R.id.productName));
        assertEquals("共8件", text(row(detail, R.id.recycler_view, 0), R.id.productCount));

        // Confirming shows success, sets stock 1's status to "2", and raises aisle 2 from the 1 it
        // is seeded with to 9, matching the eight items listed; the detail stays open.
        BackendRule.click(detail, R.id.sure);
        BackendRule.await(() -> ShadowToast.showedToast("success"));
        assertEquals("2", rule.field("stocks", "1", "status"));
        assertEquals("9", rule.field("aisles", "2", "num"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void j43ScanningADevicesQrCodeOpensItsDetail() throws Exception {
        // A full address carrying macno and the bare "macno=HT0001" used by later tests both open
        // the same device.
        ReplenishmentEquipmentDetailsActivity detail = scan(home(), "http://api.vending.example/device?macno=HT0001");
        assertEquals("编号：HT0001", text(detail, R.id.tv_equipment_num));
        assertEquals("缺货：55%", text(detail, R.id.tv_out_of_stock));
        assertEquals("信号：4", text(detail, R.id.tv_signal));
        assertEquals("运营中", text(detail, R.id.tv_operations));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void j44RealTimeReplenishmentAddsTheCountedGoodsToTheAisles() throws Exception {
        ReplenishmentEquipmentDetailsActivity detail = scan(home(), "macno=HT0001");
        BackendRule.click(detail, R.id.tv_replenishment_in_time);
        ReplenishmentInTimeActivity inTime = next(detail, ReplenishmentInTimeActivity.class).get();
        BackendRule.await(() -> rows(inTime, R.id.recycler_view) == 2);
        // Before saving, aisle 2 shows 1 of 10 and the screen's total is 9.
        assertEquals("剩余：9", text(inTime, R.id.tv_rest));
        assertEquals("农夫山泉", text(row(inTime, R.id.recycler_view, 1), R.id.tv_title));
        assertEquals("1/10", text(row(inTime, R.id.recycler_view, 1), R.id.tv_rest_count));

        View counter = row(inTime, R.id.recycler_view, 1).findViewById(R.id.ccv_ccv);
        tap(counter.findViewById(R.id.tv_add), 4);
        tap(counter.findViewById(R.id.tv_reduce), 1);
        // Saving the counter's 3 raises aisle 2 from 1 to 4 and the total from 9 to 12, and aisle
        // 1 stays at 8.
        assertEquals("3", text(counter, R.id.tv_count));
        tap(((TitleBar) inTime.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> "4/10".equals(text(row(inTime, R.id.recycler_view, 1), R.id.tv_rest_count)));
        assertEquals("4", rule.field("aisles", "2", "num"));
        assertEquals("8", rule.field("aisles", "1", "num"));
        assertEquals("剩余：12", text(inTime, R.id.tv_rest));
    }

    @Test
    public void j45ADevicesStockOrdersListAndCancelOne() throws Exception {
        ReplenishmentEquipmentDetailsActivity detail = scan(home(), "macno=HT0001");
        BackendRule.click(detail, R.id.tv_single_stocking);
        ChooseDeviceGoodsListActivity orders = next(detail, ChooseDeviceGoodsListActivity.class).get();
        BackendRule.await(() -> rows(orders, R.id.recycler_view) == 2);
        assertEquals("待处理", text(row(orders, R.id.recycler_view, 0), R.id.goodsStatu));
        assertEquals("已完成", text(row(orders, R.id.recycler_view, 1), R.id.goodsStatu));
        // The finished row starts a screen with stock_id "2". getNextStartedActivity consumes that
        // intent, and the cancel tap still acts on this list.
        tap(row(orders, R.id.recycler_view, 1), 1);
        assertEquals("2", shadowOf(orders).getNextStartedActivity().getStringExtra("stock_id"));

        // Cancelling here removes the pending row from the list, unlike on the home screen, and
        // sets stock 1's status to "4".
        tap(row(orders, R.id.recycler_view, 0).findViewById(R.id.cancel), 1);
        BackendRule.await(() -> rows(orders, R.id.recycler_view) == 1);
        assertEquals("4", rule.field("stocks", "1", "status"));
        assertEquals("已完成", text(row(orders, R.id.recycler_view, 0), R.id.goodsStatu));
    }

    @Test
    public void j46StockCountOfAnOutOfStockDeviceShelvesTheCountedGoods() throws Exception {
        ReplenishmentActivity home = home();
        BackendRule.click(home, R.id.ll_add);
        ChooseMyEquipmentActivity devices = next(home, ChooseMyEquipmentActivity.class).get();
        BackendRule.await(() -> rows(devices, R.id.recycler_view) == 1);
        assertEquals("缺货55%", text(row(devices, R.id.recycler_view, 0), R.id.tv_operations));
        tap(row(devices, R.id.recycler_view, 0), 1);
        ClearProductActivity count = next(devices, ClearProductActivity.class).get();
        BackendRule.await(() -> rows(count, R.id.recycler_view) > 0);
        assertEquals(2, rows(count, R.id.recycler_view));
        assertEquals("编号：HT0001", text(count, R.id.tv_equipment_num));
        // Aisle 2 is 9 short before counting. Five adds save 5 into it (1 + 5 = 6), and the
        // shortage shown drops to 4.
        assertEquals("缺货数量：9", text(row(count, R.id.recycler_view, 1), R.id.stock_num));

        tap(row(count, R.id.recycler_view, 1).findViewById(R.id.ccv_ccv).findViewById(R.id.tv_add), 5);
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> "6".equals(rule.field("aisles", "2", "num")));
        BackendRule.await(() -> "缺货数量：4".equals(text(row(count, R.id.recycler_view, 1), R.id.stock_num)));
        assertEquals("8", rule.field("aisles", "1", "num"));
    }

    @Test
    public void j47MyDevicesListsTheReplenishersDevicesAndOpensRealTimeReplenishment() throws Exception {
        ReplenishmentActivity home = home();
        // The personal centre is reached through the title bar's left image and then its
        // my-equipment bar.
        tap(((TitleBar) home.findViewById(R.id.titlebar)).leftImage, 1);
        ReplenishmentPersonalCenterActivity centre = next(home, ReplenishmentPersonalCenterActivity.class).get();
        BackendRule.click(centre, R.id.bar_my_equipment);
        ReplenishmentMyEquipmentActivity mine = next(centre, ReplenishmentMyEquipmentActivity.class).get();
        BackendRule.await(() -> rows(mine, R.id.recycler_view) == 2);
        assertEquals("编号：HT0002", text(row(mine, R.id.recycler_view, 1), R.id.tv_equipment_num));
        assertEquals("营业中", text(row(mine, R.id.recycler_view, 1), R.id.tv_operations));

        // Row 1 is the second device, and it opens real-time replenishment with two aisle rows.
        tap(row(mine, R.id.recycler_view, 1), 1);
        ReplenishmentInTimeActivity inTime = next(mine, ReplenishmentInTimeActivity.class).get();
        BackendRule.await(() -> rows(inTime, R.id.recycler_view) == 2);
        assertEquals("乐事薯片", text(row(inTime, R.id.recycler_view, 0), R.id.tv_title));
    }

    @Test
    public void aRefusalNamingTheTokenLogsTheReplenisherOut() throws Exception {
        ReplenishmentActivity home = home();
        rule.backend.store.tokens.clear();
        // Resetting means only a toast raised by this refresh can satisfy the check below; the
        // refused request finishes the home, starts login, and empties the saved token.
        ShadowToast.reset();
        ((TwinklingRefreshLayout) home.findViewById(R.id.refreshLayout)).startRefresh();
        BackendRule.await(home::isFinishing);
        assertTrue(ShadowToast.showedToast("token失效，请重新登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserHelper.get().getToken());
    }

    @Test
    public void aDeviceOfAnotherReplenisherIsRefusedAndItsDetailCloses() throws Exception {
        ReplenishmentEquipmentDetailsActivity detail = scan(home(), "macno=HT0003");
        // The device belongs to another replenisher, so the detail shows the refusal toast and
        // finishes.
        assertTrue(detail.isFinishing());
        assertTrue(ShadowToast.showedToast("该设备不归您补货"));
    }

    @Test
    public void confirmingOrCancellingAFinishedOrderIsRefusedAndChangesNothing() throws Exception {
        ReplenishmentActivity home = home();
        tap(row(home, R.id.recycler_view, 1), 1);
        PutGoodsListDetailsActivity done = next(home, PutGoodsListDetailsActivity.class).get();
        // Row 1 is a finished order. Confirming it is refused, aisle 1 stays at 8, and the screen
        // stays open.
        BackendRule.click(done, R.id.sure);
        BackendRule.await(() -> ShadowToast.showedToast("该补货单已完成"));
        assertEquals("8", rule.field("aisles", "1", "num"));
        assertFalse(done.isFinishing());

        // The device's order list is built directly with device_id "1" instead of through a scan.
        ChooseDeviceGoodsListActivity orders = Robolectric.buildActivity(ChooseDeviceGoodsListActivity.class,
                new Intent().putExtra("device_id", "1")).setup().get();
        BackendRule.await(() -> rows(orders, R.id.recycler_view) == 2);
        ShadowToast.reset();
        // Cancelling the finished row is refused: both rows stay, and stock 2 keeps status "2".
        tap(row(orders, R.id.recycler_view, 1).findViewById(R.id.cancel), 1);
        BackendRule.await(() -> ShadowToast.showedToast("该补货单已完成"));
        assertEquals(2, rows(orders, R.id.recycler_view));
        assertEquals("2", rule.field("stocks", "2", "status"));
    }

    @Test
    public void countersStopAtZeroAndOverfillingOrCountingNothingIsRefused() throws Exception {
        ReplenishmentActivity home = home();
        BackendRule.click(home, R.id.ll_add);
        ChooseMyEquipmentActivity devices = next(home, ChooseMyEquipmentActivity.class).get();
        BackendRule.await(() -> rows(devices, R.id.recycler_view) == 1);
        tap(row(devices, R.id.recycler_view, 0), 1);
        ClearProductActivity count = next(devices, ClearProductActivity.class).get();
        BackendRule.await(() -> rows(count, R.id.recycler_view) == 2);
        View counter = row(count, R.id.recycler_view, 0).findViewById(R.id.ccv_ccv);
        // Reducing at zero leaves the counter at "0", and saving with nothing counted is refused.
        tap(counter.findViewById(R.id.tv_reduce), 1);
        assertEquals("0", text(counter, R.id.tv_count));
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> ShadowToast.showedToast("请填写清点数量"));

        // Adding three to aisle 1's 8 is refused as over capacity, and neither aisle changes.
        tap(counter.findViewById(R.id.tv_add), 3);
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> ShadowToast.showedToast("货道1补货后超出容量"));
        assertEquals("8", rule.field("aisles", "1", "num"));
        assertEquals("1", rule.field("aisles", "2", "num"));
    }
}
