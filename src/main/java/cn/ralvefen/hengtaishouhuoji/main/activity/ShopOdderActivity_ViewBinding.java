/*
 * Sets ShopOdderActivity's three annotated fields to the matching views under a root view and
 * clears them again in unbind. No click listeners are attached. The one-argument constructor
 * searches the activity's window decor view. A second unbind throws, because the first one clears
 * target.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopOdderActivity_ViewBinding implements Unbinder
{
    private ShopOdderActivity target;

    @UiThread
    public ShopOdderActivity_ViewBinding(ShopOdderActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOdderActivity_ViewBinding(ShopOdderActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.TitleBar, "field 'mTitleBar'", TitleBar.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShopOdderActivity target = this.target;
        // A repeated unbind fails here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
