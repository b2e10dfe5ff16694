/*
 * Drives LoginActivity and ForgetPasswordActivity with BackendRule's helpers against a fresh
 * backend per test. The chosen tab decides the role and so the screen started after login.
 * Refusals are read from toasts. Successes are read from the started intent, the token UserHelper
 * saved and the ids of the seeded users: shop owner 1 and replenisher 2.
 */
package cn.ralvefen.hengtaishouhuoji.login.activity;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.main.activity.ReplenishmentActivity;
import cn.ralvefen.hengtaishouhuoji.main.activity.ShopCenterActivity;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.follow;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.logIn;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void shopOwnerLogsInToTheShopCentreWithTheTokenSaved() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(activity, R.id.ll_shop, "13800000001", "123456");

        assertEquals(ShopCenterActivity.class.getName(), next.getComponent().getClassName());
        // The saved token has to be one the backend issued and still keeps in its token map.
        assertTrue(rule.backend.store.tokens.containsKey(UserHelper.get().getToken()));
        assertEquals("1", UserHelper.get().getId());
    }

    @Test
    public void replenisherLogsInToTheReplenishmentHome() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(activity, R.id.ll_replenishment, "13800000002", "123456");

        assertEquals(ReplenishmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", UserHelper.get().getId());
    }

    @Test
    public void switchingTheTabWhileLoggingInOpensTheScreenOfTheRoleSent() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_phone, "13800000001");
        type(activity, R.id.et_password, "123456");
        // onViewClicked is called directly, with no looper run between, so the tab changes while
        // the login request is still out.
        activity.onViewClicked(activity.findViewById(R.id.btn_login));
        activity.onViewClicked(activity.findViewById(R.id.ll_replenishment));
        BackendRule.await(activity::isFinishing);
        // The shop centre opens, so the screen follows the role sent with the request, not the tab
        // chosen afterwards.
        assertEquals(ShopCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedOnScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both fields start empty and the phone is checked first; once a phone is typed, the still
        // empty password is refused.
        type(activity, R.id.et_phone, "");
        BackendRule.click(activity, R.id.btn_login);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.qingshurushoujihaoma)));

        type(activity, R.id.et_phone, "13800000001");
        BackendRule.click(activity, R.id.btn_login);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.qingshurudenglumima)));

        // logIn gives null here since no screen starts; the server's refusal shows as a toast and
        // the login screen stays open.
        logIn(activity, R.id.ll_shop, "13800000001", "bad");
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCodeAndThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPasswordActivity reset = (ForgetPasswordActivity) follow(login, R.id.tv_forget_password);

        type(reset, R.id.et_phone, "13800000001");
        BackendRule.click(reset, R.id.tv_get_code);
        // The code is read from the backend's store once it holds one for this phone, so the test
        // never has to know it.
        BackendRule.await(() -> rule.backend.store.codes.containsKey("13800000001"));
        // Confirming with an empty code field is refused on screen first.
        BackendRule.click(reset, R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast(reset.getString(R.string.qingshuruyanzhengma)));

        type(reset, R.id.et_get_code, rule.backend.store.codes.get("13800000001"));
        type(reset, R.id.et_password, "654321");
        BackendRule.click(reset, R.id.btn_confirm);
        BackendRule.await(reset::isFinishing);

        // The login screen opened at the start is still usable and accepts the new password.
        Intent next = logIn(login, R.id.ll_shop, "13800000001", "654321");
        assertEquals(ShopCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
