package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.LoginHttp;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;
import cn.ralvefen.hengtaishouhuoji.mine.MainConstant;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PlusImageActivity;
import cn.ralvefen.hengtaishouhuoji.mine.widget.AddPicView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private static void logIn() throws Exception {
        final boolean[] done = {false};
        LoginHttp.get().loginIn("13800000001", "123456", "1", new Bean01Callback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                UserHelper.get().saveUserInfo(bean);
                done[0] = true;
            }

            @Override
            public void onFailure(String message, Throwable e) {
                throw new AssertionError(message);
            }
        });
        BackendRule.await(() -> done[0]);
    }

    /** Opens the screen the caller started last, as the system would. */
    private static <T extends Activity> T follow(Activity caller, Class<T> type) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View row(Activity activity, int id, int position) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void j11_shopOwnerChoosesADeviceFromTheListAndBySearch() throws Exception {
        logIn();
        ShopCenterActivity centre = Robolectric.buildActivity(ShopCenterActivity.class).setup().get();
        BackendRule.click(centre, R.id.biv_spgl);
        ManagerDeviceListActivity list = follow(centre, ManagerDeviceListActivity.class);
        BackendRule.await(() -> rows(list) == 3);
        row(list, R.id.recycler_view, 2).performClick();
        assertNull("a stopped device does not open", shadowOf(list).getNextStartedActivity());
        row(list, R.id.recycler_view, 1).performClick();
        assertEquals("2", shadowOf(list).getNextStartedActivity().getStringExtra("device_id"));

        ((TitleBar) list.findViewById(R.id.titlebar)).rightText.performClick();
        ManagerDeviceSearchActivity search = follow(list, ManagerDeviceSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("江南");
        BackendRule.await(() -> rows(search) > 0);
        settle();
        assertEquals(1, rows(search));
        row(search, R.id.recycler_view, 0).performClick();
        assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("device_id"));
    }

    @Test
    public void j12_deviceGoodsShowAndOneIsTakenOffTheShelf() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        assertEquals(2, rows(details));
        assertEquals("编号：HT0001", text(details, R.id.tv_code));
        assertEquals("运营中", text(details, R.id.tv_status));
        assertEquals("剩余：9", text(details, R.id.tv_number));

        action(details, 0, R.id.tv_download);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.xiajiatishi), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        BackendRule.await(() -> rows(details) == 1);
        assertEquals("", rule.backend.store.find("aisles", "id", "1").get("goods_id").getAsString());
        assertEquals(1, rows(details("1")));
    }

    @Test
    public void j13_priceAndCountAreEdited() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        action(details, 0, R.id.tv_edit);
        EditGoodsDetailActivity edit = follow(details, EditGoodsDetailActivity.class);
        assertEquals("可口可乐", text(edit, R.id.tv_name));
        assertEquals("3.50", text(edit, R.id.et_price));

        ((EditText) edit.findViewById(R.id.et_price)).setText("4");
        ((EditText) edit.findViewById(R.id.et_number)).setText("6");
        BackendRule.click(edit, R.id.btn_confirm);
        BackendRule.await(edit::isFinishing);
        JsonObject aisle = rule.backend.store.find("aisles", "id", "1");
        assertEquals("4.00", aisle.get("price").getAsString());
        assertEquals("6", aisle.get("num").getAsString());
    }

    @Test
    public void editRefusedByTheBackendKeepsTheScreenOpen() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        action(details, 1, R.id.tv_edit);
        EditGoodsDetailActivity edit = follow(details, EditGoodsDetailActivity.class);
        ((EditText) edit.findViewById(R.id.et_number)).setText("11");
        BackendRule.click(edit, R.id.btn_confirm);
        BackendRule.await(() -> ShadowToast.showedToast("数量不能超过货道容量10"));
        assertFalse(edit.isFinishing());
        assertEquals("1", rule.backend.store.find("aisles", "id", "2").get("num").getAsString());
    }

    @Test
    public void j14_newProductIsAddedToAnEmptyAisle() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        BackendRule.click(details, R.id.tv_add_goods);
        AddGoodsActivity add = follow(details, AddGoodsActivity.class);
        BackendRule.click(add, R.id.ll_way);
        SelectWayActivity way = follow(add, SelectWayActivity.class);
        BackendRule.await(() -> rows(way) == 1);
        ((TitleBar) way.findViewById(R.id.titleBar)).rightText.performClick();
        answer(add, way);
        assertEquals("3", text(add, R.id.tv_way));
        BackendRule.click(add, R.id.ll_class);
        SelectClassActivity type = follow(add, SelectClassActivity.class);
        BackendRule.await(() -> rows(type) == 3);
        row(type, R.id.recycler_view, 1).performClick();
        answer(add, type);
        assertEquals("零食", text(add, R.id.tv_class));

        pickPictures(add, "a.jpg", "b.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        row(add, R.id.apv_select_pic, 1).findViewById(R.id.iv_add_pic).performClick();
        PlusImageActivity preview = follow(add, PlusImageActivity.class);
        assertEquals("2/2", text(preview, R.id.tv_plus_image_position));
        preview.findViewById(R.id.tv_plus_image_delete).performClick();
        preview.findViewById(R.id.tv_plus_image_back).performClick();
        answer(add, preview);
        assertEquals(1, ((AddPicView) add.findViewById(R.id.apv_select_pic)).getData().size());

        fill(add, R.id.et_name, "奥利奥");
        fill(add, R.id.et_purchasing_price, "4");
        fill(add, R.id.et_price, "7.5");
        fill(add, R.id.et_num, "5");
        BackendRule.click(add, R.id.btn_confirm);
        BackendRule.await(add::isFinishing);
        JsonObject aisle = rule.backend.store.find("aisles", "id", "3");
        assertEquals("7.50", aisle.get("price").getAsString());
        assertTrue(aisle.get("img").getAsString().endsWith("/a.jpg"));
        assertEquals("2", rule.backend.store.find("goods", "id", aisle.get("goods_id").getAsString()).get("goods_type_id").getAsString());
        assertEquals(3, rows(details("1")));
    }

    @Test
    public void addGoodsRefusesEachEmptyFieldInTurn() throws Exception {
        logIn();
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, new Intent().putExtra("device_id", "1")).setup().get();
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
        pickPictures(add, "c.jpg");
        BackendRule.await(() -> ShadowToast.showedToast("图片上传成功"));
        refused(add, "请输入商品名称");
        fill(add, R.id.et_name, "x");
        refused(add, "请输入进价");
        fill(add, R.id.et_purchasing_price, "1");
        refused(add, "请输入售价");
        fill(add, R.id.et_price, "2");
        refused(add, "请输入数量");
        assertNull(rule.backend.store.find("goods", "title", "x"));
    }

    @Test
    public void j15_catalogueProductIsPutOnTheShelf() throws Exception {
        ManagerDeviceDetailsActivity details = details("1");
        BackendRule.click(details, R.id.tv_upload_goods);
        GoodsUpActivity up = follow(details, GoodsUpActivity.class);
        BackendRule.click(up, R.id.ll_way);
        SelectWayActivity way = follow(up, SelectWayActivity.class);
        BackendRule.await(() -> rows(way) == 1);
        ((TitleBar) way.findViewById(R.id.titleBar)).rightText.performClick();
        answer(up, way);
        BackendRule.click(up, R.id.ll_class);
        SelectClassActivity type = follow(up, SelectClassActivity.class);
        BackendRule.await(() -> rows(type) == 3);
        row(type, R.id.recycler_view, 1).performClick();
        SelectGoodsActivity goods = follow(type, SelectGoodsActivity.class);
        BackendRule.await(() -> rows(goods) == 1);
        ((TitleBar) goods.findViewById(R.id.titleBar)).rightText.performClick();
        answer(type, goods);
        answer(up, type);
        assertEquals("乐事薯片", text(up, R.id.tv_class));

        fill(up, R.id.et_num, "5");
        fill(up, R.id.et_price, "6.5");
        BackendRule.click(up, R.id.btn_confirm);
        BackendRule.await(up::isFinishing);
        JsonObject aisle = rule.backend.store.find("aisles", "id", "3");
        assertEquals("3", aisle.get("goods_id").getAsString());
        assertEquals("5", aisle.get("num").getAsString());
        assertEquals("6.50", aisle.get("price").getAsString());
    }

    @Test
    public void goodsUpNeedsAnAisleAProductACountAndAPrice() throws Exception {
        logIn();
        GoodsUpActivity up = Robolectric.buildActivity(GoodsUpActivity.class, new Intent().putExtra("device_id", "2")).setup().get();
        refused(up, "请选择货道");
        BackendRule.click(up, R.id.ll_way);
        SelectWayActivity way = follow(up, SelectWayActivity.class);
        settle();
        ((TitleBar) way.findViewById(R.id.titleBar)).rightText.performClick();
        assertEquals("没有可保存的货道", ShadowToast.getTextOfLatestToast());
        assertFalse(way.isFinishing());

        shadowOf(up).receiveResult(way.getIntent(), Activity.RESULT_OK, new Intent().putExtra("bean", new DeviceAisleBean.DataBean()));
        refused(up, "请选择商品");
        BackendRule.click(up, R.id.ll_class);
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", new ProductListBean.DataBean()));
        refused(up, "请输入数量");
        fill(up, R.id.et_num, "1");
        refused(up, "请输入售价");
    }

    @Test
    public void previewStartsAtTheTappedPictureAndReturnsTheKeptOnes() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/p/1.jpg", "/p/2.jpg", "/p/3.jpg"));
        PlusImageActivity view = Robolectric.buildActivity(PlusImageActivity.class,
                PlusImageActivity.getNewIntent(RuntimeEnvironment.getApplication(), paths, 2, false)).setup().get();
        assertEquals(2, ((ViewPager) view.findViewById(R.id.vp_plus_image)).getCurrentItem());
        assertEquals("3/3", text(view, R.id.tv_plus_image_position));
        assertEquals(View.GONE, view.findViewById(R.id.tv_plus_image_delete).getVisibility());

        PlusImageActivity edit = Robolectric.buildActivity(PlusImageActivity.class,
                PlusImageActivity.getNewIntent(RuntimeEnvironment.getApplication(), paths, 0, true)).setup().get();
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        assertEquals("1/2", text(edit, R.id.tv_plus_image_position));
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        edit.findViewById(R.id.tv_plus_image_delete).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(MainConstant.RESULT_CODE_VIEW_IMG, shadowOf(edit).getResultCode());
        assertEquals(0, shadowOf(edit).getResultIntent().getStringArrayListExtra(MainConstant.IMG_LIST).size());
    }

    private ManagerDeviceDetailsActivity details(String deviceId) throws Exception {
        logIn();
        ManagerDeviceDetailsActivity details = Robolectric.buildActivity(ManagerDeviceDetailsActivity.class,
                new Intent().putExtra("device_id", deviceId)).setup().get();
        BackendRule.await(() -> rows(details) > 0);
        settle();
        return details;
    }

    /** Opens a goods row's actions and taps one. */
    private static void action(Activity details, int position, int id) {
        View row = row(details, R.id.recycler_view, position);
        row.findViewById(R.id.iv_more).performClick();
        row.findViewById(id).performClick();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void answer(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Taps the add tile and returns the picked files as the image picker does. */
    private static void pickPictures(Activity add, String... names) throws Exception {
        row(add, R.id.apv_select_pic, ((AddPicView) add.findViewById(R.id.apv_select_pic)).getData().size())
                .findViewById(R.id.iv_add_pic).performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(add.getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.name = name;
            item.path = file.getPath();
            items.add(item);
        }
        shadowOf(add).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    private static void refused(Activity activity, String message) {
        BackendRule.click(activity, R.id.btn_confirm);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void fill(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets answers still on their way arrive. */
    private static void settle() throws Exception {
        Thread.sleep(200);
        BackendRule.await(() -> true);
    }
}
