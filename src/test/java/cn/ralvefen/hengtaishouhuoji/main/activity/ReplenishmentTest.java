package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import standin.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReplenishmentTest {
    @Rule
    public BackendRule rule = new BackendRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Logs in on the login screen as the replenisher and opens the home it starts, loaded. */
    private ReplenishmentActivity home() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BackendRule.click(login, R.id.ll_replenishment);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        BackendRule.click(login, R.id.btn_login);
        BackendRule.await(login::isFinishing);
        ReplenishmentActivity home = next(login, ReplenishmentActivity.class);
        BackendRule.await(() -> list(home).getAdapter().getItemCount() > 0);
        return home;
    }

    /** Opens the screen the activity started last, with the intent it put. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Scans a QR picture of the text from the home's scan button and opens the device detail. */
    private ReplenishmentEquipmentDetailsActivity scan(ReplenishmentActivity home, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File png = folder.newFile();
        ImageIO.write(image, "png", png);
        System.setProperty("qrcode.image", png.getPath());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BackendRule.click(home, R.id.ll_scan);
        QrActivity qr = next(home, QrActivity.class);
        BackendRule.await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        ReplenishmentEquipmentDetailsActivity detail = next(qr, ReplenishmentEquipmentDetailsActivity.class);
        BackendRule.await(() -> detail.isFinishing() || text(detail, R.id.tv_address).length() > 0);
        return detail;
    }

    /** The screen's list, laid out so that its rows are bound. */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object screenOrRow, int id) {
        View view = screenOrRow instanceof Activity ? ((Activity) screenOrRow).findViewById(id) : ((View) screenOrRow).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String field(String table, String id, String field) {
        return Store.str(rule.backend.store.find(table, "id", id), field);
    }

    @Test
    public void j41HomeShowsCountsAndOrdersAndCancelsAPendingOne() throws Exception {
        ReplenishmentActivity home = home();
        assertEquals("1", text(home, R.id.tv_count_jqgz));
        assertEquals("0", text(home, R.id.tv_count_wlyc));
        assertEquals("1", text(home, R.id.tv_count_jybh));
        assertEquals(3, list(home).getAdapter().getItemCount());
        assertEquals("编号：HT0001", text(row(home, 0), R.id.tv_goods_num));
        assertEquals("待处理", text(row(home, 0), R.id.tv_wait_to_handle));
        assertEquals(View.GONE, row(home, 1).findViewById(R.id.tv_dele).getVisibility());

        tap(row(home, 0).findViewById(R.id.tv_dele), 1);
        BackendRule.await(() -> "已取消".equals(text(row(home, 0), R.id.tv_wait_to_handle)));
        assertEquals("4", field("stocks", "1", "status"));
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.tv_dele).getVisibility());
    }

    @Test
    public void j42OrderDetailShowsTheGoodsAndConfirmingStocksTheAisle() throws Exception {
        ReplenishmentActivity home = home();
        tap(row(home, 0), 1);
        PutGoodsListDetailsActivity detail = next(home, PutGoodsListDetailsActivity.class);
        BackendRule.await(() -> list(detail).getAdapter().getItemCount() > 0);
        assertEquals("编号：HT0001", text(detail, R.id.tv_equipment_num));
        assertEquals("运营中", text(detail, R.id.tv_operations));
        assertEquals("农夫山泉", text(row(detail, 0), R.id.productName));
        assertEquals("共8件", text(row(detail, 0), R.id.productCount));

        BackendRule.click(detail, R.id.sure);
        BackendRule.await(() -> ShadowToast.showedToast("success"));
        assertEquals("2", field("stocks", "1", "status"));
        assertEquals("9", field("aisles", "2", "num"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void j43ScanningADevicesQrCodeOpensItsDetail() throws Exception {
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
        ReplenishmentInTimeActivity inTime = next(detail, ReplenishmentInTimeActivity.class);
        BackendRule.await(() -> list(inTime).getAdapter().getItemCount() == 2);
        assertEquals("剩余：9", text(inTime, R.id.tv_rest));
        assertEquals("农夫山泉", text(row(inTime, 1), R.id.tv_title));
        assertEquals("1/10", text(row(inTime, 1), R.id.tv_rest_count));

        View counter = row(inTime, 1).findViewById(R.id.ccv_ccv);
        tap(counter.findViewById(R.id.tv_add), 4);
        tap(counter.findViewById(R.id.tv_reduce), 1);
        assertEquals("3", text(counter, R.id.tv_count));
        tap(((TitleBar) inTime.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> "4/10".equals(text(row(inTime, 1), R.id.tv_rest_count)));
        assertEquals("4", field("aisles", "2", "num"));
        assertEquals("8", field("aisles", "1", "num"));
        assertEquals("剩余：12", text(inTime, R.id.tv_rest));
    }

    @Test
    public void j45ADevicesStockOrdersListAndCancelOne() throws Exception {
        ReplenishmentEquipmentDetailsActivity detail = scan(home(), "macno=HT0001");
        BackendRule.click(detail, R.id.tv_single_stocking);
        ChooseDeviceGoodsListActivity orders = next(detail, ChooseDeviceGoodsListActivity.class);
        BackendRule.await(() -> list(orders).getAdapter().getItemCount() == 2);
        assertEquals("待处理", text(row(orders, 0), R.id.goodsStatu));
        assertEquals("已完成", text(row(orders, 1), R.id.goodsStatu));
        tap(row(orders, 1), 1);
        assertEquals("2", shadowOf(orders).getNextStartedActivity().getStringExtra("stock_id"));

        tap(row(orders, 0).findViewById(R.id.cancel), 1);
        BackendRule.await(() -> list(orders).getAdapter().getItemCount() == 1);
        assertEquals("4", field("stocks", "1", "status"));
        assertEquals("已完成", text(row(orders, 0), R.id.goodsStatu));
    }

    @Test
    public void j46StockCountOfAnOutOfStockDeviceShelvesTheCountedGoods() throws Exception {
        ReplenishmentActivity home = home();
        BackendRule.click(home, R.id.ll_add);
        ChooseMyEquipmentActivity devices = next(home, ChooseMyEquipmentActivity.class);
        BackendRule.await(() -> list(devices).getAdapter().getItemCount() == 1);
        assertEquals("缺货55%", text(row(devices, 0), R.id.tv_operations));
        tap(row(devices, 0), 1);
        ClearProductActivity count = next(devices, ClearProductActivity.class);
        BackendRule.await(() -> list(count).getAdapter().getItemCount() > 0);
        assertEquals(2, list(count).getAdapter().getItemCount());
        assertEquals("编号：HT0001", text(count, R.id.tv_equipment_num));
        assertEquals("缺货数量：9", text(row(count, 1), R.id.stock_num));

        tap(row(count, 1).findViewById(R.id.ccv_ccv).findViewById(R.id.tv_add), 5);
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> "6".equals(field("aisles", "2", "num")));
        BackendRule.await(() -> "缺货数量：4".equals(text(row(count, 1), R.id.stock_num)));
        assertEquals("8", field("aisles", "1", "num"));
    }

    @Test
    public void j47MyDevicesListsTheReplenishersDevicesAndOpensRealTimeReplenishment() throws Exception {
        ReplenishmentActivity home = home();
        tap(((TitleBar) home.findViewById(R.id.titlebar)).leftImage, 1);
        ReplenishmentPersonalCenterActivity centre = next(home, ReplenishmentPersonalCenterActivity.class);
        BackendRule.click(centre, R.id.bar_my_equipment);
        ReplenishmentMyEquipmentActivity mine = next(centre, ReplenishmentMyEquipmentActivity.class);
        BackendRule.await(() -> list(mine).getAdapter().getItemCount() == 2);
        assertEquals("编号：HT0002", text(row(mine, 1), R.id.tv_equipment_num));
        assertEquals("营业中", text(row(mine, 1), R.id.tv_operations));

        tap(row(mine, 1), 1);
        ReplenishmentInTimeActivity inTime = next(mine, ReplenishmentInTimeActivity.class);
        BackendRule.await(() -> list(inTime).getAdapter().getItemCount() == 2);
        assertEquals("乐事薯片", text(row(inTime, 0), R.id.tv_title));
    }

    @Test
    public void aRefusalNamingTheTokenLogsTheReplenisherOut() throws Exception {
        ReplenishmentActivity home = home();
        rule.backend.store.tokens.clear();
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
        assertTrue(detail.isFinishing());
        assertTrue(ShadowToast.showedToast("该设备不归您补货"));
    }

    @Test
    public void confirmingOrCancellingAFinishedOrderIsRefusedAndChangesNothing() throws Exception {
        ReplenishmentActivity home = home();
        tap(row(home, 1), 1);
        PutGoodsListDetailsActivity done = next(home, PutGoodsListDetailsActivity.class);
        BackendRule.click(done, R.id.sure);
        BackendRule.await(() -> ShadowToast.showedToast("该补货单已完成"));
        assertEquals("8", field("aisles", "1", "num"));
        assertFalse(done.isFinishing());

        ChooseDeviceGoodsListActivity orders = Robolectric.buildActivity(ChooseDeviceGoodsListActivity.class,
                new Intent().putExtra("device_id", "1")).setup().get();
        BackendRule.await(() -> list(orders).getAdapter().getItemCount() == 2);
        ShadowToast.reset();
        tap(row(orders, 1).findViewById(R.id.cancel), 1);
        BackendRule.await(() -> ShadowToast.showedToast("该补货单已完成"));
        assertEquals(2, list(orders).getAdapter().getItemCount());
        assertEquals("2", field("stocks", "2", "status"));
    }

    @Test
    public void countersStopAtZeroAndOverfillingOrCountingNothingIsRefused() throws Exception {
        ReplenishmentActivity home = home();
        BackendRule.click(home, R.id.ll_add);
        ChooseMyEquipmentActivity devices = next(home, ChooseMyEquipmentActivity.class);
        BackendRule.await(() -> list(devices).getAdapter().getItemCount() == 1);
        tap(row(devices, 0), 1);
        ClearProductActivity count = next(devices, ClearProductActivity.class);
        BackendRule.await(() -> list(count).getAdapter().getItemCount() == 2);
        View counter = row(count, 0).findViewById(R.id.ccv_ccv);
        tap(counter.findViewById(R.id.tv_reduce), 1);
        assertEquals("0", text(counter, R.id.tv_count));
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> ShadowToast.showedToast("请填写清点数量"));

        tap(counter.findViewById(R.id.tv_add), 3);
        tap(((TitleBar) count.findViewById(R.id.titlebar)).rightText, 1);
        BackendRule.await(() -> ShadowToast.showedToast("货道1补货后超出容量"));
        assertEquals("8", field("aisles", "1", "num"));
        assertEquals("1", field("aisles", "2", "num"));
    }
}
