// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang:GroupedRecyclerViewAdapter, not served here): a list of
// groups, each laid out as its header, its children and its footer, with clicks on footers and children.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = 0, CHILD = 1, FOOTER = 2;

    public interface OnGroupClickListener {
        void onGroupClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected final Context context;
    private OnGroupClickListener onGroupClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Listens to taps on a group's footer. */
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.onGroupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** {group, kind, child} of the adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            if (hasHeader(group) && position-- == 0) return new int[]{group, HEADER, -1};
            int children = getChildrenCount(group);
            if (position < children) return new int[]{group, CHILD, position};
            position -= children;
            if (hasFooter(group) && position-- == 0) return new int[]{group, FOOTER, -1};
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += getChildrenCount(group) + (hasHeader(group) ? 1 : 0) + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] == HEADER ? getHeaderLayout(at[0]) : at[1] == FOOTER ? getFooterLayout(at[0]) : getChildLayout(at[0]);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == HEADER) {
            onBindHeaderViewHolder(holder, at[0]);
            holder.itemView.setOnClickListener(null);
        } else if (at[1] == FOOTER) {
            onBindFooterViewHolder(holder, at[0]);
            holder.itemView.setOnClickListener(v -> {
                if (onGroupClickListener != null) onGroupClickListener.onGroupClick(this, holder, at[0]);
            });
        } else {
            onBindChildViewHolder(holder, at[0], at[2]);
            if (onChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> onChildClickListener.onChildClick(this, holder, at[0], at[2]));
            }
        }
    }
}
