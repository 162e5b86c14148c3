// Stand-in for LRecyclerView's wrapping adapter (com.github.jdsjlzx:LRecyclerView, not served here): header views, the inner adapter's items, then a footer view.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = -1000, FOOTER = -2000;
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private View footer;

    public LRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    void setFooterView(View view) {
        footer = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER - position;
        int p = position - headers.size();
        return p < inner.getItemCount() ? inner.getItemViewType(p) : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) return new RecyclerView.ViewHolder(footer) {};
        if (viewType <= HEADER && viewType > FOOTER) return new RecyclerView.ViewHolder(headers.get(HEADER - viewType)) {};
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int p = position - headers.size();
        if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p);
    }
}
