/*
 * Bottom-anchored dialog with a wheel of eight labels, the numbers 0 to 7 each followed by 台. The
 * chosen label goes to an optional listener. Cancel and submit both close the dialog whether or
 * not a listener is set.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.utils.DialogUtil;
import cn.ralvefen.hengtaishouhuoji.R;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class SelectedEquipmentNumDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.wheel_num)
    WheelPicker mWheelNum;

    private OnClickListener mOnClickListener;
    private List<String> mStrings;

    public SelectedEquipmentNumDialog(@NonNull Context context) {
        this(context,0);
    }

    public SelectedEquipmentNumDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_selected_equipment_num);
        DialogUtil.adjustDialogLayout(this,true,false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        // Must follow setContentView, because binding looks up the wheel and the two buttons in
        // the dialog's content.
        ButterKnife.bind(this);
        initData(context);
    }

    private void initData(Context context){
        mStrings = new ArrayList<>();
        // Builds labels "0台" through "7台"; the wheel shows this same list, so a wheel index maps
        // directly into mStrings.
        for (int i = 0; i < 8; i++) {
            mStrings.add(i+"台");
        }
        mWheelNum.setData(mStrings);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Without a listener, cancel only dismisses.
                if (mOnClickListener!=null){
                    mOnClickListener.onClickCancel();
                }
                dismiss();
                break;
            case R.id.tv_submit:
                if (mOnClickListener!=null){
                    // The wheel's current position indexes the list given to setData, so position
                    // 3 gives "3台".
                    int currentItemPosition = mWheelNum.getCurrentItemPosition();
                    // The listener receives the label text, such as "3台", not a number, so a
                    // caller that needs a count must parse it.
                    mOnClickListener.onClickSubmit(mStrings.get(currentItemPosition));
                }
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener; pass null to stop callbacks, and the buttons will then only
     * dismiss.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    /**
     * Callbacks fire before the dialog dismisses itself.
     */
    public interface OnClickListener{
        void onClickCancel();
        void onClickSubmit(String data);
    }
}
