package cn.ralvefen.hengtaishouhuoji;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.login.LoginHttp;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;
import cn.ralvefen.hengtaishouhuoji.main.activity.ReplenishmentActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.ShopCenterActivity;
import standin.backend.BackendServer;
import standin.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend from the default seed for each test and points the app's requests at
 * it through the api.host setting. Also holds the steps the screen tests share.
 */
public class BackendRule extends ExternalResource {
    public BackendServer backend;

    @Override
    protected void before() throws Throwable {
        backend = BackendServer.start(0, BackendServer.DEFAULT_SEED);
        // A click left waiting for the looper in an earlier test would keep ButterKnife's clicks off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        System.setProperty("api.host", "http://127.0.0.1:" + backend.port());
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** A field of the stored row with this id ("" when the row has no such field). */
    public String field(String table, String id, String field) {
        return stored(table, "id", id, field);
    }

    /** A field of the stored row whose key field holds the value ("" when the row has no such field). */
    public String stored(String table, String key, String value, String field) {
        return Store.str(backend.store.find(table, key, value), field);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes clicks again only after that). */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes clicks again only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the answers arrive from the network. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets any further answer arrive and be handled. */
    public static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the seeded shop owner through LoginHttp and saves the user, as LoginActivity does (no screens). */
    public static void logInAsShopOwner() throws Exception {
        final LoginBean[] got = new LoginBean[1];
        LoginHttp.get().loginIn("13800000001", "123456", "1", new Bean01Callback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                got[0] = bean;
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                throw new AssertionError(msg);
            }
        });
        await(() -> got[0] != null);
        UserHelper.get().saveUserInfo(got[0]);
    }

    /** Logs in on the login screen under the tab; gives the screen it started, null when it is refused. */
    public static Intent logIn(LoginActivity login, int tab, String phone, String password) throws Exception {
        click(login, tab);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in on a new login screen and opens the home screen it starts; null when it is refused. */
    public static Activity home(int tab, String phone, String password) throws Exception {
        Intent next = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), tab, phone, password);
        return next == null ? null : open(next);
    }

    /** Logs in as the seeded shop owner on the login screen and opens the shop centre it starts. */
    public static ShopCenterActivity shopCentre() throws Exception {
        return (ShopCenterActivity) home(R.id.ll_shop, "13800000001", "123456");
    }

    /** Logs in as the seeded replenisher on the login screen and opens the replenishment home it starts. */
    public static ReplenishmentActivity replenishmentHome() throws Exception {
        return (ReplenishmentActivity) home(R.id.ll_replenishment, "13800000002", "123456");
    }

    /** Opens the screen the intent names, with that intent. */
    public static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Clicks a view and opens the screen it starts. */
    public static Activity follow(Activity from, int id) throws Exception {
        click(from, id);
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Taps a view and opens the screen it starts from the given activity, checked to be that screen. */
    public static <T extends Activity> T follow(Activity from, View view, Class<T> screen) {
        tap(view);
        return next(from, screen).get();
    }

    /** The intent the activity started last, checked to name the screen. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity just asked for, with the intent it put. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup();
    }

    /** Opens a tile of the shop centre (logged in already) and the screen it starts. */
    public static <T extends Activity> T openTile(int tile, Class<T> screen) {
        ShopCenterActivity centre = Robolectric.buildActivity(ShopCenterActivity.class).setup().get();
        return follow(centre, centre.findViewById(tile), screen);
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    public static void giveResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Lays a list out, so that its rows are bound. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Waits for the list to hold that many rows and lays it out. */
    public static RecyclerView list(View view, int rows) throws Exception {
        RecyclerView list = (RecyclerView) view;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return layOut(list);
    }

    /** How many rows the screen's list holds. */
    public static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** A list's row view, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row view of the screen's list, after laying the list out. */
    public static View row(Activity activity, int list, int position) {
        return row((RecyclerView) activity.findViewById(list), position);
    }

    /** A text view's text. */
    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of a text view on the screen. */
    public static String text(Activity activity, int id) {
        return text((TextView) activity.findViewById(id));
    }

    /** The text of a text view inside a view (a row, a fragment's view, a window's decor view). */
    public static String text(View parent, int id) {
        return text((TextView) parent.findViewById(id));
    }

    /** The text of a view in a laid-out list's row. */
    public static String text(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row), id);
    }

    /** The right text of a PersonalCenterBar. */
    public static String rightText(Activity activity, int bar) {
        return text((TextView) activity.findViewById(bar).findViewById(R.id.tv_right_text));
    }

    /** Types the text into an edit field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the add tile of the screen's picture grid and answers the picker with files of these names. */
    public static void addPictures(Activity activity, String... names) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.apv_select_pic);
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add_pic).performClick();
        Intent pick = started(activity, ImageGridActivity.class);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(activity.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes("UTF-8"));
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            items.add(item);
        }
        shadowOf(activity).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }
}
