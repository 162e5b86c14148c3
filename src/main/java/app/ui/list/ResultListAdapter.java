package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding6.CardDetailBinding;

import app.data.SearchMemberModel;

import cp.Unit;

import np.Function2;

import op.DefaultConstructorMarker;
import op.Intrinsics;

import app.res.BindingVariables;

import t3.PagingDataAdapter;

public final class ResultListAdapter extends PagingDataAdapter<SearchMemberModel, ResultListAdapter.ItemViewHolder> {
    public static final Companion Companion = new Companion(null);

    // 数据对比器
    public static final DiffUtil.ItemCallback<SearchMemberModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchMemberModel>() {
        @Override
        public boolean a(SearchMemberModel oldItem, SearchMemberModel newItem) {
            Intrinsics.f(oldItem, "oldItem");
            Intrinsics.f(newItem, "newItem");
            return Intrinsics.b(oldItem, newItem);
        }

        @Override
        public boolean b(SearchMemberModel oldItem, SearchMemberModel newItem) {
            Intrinsics.f(oldItem, "oldItem");
            Intrinsics.f(newItem, "newItem");
            return Intrinsics.b(oldItem.getSpaceId(), newItem.getSpaceId());
        }
    };

    public final Function2<Integer, SearchMemberModel, Unit> onItemClick;

    public ResultListAdapter(Function2<? super Integer, ? super SearchMemberModel, Unit> itemClick) {
        super(DIFF_CALLBACK, null, null, 6, null);
        Intrinsics.f(itemClick, "itemClick");
        this.onItemClick = (Function2<Integer, SearchMemberModel, Unit>) itemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        ViewDataBinding binding = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        holder.getBinding().setVariable(BindingVariables.item, f(position));
        holder.getBinding().o();
        ResultListAdapter adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(holder, adapter, v);
            }
        });
    }

    public static final void handleItemClick(ItemViewHolder holder, ResultListAdapter adapter, View view) {
        Intrinsics.f(holder, "$holder");
        Intrinsics.f(adapter, "this$0");
        int position = holder.getBindingAdapterPosition();
        adapter.onItemClick.invoke(position, adapter.h(position));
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
            Intrinsics.f(binding, "binding");
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }
}
