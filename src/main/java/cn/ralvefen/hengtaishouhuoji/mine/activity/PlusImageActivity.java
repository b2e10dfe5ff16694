/*
 * Preview screen for picked pictures. getNewIntent packs the list, the starting index and a delete
 * switch into extras. onCreate reads them back, falling back to an empty list and index 0. The
 * pager listener keeps mPosition equal to the page on screen, and deleteCurrent and the position
 * label both rely on that. finish is overridden so that the current list goes back as the result
 * on every exit path, including closing after the last delete.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.mine.MainConstant;
import cn.ralvefen.hengtaishouhuoji.mine.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Full-screen preview of picked pictures, paged from the tapped one. When allowed, the current
 * picture can be deleted. Leaving the screen always answers RESULT_CODE_VIEW_IMG with the
 * pictures that are left under IMG_LIST.
 */
public class PlusImageActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TextView mTvPosition;
    private TextView mTvDelete;

    /**
     * Filled from the intent and changed in place by deleteCurrent; finish returns this list.
     */
    private ArrayList<String> imgList;
    private int mPosition;
    private ViewPagerAdapter mAdapter;

    public static Intent getNewIntent(Context context, ArrayList<String> imgList, int position, boolean showDelete) {
        Intent intent = new Intent(context, PlusImageActivity.class);
        intent.putStringArrayListExtra(MainConstant.IMG_LIST, imgList);
        intent.putExtra(MainConstant.POSITION, position);
        intent.putExtra(MainConstant.SHOW_DELECT, showDelete);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgList = getIntent().getStringArrayListExtra(MainConstant.IMG_LIST);
        // A missing extra becomes an empty list, so the label reads "0/0" and delete does nothing.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        mPosition = getIntent().getIntExtra(MainConstant.POSITION, 0);
        boolean showDelete = getIntent().getBooleanExtra(MainConstant.SHOW_DELECT, false);

        mViewPager = findViewById(R.id.vp_plus_image);
        mTvPosition = findViewById(R.id.tv_plus_image_position);
        mTvDelete = findViewById(R.id.tv_plus_image_delete);

        findViewById(R.id.tv_plus_image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });

        mAdapter = new ViewPagerAdapter(this, imgList);
        mViewPager.setAdapter(mAdapter);
        // Each page change updates mPosition, so delete always removes the picture on screen.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                showPosition();
            }
        });
        // The label is also set directly, so it is right even if selecting the start page reports
        // no page change.
        mViewPager.setCurrentItem(mPosition);
        showPosition();
    }

    private void showPosition() {
        // Counting starts from 1: index 1 of 3 pictures shows "2/3".
        mTvPosition.setText((imgList.isEmpty() ? 0 : mPosition + 1) + "/" + imgList.size());
    }

    /**
     * Removes the picture on screen; the screen closes when none is left.
     */
    private void deleteCurrent() {
        // Guards against an index that does not match the list, such as any index on an empty
        // list.
        if (mPosition < 0 || mPosition >= imgList.size()) {
            return;
        }
        imgList.remove(mPosition);
        if (imgList.isEmpty()) {
            finish();
            return;
        }
        // Deleting the last of three pictures (index 2) leaves two, so the index moves back to 1,
        // the new last picture.
        if (mPosition >= imgList.size()) {
            mPosition = imgList.size() - 1;
        }
        // The adapter rebuilds its pages before the pager is moved to the corrected index.
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mPosition);
        showPosition();
    }

    @Override
    public void finish() {
        // setResult must come before super.finish() so the result is delivered with this close.
        Intent intent = new Intent();
        intent.putStringArrayListExtra(MainConstant.IMG_LIST, imgList);
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, intent);
        super.finish();
    }
}
