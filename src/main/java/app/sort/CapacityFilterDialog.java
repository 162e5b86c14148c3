/*
 * Bottom-sheet dialog for choosing a capacity range, either with a two-headed seek bar running
 * from 0 to 13 or with five preset chips in a three-column grid. Every change goes through
 * updateRangeValues, which moves the seek bar, rebuilds the range string and label, and pushes the
 * string into the shared view model. The preset list is rebuilt whenever the range changes, so
 * dragging clears any chip highlight and tapping a chip highlights only that one. Apply writes the
 * range string and label onto the selected inventory, logs an analytics event for the dialog's
 * type, calls the caller's callback and closes the dialog; the subtitle resets everything to any
 * capacity.
 */
package app.sort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.binding6.ButtonPanelBinding;
import app.binding6.SeekBarPanelBinding;
import app.data.AttendeeFilterModel;
import app.display.GridSpacingItemDecoration;
import app.res.R;
import app.res.SpaceFilterKt;
import app.ui.dialog.AppDialog;
import app.ui.list.PositionClickAdapter;
import app.util.ScreenUtil;

import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.widget.ButtonLoadingLayout;
import com.galvito.widget.seekbar.DoubleHeadedDragonBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import space.SpaceCountParams;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog used to choose a capacity range.
 * Presents a seek bar and preset ranges.
 */
public final class CapacityFilterDialog extends AppDialog {

    private Context context;
    private final LifecycleOwner owner;
    private final SpaceCountParams filterViewModel;
    private final String type;
    private final String initialRange;
    private final Function0<Unit> onApply;

    /**
     * The lambda reads this.context only on the first getValue, which is after the constructor has
     * assigned it; reading the binding earlier would inflate from a null context.
     */
    private final Lazy<ButtonPanelBinding> mainBinding = LazyKt.lazy(
            () -> ButtonPanelBinding.inflate(LayoutInflater.from(this.context))
    );

    private List<AttendeeFilterModel> rangeItems = new ArrayList<>();
    private PositionClickAdapter adapter;

    private final Lazy<SeekBarPanelBinding> itemBinding = LazyKt.lazy(
            () -> SeekBarPanelBinding.inflate(LayoutInflater.from(this.context))
    );

    /**
     * The top of the seek bar; a maximum equal to this is treated as open-ended, which gives
     * values such as "5-" and labels such as "5+ people".
     */
    private final int maxCapacity = 13;
    private int minCapacity;
    /**
     * Starts at the full range; setupSeekBar overwrites both bounds from initialRange.
     */
    private int maxValue = maxCapacity;
    /**
     * Null means any capacity, that is, the range 0 to 13.
     */
    private String capacityValue;

    public CapacityFilterDialog(
            @NonNull Context mContext,
            @NonNull LifecycleOwner owner,
            @NonNull SpaceCountParams filterViewModel,
            @NonNull String type,
            String initialRange,
            @NonNull Function0<Unit> clickListener) {

        super(mContext, R.style.BottomDialogTheme);

        this.context = mContext;
        this.owner = owner;
        this.filterViewModel = filterViewModel;
        this.type = type;
        this.initialRange = initialRange;
        this.onApply = clickListener;

        ConstraintLayout root = getBinding().getRoot();
        AppDialog built = setCustomView(root)
                .setWidth(ScreenUtil.getScreenWidth(context))
                .setGravity(Gravity.BOTTOM);

        // Binds footerText as the dialog's negative button.
        AppDialog.setNegativeButtonDefault(built, getBinding().footerText, null, 2, null);

        // The presets must exist before setupRecycler hands rangeItems to the adapter;
        // setupSeekBar's callback copes with a null adapter.
        buildRanges();
        setupSeekBar();
        setupListeners();
        setupRecycler();
    }

    /* --------------------------------------------------------
       Range Handling
       -------------------------------------------------------- */

    private void notifyRangeChanged() {
        // Fresh models all start unselected, so resubmitting them clears any chip highlight.
        buildRanges();
        if (adapter != null) adapter.submitList(rangeItems);
    }

    private AttendeeFilterModel parseRange(String range, int maxCap) {
        // A null or blank range keeps the full 0..maxCap span.
        int start = 0, end = maxCap;

        if (range != null && !StringsKt.isBlank(range)) {
            int index = 0;
            // Splits on "-": the first part is the start and any later part the end. "5-8" gives
            // 5..8, "5-" gives 5..13 because its blank end becomes maxCap, "-4" gives 0..4, and
            // "1-1" gives 0..1 because an end of 1 forces the start to 0. A non-numeric part makes
            // Integer.valueOf throw NumberFormatException.
            for (String s : StringsKt.split(range, new String[]{"-"}, false, 0)) {
                if (!StringsKt.isBlank(s)) {
                    if (index == 0) start = Integer.valueOf(s);
                    else {
                        end = Integer.valueOf(s);
                        if (end == 1) start = 0;
                    }
                } else if (index != 0) end = maxCap;
                else start = 0;
                index++;
            }
        }

        return new AttendeeFilterModel(start, end, null, false, 12, null);
    }

    private void buildRanges() {
        // Five presets, all unselected; the last one runs from 12 to maxCapacity, so choosing it
        // gives the open-ended value "12-".
        rangeItems = CollectionsKt.listOf(new AttendeeFilterModel[]{
                new AttendeeFilterModel(0, 1, "1 " + context.getString(R.string.person), false, 8, null),
                new AttendeeFilterModel(2, 4, "2 - 4 " + context.getString(R.string.people), false, 8, null),
                new AttendeeFilterModel(5, 8, "5 - 8 " + context.getString(R.string.people), false, 8, null),
                new AttendeeFilterModel(9, 12, "9 - 12 " + context.getString(R.string.people), false, 8, null),
                new AttendeeFilterModel(12, maxCapacity, "12+ " + context.getString(R.string.people), false, 8, null)
        });
    }

    private void setupListeners() {
        // Reset: clears the chip highlight and the view model's value, restores the button text,
        // then returns the seek bar to the full range, which stores null again.
        getBinding().subtitleText.setOnClickListener(v -> {
            notifyRangeChanged();
            filterViewModel.setCurrentCapacityValue(null);
            getBinding().button.showDefaultText();
            updateRangeValues(0, maxCapacity);
        });

        ButtonLoadingLayout button = getBinding().button;
        SpaceFilterKt.bindLoadingButton(
                button,
                owner,
                filterViewModel,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        // Reading the filter data more than once means any change made through
                        // getSelectedInventory lands on whichever inventory is selected at apply
                        // time.
                        filterViewModel.getFilterData();

                        FilterInventoryData selected = filterViewModel.getFilterData().getSelectedInventory();
                        if (selected != null)
                            selected.setCapacityValue(capacityValue);

                        FilterInventoryData selectedForName = filterViewModel.getFilterData().getSelectedInventory();
                        if (selectedForName != null) {
                            // The label text is stored as the capacity name only for a non-empty
                            // range value; any capacity stores null.
                            boolean b = capacityValue != null && capacityValue.length() > 0;
                            selectedForName.setCapacityName(
                                    b ? getItemBinding().valueLabel.getText().toString() : null
                            );
                        }

                        // Analytics run before onApply and dismiss, so they see the values that
                        // were just written.
                        trackApply();
                        onApply.invoke();
                        dismiss();
                        return Unit.INSTANCE;
                    }
                }
        );

        // Called after the apply handler is bound; updateRangeValues calls it again on every range
        // change.
        getBinding().button.startLoading();
    }

    private void setupSeekBar() {
        // The seek-bar panel replaces whatever the container already holds.
        getBinding().container.removeAllViews();
        getBinding().container.addView(getItemBinding().getRoot());

        getItemBinding().seekBar.setMax(maxCapacity);
        getItemBinding().seekBar.setCallBack(new DoubleHeadedDragonBar.CallBack() {
            @Override
            public void onValueChanged(int start, int end) {
                // Every drag updates the stored range and clears any chip highlight, because a
                // dragged range no longer tracks a preset.
                super.onValueChanged(start, end);
                updateRangeValues(start, end);
                notifyRangeChanged();
            }
        });

        // The initial range is parsed against the same 13 maximum; for example, "2-4" starts the
        // bar at 2..4.
        AttendeeFilterModel range = parseRange(initialRange, maxCapacity);
        minCapacity = range.getMin();
        maxValue = range.getMax();

        updateRangeValues(minCapacity, maxValue);
    }

    private void setupRecycler() {
        RecyclerView rv = getItemBinding().recyclerView;
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 8, 8));

        // A chip tap rebuilds the unselected presets, puts the tapped item back at its position
        // marked selected, resubmits the list and moves the seek bar to its bounds; the "2 - 4"
        // chip gives value "2-4".
        adapter = new PositionClickAdapter(rangeItems, (pos, item) -> {
            buildRanges();
            item.setSelected(true);
            rangeItems.set(pos, item);
            if (adapter != null) adapter.submitList(rangeItems);
            updateRangeValues(item.getMin(), item.getMax());
            return Unit.INSTANCE;
        });

        rv.setAdapter(adapter);
    }

    /* --------------------------------------------------------
       Range State Handling
       -------------------------------------------------------- */

    @SuppressLint("SetTextI18n")
    private void updateRangeValues(int min, int max) {
        // Both seek-bar heads are set before the stored bounds, so the bar and the fields always
        // agree.
        getItemBinding().seekBar.setMinValue(min);
        getItemBinding().seekBar.setMaxValue(max);

        minCapacity = min;
        maxValue = max;

        // endLabel shows only when the lower bound is 0, and startLabel only when the upper bound
        // reaches maxCapacity.
        getItemBinding().endLabel.setVisibility(min > 0 ?
                View.INVISIBLE : View.VISIBLE);

        getItemBinding().startLabel.setVisibility(max >= maxCapacity
                ? View.VISIBLE
                : View.INVISIBLE);

        // Worked cases: (0,13) gives null and "any capacity"; (0,1) gives "1-1" and "1 person";
        // (0,4) gives "1-4"; (5,13) gives "5-" and "5+ people"; (5,8) gives "5-8". A lower bound
        // of 0 is written as 1.
        if (min == 0) {
            if (max == maxCapacity) {
                capacityValue = null;
                getItemBinding().valueLabel.setText(context.getString(R.string.anyCapacity));
            } else {
                capacityValue = "1-" + max;
                if (max == 1)
                    getItemBinding().valueLabel.setText("1 " + context.getString(R.string.person));
                else
                    getItemBinding().valueLabel.setText("1 - " + max + " " + context.getString(R.string.people));
            }
        } else {
            if (max == maxCapacity) {
                capacityValue = min + "-";
                getItemBinding().valueLabel.setText(min + "+ " + context.getString(R.string.people));
            } else {
                capacityValue = min + "-" + max;
                getItemBinding().valueLabel.setText(min + " - " + max + " " + context.getString(R.string.people));
            }
        }

        // Each change is pushed to the view model and marked as coming from capacity, and the
        // button is set loading.
        filterViewModel.setCurrentCapacityValue(capacityValue);
        filterViewModel.setFromCapacity(true);
        getBinding().button.startLoading();
    }

    /* --------------------------------------------------------
       Analytics
       -------------------------------------------------------- */

    private void trackApply() {
        FilterInventoryData selected = filterViewModel.getFilterData().getSelectedInventory();
        String inventoryValue = selected != null ? selected.getInventoryValue() : null;
        String categoryType = filterViewModel.getFilterData().getCategoryType();

        // Null fields are logged as empty strings, so every key is always present.
        HashMap<String, String> map = MapsKt.hashMapOf(
                new Pair<>("spacetype",
                        inventoryValue == null ? "" : inventoryValue
                ),
                new Pair<>("type",
                        categoryType == null ? "" : categoryType
                ),
                new Pair<>("capacityvalue",
                        capacityValue == null ? "" : capacityValue
                )
        );

        // A type other than the three listed sends no apply event; only "space_detail" adds the
        // location id.
        switch (this.type) {
            case "space_detail":
                String spaceId = filterViewModel.getSpaceId();
                map.put("locationid",
                        spaceId == null
                                ? ""
                                : spaceId
                );
                Analytics.instance.trackEvent(
                        "listdetailcapacity_click_apply", map);
                break;

            case "space_map":
                Analytics.instance.trackEvent(
                        "mapcapacity_click_apply", map);
                break;

            case "space":
                Analytics.instance.trackEvent(
                        "homecapacity_click_apply", map);
                break;
        }
    }

    @Override
    public void show() {
        super.show();

        // Screen tracking runs after the dialog is shown; any other type sends no screen event.
        switch (type) {
            case "space_detail":
                Analytics.trackScreen$default(Analytics.instance, "listdetailcapacity", null, 2, null);
                break;
            case "space_map":
                Analytics.trackScreen$default(Analytics.instance, "mapcapacity", null, 2, null);
                break;
            case "space":
                Analytics.trackScreen$default(Analytics.instance, "homecapacity", null, 2, null);
                break;
        }
    }

    /* --------------------------------------------------------
       Binding Accessors
       -------------------------------------------------------- */

    private ButtonPanelBinding getBinding() {
        return mainBinding.getValue();
    }

    private SeekBarPanelBinding getItemBinding() {
        return itemBinding.getValue();
    }
}
