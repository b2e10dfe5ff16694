/*
 * Checks how LoginHttp.loginIn reports a refused login and an unreachable host to its callback,
 * against the backend BackendRule starts for each test. Recorder appends each callback to one
 * string, so a single assertion checks which callbacks ran and in what order: both cases must give
 * failure then finish, with no success.
 */
package cn.ralvefen.hengtaishouhuoji.login;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.okgo.exception.ApiException;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginHttpTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /** Records what reached the callback, in order. */
    static class Recorder<T> extends Bean01Callback<T> {
        /**
         * Tests poll this until it ends with finish, since loginIn answers asynchronously.
         */
        final StringBuilder events = new StringBuilder();
        T bean;
        String msg;
        Throwable error;

        @Override
        public void onSuccess(T bean) {
            this.bean = bean;
            events.append("success,");
        }

        @Override
        public void onFailure(String msg, Throwable e) {
            this.msg = msg;
            this.error = e;
            events.append("failure,");
        }

        @Override
        public void onFinish() {
            events.append("finish");
        }
    }

    @Test
    public void wrongPasswordReachesOnFailureWithTheServersMessageThenOnFinish() throws Exception {
        final Recorder<LoginBean> recorder = new Recorder<>();
        LoginHttp.get().loginIn("13800000001", "wrong", "1", recorder);
        BackendRule.await(() -> recorder.events.toString().endsWith("finish"));

        assertEquals("failure,finish", recorder.events.toString());
        // The message is the server's own text, passed through unchanged.
        assertEquals("账号或密码错误", recorder.msg);
        assertTrue(recorder.error instanceof ApiException);
    }

    @Test
    public void unreachableHostIsTranslatedForTheUser() throws Exception {
        // Overrides the address the rule set; before() sets it again for the next test, so the
        // change stays in this test.
        System.setProperty("api.host", "http://127.0.0.1:1");
        final Recorder<LoginBean> recorder = new Recorder<>();
        LoginHttp.get().loginIn("13800000001", "123456", "1", recorder);
        BackendRule.await(() -> recorder.events.toString().endsWith("finish"));

        assertEquals("failure,finish", recorder.events.toString());
        // Only a non-empty message is required, not its wording.
        assertTrue(recorder.msg != null && !recorder.msg.isEmpty());
    }
}
