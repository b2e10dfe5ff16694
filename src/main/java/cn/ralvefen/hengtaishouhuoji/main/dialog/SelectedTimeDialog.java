/*
 * Shows a bottom-anchored dialog whose integer options are fetched from the server while the
 * dialog is being built, and passes the option the user confirms, as text, to a registered
 * listener. The constructor sets style, layout and view binding before it sends the request, so
 * the callback can fill the bound RecyclerView. The adapter exists only after a successful
 * response. Cancel, or confirm before the list has loaded, just dismisses the dialog.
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

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.utils.DialogUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.SelectTimeAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.BorrowTime;

import java.util.List;

public class SelectedTimeDialog extends Dialog {


    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rv_time)
    RecyclerView mRvTime;
    private Context mContext;
    private SelectTimeAdapter mAdapter;

    public SelectedTimeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // in the window's decor view.
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);
        // The request is sent last, so mRvTime is already bound when the response fills it.
        requestApi();


    }


    /**
     * On failure only the server message is toasted and mAdapter stays null, which sends a later
     * submit into the plain dismiss branch.
     */
    private void requestApi() {
        MainHttp.get().borrowTime(new Bean01Callback<BorrowTime>() {
            @Override
            public void onSuccess(BorrowTime time) {
                initRecyclerView(time.data);

            }

            @Override
            public void onFailure(String msg, Throwable t) {
                ToastUtil.show(mContext, msg);
            }
        });

    }

    /**
     * Creates the adapter that the submit branch depends on, and gives it the server list exactly
     * as received.
     */
    private void initRecyclerView(List<Integer> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvTime.setLayoutManager(layoutManager);
        mAdapter = new SelectTimeAdapter();
        mRvTime.setAdapter(mAdapter);
        mAdapter.setNewData(data);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_submit:
                // mAdapter is null until the request succeeds, so confirming early closes the
                // dialog without notifying the listener.
                if (mAdapter == null) {
                    dismiss();
                    break;
                }
                int selectedPosition = mAdapter.getSelectedPosition();
                Integer beanSlected = mAdapter.getItem(selectedPosition);
                if (mGetSlected != null) {
                    // Concatenating with "" turns the Integer into its decimal text; for example,
                    // 6 becomes "6".
                    mGetSlected.selectedData(beanSlected + "");
                }
                dismiss();
                break;
        }
    }


    /**
     * When this is null, confirm only dismisses the dialog.
     */
    private getSlected mGetSlected;

    /**
     * Must be set before submit is clicked to receive the value; a later call replaces the earlier
     * listener.
     */
    public void setGetSlected(getSlected getSlected) {
        mGetSlected = getSlected;
    }

    public interface getSlected {
        void selectedData(String string);

    }
}
