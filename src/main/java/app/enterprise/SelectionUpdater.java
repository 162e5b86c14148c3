/*
 * Keeps at most one entity selected in a list shown by an EntityAdapter, refreshing each row it
 * deselects and then the target row.
 */
package app.enterprise;

import com.galvito.enterprise.model.EntityModel;

import java.util.List;

import adapter.EntityAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater {
    // Clears every selected item, then applies the new selection state at adapterPosition.
    public static final void updateSelection(List<EntityModel> list, int adapterPosition, boolean select, EntityAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (list != null) {
            int index = 0;
            for (Object obj : list) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                EntityModel entityModel = (EntityModel) obj;
                if (entityModel.isSelected()) {
                    entityModel.setSelected(false);
                    adapter.notifyItemChanged(index);
                }
                index = next;
            }
        }
        // get throws for an adapterPosition out of range, but only after the clearing pass has
        // already run and notified the adapter.
        EntityModel target = list != null ? list.get(adapterPosition) : null;
        if (target != null) {
            target.setSelected(select);
        }
        // This is notified even when list is null. A target that was already selected is cleared
        // above and set again here, so it is notified twice.
        adapter.notifyItemChanged(adapterPosition);
    }
}
