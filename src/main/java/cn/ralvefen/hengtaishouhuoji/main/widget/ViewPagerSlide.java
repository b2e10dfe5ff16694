/*
 * ViewPager whose touch paging stays off until setSlide(true). While isSlide is false, both touch
 * handlers return false, so swipes neither take touches from child views nor turn pages.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {
	private boolean isSlide = false;

	public ViewPagerSlide(Context context) {
		super(context);
	}

	public ViewPagerSlide(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSlide(boolean mSlide) {
		isSlide = mSlide;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return isSlide && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return isSlide && super.onTouchEvent(event);
	}
}
