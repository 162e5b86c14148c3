/*
 * List adapter for WalkInBoothCapacityModel rows. The base ListAdapter binds each item to
 * BindingVariables.item in the LayoutIds.transitIcon layout. This class adds a click listener to
 * every row that passes that row's model to the callback.
 */
package app.ui.list;

import android.view.View;

import app.data.WalkInBoothCapacityModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;

public final class ItemClickAdapter extends ListAdapter<WalkInBoothCapacityModel> {

    public final List<WalkInBoothCapacityModel> items;
    public final Function1<WalkInBoothCapacityModel, Unit> itemClick;

    public ItemClickAdapter(List<WalkInBoothCapacityModel> dataList, Function1<? super WalkInBoothCapacityModel, Unit> itemClick) {
        // Both lambdas ignore their argument, so every row uses the same binding variable and
        // layout.
        super(dataList, i -> BindingVariables.item, i -> LayoutIds.transitIcon);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        items = dataList;
        this.itemClick = (Function1<WalkInBoothCapacityModel, Unit>) itemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        ItemClickAdapter adapter = this;
        // The listener is replaced on each bind and keeps the position given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBindItem$lambda$0(adapter, position, view);
            }
        });
    }

    public static final void onBindItem$lambda$0(ItemClickAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Looks up the model by the stored position, so a position beyond the end of items throws.
        adapter.itemClick.invoke(adapter.items.get(position));
    }
}
