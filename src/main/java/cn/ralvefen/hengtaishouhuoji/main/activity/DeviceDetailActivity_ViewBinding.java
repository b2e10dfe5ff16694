/*
 * Connects DeviceDetailActivity's annotated fields to its title bar and nine detail text views,
 * looking each one up by id and casting it to the field's type. unbind clears all those fields and
 * throws if it is called a second time. Until binding has run, the fields the activity writes in
 * its request callback are null.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, and its
    // message names the quoted field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.deviceNo = Utils.findRequiredViewAsType(source, R.id.deviceNo, "field 'deviceNo'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.businesser = Utils.findRequiredViewAsType(source, R.id.businesser, "field 'businesser'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.buhuoyuan = Utils.findRequiredViewAsType(source, R.id.buhuoyuan, "field 'buhuoyuan'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Clearing target first makes any later unbind fail, so a double unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer refers to its views after unbinding.
    target.mTitleBar = null;
    target.deviceNo = null;
    target.model = null;
    target.type = null;
    target.deviceName = null;
    target.businesser = null;
    target.area = null;
    target.buhuoyuan = null;
    target.addr = null;
    target.temp = null;
  }
}
