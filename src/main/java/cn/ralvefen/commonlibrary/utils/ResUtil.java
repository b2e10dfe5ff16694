package cn.ralvefen.commonlibrary.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

/**
 * Resource look-ups without a Context; {@link #init(Context)} must run in Application.onCreate.
 */
public class ResUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getString(int resId) {
        return sContext.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return sContext.getString(resId, args);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(sContext, colorRes);
    }

    /**
     * Shows the formatted string resource as HTML.
     */
    public static void setHtml(TextView tv, int resId, Object... args) {
        tv.setText(Html.fromHtml(getString(resId, args)));
    }
}
