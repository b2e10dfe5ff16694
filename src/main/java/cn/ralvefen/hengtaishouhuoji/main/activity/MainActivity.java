/*
 * Main screen activity that publishes its newest instance through the static field and closes only
 * when the back key is pressed twice within one second.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;

public class MainActivity extends BaseActivity {
    private long exittime = 0;

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigned on every creation, so the static field refers to the most recently
        // created instance until that instance is destroyed.
        activity = this;
        initData();
    }

    @Override
    protected void onDestroy() {
        // The guard covers an older instance destroyed after a newer one was created, so the newer
        // instance's reference is not cleared.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the default back handling, which would
        // finish the activity at once, from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: exittime starts at 0, so the first press always shows the toast and records the
     * time; a second press 600 ms later finishes, while one 1500 ms later only shows the toast
     * again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exittime) > 1000) {
            showToast("再按一次退出程序");
            exittime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    private void initData() {

    }
}
