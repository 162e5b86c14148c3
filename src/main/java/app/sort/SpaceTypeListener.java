/*
 * Row-click handler for the space-type list: it logs the clicked item's value under the caller's
 * event name with the "_click_spacetype" suffix, passes the item to the caller's callback, then
 * closes the bottom dialog that holds the list.
 */
package app.sort;

import androidx.annotation.NonNull;

import app.analytics.Analytics;
import app.dialog.BottomDialog;
import app.ui.list.InventoryFilterAdapter;

import com.galvito.space.model.InventoryFilterModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

final class SpaceTypeListener implements InventoryFilterAdapter.OnItemClickListener {

    private final String eventName;
    private final Function1<InventoryFilterModel, Unit> callBack;
    private final BottomDialog dialog;

    SpaceTypeListener(
            @NonNull String eventName,
            @NonNull Function1<? super InventoryFilterModel, Unit> callBack,
            @NonNull BottomDialog dialog) {

        this.eventName = eventName;
        // Widening cast so the item can be passed directly; it holds because the callback accepts
        // any supertype of InventoryFilterModel.
        this.callBack = (Function1<InventoryFilterModel, Unit>) callBack;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position, @NonNull InventoryFilterModel item) {

        Analytics.instance.trackClickEvent(
                eventName,
                "_click_spacetype",
                MapsKt.hashMapOf(
                        new Pair<>("value", item.getValue())
                )
        );

        // The callback runs before dismiss, so it sees the item while the sheet is still open.
        callBack.invoke(item);
        dialog.dismiss();
    }
}
