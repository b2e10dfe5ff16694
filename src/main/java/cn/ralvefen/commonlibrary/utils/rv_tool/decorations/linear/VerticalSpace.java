package cn.ralvefen.commonlibrary.utils.rv_tool.decorations.linear;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical gap of the given pixels between the rows of a vertical list.
 */
public class VerticalSpace extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public VerticalSpace(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSpace;
        }
    }
}
