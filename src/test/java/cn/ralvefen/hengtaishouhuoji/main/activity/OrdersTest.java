/*
 * Tests the shop owner's order screens: the status tabs of the order activity, paging of the first
 * tab, the detail opened from a row, and the online-refund and manual-handling actions on failed
 * orders. Screen content is checked against rows of the backend's orders table. setUp calls
 * logInAsShopOwner before any test opens the order tile. The helpers pick a tab by ViewPager
 * position, find its fragment by its position argument, wait for the list to fill, read order ids
 * from the adapter, and drive the detail screen and its confirm dialog. Each helper polls for a
 * condition, because lists, details and toasts appear only after their requests complete.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ShopOdderTypeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.fragment.ShopOdderTypeFragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.follow;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.logInAsShopOwner;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.openTile;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.tap;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Orders by status, and an order's detail with the online refund and the manual handling. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Before
    public void setUp() throws Exception {
        logInAsShopOwner();
    }

    private static ShopOdderTypeFragment tab(ShopOdderActivity activity, int position) throws Exception {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Setting the current item makes the pager create that page if it does not exist yet. The
        // wait polls until the fragment with that position exists and has a view, since both may
        // appear only after setCurrentItem returns.
        pager.setCurrentItem(position);
        BackendRule.await(() -> page(activity, position) != null && page(activity, position).getView() != null);
        return page(activity, position);
    }

    private static ShopOdderTypeFragment page(ShopOdderActivity activity, int position) {
        // Matches by the "position" argument rather than by index in the manager's list, whose
        // order need not follow the tabs; returns null while the page is not yet created.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopOdderTypeFragment && fragment.getArguments().getInt("position") == position) {
                return (ShopOdderTypeFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(ShopOdderTypeFragment fragment) throws Exception {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Waits for at least one row, so this helper only suits tabs that have orders.
        BackendRule.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String ids(RecyclerView list) {
        StringBuilder ids = new StringBuilder();
        // Joins the order_id of every adapter item, not only the laid-out rows, with single
        // spaces; trim drops the last space, so items 8 and 7 give "8 7".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.append(((ShopOdderTypeAdapter) list.getAdapter()).getItem(i).order_id).append(' ');
        }
        return ids.toString().trim();
    }

    /** Taps a row of the list and opens the detail screen it starts. */
    private static ShopOdderTypeDetailsActivity open(ShopOdderActivity activity, RecyclerView list, int row) throws Exception {
        // The wait on the order number makes sure the detail's request has filled the screen
        // before a test reads other fields.
        ShopOdderTypeDetailsActivity detail = follow(activity, row(list, row), ShopOdderTypeDetailsActivity.class);
        BackendRule.await(() -> text(detail, R.id.order_number_tv).length() > 0);
        return detail;
    }

    private static boolean shown(Activity activity, int id) {
        // isShown is true only when the view and all its ancestors are visible, so a hidden parent
        // layout also counts as not shown.
        return activity.findViewById(id).isShown();
    }

    /** Taps a button of the detail screen, then 确定 in the RefundTypeDialog it opens, after typing the reason. */
    private static void confirm(ShopOdderTypeDetailsActivity detail, int button, String reason) throws Exception {
        BackendRule.click(detail, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null reason leaves the dialog's text field untouched, as the online refund does. An
        // empty string types nothing and so exercises the missing-reason check.
        if (reason != null) {
            ((EditText) dialog.findViewById(R.id.conext_edit)).setText(reason);
        }
        // Resetting first lets the wait below return on the toast raised by this save, whether
        // that toast reports success or a refusal.
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.save_tv));
        BackendRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void ordersAreListedByStatusTabAndARowOpensItsDetail() throws Exception {
        ShopOdderActivity activity = openTile(R.id.biv_ddgl, ShopOdderActivity.class);

        ShopOdderTypeFragment allTab = tab(activity, 0);
        RecyclerView all = list(allTab);
        // The first page of tab 0 lists ten orders in the order the backend returns them. Loading
        // more adds 12 and 6, and a third load shows the no-more-data toast with the count still
        // 12.
        assertEquals("8 7 1 2 3 9 4 10 5 11", ids(all));
        allTab.getView().<TwinklingRefreshLayout>findViewById(R.id.refresh).startLoadMore();
        BackendRule.await(() -> all.getAdapter().getItemCount() == 12);
        assertEquals("8 7 1 2 3 9 4 10 5 11 12 6", ids(all));
        ShadowToast.reset();
        allTab.getView().<TwinklingRefreshLayout>findViewById(R.id.refresh).startLoadMore();
        BackendRule.await(() -> ShadowToast.showedToast(activity.getString(R.string.meiyougengduoshuju)));
        assertEquals(12, all.getAdapter().getItemCount());

        // Tab 1 lists orders 1 to 6, and tab 2 lists the four orders 9 to 12.
        assertEquals("1 2 3 4 5 6", ids(list(tab(activity, 1))));
        RecyclerView failed = list(tab(activity, 2));
        assertEquals("9 10 11 12", ids(failed));

        // Row 0 of tab 2 is order 9.
        ShopOdderTypeDetailsActivity detail = open(activity, failed, 0);
        assertEquals("HT2024100009 农夫山泉", text(detail, R.id.order_number_tv) + " " + text(detail, R.id.name_tv));
    }

    @Test
    public void aFailedOrderIsRefundedOnlineOrHandledByHandWithAReason() throws Exception {
        ShopOdderActivity activity = openTile(R.id.biv_ddgl, ShopOdderActivity.class);
        RecyclerView failed = list(tab(activity, 2));

        ShopOdderTypeDetailsActivity detail = open(activity, failed, 0);
        assertEquals("出货失败", text(detail, R.id.title_tv));
        assertEquals("出货失败：货道卡货", text(detail, R.id.error_context_tv));
        assertTrue(shown(detail, R.id.button_ll));
        // confirm returns only after a toast, so the refund's writes to order 9 are already in the
        // store when these reads run.
        confirm(detail, R.id.The_online_refund_tv, null);
        assertEquals("-8", rule.backend.store.find("orders", "id", "9").get("status").getAsString());
        assertEquals("2.00", rule.backend.store.find("orders", "id", "9").get("refund").getAsString());

        // Row 1 is order 10. An empty reason is refused with a toast and leaves its status at
        // "-5", and the test closes that dialog with cancel before retrying with text.
        detail = open(activity, failed, 1);
        confirm(detail, R.id.manual_handling_tv, "");
        assertTrue(ShadowToast.showedToast("请填写处理该订单的原因"));
        assertEquals("-5", rule.backend.store.find("orders", "id", "10").get("status").getAsString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv));
        confirm(detail, R.id.manual_handling_tv, "已退还现金");
        assertEquals("-9", rule.backend.store.find("orders", "id", "10").get("status").getAsString());
        assertEquals("已退还现金", rule.backend.store.find("orders", "id", "10").get("remark").getAsString());
        // The button row hides on the same detail screen after handling, without the screen being
        // reopened.
        assertFalse(shown(detail, R.id.button_ll));
    }

    @Test
    public void handledOrdersShowTheirOutcomeAndASecondRefundIsRefused() throws Exception {
        ShopOdderActivity activity = openTile(R.id.biv_ddgl, ShopOdderActivity.class);
        RecyclerView failed = list(tab(activity, 2));

        // Rows 2 and 3 are already handled, one refunded online and one handled by hand. Each
        // hides its action buttons and the section that belongs to the other outcome.
        ShopOdderTypeDetailsActivity refunded = open(activity, failed, 2);
        assertEquals("已退款 在线退款 退款成功 张店主", text(refunded, R.id.title_tv) + " " + text(refunded, R.id.refund_type_tv)
                + " " + text(refunded, R.id.refund_result_tv) + " " + text(refunded, R.id.handler_tv));
        assertFalse(shown(refunded, R.id.button_ll) || shown(refunded, R.id.error_conext_ll));

        ShopOdderTypeDetailsActivity handled = open(activity, failed, 3);
        assertEquals("已人工处理 人工处理 已线下退还现金", text(handled, R.id.title_tv) + " " + text(handled, R.id.refund_type_tv)
                + " " + text(handled, R.id.remark_context_tv));
        assertFalse(shown(handled, R.id.button_ll) || shown(handled, R.id.online_refund_ll));

        ShopOdderTypeDetailsActivity pending = open(activity, failed, 0);
        // The first online refund of order 9 succeeds, and repeating it from the same screen is
        // refused with an already-handled toast.
        confirm(pending, R.id.The_online_refund_tv, null);
        assertTrue(ShadowToast.showedToast("success"));
        confirm(pending, R.id.The_online_refund_tv, null);
        assertTrue(ShadowToast.showedToast("该订单已处理"));
    }
}
