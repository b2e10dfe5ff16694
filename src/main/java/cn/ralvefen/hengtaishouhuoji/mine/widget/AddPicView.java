/*
 * A RecyclerView of four columns. It shows one cell per path in mData and then an add tile, so the
 * item count is always the data size plus one. setNewData replaces the list with a copy; addData
 * and the delete mark change it in place. Each change triggers a full notifyDataSetChanged. Clicks
 * are read through getAdapterPosition when they happen, so a reported position always indexes the
 * current list.
 */
package cn.ralvefen.hengtaishouhuoji.mine.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ralvefen.hengtaishouhuoji.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked picture thumbnails followed by an "add" tile. Tapping the tile or a thumbnail is
 * reported to the OnAddClickListener; the delete mark on a thumbnail removes it here and then
 * reports it. How many pictures may be picked is left to the caller.
 */
public class AddPicView extends RecyclerView {

    /**
     * Number of columns in the grid.
     */
    private static final int SPAN_COUNT = 4;

    private ArrayList<String> mData = new ArrayList<>();
    private OnAddClickListener mOnAddClickListener;
    private PicAdapter mAdapter;

    /**
     * Nested scrolling is turned off so the grid lays out fully and lets an enclosing scroll view
     * do the scrolling.
     */
    public AddPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setNestedScrollingEnabled(false);
        mAdapter = new PicAdapter();
        setAdapter(mAdapter);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        mOnAddClickListener = onAddClickListener;
    }

    /**
     * The paths shown, in order. Always an ArrayList.
     */
    public List<String> getData() {
        // Returns the live list, not a copy. Callers who change it must expect the grid to show
        // the change only after the next notify.
        return mData;
    }

    public void addData(String path) {
        mData.add(path);
        mAdapter.notifyDataSetChanged();
    }

    public void setNewData(List<String> data) {
        // Copied, so the caller's list and this one stay independent.
        mData = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * picClick gets the cell's adapter position. Thumbnails come before the add tile, so that
     * position is also the index into getData. delectClick fires after the path has already been
     * removed.
     */
    public interface OnAddClickListener {
        void addClick();

        void picClick(int position);

        void delectClick();
    }

    private class PicAdapter extends RecyclerView.Adapter<PicHolder> {

        @NonNull
        @Override
        public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pic, parent, false);
            return new PicHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final PicHolder holder, int position) {
            // The last cell is the add tile.
            if (position == mData.size()) {
                // A recycled holder may still have a Glide load pending from a thumbnail. Clearing
                // it stops that load from replacing the add icon.
                Glide.with(getContext()).clear(holder.mIvPic);
                holder.mIvPic.setScaleType(ImageView.ScaleType.CENTER);
                holder.mIvPic.setImageResource(android.R.drawable.ic_input_add);
                holder.mIvDelete.setVisibility(View.GONE);
                holder.mIvPic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnAddClickListener != null) {
                            mOnAddClickListener.addClick();
                        }
                    }
                });
                return;
            }
            // The holder may last have been the add tile with CENTER, so the scale type is reset
            // for a photo.
            holder.mIvPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(mData.get(position)).into(holder.mIvPic);
            holder.mIvDelete.setVisibility(View.VISIBLE);
            holder.mIvPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time.
                    // NO_POSITION, during a pending update, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (mOnAddClickListener != null && pos != NO_POSITION) {
                        mOnAddClickListener.picClick(pos);
                    }
                }
            });
            holder.mIvDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // The position must point at a thumbnail. The add tile's position equals
                    // mData.size() and is rejected.
                    if (pos == NO_POSITION || pos >= mData.size()) {
                        return;
                    }
                    mData.remove(pos);
                    // A full refresh rebinds every cell, so each remaining holder gets listeners
                    // for its new position.
                    notifyDataSetChanged();
                    if (mOnAddClickListener != null) {
                        mOnAddClickListener.delectClick();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Three paths give four cells: positions 0 to 2 are thumbnails and 3 is the add tile.
            // An empty list shows only the add tile.
            return mData.size() + 1;
        }
    }

    private static class PicHolder extends RecyclerView.ViewHolder {
        ImageView mIvPic;
        ImageView mIvDelete;

        PicHolder(View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_add_pic);
            mIvDelete = itemView.findViewById(R.id.iv_add_pic_delete);
        }
    }
}
