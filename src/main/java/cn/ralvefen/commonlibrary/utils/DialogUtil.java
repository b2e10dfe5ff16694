package cn.ralvefen.commonlibrary.utils;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window size and placement of dialogs. Works before and after setContentView.
 */
public class DialogUtil {

    /**
     * Match or wrap the screen width and height.
     */
    public static void adjustDialogLayout(Dialog dialog, boolean matchWidth, boolean matchHeight) {
        Window window = dialog.getWindow();
        // Installing the decor first keeps it from resetting a floating window to wrap_content later.
        window.getDecorView();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = matchWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = matchHeight ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public static void setGravity(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        window.getDecorView();
        window.setGravity(gravity);
    }
}
