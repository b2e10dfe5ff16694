/*
 * Shows a drop-down list of strings under a given layout and reports the chosen entry. The
 * constructor inflates the popup and shows it at once, then connects a vertical RecyclerView to
 * the adapter. Callers fill the list with setData and register a listener with seCallBack. Tapping
 * a row reads its string, passes it to the listener with id 0 and its position, and closes the
 * popup.
 */
package cn.ralvefen.hengtaishouhuoji.main.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.adapter.TimePopuWindowAdapter;

import java.util.ArrayList;

public class TimePopuWindow {
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private TimePopuWindowAdapter mAdapter;
    private String mText;
    private Context mContext;
    private CallBack mCallBack;

    public TimePopuWindow(Context context, LinearLayout linearLayout) {
        mContext = context;
        // The popup is shown during construction, so each new instance opens a new popup and no
        // earlier one is reused.
        showPopu(context, linearLayout);
    }

    private void showPopu(Context context, LinearLayout linearLayout) {
        View view = View.inflate(context, R.layout.popu_time, null);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background is set so that, with focusable and outside-touchable on, a touch outside
        // the popup or the back key closes it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mPopupWindow.showAsDropDown(linearLayout);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TimePopuWindowAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                mText = (String) mAdapter.getItem(position);
                // mCallBack is read without a null check, so seCallBack must be called before any
                // row is tapped.
                mCallBack.callback(mText, 0, position);
                mPopupWindow.dismiss();
            }
        });
    }

    public void setData(ArrayList<String> data) {
        // Can be called any time after construction, because the adapter is created inside the
        // constructor's path.
        mAdapter.setNewData(data);
    }

    public interface CallBack {
        public void callback(String str, int id, int position);
    }

    public void seCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
