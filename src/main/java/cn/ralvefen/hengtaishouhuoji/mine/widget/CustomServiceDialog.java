/*
 * Confirmation dialog with cancel and confirm buttons; a subclass supplies the message text and
 * the confirm action. Cancel only dismisses. Confirm runs the subclass action first, then
 * dismisses.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

public abstract class CustomServiceDialog extends Dialog {
    private TextView mMessage;
    private TextView mCancel;
    private TextView mSure;

    /**
     * Called from the base constructor, before a subclass's own fields are initialized, so an
     * implementation must not rely on those fields.
     */
    protected abstract String setMessage();

    protected abstract void setSure();

    public CustomServiceDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_custom_service);
        initView();
    }

    private void initView() {
        mMessage = findViewById(R.id.message);
        mCancel = findViewById(R.id.cancel);
        mSure = findViewById(R.id.sure);

        mMessage.setText(setMessage());

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before dismiss, so it still runs while the dialog is showing.
                setSure();
                dismiss();
            }
        });
    }
}
