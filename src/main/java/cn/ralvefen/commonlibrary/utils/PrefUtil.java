/*
 * Keeps one static wrapper around the private preferences file named "default". getDefault returns
 * null until init has run.
 */
package cn.ralvefen.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences file; {@link #init(Context)} must run in Application.onCreate.
 */
public class PrefUtil {
    private static PrefUtil sDefault;
    private final SharedPreferences mPreferences;

    private PrefUtil(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static void init(Context context) {
        sDefault = new PrefUtil(context.getSharedPreferences("default", Context.MODE_PRIVATE));
    }

    public static PrefUtil getDefault() {
        return sDefault;
    }

    public SharedPreferences.Editor putString(String key, String value) {
        // Returns the editor without saving. The caller must call apply or commit, or the value is
        // not stored.
        return mPreferences.edit().putString(key, value);
    }

    public String getString(String key, String def) {
        return mPreferences.getString(key, def);
    }
}
