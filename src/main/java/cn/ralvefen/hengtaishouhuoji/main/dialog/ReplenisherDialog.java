/*
 * DialogFragment for assigning a replenisher to a device. On creation it fetches the first page of
 * up to 20 staff from getReplenishmentList and lists them. On commit it sends the first selected
 * staff id together with the device id. type picks the request: 1 calls distributionReplenishment,
 * 2 calls distributionReplenishments, and any other value sends nothing. Results and failures of
 * each request appear only as short toasts on the context passed to the constructor.
 */
package cn.ralvefen.hengtaishouhuoji.main.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ReplenishAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffListBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ReplenisherDialog extends DialogFragment {

    private TextView mTvCancel;
    private TextView mTvCommit;
    private ReplenishAdapter adapter;
    private RecyclerView recyclerview;
    private Context mContext;
    private List<StaffListBean.DataBean> mList = new ArrayList<>();
    /**
     * The shown code never changes page, so only page 1 is requested, with pagesize 20 entries.
     */
    private int page = 1;
    private int pagesize = 20;
    private String mDeviceId="";
    private int type=1;
    /**
     * Keeps its value across commit taps; the scan only overwrites it when an entry is selected,
     * and nothing resets it.
     */
    String mid="";


    @SuppressLint("ValidFragment")
    public ReplenisherDialog(Context context, String deviceId,int type) {
        this.mContext = context;
        mDeviceId = deviceId;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_replenisher, container, false);
        recyclerview = inflate.findViewById(R.id.recyclerview);
        mTvCancel = inflate.findViewById(R.id.tv_dismiss);
        mTvCommit = inflate.findViewById(R.id.tv_commit);

        // initAdapter only starts the request; the list is filled later in its callback, after
        // this view has been returned.
        initAdapter();
        initListener();
        return inflate;
    }

    private void initListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the staff list may not have loaded (empty result or request failure)
                if (adapter == null) {
                    dismiss();
                    return;
                }
                List<StaffListBean.DataBean> data = adapter.getData();
                // Takes the first entry with isSelected set and stops, e.g. with entries 2 and 4
                // selected, entry 2's id is sent.
                for(int i=0;i<data.size();i++){
                    if(data.get(i).isSelected){
                        mid =data.get(i).id;
                        break;
                    }
                }
                // Keeps the dialog open with a hint toast until some id is known.
                if (mid == null || mid.isEmpty()) {
                    ToastUtil.showToastShort(mContext, "请选择补货员");
                    return;
                }
                // The request is sent before dismiss, and its callbacks toast through mContext
                // rather than the fragment's views.
                request();
                dismiss();
            }
        });
    }

    private void request() {
        // A type other than 1 or 2 matches no case, so commit just closes the dialog without a
        // request.
        switch (type){
            case 1:
                MainHttp.get().distributionReplenishment(mid,mDeviceId, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.showToastShort(mContext,bean.msg);
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        ToastUtil.showToastShort(mContext,msg);
                    }
                });
                break;
            case 2:
                MainHttp.get().distributionReplenishments(mid,mDeviceId, new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        ToastUtil.showToastShort(mContext,bean.msg);
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        ToastUtil.showToastShort(mContext,msg);
                    }
                });
                break;
        }

    }

    private void initAdapter() {
        MainHttp.get().getReplenishmentList(page, pagesize, new Bean01Callback<StaffListBean>() {
            @Override
            public void onSuccess(StaffListBean bean) {
                // An empty list leaves recyclerview without an adapter, so a later commit tap
                // finds adapter null and only closes.
                if(bean.data.size()==0){
                    ToastUtil.showToastShort(mContext,"没有补货员");
                    return;
                }
                LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                recyclerview.setLayoutManager(manager);
                // Commit reads isSelected from adapter.getData(), so selections have to be
                // recorded on these same entries.
                adapter = new ReplenishAdapter(bean.data);
                recyclerview.setAdapter(adapter);
                adapter.setNewData(bean.data);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // On failure no adapter is set, so commit only closes the dialog.
                ToastUtil.showToastShort(mContext,msg);
            }
        });
    }


}
