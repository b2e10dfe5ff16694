/*
 * Shows a paged list of goods classes loaded from the server and lets the user pick one. The
 * refresh layout drives loading: a pull refresh clears the list, resets page to 1 and requests,
 * while load-more requests the current page. getData replaces or extends the list and advances
 * page only when rows arrive. If the isAdd extra is true, a tap returns a bean built from the
 * tapped class to the caller. Otherwise the tap opens SelectGoodsActivity for that class and
 * passes the bean it returns back up.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.ToastUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ClassListAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductClassicBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    /**
     * Rows as last loaded. Click positions index into it, so it has to stay in step with the
     * adapter's rows.
     */
    private List<ProductClassicBean.DataBean> mClassBeans;
    private ClassListAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It only grows after a response with at least one row.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Request code that matches a result in onActivityResult to the SelectGoodsActivity launch.
     */
    private int REQUEST_CODE_GOODS = 10000;
    /**
     * Read from the launching intent's isAdd extra, and false when the extra is absent.
     */
    private boolean isAdd = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        initTitleBar();
        initRecyclerView();
    }

    private void requestApi() {
        // Asks for page number page with pagesize rows per page. The success callback hands the
        // whole bean to getData.
        MainHttp.get().getProductClassic(page, pagesize, new Bean01Callback<ProductClassicBean>() {
            @Override
            public void onSuccess(ProductClassicBean productClassicBean) {
                getData(productClassicBean);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                // A toast is shown and the indicators stop. The page number and the list stay as they were.
                ToastUtil.show(SelectClassActivity.this, errorMsg);
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    private void initTitleBar() {
        mClassBeans = new ArrayList<>();
        mTitleBar.leftExit(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ClassListAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                if(isAdd){//添加商品进来
                    ProductListBean.DataBean dataBean = new ProductListBean.DataBean();
                    // The chosen class travels in a ProductListBean.DataBean, with its
                    // goods_type_id carried in goods_id.
                    dataBean.title = mClassBeans.get(position).title;
                    dataBean.goods_id = mClassBeans.get(position).goods_type_id;
                    Intent data = new Intent();
                    data.putExtra("bean",dataBean);
                    setResult(RESULT_OK,data);
                    finish();
                }else{
                    Intent intent =new Intent(SelectClassActivity.this, SelectGoodsActivity.class);
                    intent.putExtra("goods_type_id",mClassBeans.get(position).goods_type_id+"");
                    startActivityForResult(intent,REQUEST_CODE_GOODS);
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);

        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        final ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(headerView);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Emptied before page goes back to 1. The page-1 response then replaces the list
                // reference.
                if (mClassBeans != null) {
                    mClassBeans.clear();
                }
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses page as it stands, because getData has already moved it past the last page
                // that returned rows.
                requestApi();
            }
        });
        // The first load goes through the same onRefresh path as a pull.
        mRefresh.startRefresh();
    }

    private void getData(ProductClassicBean productClassicBean) {
        // Example: a first response of 10 rows moves page from 1 to 2, and a load-more with 10
        // more makes it 3. An empty load-more leaves it at 3 and shows a toast, so the same page
        // is requested next time.
        if (page == 1) {
            // On page 1 the response's own list becomes the backing list, and it may be null.
            mClassBeans = productClassicBean.data;
            mAdapter.setNewData(mClassBeans);
            if (mClassBeans != null && mClassBeans.size() != 0) {
                page++;
            }
            // Both indicators stop because a page-1 response can answer the initial refresh or a
            // load-more made before any rows arrived.
            mRefresh.finishLoadmore();
            mRefresh.finishRefreshing();
        } else {
            if (productClassicBean.data != null && productClassicBean.data.size() != 0) {
                mAdapter.appendData(productClassicBean.data);
                // Appended here too, so mClassBeans.get(position) in the click handler matches the
                // adapter's rows.
                mClassBeans.addAll(productClassicBean.data);
                page++;
            } else {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data from SelectGoodsActivity is forwarded. The same bean goes
        // back under the key bean, and this activity finishes so the caller receives the goods
        // choice.
        if(requestCode==REQUEST_CODE_GOODS){
            if(resultCode==RESULT_OK){
                if(data!=null){
                    ProductListBean.DataBean resultBean = (ProductListBean.DataBean) data.getSerializableExtra("bean");
                    Intent intent = new Intent();
                    intent.putExtra("bean",resultBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        }
    }
}
