/*
 * Shows a list through a single data-binding layout, with ListAdapter diffing each submitted list
 * using the given callback and dispatching the row changes. Every position reports the same view
 * type, which onCreateViewHolder treats as the layout resource id, and onBindViewHolder writes
 * each item into one fixed variable id.
 */
package refresh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public final DiffUtil.ItemCallback<T> diffCallback;
    public final int itemViewType;
    public final int variableId;

    public DataBindingListAdapter(DiffUtil.ItemCallback<T> callback, int itemViewType, int variableId) {
        super(callback);
        this.diffCallback = callback;
        this.itemViewType = itemViewType;
        this.variableId = variableId;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning one constant for every position means all rows share one layout and one holder
        // pool.
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound; every holder created by this adapter passes
        // this check.
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
            // getItem reads from the list most recently applied by ListAdapter, not from a list
            // held by this class.
            bindingViewHolder.getBinding().setVariable(variableId, getItem(position));
            bindingViewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used as the layout resource id
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(viewBinding);
    }

    public static final class BindingViewHolder  extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }
}
