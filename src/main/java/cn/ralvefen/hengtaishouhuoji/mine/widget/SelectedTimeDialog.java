/*
 * Bottom-sheet dialog with two hour wheels. The constructor sets the layout and bottom gravity,
 * finds the views and then fills both wheels with the same 24 labels. On submit, each wheel's
 * selected position indexes that shared list, and the two labels are joined with a dash. Each
 * button calls the listener and then dismisses the dialog.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.utils.DialogUtil;
import cn.ralvefen.hengtaishouhuoji.R;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with two wheels of whole hours, start and end. Submit reports the pick as
 * "HH:mm-HH:mm", e.g. "08:00-17:00".
 */
public class SelectedTimeDialog extends Dialog implements View.OnClickListener {

    private TextView mTvCancel;
    private TextView mTvSubmit;
    private WheelPicker mWheelStart;
    private WheelPicker mWheelEnd;

    private OnClickListener mOnClickListener;
    private List<String> mHours;

    public SelectedTimeDialog(@NonNull Context context) {
        // CommonDialogStyle styles the window; the layout and gravity are set right after.
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_selected_time);
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        mTvCancel = findViewById(R.id.tv_time_cancel);
        mTvSubmit = findViewById(R.id.tv_time_submit);
        mWheelStart = findViewById(R.id.wheel_start_time);
        mWheelEnd = findViewById(R.id.wheel_end_time);
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // Runs after the wheels are found, since it fills them.
        initData();
    }

    private void initData() {
        mHours = new ArrayList<>();
        // "00:00" to "23:00", so a wheel position is also the hour.
        for (int i = 0; i < 24; i++) {
            // Hours below 10 get a leading zero: i = 8 gives "08:00" and i = 15 gives "15:00".
            mHours.add((i < 10 ? "0" + i : "" + i) + ":00");
        }
        mWheelStart.setData(mHours);
        mWheelEnd.setData(mHours);
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog.
        switch (view.getId()) {
            case R.id.tv_time_cancel:
                mOnClickListener.onClickCancel();
                dismiss();
                break;
            case R.id.tv_time_submit:
                // Both wheels hold mHours, so a wheel position indexes it directly. Start is not
                // compared with end, so a pick such as "22:00-06:00" is passed on as it is.
                String start = mHours.get(mWheelStart.getCurrentItemPosition());
                String end = mHours.get(mWheelEnd.getCurrentItemPosition());
                mOnClickListener.onClickSubmit(start + "-" + end);
                dismiss();
                break;
        }
    }

    /**
     * Must be called before either button is tapped, since onClick calls the listener without a
     * null check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickSubmit(String msg);

        void onClickCancel();
    }
}
