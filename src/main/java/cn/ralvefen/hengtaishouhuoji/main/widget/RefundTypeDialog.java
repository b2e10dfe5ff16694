/*
 * A dialog that asks why an order is being handled. setTitleText chooses between a fixed text line
 * and an input box. Save passes the input text to the registered callback and closes the dialog,
 * while cancel only closes it.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;

public class RefundTypeDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.conext_tv)
    TextView mConextTv;
    @BindView(R.id.conext_edit)
    EditText mConextEdit;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    private Context mContext;
    private CallBack mCallBack;

    public RefundTypeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_refund_type);
        // This must run after setContentView, because binding looks up the views in the dialog's
        // content.
        ButterKnife.bind(this);

    }

    /**
     * When isKetuika is true, the read-only text shows and the input is hidden. When it is false,
     * the input shows so a reason can be typed.
     */
    public void setTitleText(boolean isKetuika,String title) {
       if(isKetuika){
           mConextTv.setVisibility(View.VISIBLE);
           mConextEdit.setVisibility(View.GONE);
       }else{
           mConextTv.setVisibility(View.GONE);
           mConextEdit.setVisibility(View.VISIBLE);
       }
        mTitleTv.setText(title);
    }

    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.save_tv:
                String content = mConextEdit.getText().toString();
                // The empty check applies only while the input is visible. When the input is
                // hidden, its text, possibly empty, is passed on anyway.
                if (mConextEdit.getVisibility()==View.VISIBLE && TextUtils.isEmpty(content)) {
                    ToastUtil.show(mContext, "请填写处理该订单的原因");
                    return;
                }
                // A callback must be set before save is tapped. It runs before the dialog is
                // dismissed.
                mCallBack.callBack(content);
                dismiss();
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack{
        void callBack( String content);
    }
}
