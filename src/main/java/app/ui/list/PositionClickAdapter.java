/*
 * List adapter for AttendeeFilterModel rows. ListAdapter binds each filter to
 * BindingVariables.filter in item_attendee_filter. A click listener on each row reports both the
 * row's index and its model to the callback.
 */
package app.ui.list;

import android.view.View;

import app.data.AttendeeFilterModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;

public final class PositionClickAdapter extends ListAdapter<AttendeeFilterModel> {

    public final List<AttendeeFilterModel> items;
    public final Function2<Integer, AttendeeFilterModel, Unit> itemClick;

    public PositionClickAdapter(List<AttendeeFilterModel> dataList, Function2<? super Integer, ? super AttendeeFilterModel, Unit> itemClick) {
        // Both lambdas ignore the position, giving one binding variable and one layout for all
        // rows.
        super(dataList, i -> BindingVariables.filter, i -> LayoutIds.item_attendee_filter);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.items = dataList;
        this.itemClick = (Function2<Integer, AttendeeFilterModel, Unit>) itemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        final PositionClickAdapter adapter = this;
        // Set anew on every bind, so a recycled view reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBindItem$lambda$0(adapter, position, view);
            }
        });
    }

    public static final void onBindItem$lambda$0(PositionClickAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Passes the index first, then the model. For example, tapping the third row calls
        // itemClick(2, items.get(2)).
        adapter.itemClick.invoke(position, adapter.items.get(position));
    }
}
