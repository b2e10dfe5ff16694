/*
 * Dialog that draws a QR code for a content string and shows that string in a number label. The
 * constructors only store the context and content. The views are built in onCreate, which runs
 * when the dialog is first shown, so the code image is generated at that point.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.utils.ZingXingHelper;

public class QRDialog extends Dialog{


    private Context mContext;
    private ImageView mIvDismiss;
    private TextView number;
    private ImageView zingcode;
    private String mContent;

    /**
     * Leaves mContent null, so the label reads the caption followed by "null" when shown.
     */
    public QRDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    //对话框自定义样式
    public QRDialog(@NonNull Context context, int themeResId,String content) {
        super(context, themeResId);
        this.mContext= context;
        this.mContent = content;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面数据
        // 自定义Dialog布局
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_qr, null);
        // 设置Dialog布局
        setContentView(mView);
        // 获取布局控件并设置属性
        mIvDismiss = mView.findViewById(R.id.iv_dismiss);
        number = mView.findViewById(R.id.number);
        zingcode = mView.findViewById(R.id.zingcode);
        // The image and the label use the same string, e.g. content "123" yields a code for "123"
        // and the caption followed by 123.
        ZingXingHelper.generateWithoutLogo(zingcode,mContent);
        number.setText("编号："+mContent);

        mIvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
