/*
 * Shows paged SearchMemberModel items in a RecyclerView, inflating each row from CardDetailBinding
 * and handing the item to the layout through the model binding variable. When new paging data
 * arrives, DIFF_CALLBACK first matches old and new rows by space id and then checks full equality
 * to decide which rows to rebind. Each bind attaches a click listener that passes the row's
 * current position and its item to the callback given to the constructor.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding6.CardDetailBinding;

import app.data.SearchMemberModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.BindingVariables;

import androidx.paging.PagingDataAdapter;

public final class ResultListAdapter extends PagingDataAdapter<SearchMemberModel, ResultListAdapter.ItemViewHolder> {
    public static final Companion Companion = new Companion(null);

    // 数据对比器
    public static final DiffUtil.ItemCallback<SearchMemberModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchMemberModel>() {
        @Override
        public boolean areContentsTheSame(SearchMemberModel oldItem, SearchMemberModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses equals on the whole model, so a matched row is rebound whenever any field that
            // equals compares has changed.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SearchMemberModel oldItem, SearchMemberModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item when their space ids are equal, including when both ids
            // are null.
            return Intrinsics.areEqual(oldItem.getSpaceId(), newItem.getSpaceId());
        }
    };

    public final Function2<Integer, SearchMemberModel, Unit> onItemClick;

    public ResultListAdapter(Function2<? super Integer, ? super SearchMemberModel, Unit> itemClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.onItemClick = (Function2<Integer, SearchMemberModel, Unit>) itemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem also tells Paging which position is being accessed, which can start loading
        // nearby pages.
        holder.getBinding().setVariable(BindingVariables.model, getItem(position));
        // Applies the new model at once so a recycled row never briefly shows the previous item's
        // data.
        holder.getBinding().executePendingBindings();
        ResultListAdapter adapter = this;
        // The listener is replaced on every bind, so a recycled view always reports its current
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(holder, adapter, v);
            }
        });
    }

    public static final void handleItemClick(ItemViewHolder holder, ResultListAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time rather than bind time because items may have shifted
        // since. NO_POSITION means the row is being removed or not yet laid out.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // peek reads the item without triggering any page load, unlike getItem.
        adapter.onItemClick.invoke(position, adapter.peek(position));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }
}
