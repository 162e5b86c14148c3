/*
 * Swaps a RecyclerView with a caller-supplied empty view according to whether the adapter has
 * items. setAdapter moves one shared observer from the old adapter to the new one and runs it at
 * once. The observer recomputes both visibilities from the current adapter's item count on every
 * data notification, whatever range changed. An empty view set later takes effect only on the next
 * notification or setAdapter call.
 */
package com.galvito.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRecyclerView extends RecyclerView {

    /**
     * May be null, in which case only the list's own visibility is toggled.
     */
    public View emptyView;

    public final EmptyObserver emptyObserver=new EmptyObserver();

    public EmptyRecyclerView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        // Detaching first stops the previous adapter from driving visibility after it has been
        // replaced.
        if (oldAdapter != null) {
            try {
                oldAdapter.unregisterAdapterDataObserver(emptyObserver);
            } catch (IllegalStateException ignored) {
                // The observer was not registered on this adapter.
            }
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Applies visibility for the new adapter immediately, since registering alone triggers no
        // callback.
        emptyObserver.onChanged();
    }

    public final void setEmptyView( View view) {
        emptyView = view;
    }

    // Shows the empty view and hides the list while the adapter has no items, and the other way round.
    public final class EmptyObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            View view = emptyView;
            if (view != null) {
                Adapter adapter = EmptyRecyclerView.this.getAdapter();
                // VISIBLE (0) only when an adapter is set and has zero items, otherwise GONE (8);
                // with no adapter it stays hidden.
                view.setVisibility((adapter != null && adapter.getItemCount() == 0 ? 1 : 0) != 0 ? 0 : 8);
            }
            EmptyRecyclerView emptyRecyclerView = EmptyRecyclerView.this;
            Adapter adapter2 = emptyRecyclerView.getAdapter();
            // Exact opposite test: for example, three items keep the list VISIBLE, zero items make
            // it GONE.
            emptyRecyclerView.setVisibility((1 ^ (adapter2 != null && adapter2.getItemCount() == 0 ? 1 : 0)) != 0 ? 0 : 8);
        }

        /**
         * Each range callback just recomputes from the total item count.
         */
        @Override
        public void onItemRangeChanged(int i, int i2) {
            super.onItemRangeChanged(i, i2);
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int i, int i2, Object obj) {
            super.onItemRangeChanged(i, i2, obj);
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int i, int i2) {
            super.onItemRangeInserted(i, i2);
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int i, int i2, int i3) {
            super.onItemRangeMoved(i, i2, i3);
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int i, int i2) {
            super.onItemRangeRemoved(i, i2);
            onChanged();
        }
    }
}
