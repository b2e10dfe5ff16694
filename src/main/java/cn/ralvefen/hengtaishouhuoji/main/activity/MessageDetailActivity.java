/*
 * Loads one message by the "id" extra and shows its time and HTML body in a WebView under a fixed
 * title. requestApi runs once from onCreate: on success initView fills the views, and on failure
 * only a toast is shown. getHtmlData wraps the body in a page sized to the device width that
 * scales images down to fit.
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

//消息详情
public class MessageDetailActivity extends BaseActivity {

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

    private String id = "";


    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when no "id" was sent; the value goes unchanged into
        // getMessageDetail.
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);

        initTitler();

        requestApi();
    }

    private void requestApi() {
        MineHttp.get().getMessageDetail(id, new Bean01Callback<MessageDetailBean>() {
            @Override
            public void onSuccess(MessageDetailBean bean) {
                initView(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                ToastUtil.showToastShort(MessageDetailActivity.this, message);
            }
        });
    }

    private void initView(MessageDetailBean bean) {
        // The title is always this fixed text; only the time and the body come from the response.
        mTvTitle.setText("系统消息");
        mTvTime.setText(StringUtils.stampToDate(bean.data.ctime));

        //WebView初始化操作
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setSupportZoom(true);//设置可缩放
        webSettings.setDisplayZoomControls(true);//设置显示缩放条

        // With a null base URL, relative links and image paths resolve against about:blank, so
        // images in the body need absolute addresses to load.
        webView.loadDataWithBaseURL(null, getHtmlData(bean.data.content), "text/html", "utf-8", null);

    }

    private void initTitler() {
        mTitlebar.leftExit(this);
    }

    /**
     * 将html文本内容中包含img标签的图片，宽度变为屏幕宽度，高度根据宽度比例自适应
     **/
    private String getHtmlData(String bodyHTML) {
        // The viewport matches the device width and turns off pinch scaling. The img rule caps
        // each image at the page width with automatic height, so a 1200px-wide image on a
        // 400px-wide page is drawn 400px wide and keeps its aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        // bodyHTML is inserted as is, without escaping; a null body becomes the text "null".
        String html = head + bodyHTML + end;
        return html;
    }
}
