/*
 * Two small helpers: one checks whether a given activity class is the top activity of the most
 * recent running task, the other returns up to seven colours from a fixed palette in a fixed
 * order.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;

import java.util.ArrayList;
import java.util.List;

public class CommonUtil {

    /**
     * 判断某个Activity是否在前台
     *
     * @param context   Context
     * @param className Activity的完整类名
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty class name returns false before any system service is
        // queried.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. Its top activity is compared by fully qualified
        // class name, and an empty list yields false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<Integer> getCorlors(int size) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ResUtil.getColor(R.color.color_00AF50));
        colors.add(ResUtil.getColor(R.color.color_FFFF00));
        colors.add(ResUtil.getColor(R.color.color_4F81BC));
        colors.add(ResUtil.getColor(R.color.color_1ea5d2));
        colors.add(ResUtil.getColor(R.color.color_e6e6e6));
        colors.add(ResUtil.getColor(R.color.color_cccccc));
        colors.add(ResUtil.getColor(R.color.color_1A64AE));
        // Returns the first min(size, 7) colours in insertion order. Size 3 gives the first three,
        // size 10 gives all seven, and 0 gives an empty list. Copying detaches the result from the
        // subList view.
        return new ArrayList<>(colors.subList(0, Math.min(size, colors.size())));
    }
}
