package cn.ralvefen.hengtaishouhuoji;

import android.app.Activity;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend from the default seed for each test and points the app's requests at
 * it through the api.host setting.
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

    /** Clicks a view, then lets the main looper run (ButterKnife takes clicks again only after that). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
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
}
