/*
 * Shows Android toasts, either the platform's plain text toast or a centered toast whose content
 * is the dialog_pay_result layout with an image and a text. Each custom variant inflates that
 * layout and fills img_icon and tv_content. It then builds a Toast by hand with center gravity and
 * a chosen duration. The variants differ only in how the icon is chosen: hidden, one of two
 * mipmaps picked by a boolean, or a resource id passed by the caller.
 */
package cn.ralvefen.hengtaishouhuoji.login.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralvefen.hengtaishouhuoji.R;

public class ToastUtil {

    /**
     * 中间显示文字的Toast
     *
     * @param context
     * @param content
     */
    public static void showToastCenter(Activity context, String content) {
        // Inflated with no parent; the view is attached to the toast only through setView below.
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_pay_result, null);
        ImageView img_icon = (ImageView) contentView.findViewById(R.id.img_icon);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        // GONE rather than INVISIBLE removes the icon from the layout, so the text is shown on its
        // own.
        img_icon.setVisibility(View.GONE);
        tv_content.setText(content);
        Toast toast = new Toast(context);
        //setGravity方法设置提示Toast显示在布局中的位置，可根据需要进行调节
        //第一个参数为Gravity.CENTER，表示将View设置为水平居中、垂直居中显示
        //第二个和第三个参数是调节View的位置偏移量
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置Toast显示的时长
        toast.setDuration(Toast.LENGTH_SHORT);
        // A Toast built with new Toast has no view of its own, and show fails without one, so
        // setView must come before show.
        toast.setView(contentView);
        //Toast的show方法必须调用
        toast.show();
    }

    //长Toast提示
    public static void showToastLong(Context context, String msg) {
        // Uses the platform's default toast look and position, unlike the custom variants.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    //短Toast提示
    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //自定义居中 短Toast提示
    public static void showCustomToastCenterShort(Activity context,
                                                  boolean fuss,
                                                  String msg) {
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_pay_result, null);
        ImageView img_icon = (ImageView) contentView.findViewById(R.id.img_icon);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        // fuss true shows ic_chengg and false shows ic_shibai; the message text is set the same
        // way in both branches.
        if (fuss == true) {
            img_icon.setBackgroundResource(R.mipmap.ic_chengg);
            tv_content.setText(msg);
        } else {
            img_icon.setBackgroundResource(R.mipmap.ic_shibai);
            tv_content.setText(msg);
        }
        Toast toast = new Toast(context);
        //setGravity方法设置提示Toast显示在布局中的位置，可根据需要进行调节
        //第一个参数为Gravity.CENTER，表示将View设置为水平居中、垂直居中显示
        //第二个和第三个参数是调节View的位置偏移量
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置Toast显示的时长
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(contentView);
        //Toast的show方法必须调用
        toast.show();
    }


    //自定义居中 长Toast提示
    public static void showCustomToastCenterLong(Activity context,
                                                 boolean fuss,
                                                 String msg) {
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_pay_result, null);
        ImageView img_icon = (ImageView) contentView.findViewById(R.id.img_icon);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        if (fuss == true) {
            img_icon.setBackgroundResource(R.mipmap.ic_chengg);
            tv_content.setText(msg);
        } else {
            img_icon.setBackgroundResource(R.mipmap.ic_shibai);
            tv_content.setText(msg);
        }
        // Built the same way as in showCustomToastCenterShort, except that the duration is long.
        Toast toast = new Toast(context);
        //setGravity方法设置提示Toast显示在布局中的位置，可根据需要进行调节
        //第一个参数为Gravity.CENTER，表示将View设置为水平居中、垂直居中显示
        //第二个和第三个参数是调节View的位置偏移量
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置Toast显示的时长
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(contentView);
        //Toast的show方法必须调用
        toast.show();
    }

    //自定义居中 短Toast提示，图标由调用方指定
    public static void showToast2(Context context, String msg, int iconRes) {
        // Takes any Context, so the inflater comes from LayoutInflater.from instead of from an
        // Activity.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_result, null);
        ImageView img_icon = (ImageView) contentView.findViewById(R.id.img_icon);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        // iconRes must be a drawable resource id; as in the other variants, it is set as the
        // background.
        img_icon.setBackgroundResource(iconRes);
        tv_content.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(contentView);
        toast.show();
    }
}
