/*
 * Bottom-sheet dialog that offers two fixed capacity choices, one person and four people, and
 * reports the pick to the caller. The constructor inflates the binding, sizes the dialog to full
 * screen width at the bottom, and then runs its setup steps in order: event name, items, adapter,
 * click listeners. That order matters because the adapter reads the built items and every click
 * handler logs under the event name. Choosing an item, or the clear header, passes a search value
 * and label (two nulls for clear) to the caller's listener and closes the dialog; the title closes
 * it without calling the listener.
 */
package app.sort;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Analytics;
import app.binding6.SpaceListBinding;
import app.data.BoothType;
import app.data.WalkInBoothCapacityModel;
import app.res.R;
import app.ui.dialog.AppDialog;
import app.ui.list.ItemClickAdapter;
import app.util.ScreenUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog used to select a booth capacity.
 * Handles UI binding, item creation, and click callbacks.
 */
public final class CapacityDialog extends AppDialog {

    private final Context context;
    private final String type;
    private final String selectedValue;
    private final Function2<String, String, Unit> clickListener;

    /**
     * Stays empty unless type is "space" or "space_map"; screen tracking is then skipped, but
     * click events are still sent with this empty prefix.
     */
    private String eventName = "";

    /**
     * Inflated on the first getValue, which the constructor triggers; every later access reuses
     * that same binding.
     */
    private final Lazy<SpaceListBinding> binding = LazyKt.lazy(
            () -> SpaceListBinding.inflate(LayoutInflater.from(getContext()))
    );

    private ItemClickAdapter adapter;
    private List<WalkInBoothCapacityModel> capacityItems;

    public CapacityDialog(
            @NonNull Context mContext,
            @NonNull String type,
            String selectedValue,
            @NonNull Function2<? super String, ? super String, Unit> clickListener) {

        super(mContext, R.style.BottomDialogTheme);

        this.context = mContext;
        this.type = type;
        this.selectedValue = selectedValue;
        // Widening cast so the listener can be invoked with plain Strings; it holds because the
        // listener accepts any supertype of String.
        this.clickListener = (Function2<String, String, Unit>) clickListener;

        ConstraintLayout view = binding.getValue().getRoot();
        AppDialog built = setCustomView(view)
                .setWidth(ScreenUtil.getScreenWidth(getContext()))
                .setGravity(Gravity.BOTTOM);

        built.applyLogic(binding.getValue().titleText, v -> Unit.INSTANCE);

        // setupItems must run before setupAdapter, or the adapter falls back to an empty list.
        setupEventName();
        setupItems();
        setupAdapter();
        bindClickListeners();
    }

    /* --------------------------------------------------------
       UI Setup
       -------------------------------------------------------- */

    private void setupAdapter() {
        // Empty fallback only matters if setupItems has not run yet.
        List<WalkInBoothCapacityModel> list =
                capacityItems == null ? new ArrayList<>() : capacityItems;

        // A row click logs "_click_apply" with the model's tracking value (for example "4 PAX"),
        // then reports its search value ("4-4") and display name.
        adapter = new ItemClickAdapter(list, model -> {
            Analytics.instance.trackClickEvent(
                    eventName,
                    "_click_apply",
                    MapsKt.hashMapOf(
                            new Pair<>("capacityvalue", model.getTrackCapacityValue())
                    )
            );

            notifySelection(model.getSearchValue(), model.getCapacityName());
            return Unit.INSTANCE;
        });

        binding.getValue().mapList.setAdapter(adapter);
    }

    private void setupEventName() {
        String name = "";

        // areEqual is null-safe, so any other type, including null, leaves the name empty.
        if (Intrinsics.areEqual(type, "space")) {
            name = "listcapacity_booth";
        } else if (Intrinsics.areEqual(type, "space_map")) {
            name = "mapcapacity_booth";
        }

        eventName = name;

        if (!eventName.isEmpty()) {
            Analytics.trackScreen$default(Analytics.instance, eventName, null, 2, null);
        }
    }

    private void setupItems() {
        // Each item is marked selected only when selectedValue equals its search value: "1-1"
        // selects this item, "4-4" the next one, and null or any other value selects neither.
        WalkInBoothCapacityModel item1 = new WalkInBoothCapacityModel(
                context.getString(R.string.booth_capacity_1),
                BoothType.PERSON_BOOTH_ONE,
                Intrinsics.areEqual(selectedValue, "1-1"),
                "1-1",
                context.getString(R.string.capacity_1_person),
                "1 PAX"
        );

        WalkInBoothCapacityModel item2 = new WalkInBoothCapacityModel(
                context.getString(R.string.booth_capacity_4),
                BoothType.PERSON_BOOTH_FOUR,
                Intrinsics.areEqual(selectedValue, "4-4"),
                "4-4",
                context.getString(R.string.capacity_4_person),
                "4 PAX"
        );

        // Fixed two-element list, in display order.
        capacityItems = CollectionsKt.listOf(new WalkInBoothCapacityModel[]{item1, item2});
    }

    private void bindClickListeners() {
        // The title text acts as cancel: it logs and closes without calling the listener, so the
        // caller's selection is unchanged.
        binding.getValue().titleText.setOnClickListener(v -> {
            Analytics.trackClickEvent$default(Analytics.instance, eventName, "_click_cancel", null, 4, null);
            dismiss();
        });

        // The header text clears the filter by reporting null for both the value and the label.
        binding.getValue().headerText.setOnClickListener(v -> {
            Analytics.trackClickEvent$default(Analytics.instance, eventName, "_click_clear", null, 4, null);
            notifySelection(null, null);
        });
    }

    /* --------------------------------------------------------
       Selection Handling
       -------------------------------------------------------- */

    private void notifySelection(String value, String label) {
        // The listener runs before dismiss, so it sees the choice while the dialog is still
        // showing.
        clickListener.invoke(value, label);
        dismiss();
    }
}
