/*
 * Shows one message in detail. onCreate reads the "id" extra, binds the views, sets the title
 * bar's back action and calls requestApi with that id. A successful response fills the title and
 * time and loads the content into the WebView, wrapped by getHtmlData. A failure only shows a
 * toast with the returned text.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.mine.MineHttp;
import cn.ralvefen.hengtaishouhuoji.mine.bean.MessageDetailBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;

/**
 * 补货租赁消息的详情
 */
public class ReplementMessageDetailActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_tongzhi)
    ImageView mIvTongzhi;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Replaced in onCreate by the "id" extra, which is null when the intent carries none.
     */
    private String id = "";
    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        // Binding must come before initTitler and any response handling, both of which use the
        // bound views.
        ButterKnife.bind(this);
        initTitler();
        requestApi();
    }

    private void requestApi() {
        MineHttp.get().getReplementMessageDetail(id, new Bean01Callback<MessageDetailBean>() {
            @Override
            public void onSuccess(MessageDetailBean messageDetailBean) {
                initView(messageDetailBean);
            }

            @Override
            public void onFailure(String result, Throwable e) {
                ToastUtil.showToastShort(ReplementMessageDetailActivity.this,result);
            }
        });
    }

    private void initView(MessageDetailBean messageDetailBean) {
        mTvTitle.setText("系统消息");
        // ctime is turned into display text by StringUtils.stampToDate.
        mTvTime.setText(StringUtils.stampToDate(messageDetailBean.data.ctime));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setSupportZoom(true);//设置可以支持缩放
        settings.setDisplayZoomControls(true);//设置出现缩放工具

        // With a null base URL the page loads as about:blank, so relative links or image paths in
        // the content have nothing to resolve against; the text is read as UTF-8.
        webView.loadDataWithBaseURL(null,getHtmlData( messageDetailBean.data.content), "text/html", "utf-8",null); //显示处理后的内容
    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    /**
     * 使图片能自适应屏幕大小
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head>";
        // The content is inserted as raw markup without escaping, so any tags in it render as
        // HTML.
        return head + "<body>" + bodyHTML + "</body></html>";
    }
}
