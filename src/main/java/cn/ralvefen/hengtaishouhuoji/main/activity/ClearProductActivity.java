/*
 * Lists the goods of one device, whose id arrives as the device_id extra, in pages of 20, and lets
 * the user edit each item's count. The right title button submits every count to the server. Each
 * successful page response also refreshes the device number and address header and re-registers
 * the submit handler. The adapter reports count edits through removeCallBack, which writes them
 * into clearProductBeans. That list is the source for the submitted payload, so its order must
 * match the adapter's rows. After a successful submit the screen reloads from page 1.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ChooseCallBack;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ClearProductAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ClearProductBean;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearProductActivity extends BaseActivity implements ChooseCallBack {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_equipment_num)
    TextView tv_equipment_num;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.EmptyView)
    EmptyView mEmptyView;
    private ClearProductAdapter mAdapter;
    /**
     * Goods shown in the list; their count fields hold the user's edits and are what the submit
     * button sends.
     */
    private List<ClearProductBean.DataBean.GoodsListBean> clearProductBeans;

    /**
     * Page to request next: it is advanced only after a non-empty page arrives, and refresh sets
     * it back to 1.
     */
    private int page = 1;
    private int pagesize = 20;
    private String device_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Identifies the device for both the goods request and the submit call.
        device_id=getIntent().getStringExtra("device_id");
        clearProductBeans = new ArrayList<>();
        initRecycler();
    }

    private void requestApi() {

        // Requests the page held in page for this device; the reply updates the header first and
        // then the list.
        MainHttp.get().clearProduct(page, pagesize, device_id, new Bean01Callback<ClearProductBean>() {
            @Override
            public void onSuccess(ClearProductBean clearProductBean) {
                // Runs on every successful page, so the header text and the submit listener are
                // reset each time data arrives.
                initTitler(clearProductBean);
                getData(clearProductBean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(ClearProductActivity.this, message);
                // Both animations are finished because this handler serves refresh and load-more
                // alike.
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
            }
        });


    }

    private void initTitler(ClearProductBean clearProductBean) {
        mTitlebar.leftExit(this);
        mTitlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one single-entry map per item, keyed by device_goods_id with the edited
                // count as the value.
                List<Map<Object,Object>> list= new ArrayList<>();
                for (int i=0;i<clearProductBeans.size();i++){
                    Map<Object,Object> map=new HashMap<>();
                    map.put(clearProductBeans.get(i).device_goods_id,clearProductBeans.get(i).count);
                    list.add(map);
                }
                // Flatten the list of single-entry maps into one JSON object
                String result = new Gson().toJson(list);
                // Strips the array brackets and per-map braces, then wraps everything in one pair
                // of braces: entries 12→3 and 15→0 serialize as [{"12":3},{"15":0}] and become
                // {"12":3,"15":0}, while an empty list becomes {}.
                String result1=result.replace("}", "");
                String result2=result1.replace("{","");
                String result3=("{"+result2+"}").replace("[","");
                String lastResult=result3.replace("]","");
                MainHttp.get().submitRelpment(lastResult, device_id, new Bean01Callback<ClearProductBean>() {
                    @Override
                    public void onSuccess(ClearProductBean shouhuoji) {
                        ToastUtil.showCustomToastCenterShort(ClearProductActivity.this, true, "清点完成");
                        // Reloads from page 1 so the list shows the counts as stored after
                        // submitting.
                        mRefreshLayout.startRefresh();
                    }

                    @Override
                    public void onFailure(String message, Throwable e) {
                        ToastUtil.showToastShort(ClearProductActivity.this,message);
                    }
                });
            }
        });
        // The header is filled from device_info in every response.
        tv_equipment_num.setText("编号："+clearProductBean.data.device_info.macno);
        tv_address.setText(clearProductBean.data.device_info.address);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_clear_product;
    }
    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.color_7cc0f0);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh always restarts at the first page; getData then treats the reply as a
                // replacement.
                page=1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more requests page as it stands, because getData already advanced it after
                // the last non-empty page.
                requestApi();
            }
        });
        mRefreshLayout.startRefresh();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ClearProductAdapter(this,this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void getData(ClearProductBean orderBills) {
        // On page 1 a null goods_list becomes an empty list, so an empty device shows the empty
        // view; for example, 20 items arrive and page becomes 2, while no items leave page at 1.
        if (page == 1) {
            clearProductBeans = orderBills.data.goods_list != null ? orderBills.data.goods_list
                    : new ArrayList<ClearProductBean.DataBean.GoodsListBean>();
            mAdapter.setNewData(clearProductBeans);
            if(clearProductBeans!=null&&clearProductBeans.size()!=0){
                page++;
            }
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        } else {
            // A later page is appended only when it has items, and page advances by one; an empty
            // page shows the no-more-data message and leaves page unchanged, so the next load-more
            // asks for the same page again.
            if(orderBills.data.goods_list!=null&&orderBills.data.goods_list.size()!=0){
                mAdapter.appendData(orderBills.data.goods_list);
                clearProductBeans.addAll(orderBills.data.goods_list);
                page++;
            }else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void removeCallBack(int pos, int count) {
        // Called by the adapter with the row position and its new count; storing it here is what
        // the submit button later reads.
        clearProductBeans.get(pos).count=count;

    }
}
