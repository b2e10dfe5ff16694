/*
 * Binds EditGoodsDetailActivity's title bar, labels, image, two edit fields and confirm button to
 * its fields. The confirm button calls target.onViewClicked(view) through a debounced listener.
 * unbind() nulls all ten fields and removes the listener, and throws if called twice.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class EditGoodsDetailActivity_ViewBinding implements Unbinder {
  private EditGoodsDetailActivity target;

  /**
   * Keeps the confirm button so its listener can be removed in unbind().
   */
  private View view2131230808;

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(EditGoodsDetailActivity target) {
    // Looks views up from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(final EditGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'mTvCapacity'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'mTvRepertory'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // One lookup supplies both the mBtnConfirm field and the click source; the message passed here
    // names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvLocation = null;
    target.mTvCapacity = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRepertory = null;
    target.mEtPrice = null;
    target.mEtNumber = null;
    target.mBtnConfirm = null;

    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
