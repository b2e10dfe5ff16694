/*
 * Shows one staff member's details and assigned devices, loaded by the "id" extra on every
 * onResume, and offers delete, edit and enable/disable actions. requestApi stores the response in
 * mStaffDetailBean, and initList fills the header labels and the device list. The action buttons
 * do nothing until a response has arrived. Edit hands the loaded record to EditEmployeeActivity,
 * and coming back to this screen reloads it through onResume. The enable/disable toggle changes
 * the local status and labels only after the server reports success.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.EmploryeeDeviceAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDetailBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EmployeeDetailActivity extends BaseActivity {

    /**
     * Clicks made before the first successful getStaffDetail are ignored by the null check below.
     */
    @OnClick({R.id.edit, R.id.dele, R.id.unUse})
    public void onClick(View view) {
        if (mStaffDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.dele:
            // On success the staff member is gone, so the screen finishes; on failure it stays
            // open with the code toasted.
            MainHttp.get().deleStaffDetail(mStaffDetailBean.data.id, new Bean01Callback<ResultBean>() {
                @Override
                public void onSuccess(ResultBean data) {
                    ToastUtil.showToastShort(EmployeeDetailActivity.this, data.msg);
                    finish();
                }

                @Override
                public void onFailure(String code, Throwable t) {
                    ToastUtil.showToastShort(EmployeeDetailActivity.this, code);
                }
            });
                break;
            case R.id.edit:
                Intent intent = new Intent(this,EditEmployeeActivity.class);
                // Passes the loaded DataBean as a Serializable extra under "emplor", the key
                // EditEmployeeActivity reads.
                intent.putExtra("emplor",mStaffDetailBean.data);
                startActivity(intent);
                break;
            case R.id.unUse:
                // "0" means enabled, matching initList. Any other value, including "1", takes the
                // else branch and asks for "0". For example, status "0" sends "1", and on success
                // the status becomes "1" and the labels read disabled/enable.
                if(mStaffDetailBean.data.status.equals("0")){
                    MainHttp.get().stopStaffDetail(mStaffDetailBean.data.id,"1", new Bean01Callback<ResultBean>() {
                        @Override
                        public void onSuccess(ResultBean data) {
                            ToastUtil.showToastShort(EmployeeDetailActivity.this, data.msg);
                            // The local status is updated so the next tap sends the opposite value
                            // without reloading.
                            mStaffDetailBean.data.status = "1";
                            employeeStatu.setText("已禁用");
                            opration.setText("启用");

                        }

                        @Override
                        public void onFailure(String code, Throwable t) {
                            ToastUtil.showToastShort(EmployeeDetailActivity.this, code);
                        }
                    });
                }else{
                    MainHttp.get().stopStaffDetail(mStaffDetailBean.data.id,"0", new Bean01Callback<ResultBean>() {
                        @Override
                        public void onSuccess(ResultBean data) {
                            ToastUtil.showToastShort(EmployeeDetailActivity.this, data.msg);
                            mStaffDetailBean.data.status = "0";
                            employeeStatu.setText("已启用");
                            opration.setText("禁用");
                        }

                        @Override
                        public void onFailure(String code, Throwable t) {
                            ToastUtil.showToastShort(EmployeeDetailActivity.this, code);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Null until the first successful getStaffDetail; each resume replaces it with a fresh
     * response.
     */
    StaffDetailBean mStaffDetailBean;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refreshLayout_notify)
    TwinklingRefreshLayout refreshLayoutNofifyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    EmploryeeDeviceAdapter adapter;
    /**
     * The empty default is overwritten in onCreate; getStringExtra gives null if the extra is
     * absent.
     */
    private String id = "";
    @BindView(R.id.employeeName)
    TextView employeeName;
    @BindView(R.id.employeeStatu)
    TextView employeeStatu;
    @BindView(R.id.emploreePhone)
    TextView emploreePhone;
    @BindView(R.id.opration)
    TextView opration;
    @BindView(R.id.deviceCounts)
    TextView deviceCounts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in EditEmployeeActivity show up when the user
        // returns.
        requestApi();
    }

    private void requestApi() {
        MainHttp.get().getStaffDetail(id, new Bean01Callback<StaffDetailBean>() {
            @Override
            public void onSuccess(StaffDetailBean data) {
                // Stored before initList so the action buttons work from this point on.
                mStaffDetailBean = data;
                initList(data);
            }

            @Override
            public void onFailure(String code, Throwable t) {
                ToastUtil.showToastShort(EmployeeDetailActivity.this, code);
            }
        });
    }

    private void initList(StaffDetailBean data) {
        employeeName.setText(data.data.name);
        // Statuses other than "0" and "1" leave both labels unchanged.
        switch (data.data.status) {
            case "0":
                employeeStatu.setText("已启用");
                opration.setText("禁用");
                break;
            case "1":
                employeeStatu.setText("已禁用");
                opration.setText("启用");
                break;
            default:
                break;
        }
        emploreePhone.setText("手机：" + data.data.phone);
        deviceCounts.setText("负责设备：" + data.data.device_count + "台");

        // Replaces the adapter's list with this response's devices.
        adapter.setNewData(data.data.device_info);
    }

    private void initAdapter() {
        adapter = new EmploryeeDeviceAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more both end at once without any request; data reloads only in
        // onResume.
        refreshLayoutNofifyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout); refreshLayoutNofifyLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshLayoutNofifyLayout.finishLoadmore();
            }
        });
        // Tapping a device row does nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {

            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_detail_emploree;
    }
}
