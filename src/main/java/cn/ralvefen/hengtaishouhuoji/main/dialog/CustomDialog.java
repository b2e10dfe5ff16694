/*
 * Builds a two-button message dialog. Its views are created only in onCreate, so the content from
 * the constructor and any title from setTitle reach the screen when the dialog is first shown.
 * Cancel and confirm both call the one listener, passing the dialog and a flag: false for cancel,
 * true for confirm. Neither button dismisses the dialog here.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

/**
 * Message dialog with a title, a text and cancel / confirm buttons. Both buttons report to the
 * OnCloseListener, which closes the dialog itself.
 */
public class CustomDialog extends Dialog {

    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private String mTitle;
    private String mContent;
    private OnCloseListener mListener;

    /**
     * Only stores its arguments; the theme styles the window, and the views do not exist until
     * onCreate.
     */
    public CustomDialog(@NonNull Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mContent = content;
        this.mListener = listener;
    }

    /**
     * Kept until onCreate builds the views; returns the dialog so show() can follow.
     */
    public CustomDialog setTitle(String title) {
        // This overloads Dialog's setTitle(CharSequence). A String argument selects this method,
        // so the window's own title is not set.
        this.mTitle = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
        setContentView(view);
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvContent = view.findViewById(R.id.tv_dialog_content);
        mTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        mTvConfirm = view.findViewById(R.id.tv_dialog_confirm);

        // With a null or empty title, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        // TextView shows null content as empty text.
        mTvContent.setText(mContent);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(CustomDialog.this, false);
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(CustomDialog.this, true);
            }
        });
    }

    public interface OnCloseListener {
        /**
         * Receives the dialog so the listener can dismiss it. confirm is true only for the confirm
         * button.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
