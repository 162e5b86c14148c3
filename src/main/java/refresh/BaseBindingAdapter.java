/*
 * Binds a list of items into RecyclerView rows through Android data binding, with both the layout
 * and the binding variable chosen by caller-supplied functions. getItemViewType turns a position
 * into a layout resource id, onCreateViewHolder inflates that layout and turns the same id into a
 * variable id kept on the holder, and bindItem writes the item at the position into that variable.
 * The items list is shared by getItemCount and bindItem; setItems replaces it and redraws every
 * row.
 */
package refresh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class BaseBindingAdapter<ITEM> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ITEM> items;
    public Function1<? super Integer, Integer> variableIdSelector;
    public final Function1<Integer, Integer> layoutIdSelector;

    public final List<ITEM> getItems() {
        return this.items;
    }

    @Override
    public long getItemId(int position) {
        // Each id equals the row's position, so an item gets a new id whenever items before it are
        // inserted or removed.
        return (long)position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned view type doubles as a layout resource id, so the selector must return a
        // valid layout for every position; positions giving the same id share recycled holders.
        return (Integer)this.getLayoutIdSelector().invoke(position);
    }

    public Function1<Integer, Integer> getLayoutIdSelector() {
        return this.layoutIdSelector;
    }

    public Function1<Integer, Integer> getVariableIdSelector() {
        return (Function1)this.variableIdSelector;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((BaseBindingAdapter.BaseViewHolder)viewHolder, position);
    }

    public void bindItem(BaseBindingAdapter.BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(holder.getVariableId(), this.items.get(position));
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // its previous item when it is measured.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BaseBindingAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used as the layout resource id
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // The variable selector receives the layout id, not a position, so each layout maps to one
        // variable id, fixed for the holder's lifetime.
        return new BaseViewHolder(binding, (Integer)this.getVariableIdSelector().invoke(viewType));
    }

    public final void setItems(List<? extends ITEM> items) {
        // Copies the input into a new mutable list, so later changes to the caller's list are not
        // seen until setItems is called again.
        this.items = CollectionsKt.toMutableList(items);
        this.notifyDataSetChanged();
    }

    public BaseBindingAdapter(List<ITEM> mData, Function1<? super Integer, Integer> mVarId, Function1<? super Integer, Integer> mLayoutId) {
        super();
        this.items = mData;
        this.variableIdSelector = mVarId;
        this.layoutIdSelector = (Function1<Integer, Integer>) mLayoutId;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;
        public int variableId;

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public final int getVariableId() {
            return this.variableId;
        }

        public BaseViewHolder(ViewDataBinding binding, int variableId) {
            super(binding.getRoot());
            this.binding = binding;
            this.variableId = variableId;
        }
    }
}
