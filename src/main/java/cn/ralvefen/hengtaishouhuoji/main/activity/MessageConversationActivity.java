/*
 * Shows the message thread with one user, whose id comes from the "user_id" extra, and sends new
 * messages to that user. Opening the screen starts a refresh whose listener resets page to 1 and
 * requests up to 100 messages. Load-more requests the next page; getData reverses those rows and
 * puts them in front of the current list. A successful send adds a local copy of the message at
 * the end of mData instead of reloading. page and mData are shared by the refresh listener, the
 * response handler and the send callback.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.commonlibrary.utils.ResUtil;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.adapter.MessageConversationAdapter;
import cn.ralvefen.hengtaishouhuoji.main.bean.ConectMessageDetail;
import cn.ralvefen.hengtaishouhuoji.main.widget.AndroidBug5497Workaround;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//消息会话
public class MessageConversationActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.btn_send)
    Button mBtnSend;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    private MessageConversationAdapter mAdapter;

    private List<ConectMessageDetail.DataBean> mData;

    private int page = 1;
    /**
     * Up to 100 messages per request; page counts from 1 and advances only after a non-empty page.
     */
    private int pagesize = 100;
    private String user_id = "";


    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_conversation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //软件盘遮挡问题
        AndroidBug5497Workaround.assistActivity(this);

        // getStringExtra gives null when the caller sent no "user_id"; the value goes unchanged
        // into both the load and the send requests.
        user_id = getIntent().getStringExtra("user_id");

        // Starting with an empty list keeps mData non-null for the send callback, even if a
        // message is sent before the first page arrives.
        mData = new ArrayList<>();

        initView();
        initRecycler();

    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageConversationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        //初始化刷新控件
        initRefresh();

    }

    private void requestApi() {
        MainHttp.get().getMessageDetail(user_id, page, pagesize, new Bean01Callback<ConectMessageDetail>() {
            @Override
            public void onSuccess(ConectMessageDetail bean) {
                getData(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(MessageConversationActivity.this, message);
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
            }
        });
    }

    //初始化刷新控件
    private void initRefresh() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.color_7cc0f0);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setEnableOverScroll(false);

        //开启加载
        mRefreshLayout.setEnableLoadmore(true);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestApi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestApi();
            }
        });

        //开启下拉刷新
        mRefreshLayout.startRefresh();

    }

    /**
     * Each response's order is reversed before display. Page 1 replaces mData, with null turned
     * into an empty list; later pages are reversed and inserted at index 0. Example: page 1
     * returning [a, b, c] shows c, b, a; page 2 returning [d, e] then gives e, d, c, b, a.
     */
    private void getData(ConectMessageDetail bean) {
        if (page == 1) {//如果是第一页
            mData = bean.data;//赋值数据源
            if (mData == null) {
                mData = new ArrayList<>();
            }
            if (mData.size() > 0) {
                //定位到最后一个item
                mRecyclerView.scrollToPosition(mData.size() - 1);
            }
            //颠倒顺序
            Collections.reverse(mData);
            //把数据赋值给适配器
            mAdapter.setNewData(mData);
            //如果数据源为空，不把page++
            if (mData != null && mData.size() != 0) {
                page++;//正确路径，把页数++
            }
            // Both indicators are finished: an empty first page leaves page at 1, so a load-more
            // also lands here.
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        } else {//其余页
            //如果为空，提示暂无更多数据
            if (bean.data == null || bean.data.size() == 0) {
                // page is not advanced, so the next load-more asks for the same page again.
                showOneToast(ResUtil.getString(R.string.meiyougengduoshuju));
            } else {
                //数据顺序颠倒
                Collections.reverse(bean.data);
                mData.addAll(0, bean.data);
                // The whole list is handed to the adapter again rather than appended, because the
                // new rows go at the top.
                mAdapter.setNewData(mData);

                page++;//正确路径，把页数++
            }
            mRefreshLayout.finishLoadmore();
        }

    }

    private void initView() {
        mTitlebar.leftExit(this);
    }

    @OnClick({R.id.btn_send})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_send:
                // Concatenating with "" turns the Editable into a String; only a fully empty box
                // is rejected, so text made only of spaces is still sent.
                if ("".equals(mEtContent.getText() + "")) {
                    ToastUtil.showToastShort(this, "发送消息不能为空");
                    return;
                }
                // The box is read again in onSuccess and cleared only after the server accepts the
                // message; on failure the text stays in place for another try.
                MainHttp.get().reportUserMessage(user_id, mEtContent.getText() + "", new Bean01Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        // Copies the avatar from the first loaded message whose type is "1", the
                        // type given to messages sent from here. If no such message is loaded,
                        // head_img stays empty.
                        String head_img = "";
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).type.equals("1")) {
                                head_img = mData.get(i).head_img;
                                break;
                            }
                        }

                        //数据手动加进数据源
                        ConectMessageDetail.DataBean dataBean = new ConectMessageDetail.DataBean();
                        dataBean.type = "1";
                        dataBean.content = mEtContent.getText() + "";
                        // Whole seconds since the epoch as a string; for example 1234567 ms gives
                        // "1234".
                        dataBean.ctime = System.currentTimeMillis() / 1000 + "";
                        dataBean.head_img = head_img;
                        // The message is added below the loaded ones, and page is left unchanged.
                        mData.add(dataBean);

                        //刷新数据
                        mAdapter.setNewData(mData);

                        //清空EditText
                        mEtContent.setText("");

                        //定位到最后一个item
                        mRecyclerView.smoothScrollToPosition(mData.size() - 1);

                    }

                    @Override
                    public void onFailure(String message, Throwable e) {
                        ToastUtil.showToastShort(MessageConversationActivity.this, message);
                    }
                });
                break;
            default:
                break;
        }

    }
}
