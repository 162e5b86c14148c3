package refresh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A list of items each shown by a data-binding layout: the layout and the item's variable id come per position. */
public class ListAdapter<T> extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private List<T> list;
    private final Function1<Integer, Integer> variableId;
    private final Function1<Integer, Integer> layoutId;

    public ListAdapter(List<T> list, Function1<Integer, Integer> variableId, Function1<Integer, Integer> layoutId) {
        this.list = list;
        this.variableId = variableId;
        this.layoutId = layoutId;
    }

    /** Shows this list instead. */
    public final void submitList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public final List<T> getCurrentList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId.invoke(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(variableId.invoke(position), list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
