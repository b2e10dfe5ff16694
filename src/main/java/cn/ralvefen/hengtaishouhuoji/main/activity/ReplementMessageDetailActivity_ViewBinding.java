/*
 * Fills ReplementMessageDetailActivity's view fields from its layout. Each field is found by id
 * under the source view, which is the window's decor view for the one-argument constructor. unbind
 * clears the fields, and no listeners are set here.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class ReplementMessageDetailActivity_ViewBinding implements Unbinder {
  private ReplementMessageDetailActivity target;

  @UiThread
  public ReplementMessageDetailActivity_ViewBinding(ReplementMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplementMessageDetailActivity_ViewBinding(ReplementMessageDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvTongzhi = Utils.findRequiredViewAsType(source, R.id.iv_tongzhi, "field 'mIvTongzhi'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplementMessageDetailActivity target = this.target;
    // this.target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvTongzhi = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.webView = null;
  }
}
