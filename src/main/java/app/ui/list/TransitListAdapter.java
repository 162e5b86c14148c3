/*
 * Shows a selectable list of TransitModel rows. setSelectedTransitId stores the id to highlight.
 * Each bind compares the row's transit id with it, colours the text and background to match, and
 * records the matching row's name in clickedTransitId. Tapping a row also records its name there
 * before calling itemClick with the index and the model. getClickedTransitId therefore returns the
 * name from whichever of these happened last.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import app.binding6.TransitTextBinding;

import app.util.ViewExtensionsKt2;

import com.galvito.space.model.TransitModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import refresh.ListAdapter;

import app.res.BindingVariables;
import res.ColorRes;
import app.res.LayoutIds;

public final class TransitListAdapter extends ListAdapter<TransitModel> {
    public final Context context;
    public final List<TransitModel> transits;
    public final Function2<Integer, TransitModel, Unit> itemClick;
    /**
     * Null until it is set. areEqual accepts null on either side, so binding does not throw before
     * it is set.
     */
    public String selectedTransitId;
    /**
     * Holds the name of the last selected or tapped transit, and is empty until either happens.
     */
    public String clickedTransitId;

    public TransitListAdapter(Context context, List<TransitModel> dataList, Function2<? super Integer, ? super TransitModel, Unit> itemClick) {
        super(dataList, i -> BindingVariables.transitModel, i -> LayoutIds.item_transit);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.context = context;
        this.transits = dataList;
        this.itemClick = (Function2<Integer, TransitModel, Unit>) itemClick;
        this.clickedTransitId = "";
    }

    public final String getClickedTransitId() {
        return this.clickedTransitId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        final TransitListAdapter this$0 = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBindItem$lambda$0(this$0, position, view);
            }
        });
        // Skips the styling when the list is empty.
        if (this.transits.size() > 0) {
            TransitModel item = this.transits.get(position);
            TransitTextBinding binding = (TransitTextBinding) holder.binding;
            // For example, with selectedTransitId "B", only rows whose getTransitId() equals "B"
            // get selected_text and selected_background.
            boolean isSelected = Intrinsics.areEqual(item.getTransitId(), this.selectedTransitId);
            if (isSelected) {
                this.clickedTransitId = this.transits.get(position).getName();
            }
            binding.textView.setTextColor(ViewExtensionsKt2.resolveColor(this.context, isSelected ? ColorRes.selected_text : ColorRes.unselected_text));
            binding.textView.setBackgroundColor(ViewExtensionsKt2.resolveColor(this.context, isSelected ? ColorRes.selected_background : ColorRes.unselected_background));
        }
    }

    public static final void onBindItem$lambda$0(TransitListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickedTransitId = adapter.transits.get(position).getName();
        adapter.itemClick.invoke(position, adapter.transits.get(position));
    }

    /**
     * Only stores the id. Rows show the new highlight once they are bound again.
     */
    public final void setSelectedTransitId(String transitId) {
        Intrinsics.checkNotNullParameter(transitId, "transitId");
        this.selectedTransitId = transitId;
    }
}
