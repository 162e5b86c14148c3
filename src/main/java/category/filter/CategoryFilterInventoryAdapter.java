/*
 * Shows CategoryFilterInventory entries in a list and marks the clicked one as selected. Each bind
 * attaches a click listener that clears the first entry already marked, marks the clicked one,
 * reports it through itemClick and then redraws the whole list.
 */
package category.filter;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import refresh.BaseBindingAdapter;

public final class CategoryFilterInventoryAdapter extends BaseBindingAdapter<CategoryFilterInventory> {
    public final Function1<CategoryFilterInventory, Unit> itemClick;

    public CategoryFilterInventoryAdapter(Function1<? super CategoryFilterInventory, Unit> itemClick) {
        super(new ArrayList(), InventoryLayoutFactory.INSTANCE, InventoryPlaceholderFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.itemClick = (Function1<CategoryFilterInventory, Unit>) itemClick;
    }

    // Single selection: clears the previously selected inventory and selects the clicked one
    public static final void onItemClicked(CategoryFilterInventoryAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Stops at the first selected entry, so if several were marked only that one is cleared.
        // Clicking an entry that is already selected clears and re-marks it, so it stays selected
        // and itemClick still fires.
        Iterator<CategoryFilterInventory> it = adapter.getItems().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((CategoryFilterInventory) next).isSelect()) {
                obj = next;
                break;
            }
        }
        CategoryFilterInventory categoryFilterInventory = (CategoryFilterInventory) obj;
        if (categoryFilterInventory != null) {
            categoryFilterInventory.setSelect(false);
        }
        adapter.getItems().get(position).setSelect(true);
        // The callback runs after the flags change, so it already sees the new selection.
        adapter.itemClick.invoke(adapter.getItems().get(position));
        // A full refresh is used because two rows can change at once: the old selection and the
        // new one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseBindingAdapter.BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItem(holder, position);
        // The listener carries the position given to this bind and is replaced each time the row
        // is bound again.
        holder.itemView.setOnClickListener(view -> onItemClicked(this, position, view));
    }
}
