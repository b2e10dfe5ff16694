/*
 * Shows a bottom-anchored dialog listing ten month options built locally, and passes the confirmed
 * option's text to a registered listener. The constructor sets style and layout, binds views,
 * builds the data and fills the RecyclerView. Because no request is involved, the adapter exists
 * as soon as construction ends, and submit reads the selected item directly. Cancel only
 * dismisses.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.utils.DialogUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.adapter.TimeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.TimeBean;

import java.util.ArrayList;

public class TimeDialog extends Dialog {


    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rv_time)
    RecyclerView mRvTime;
    private Context mContext;
    private ArrayList<TimeBean> mBeans;
    private TimeAdapter mAdapter;

    public TimeDialog(@NonNull Context mContext) {
        super(mContext, R.style.CommonDialogStyle);
        this.mContext = mContext;
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);
        initData();
        // This runs after initData, which already filled the list once. This call installs a new
        // adapter over the same mBeans, and that adapter is the one submit reads.
        initRecyclerView();

    }

    /**
     * The loop runs for i from 0 to 9, giving ten labels from "0个月" to "9个月", in order.
     */
    private void initData() {
        mBeans = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            TimeBean bean = new TimeBean();
            bean.setTime(i + "个月");
            mBeans.add(bean);
        }

        initRecyclerView();


    }

    /**
     * mBeans must already be built; each call replaces any earlier adapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvTime.setLayoutManager(layoutManager);
        mAdapter = new TimeAdapter();
        mRvTime.setAdapter(mAdapter);
        mAdapter.setNewData(mBeans);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                // The adapter's selected position picks the bean, and its time text, for example
                // "3个月", goes to the listener.
                int selectedPosition = mAdapter.getSelectedPosition();
                TimeBean beanSlected = mAdapter.getItem(selectedPosition);
                if (mGetSlected != null) {
                    mGetSlected.selectedData(beanSlected.getTime());
                }
                dismiss();
                break;
        }
    }


    /**
     * When this is null, confirm only closes the dialog.
     */
    private getSlected mGetSlected;

    /**
     * Must be set before submit is clicked; a later call overwrites the earlier listener.
     */
    public void setGetSlected(getSlected getSlected) {
        mGetSlected = getSlected;
    }

    public interface getSlected {
        void selectedData(String string);

    }
}
