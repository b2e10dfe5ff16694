/*
 * Confirmation dialog with a message that can be set: cancel just closes it, while sure first
 * calls the registered listener, if any, and then closes. The constructor inflates
 * dialog_goods_download and wires both buttons, so setMessage works right after construction and
 * the listener can be set at any time before the tap.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseBean;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDownLoadDialog extends Dialog{

    private TextView mTvCancel;
    private TextView mTvCommit;
    private ReplenishAdapter adapter;
    private RecyclerView recyclerview;
    private Context mContext;
    private List<BaseBean> mList = new ArrayList<>();
    private final TextView mMessage;
    private OnClickSureListener mListener;

    public GoodsDownLoadDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_goods_download);
        // Looked up after setContentView, since findViewById only finds views of the inflated
        // layout; final because it is set once here.
        mMessage = findViewById(R.id.message);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the dialog works as a plain notice; dismiss follows either way.
                if (mListener != null) {
                    mListener.onSure();
                }
                dismiss();
            }
        });
    }

    public void setOnClickSureListener(OnClickSureListener listener) {
        mListener = listener;
    }

    /**
     * Writes straight into the already bound view, so it can be called before or after show.
     */
    public void setMessage(String str) {
        mMessage.setText(str);
    }

    public interface OnClickSureListener {
        void onSure();
    }
}
