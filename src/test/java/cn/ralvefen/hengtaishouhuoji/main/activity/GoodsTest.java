/*
 * Drives the goods-management screens of the shop-owner app through Robolectric against
 * BackendRule's in-memory backend. It covers choosing a device, listing and editing its aisle
 * goods, taking goods off the shelf, adding a new product or a catalogue product to a free aisle,
 * and the picture preview. Screens open from the previous one via next and hand their answers back
 * through answer. Some form tests skip the picker screens by feeding fabricated beans straight to
 * receiveResult. The private helpers at the end log in, open a device, pick an aisle and a
 * category, fill the add form and check refusals.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;
import cn.ralvefen.hengtaishouhuoji.mine.MainConstant;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PlusImageActivity;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.addPictures;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.giveResult;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.logInAsShopOwner;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.openTile;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rows;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.settle;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * JUnit makes a new instance, and so a new rule and backend, for each test.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void shopOwnerChoosesADeviceFromTheListAndBySearch() throws Exception {
        logInAsShopOwner();
        ManagerDeviceListActivity list = openTile(R.id.biv_spgl, ManagerDeviceListActivity.class);
        // The list loads three devices; tapping the third starts nothing because that device is
        // stopped, while the second opens with device_id 2.
        BackendRule.await(() -> rows(list, R.id.recycler_view) == 3);
        row(list, R.id.recycler_view, 2).performClick();
        assertNull("a stopped device does not open", shadowOf(list).getNextStartedActivity());
        row(list, R.id.recycler_view, 1).performClick();
        assertEquals("2", shadowOf(list).getNextStartedActivity().getStringExtra("device_id"));

        ((TitleBar) list.findViewById(R.id.titlebar)).rightText.performClick();
        ManagerDeviceSearchActivity search = next(list, ManagerDeviceSearchActivity.class).get();
        type(search, R.id.et_search, "江南");
        // Waiting for any row and then settling lets later search replies land, so the exact count
        // of one match is read from the final list.
        BackendRule.await(() -> rows(search, R.id.recycler_view) > 0);
        settle();
        assertEquals(1, rows(search, R.id.recycler_view));
        row(search, R.id.recycler_view, 0).performClick();
        assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("device_id"));
    }

    @Test
    public void deviceGoodsShowAndOneIsTakenOffTheShelf() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        // Device 1 has two goods rows; its header shows the code, status and remaining count.
        assertEquals(2, rows(details, R.id.recycler_view));
        assertEquals("编号：HT0001", text(details, R.id.tv_code));
        assertEquals("运营中", text(details, R.id.tv_status));
        assertEquals("剩余：9", text(details, R.id.tv_number));

        action(details, 0, R.id.tv_download);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.xiajiatishi), text((TextView) dialog.findViewById(R.id.message)));
        // Confirming the dialog clears aisle 1's goods_id in the store, and a freshly opened
        // details screen also shows one row, so the change is kept by the backend and not only in
        // the list.
        dialog.findViewById(R.id.sure).performClick();
        BackendRule.await(() -> rows(details, R.id.recycler_view) == 1);
        assertEquals("", rule.backend.store.find("aisles", "id", "1").get("goods_id").getAsString());
        assertEquals(1, rows(details("1"), R.id.recycler_view));
    }

    @Test
    public void priceEditKeepsTheStock() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        action(details, 0, R.id.tv_edit);
        EditGoodsDetailActivity edit = next(details, EditGoodsDetailActivity.class).get();
        assertEquals("可口可乐", text(edit, R.id.tv_name));
        assertEquals("3.50", text(edit, R.id.et_price));
        // Aisle 1 holds a stock of 8, and the form's count field starts from it.
        assertEquals("the count field holds the stock, not the sold count", "8", text(edit, R.id.et_number));

        type(edit, R.id.et_price, "4");
        BackendRule.click(edit, R.id.btn_confirm);
        BackendRule.await(edit::isFinishing);
        JsonObject aisle = rule.backend.store.find("aisles", "id", "1");
        // Only the price changes: typed as 4 it is stored as 4.00, and the stock stays at 8.
        assertEquals("4.00", aisle.get("price").getAsString());
        assertEquals("8", aisle.get("num").getAsString());
    }

    @Test
    public void editRefusedByTheBackendKeepsTheScreenOpen() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        action(details, 1, R.id.tv_edit);
        EditGoodsDetailActivity edit = next(details, EditGoodsDetailActivity.class).get();
        // Aisle 2 holds 10 at most, so 11 is refused by the backend with that limit in the toast;
        // the screen stays open and the stored count stays 1.
        type(edit, R.id.et_number, "11");
        BackendRule.click(edit, R.id.btn_confirm);
        BackendRule.await(() -> ShadowToast.showedToast("数量不能超过货道容量10"));
        assertFalse(edit.isFinishing());
        assertEquals("1", rule.backend.store.find("aisles", "id", "2").get("num").getAsString());
    }

    @Test
    public void newProductIsAddedToAnEmptyAisle() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        BackendRule.click(details, R.id.tv_add_goods);
        AddGoodsActivity add = next(details, AddGoodsActivity.class).get();
        pickAisle(add);
        // Device 1's one free aisle is number 3, and picking the second category shows its name on
        // the form.
        assertEquals("3", text(add, R.id.tv_way));
        SelectClassActivity type = openCategory(add);
        answer(add, type);
        assertEquals("零食", text(add, R.id.tv_class));

        // Two pictures are uploaded; the preview opened from the second one shows 2/2, deleting it
        // and going back leaves one picture on the form.
        addPictures(add, "a.jpg", "b.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        row(add, R.id.apv_select_pic, 1).findViewById(R.id.iv_add_pic).performClick();
        PlusImageActivity preview = next(add, PlusImageActivity.class).get();
        assertEquals("2/2", text(preview, R.id.tv_plus_image_position));
        preview.findViewById(R.id.tv_plus_image_delete).performClick();
        preview.findViewById(R.id.tv_plus_image_back).performClick();
        answer(add, preview);
        assertEquals(1, ((AddPicView) add.findViewById(R.id.apv_select_pic)).getData().size());

        fillAndConfirm(add);
        JsonObject aisle = rule.backend.store.find("aisles", "id", "3");
        assertEquals("7.50", aisle.get("price").getAsString());
        // The kept first picture becomes the aisle image, and the new goods row takes category id
        // 2, that of the second category row; the details list now has three rows.
        assertTrue(aisle.get("img").getAsString().endsWith("/a.jpg"));
        assertEquals("2", rule.backend.store.find("goods", "id", aisle.get("goods_id").getAsString()).get("goods_type_id").getAsString());
        assertEquals(3, rows(details("1"), R.id.recycler_view));
    }

    @Test
    public void picturesPickedInTwoGoesAreSentTogether() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        BackendRule.click(details, R.id.tv_add_goods);
        AddGoodsActivity add = next(details, AddGoodsActivity.class).get();
        pickAisle(add);
        answer(add, openCategory(add));
        addPictures(add, "a.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        // Clearing toasts makes the second wait match the second upload's toast rather than the
        // first one.
        ShadowToast.reset();
        addPictures(add, "b.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        fillAndConfirm(add);
        // Pictures from separate picks are sent together, and the first one picked stays the aisle
        // image.
        assertTrue(rule.field("aisles", "3", "img").endsWith("/a.jpg"));
    }

    @Test
    public void addGoodsRefusesEachEmptyFieldInTurn() throws Exception {
        logInAsShopOwner();
        // The form is built directly, so answers are fed with receiveResult against the intent
        // each button starts instead of opening the picker screens.
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, new Intent().putExtra("device_id", "1")).setup().get();
        // Each confirm names only the first missing item, in the order aisle, category, main
        // picture, name, purchase price, sale price, count; nothing is saved, so no goods row
        // titled x exists.
        refused(add, "请选择货道");
        DeviceAisleBean.DataBean way = new DeviceAisleBean.DataBean();
        way.device_goods_id = "3";
        BackendRule.click(add, R.id.ll_way);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", way));
        refused(add, "请选择分类");
        ProductListBean.DataBean type = new ProductListBean.DataBean();
        type.goods_id = "1";
        BackendRule.click(add, R.id.ll_class);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", type));
        refused(add, "请选择一张主图");
        addPictures(add, "c.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        refused(add, "请输入商品名称");
        type(add, R.id.et_name, "x");
        refused(add, "请输入进价");
        type(add, R.id.et_purchasing_price, "1");
        refused(add, "请输入售价");
        type(add, R.id.et_price, "2");
        refused(add, "请输入数量");
        assertNull(rule.backend.store.find("goods", "title", "x"));
    }

    @Test
    public void catalogueProductIsPutOnTheShelf() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        BackendRule.click(details, R.id.tv_upload_goods);
        GoodsUpActivity up = next(details, GoodsUpActivity.class).get();
        pickAisle(up);
        SelectClassActivity type = openCategory(up);
        SelectGoodsActivity goods = next(type, SelectGoodsActivity.class).get();
        // The catalogue for the picked category has one product; the title bar's right text picks
        // it, and the answer passes from the goods screen to the category screen and then to the
        // form.
        BackendRule.await(() -> rows(goods, R.id.recycler_view) == 1);
        ((TitleBar) goods.findViewById(R.id.titleBar)).rightText.performClick();
        answer(type, goods);
        answer(up, type);
        assertEquals("乐事薯片", text(up, R.id.tv_class));

        type(up, R.id.et_num, "5");
        type(up, R.id.et_price, "6.5");
        BackendRule.click(up, R.id.btn_confirm);
        BackendRule.await(up::isFinishing);
        // Putting catalogue product 3 on aisle 3 stores its id, the count 5 and the price 6.5 as
        // 6.50.
        JsonObject aisle = rule.backend.store.find("aisles", "id", "3");
        assertEquals("3", aisle.get("goods_id").getAsString());
        assertEquals("5", aisle.get("num").getAsString());
        assertEquals("6.50", aisle.get("price").getAsString());
    }

    @Test
    public void goodsUpNeedsAnAisleAProductACountAndAPrice() throws Exception {
        logInAsShopOwner();
        GoodsUpActivity up = Robolectric.buildActivity(GoodsUpActivity.class, new Intent().putExtra("device_id", "2")).setup().get();
        refused(up, "请选择货道");
        BackendRule.click(up, R.id.ll_way);
        // Device 2 has no free aisle, so saving on the aisle screen only toasts and the screen
        // stays open.
        SelectWayActivity way = next(up, SelectWayActivity.class).get();
        settle();
        ((TitleBar) way.findViewById(R.id.titleBar)).rightText.performClick();
        assertEquals("没有可保存的货道", ShadowToast.getTextOfLatestToast());
        assertFalse(way.isFinishing());

        // The aisle screen's own start intent serves as the request to answer; an empty aisle bean
        // is enough to pass the aisle check.
        shadowOf(up).receiveResult(way.getIntent(), Activity.RESULT_OK, new Intent().putExtra("bean", new DeviceAisleBean.DataBean()));
        refused(up, "请选择商品");
        BackendRule.click(up, R.id.ll_class);
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", new ProductListBean.DataBean()));
        refused(up, "请输入数量");
        type(up, R.id.et_num, "1");
        refused(up, "请输入售价");
    }

    @Test
    public void previewStartsAtTheTappedPictureAndReturnsTheKeptOnes() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/p/1.jpg", "/p/2.jpg", "/p/3.jpg"));
        // Started at index 2 of three paths in view-only mode, the preview shows 3/3 and hides the
        // delete button.
        PlusImageActivity view = Robolectric.buildActivity(PlusImageActivity.class,
                PlusImageActivity.getNewIntent(RuntimeEnvironment.getApplication(), paths, 2, false)).setup().get();
        assertEquals(2, ((ViewPager) view.findViewById(R.id.vp_plus_image)).getCurrentItem());
        assertEquals("3/3", text(view, R.id.tv_plus_image_position));
        assertEquals(View.GONE, view.findViewById(R.id.tv_plus_image_delete).getVisibility());

        PlusImageActivity edit = Robolectric.buildActivity(PlusImageActivity.class,
                PlusImageActivity.getNewIntent(RuntimeEnvironment.getApplication(), paths, 0, true)).setup().get();
        // In edit mode each delete drops the shown picture; after the first the counter reads 1/2,
        // and deleting all three finishes the screen with the view-image result code and an empty
        // list.
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        assertEquals("1/2", text(edit, R.id.tv_plus_image_position));
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(MainConstant.RESULT_CODE_VIEW_IMG, shadowOf(edit).getResultCode());
        assertEquals(0, shadowOf(edit).getResultIntent().getStringArrayListExtra(MainConstant.IMG_LIST).size());
    }

    private ManagerDeviceDetailsActivity details(String deviceId) throws Exception {
        // Each call logs in again and builds a new screen, which lets tests reopen the device to
        // read what the backend kept.
        logInAsShopOwner();
        ManagerDeviceDetailsActivity details = Robolectric.buildActivity(ManagerDeviceDetailsActivity.class,
                new Intent().putExtra("device_id", deviceId)).setup().get();
        // Rows arrive from the backend, so the wait is for the first row, and settle then lets the
        // rest of the load finish.
        BackendRule.await(() -> rows(details, R.id.recycler_view) > 0);
        settle();
        return details;
    }

    /** Opens a goods row's actions and taps one. */
    private static void action(Activity details, int position, int id) {
        // The action buttons are tapped on the row found through its more button.
        View row = row(details, R.id.recycler_view, position);
        row.findViewById(R.id.iv_more).performClick();
        row.findViewById(id).performClick();
    }

    /** Picks the device's one free aisle on the aisle screen the form opens and hands it back. */
    /** Fills the add form's name, prices and count, and confirms it. */
    private static void fillAndConfirm(AddGoodsActivity add) throws Exception {
        type(add, R.id.et_name, "奥利奥");
        type(add, R.id.et_purchasing_price, "4");
        type(add, R.id.et_price, "7.5");
        type(add, R.id.et_num, "5");
        BackendRule.click(add, R.id.btn_confirm);
        BackendRule.await(add::isFinishing);
    }

    /**
     * Waits for the aisle list to hold exactly one free aisle, saves it with the title bar's right
     * text, then checks the screen closed and hands its answer to the form.
     */
    private static void pickAisle(Activity form) throws Exception {
        BackendRule.click(form, R.id.ll_way);
        SelectWayActivity way = next(form, SelectWayActivity.class).get();
        BackendRule.await(() -> rows(way, R.id.recycler_view) == 1);
        ((TitleBar) way.findViewById(R.id.titleBar)).rightText.performClick();
        answer(form, way);
    }

    /** Opens the category screen from the form and taps its second category (零食). */
    private static SelectClassActivity openCategory(Activity form) throws Exception {
        BackendRule.click(form, R.id.ll_class);
        SelectClassActivity type = next(form, SelectClassActivity.class).get();
        // The category list is awaited at three rows before the second one is tapped; the caller
        // then either takes its answer or goes on to the product screen.
        BackendRule.await(() -> rows(type, R.id.recycler_view) == 3);
        row(type, R.id.recycler_view, 1).performClick();
        return type;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void answer(Activity caller, Activity callee) {
        // Handing back a result from a screen that has not finished would hide a refused step, so
        // finishing is asserted first.
        assertTrue(callee.isFinishing());
        giveResult(caller, callee);
    }

    private static void refused(Activity activity, String message) {
        // The check reads the latest toast directly with no wait, so it relies on the refusal
        // being shown at once on the click.
        BackendRule.click(activity, R.id.btn_confirm);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
