package cn.ralvefen.hengtaishouhuoji;

import android.app.Application;
import android.provider.Settings;

import cn.ralvefen.commonlibrary.okgo.OkGoWrapper;
import cn.ralvefen.commonlibrary.utils.PrefUtil;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.utils.MyErrorTranslator;

/**
 * Sets up preferences, resources and the network layer's error texts before any screen starts.
 */
public class App extends Application {
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        PrefUtil.init(this);
        ResUtil.init(this);
        OkGoWrapper.instance().setErrorTranslator(new MyErrorTranslator());
    }

    /**
     * The id this device is known by, sent with the login.
     */
    public static String getDeviceToken() {
        String id = Settings.Secure.getString(sInstance.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
