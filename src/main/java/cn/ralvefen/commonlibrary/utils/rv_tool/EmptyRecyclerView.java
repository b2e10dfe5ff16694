/*
 * Hooks an observer onto the adapter already set on a RecyclerView and toggles the given view from
 * the adapter's item count.
 */
package cn.ralvefen.commonlibrary.utils.rv_tool;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows an empty view while a RecyclerView's adapter has no rows.
 */
public class EmptyRecyclerView {

    /**
     * Call after setAdapter; follows every later change of that adapter's data.
     */
    public static void bind(RecyclerView recyclerView, final View empty) {
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With no adapter yet, nothing is registered and the empty view keeps its current
        // visibility.
        if (adapter == null) {
            return;
        }
        // Only whole-set changes, inserts and removals are observed; row changes and moves leave
        // the count as it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update(adapter, empty);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update(adapter, empty);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update(adapter, empty);
            }
        });
        // Sets the state at once, since the observer fires only on later changes.
        update(adapter, empty);
    }

    private static void update(RecyclerView.Adapter<?> adapter, View empty) {
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
