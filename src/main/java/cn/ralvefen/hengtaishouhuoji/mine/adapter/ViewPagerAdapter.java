/*
 * Pages a ViewPager through image URLs or paths, inflating one image page per position and loading
 * it with Glide. The list is held by reference, so the caller's changes show after
 * notifyDataSetChanged.
 */
package cn.ralvefen.hengtaishouhuoji.mine.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ralvefen.hengtaishouhuoji.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and attached by addView below; it is returned as
        // the key that destroyItem later removes.
        View inflate = getItemView(R.layout.view_pager_img);
        ImageView imgIv = inflate.findViewById(R.id.img_iv);
        Glide.with(context).load(imgList.get(position)).into(imgIv);

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View getItemView(int layoutRes) {
        // With a null root, the layout's root layout_ attributes are not applied, and the
        // container's defaults are used when the page is added.
        return LayoutInflater.from(context).inflate(layoutRes,null,false);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that no page keeps its position, so notifyDataSetChanged destroys and
        // rebuilds every page and picks up changes to imgList.
        return POSITION_NONE;
    }

}
