/*
 * Lets the user pick one of nine locally built categories and returns it to the caller. getAllData
 * builds the list, and the refresh started in initRefresh hands it to the adapter through getData.
 * The title bar's right action sends back the adapter's selected ClassBean2 with RESULT_OK, or
 * shows a toast if the list is empty. Paging follows the server-backed lists, but after the first
 * fill every load-more only reports that there is no more data.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.ralvefen.commonlibrary.ui.widget.EmptyView;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.commonlibrary.utils.rv_tool.EmptyRecyclerView;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.main.adapter.ClassListAdapter2;
import cn.ralvefen.hengtaishouhuoji.main.bean.ClassBean2;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectClass2Activity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Starts at 0 and becomes 1 only in onRefresh. After a non-empty fill it is 2, so load-more
     * never re-adds the categories.
     */
    private int page;
    private ClassListAdapter2 mAdapter;
    private List<ClassBean2> mClassBeans;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_class2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // Must run before initRecyclerView, because that starts the refresh whose getData reads
        // mClassBeans.
        getAllData();
        initRecyclerView();
    }

    private void getAllData() {
        mClassBeans = new ArrayList<>();
        // Loop runs for i from 1 to 9, giving nine categories whose ids run from 1 to 9 and whose
        // names carry the same number.
        for (int i = 1; i < 10; i++) {
            mClassBeans.add(new ClassBean2(i,"分类"+i));
        }
    }

    private void initTitleBar() {
        mTitleBar.leftExit(this);
        // The listener reads mAdapter only when clicked, so it works even though initRecyclerView
        // creates the adapter after this method runs.
        mTitleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty adapter shows a toast and keeps the screen open, so the caller gets no
                // result in that case.
                if (mAdapter.getData().size() == 0) {
                    showOneToast("没有可保存的分类");
                } else {
                    int position = mAdapter.getSelectedPosition();
                    ClassBean2 category = mAdapter.getItem(position);
                    Intent intent = new Intent();
                    // Passing the object as an extra compiles only because ClassBean2 implements
                    // Serializable or Parcelable, and the caller must read it back as that type.
                    intent.putExtra("bean", category);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ClassListAdapter2(this);
        mRecyclerView.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mRecyclerView, mEmptyView);
        initRefresh();
    }

    private void initRefresh() {
        ProgressLayout header = new ProgressLayout(getActivity());
        header.setColorSchemeResources(R.color.color_1952a4);
        mRefresh.setHeaderView(header);
        mRefresh.setFloatRefresh(true);
        mRefresh.setEnableOverScroll(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData();

            }
        });
        mRefresh.startRefresh();
    }

    private void getData() {
        if (page == 1) {
            mAdapter.setNewData(mClassBeans);
            if (mClassBeans != null && mClassBeans.size() != 0) {
                page++;
            }
            // Both indicators are closed because a load-more made while page is still 1 is handled
            // by this branch too.
            mRefresh.finishLoadmore();
            mRefresh.finishRefreshing();
        } else {
            if (mClassBeans == null || mClassBeans.size() == 0) {
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                // All nine local categories were already set on page 1, so there is no more data.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            }
            mRefresh.finishLoadmore();
        }
    }
}
