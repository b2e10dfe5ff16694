/*
 * A counter view with minus and plus buttons around a number. Each tap changes the shown count and
 * passes the new value to an optional listener. The count starts at 0 and is kept only in this
 * view, so callers read it through getCount or the callbacks.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;

public class ChangeCountView extends LinearLayout implements View.OnClickListener {
    /**
     * Never negative: only the plus button raises it, and the minus button stops at 0.
     */
    private int count = 0;
    private Context mContext;
    private TextView mCountTv;

    public ChangeCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_change_count, this);
        TextView reduceTv = (TextView) view.findViewById(R.id.tv_reduce);
        TextView addTv = (TextView) view.findViewById(R.id.tv_add);
        mCountTv = (TextView) view.findViewById(R.id.tv_count);
        mCountTv.setText(count+"");
        reduceTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
    }

    public int getCount() {
        return count;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reduce:
                // At 0 a minus tap is ignored and no redect callback fires. For example, from 1 a
                // minus tap gives redect(0), and a second minus tap does nothing.
                if (count == 0) {
                    return;
                }
                count = count - 1;
                mCountTv.setText(count + "");
                if (mOnClickListener != null) {
                    mOnClickListener.redect(count);
                }
                break;
            case R.id.tv_add:
                count = count + 1;
                mCountTv.setText(count + "");
                if (mOnClickListener != null) {
                    mOnClickListener.add(count);
                }
                break;
        }
    }

    /**
     * This resolves to the nested interface below, which hides the inherited View.OnClickListener
     * inside this class. It may stay null.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void add(int count);

        void redect(int count);
    }

    /**
     * This is an overload, not an override: it only stores the count listener and leaves the
     * view's own click handling alone.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
