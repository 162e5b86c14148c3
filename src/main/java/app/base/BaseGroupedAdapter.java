package app.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.OnChildClickListener;

/** A list of groups, each shown as its title row followed by a row per child. */
public abstract class BaseGroupedAdapter<G, GH extends RecyclerView.ViewHolder, CH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ItemType { GROUP_TITLE, FIRST_CHILD, NOT_FIRST_CHILD }

    private List<G> groups;
    private OnChildClickListener onChildClickListener;

    public BaseGroupedAdapter(List<G> groups) {
        this.groups = groups;
    }

    public abstract int getChildCount(G group);

    public abstract GH onCreateGroupViewHolder(ViewGroup parent);

    public abstract CH onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(GH holder, int groupPosition);

    public abstract void onBindChildViewHolder(CH holder, int groupPosition, int childPosition);

    public G getGroup(int groupPosition) {
        return groupPosition >= 0 && groupPosition < groups.size() ? groups.get(groupPosition) : null;
    }

    public G getItem(int groupPosition) {
        return getGroup(groupPosition);
    }

    public void setItems(List<G> items) {
        groups = items;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /** {group position, child position} of the row, the child position -1 for the group's title row. */
    private int[] locate(int position) {
        for (int group = 0; group < groups.size(); group++) {
            int rows = 1 + getChildCount(groups.get(group));
            if (position < rows) {
                return new int[] {group, position - 1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    public ItemType getItemType(int position) {
        int child = locate(position)[1];
        return child < 0 ? ItemType.GROUP_TITLE : child == 0 ? ItemType.FIRST_CHILD : ItemType.NOT_FIRST_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (G group : groups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position) == ItemType.GROUP_TITLE ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GH) holder, at[0]);
            return;
        }
        onBindChildViewHolder((CH) holder, at[0], at[1]);
        holder.itemView.setOnClickListener(view -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildClick(view, at[0], at[1]);
            }
        });
    }
}
