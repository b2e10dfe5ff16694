/*
 * Starts a BackendServer on the port and seed given as system properties, points api.host at it,
 * resolves the launcher activity declared for the app's own package, runs it through Robolectric's
 * full setup and prints its visible views as text before stopping the server.
 */
package cn.ralvefen.hengtaishouhuoji;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * The start command (README): runs the stand-in backend, opens the manifest's launcher screen under
 * Robolectric with api.host pointing at the backend, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // With no port property 0 is passed, so the address below is built from backend.port(),
        // not from the property.
        BackendServer backend = BackendServer.start(Integer.getInteger("port", 0), System.getProperty("seed", BackendServer.DEFAULT_SEED));
        // Set before the activity is built, so requests made while the screen starts go to this
        // backend.
        System.setProperty("api.host", "http://127.0.0.1:" + backend.port());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws when the package declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " (backend " + System.getProperty("api.host") + ")");
        print(activity.findViewById(android.R.id.content));
        backend.stop();
    }

    private static void print(View view) {
        // A view that is not visible keeps its whole subtree out of the dump.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so it is tested first and prints its hint in brackets; other
        // TextViews print only non-empty text.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
