/*
 * Bottom-anchored dialog that lists bank entries in a RecyclerView and hands the chosen one back
 * through a callback. The constructor applies the layout and gravity, inflates the dialog_time
 * layout, binds views with ButterKnife and then fills the list, so binding has to run before
 * initRecyclerView touches mRvTime. Cancel just closes. Submit reads the adapter's selected
 * position, passes that item to the listener and closes.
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
import cn.ralvefen.hengtaishouhuoji.main.adapter.BankAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.BankListBean;

import java.util.List;

/**
 * 银行卡选择弹窗
 */

public class BankDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rv_time)
    RecyclerView mRvTime;
    private Context mContext;
    /**
     * Receives the chosen entry on submit; set by the constructor or by setGetSlected.
     */
    private getSlected mGetSlected;
    private List<BankListBean.DataBean> mBeans;
    private BankAdapter mAdapter;

    public BankDialog(@NonNull Context context, List<BankListBean.DataBean> beans, getSlected listener) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        mBeans = beans;
        mGetSlected = listener;
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        // setContentView must come before ButterKnife.bind, because binding searches the window's
        // decor view and fails if it cannot find tv_cancel.
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvTime.setLayoutManager(manager);
        mAdapter = new BankAdapter();
        mRvTime.setAdapter(mAdapter);
        // The dialog keeps mBeans as its list, and the adapter shows it from the moment it is
        // built.
        mAdapter.setNewData(mBeans);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                // Whatever position getSelectedPosition reports goes straight to getItem, and
                // mGetSlected must be non-null by this point.
                int selectedPosition = mAdapter.getSelectedPosition();
                mGetSlected.selectedData(mAdapter.getItem(selectedPosition));
                dismiss();
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor; the last one set before submit is the one
     * called.
     */
    public void setGetSlected(getSlected getSlected) {
        mGetSlected = getSlected;
    }

    public interface getSlected {
        void selectedData(BankListBean.DataBean bean);
    }

}
