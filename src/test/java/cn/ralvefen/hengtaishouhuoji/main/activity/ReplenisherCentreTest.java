/*
 * Tests the replenisher's personal centre: the customer-service number and the call prompt,
 * logging out, changing the password, and sending feedback with a picture. centre() logs in
 * through home(...), keeps the resulting screen in a field, and clicks the title bar's left image
 * to reach the centre, so the logout test can check that the home screen finishes. Results are
 * checked both on screen and in the users and feedback tables of the backend store.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.addPictures;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.home;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rightText;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The replenisher's personal centre and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ReplenisherCentreTest {
    @Rule
    public BackendRule rule = new BackendRule();
    /**
     * Set by centre(); the logout test checks that this screen is finishing.
     */
    private Activity home;

    /** The replenisher's personal centre, reached from the replenishment home's title. */
    private ReplenishmentPersonalCenterActivity centre() throws Exception {
        // home(...) logs in with this account from the replenishment entry and returns the screen
        // reached.
        home = home(R.id.ll_replenishment, "13800000002", "123456");
        assertTrue(home instanceof ReplenishmentActivity);
        ((TitleBar) home.findViewById(R.id.titlebar)).leftImage.performClick();
        return next(home, ReplenishmentPersonalCenterActivity.class).get();
    }

    @Test
    public void centreShowsTheNumberAsksToCallAndLogsOut() throws Exception {
        ReplenishmentPersonalCenterActivity centre = centre();
        // The number arrives from a request, so the test waits for the bar's right text before
        // clicking it.
        BackendRule.await(() -> "400-800-1234".equals(rightText(centre, R.id.bar_custom_service)));
        BackendRule.click(centre, R.id.bar_custom_service);
        BackendRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog requests CALL_PHONE. Robolectric records the request and starts
        // the system permission activity, which is why the next started intent carries the
        // request-permissions action.
        dialog.findViewById(R.id.sure).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(centre).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(centre).getNextStartedActivity().getAction());

        // Quitting starts the login screen, finishes the home screen kept in the field, and leaves
        // the saved token empty.
        BackendRule.click(centre, R.id.btn_quit);
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("", UserHelper.get().getToken());
    }

    @Test
    public void replenisherChangesThePasswordAndOnlyTheNewOneLogsIn() throws Exception {
        ReplenishmentPersonalCenterActivity centre = centre();
        BackendRule.click(centre, R.id.bar_change_password);
        ReplenishmentChangePasswordActivity change = next(centre, ReplenishmentChangePasswordActivity.class).get();
        type(change, R.id.et_original_password, "123456");
        type(change, R.id.et_new_password, "new888");
        type(change, R.id.et_new_password_again, "new888");
        // The change completes after a request, so the test waits for the screen to finish before
        // it checks that login was started.
        BackendRule.click(change, R.id.btn_confirm);
        BackendRule.await(change::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // Logging in again with the new password reaches the replenishment home, and user 2's
        // stored password now equals the new one.
        assertTrue(home(R.id.ll_replenishment, "13800000002", "new888") instanceof ReplenishmentActivity);
        assertEquals("new888", rule.backend.store.find("users", "id", "2").get("password").getAsString());
    }

    @Test
    public void replenisherFeedbackWithAPictureIsKeptAsTypeTwo() throws Exception {
        ReplenishmentPersonalCenterActivity centre = centre();
        BackendRule.click(centre, R.id.bar_feedback);
        ReplenishmentFeedbackActivity feedback = next(centre, ReplenishmentFeedbackActivity.class).get();
        addPictures(feedback, "shelf.jpg");
        // Polls until the latest dialog is no longer showing, so the picture step has ended before
        // the first save.
        BackendRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        BackendRule.click(feedback, R.id.btn_save);
        // Saving without text is refused with a toast, and the screen finishes only after text is
        // typed.
        assertTrue(ShadowToast.showedToast("请填写您的宝贵建议和意见"));
        type(feedback, R.id.et_feedback, "二号机门锁松了");
        BackendRule.click(feedback, R.id.btn_save);
        BackendRule.await(feedback::isFinishing);
        // The kept row is found by its content, and its type, img and user_id columns are checked
        // as strings; user_id "2" is the same account whose password the other test changes.
        JsonObject kept = rule.backend.store.find("feedback", "content", "二号机门锁松了");
        assertEquals("2", kept.get("type").getAsString());
        assertEquals("1", kept.get("img").getAsString());
        assertEquals("2", kept.get("user_id").getAsString());
    }
}
