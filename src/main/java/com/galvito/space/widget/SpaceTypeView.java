/*
 * Shows a card with tabs over groups of inventory items in a three-column grid, plus controls for
 * availability, date, capacity, charge unit and filter. showInventory stores the tab data and
 * groups, rebuilds the tabs and greys out tabs whose group is empty. Selecting a tab copies its
 * group into inventoryItems, refreshes the grid, switches between the availability checkbox and
 * the date row, and reports to inventoryListener. Clicking a grid item reports to the same
 * listener with different flags. Control callbacks fire only after setListeners is called, and the
 * card stays hidden until showInventory runs.
 */
package com.galvito.space.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.galvito.base.util.ColorUtils;
import com.galvito.base.util.DateUtils;
import com.galvito.base.util.DrawablePosition;
import com.galvito.base.util.GridSpacingItemDecoration;
import com.galvito.base.util.ListUtils;
import com.galvito.common.DensityUtils;
import com.galvito.space.R;
import com.galvito.space.adapter.InventoryAdapter;
import com.galvito.space.data.DateParams;
import com.galvito.space.databinding.SpaceTypeBinding;
import com.galvito.space.model.ChargeModel;
import com.galvito.space.model.InventoryModel;
import com.galvito.space.model.TabData;
import com.galvito.space.model.TabModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceTypeView extends MaterialCardView {
    /**
     * Holds the view binding, created on the first getBinding call; the constructor makes that
     * call before adding the root view.
     */
    public final Lazy bindingLazy;

    /**
     * False from each showInventory call until the first tab selection after it has been reported;
     * it is passed as the fourth listener argument so the receiver can tell that initial selection
     * from later ones.
     */
    public boolean hasSelectedTab;

    /**
     * Receives (key, item, fromTab, flag): a tab selection passes the tab key, the group's
     * selected item or null, true and hasSelectedTab; a grid click passes the item id, the item,
     * false and true.
     */
    public Function4<? super String, ? super InventoryModel, ? super Boolean, ? super Boolean, Unit> inventoryListener;

    public InventoryAdapter adapter;
    /**
     * Items currently shown in the grid; refilled in place from one group on each tab selection,
     * then notifyDataSetChanged is called.
     */
    public final List<InventoryModel> inventoryItems = new ArrayList<>();
    public TabData<TabModel> tabData;

    /**
     * One group per tab, matched by index to the tabs of tabData; a null or empty group marks its
     * tab disabled.
     */
    public List<List<InventoryModel>> inventoryGroups = new ArrayList<>();

    // Bits in mask select the default for attrs (2) and defStyleAttr (4)
    public SpaceTypeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 drops attrs to null and bit 4 replaces defStyleAttr with the fixed default;
        // both bits may be set together.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? h.f.a.e.b.D : defStyleAttr);
    }

    public SpaceTypeView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but uses the default style attribute in place of the 0 passed here.
        this(context, attrs, 0, 4, null);
    }

    public SpaceTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        bindingLazy = LazyKt.lazy(new BindingFactory(context));
        setCardBackgroundColor(ColorUtils.getColor(context, R.color.color_card_background));
        setRadius(DensityUtils.dpToPx(context, 8f));
        setStrokeColor(ColorUtils.getColor(context, R.color.color_card_stroke));
        setStrokeWidth(DensityUtils.dpToPx(context, 1f));

        // The inflated root must be attached before the grid and tab setup reach into its child
        // views.
        addView(getBinding().getRoot());
        setupInventoryGrid();
        setupTabLayout();
        // Stays hidden until showInventory supplies data.
        setVisibility(GONE);
    }

    private SpaceTypeBinding getBinding() {
        return (SpaceTypeBinding) bindingLazy.getValue();
    }

    public void setupTabLayout() {
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // Requires inventoryGroups to hold at least position + 1 entries; a null entry is
                // shown as an empty grid.
                List<InventoryModel> group = inventoryGroups.get(tab.getPosition());
                if (group == null) {
                    group = new ArrayList<>();
                }
                ListUtils.replaceAll(
                        inventoryItems,
                        group
                );
                RecyclerView.Adapter adapter = SpaceTypeView.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The first item flagged selected in the group decides whether the date row
                // replaces the availability checkbox; when no item is flagged, the checkbox is
                // shown.
                InventoryModel chosenTimeItem = null;
                for (InventoryModel item : group) {
                    if (item.isSelected()) {
                        chosenTimeItem = item;
                        break;
                    }
                }

                applyDateVisible(chosenTimeItem != null && chosenTimeItem.isDateVisible());
                Function4<? super String, ? super InventoryModel, ? super Boolean, ? super Boolean, Unit> listener = inventoryListener;
                if (listener != null) {
                    TabData<TabModel> tabs = tabData;
                    TabModel tabModel = null;
                    if (tabs != null) {
                        List<TabModel> tabList = tabs.getTabs();
                        if (tabList != null) {
                            // Tab positions index tabData's list in the same order that
                            // showInventory added the tabs.
                            tabModel = tabList.get(tab.getPosition());
                        }
                    }

                    // Missing tab data, a missing tab list or a null key all report an empty key.
                    String tabKey = tabModel == null ? "" : tabModel.getKey();
                    if (tabKey == null) {
                        tabKey = "";
                    }
                    listener.invoke(tabKey, chosenTimeItem, true, hasSelectedTab);
                }

                // Set only after the listener call, so the first selection is reported with false.
                if (!hasSelectedTab) {
                    hasSelectedTab = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setListeners(Function4<? super String, ? super InventoryModel, ? super Boolean, ? super Boolean, Unit> onInventoryListener,
                             final Function1<? super Boolean, Unit> onAvailableListener,
                             final Function0<Unit> onDateListener,
                             final Function0<Unit> onCapacityListener,
                             final Function1<? super ChargeModel, Unit> onChargeListener,
                             final Function0<Unit> onFilterListener) {
        this.inventoryListener = onInventoryListener;
        getBinding().checkAvailable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a press by the user passes this check; setChecked from setCheckAvailable
            // changes the state without calling onAvailableListener.
            if (!getBinding().checkAvailable.isPressed()) return;
            setCheckAvailableText(isChecked);
            onAvailableListener.invoke(isChecked);
        });
        getBinding().tvDate.setOnClickListener(v -> {
            onDateListener.invoke();
        });
        getBinding().tvCapacity.setOnClickListener(v -> {
            onCapacityListener.invoke();
        });

        // The charge listener runs before the two labels are restyled to mark the chosen unit.
        getBinding().tvPerHour.setOnClickListener(v -> {
            ChargeModel chargeModel = ChargeModel.PER_HR;
            onChargeListener.invoke(chargeModel);
            setChargeText(chargeModel);
        });
        getBinding().tvPerMinute.setOnClickListener(v -> {
            ChargeModel chargeModel = ChargeModel.PER_MINUTE;
            onChargeListener.invoke(chargeModel);
            setChargeText(chargeModel);
        });

        getBinding().imgFilter.setOnClickListener(v -> {
            onFilterListener.invoke();
        });
    }

    // Substitutes a no-op listener for each argument whose bit is set in mask
    public static void setListeners$default(SpaceTypeView view, Function4 onInventoryListener, Function1 onAvailableListener,
                                            Function0 onDateListener, Function0 onCapacityListener,
                                            Function1 onChargeListener, Function0 onFilterListener,
                                            int mask, Object marker) {
        // Bit 1 maps to the first parameter, and each doubling maps to the next, up to 0x20 for
        // the sixth; for example, mask 0x24 replaces only the date and filter listeners.
        view.setListeners(
                (mask & 1) != 0 ? NoOpInventoryListener.INSTANCE : onInventoryListener,
                (mask & 2) != 0 ? NoOpAvailableListener.INSTANCE : onAvailableListener,
                (mask & 4) != 0 ? NoOpDateListener.INSTANCE : onDateListener,
                (mask & 8) != 0 ? NoOpCapacityListener.INSTANCE : onCapacityListener,
                (mask & 0x10) != 0 ? NoOpChargeListener.INSTANCE : onChargeListener,
                (mask & 0x20) != 0 ? NoOpFilterListener.INSTANCE : onFilterListener
        );
    }

    public void resetState() {
        setCheckAvailable(false);
        setCapacityText(0);
        // Mask 7 asks the Kotlin-generated constructor to use the defaults of its first three
        // parameters.
        setDateText(new DateParams(null, null, null, 7, null));
        setFilterImage(false);

        // The charge labels are reset only while the time group is shown, which showInventory does
        // for non-premium rooms.
        if (getBinding().timeGroup.getVisibility() == VISIBLE) {
            setChargeText(ChargeModel.PER_HR);
        }
    }

    private void setCheckAvailableText(boolean isChecked) {
        getBinding().checkAvailable.setTextColor(ColorUtils.getColor(getContext(), isChecked ? R.color.color_selected : R.color.color_normal));
    }

    /**
     * The active-filter state is shown only by tinting the existing icon, selected or normal
     * color.
     */
    public void setFilterImage(boolean haveActiveFilter) {
        ImageView imgFilter = getBinding().imgFilter;
        ColorUtils.tintDrawable(
                imgFilter,
                imgFilter.getDrawable(),
                haveActiveFilter ?
                        R.color.color_selected :
                        R.color.color_normal
        );
    }

    private void setDateVisible(boolean dateVisible) {
        // Exactly one of the availability checkbox and the date row is visible at a time.
        getBinding().checkAvailable.setVisibility(dateVisible ? GONE : VISIBLE);
        getBinding().llDate.setVisibility(dateVisible ? VISIBLE : GONE);
    }

    public void setCheckAvailable(boolean isChecked) {
        setCheckAvailableText(isChecked);
        getBinding().checkAvailable.setChecked(isChecked);
    }

    public void setDateText(DateParams dateParams) {
        // A null or empty date shows the placeholder text with the normal end-icon tint.
        if (dateParams.getDate() == null || dateParams.getDate().length() == 0) {
            getBinding().tvDate.setText(getContext().getString(R.string.select_date));
            // Each tint is applied 50 ms later; two calls in quick succession queue in order, so
            // the later call's tint ends up applied.
            getBinding().tvDate.postDelayed(() -> {
                ColorUtils.setCompoundDrawableTint(getBinding().tvDate, DrawablePosition.END, R.color.color_normal, R.color.color_normal);
            }, 50);
        } else {
            StringBuilder text = new StringBuilder();
            // The date must be ISO formatted, otherwise LocalDate.parse throws; the formatter is
            // also given the localized word for today.
            text.append(
                    DateUtils.INSTANCE.formatDate(
                            LocalDate.parse(dateParams.getDate()),
                            getContext().getString(R.string.booking_detail_select_time_today)
                    )
            );

            // Times are appended independently: start 09:00 and end 10:00 give "<date>, 09:00 -
            // 10:00", while an end time alone gives "<date> - 10:00".
            if (dateParams.getStartTime() == null || dateParams.getStartTime().length() == 0) {
            } else {
                text.append(Intrinsics.stringPlus(", ", dateParams.getStartTime()));
            }

            if (dateParams.getEndTime() == null || dateParams.getEndTime().length() == 0) {
            } else {
                text.append(Intrinsics.stringPlus(" - ", dateParams.getEndTime()));
            }


            getBinding().tvDate.setText(text.toString());
            getBinding().tvDate.postDelayed(() -> {
                ColorUtils.setCompoundDrawableTint(getBinding().tvDate, DrawablePosition.END, R.color.color_selected, R.color.color_selected);
            }, 50);
        }
    }

    public void setChargeText(ChargeModel chargeModel) {
        Intrinsics.checkNotNullParameter(chargeModel, "chargeModel");

        // Any other ChargeModel value leaves both labels unchanged.
        if (chargeModel == ChargeModel.PER_MINUTE) {
            getBinding().tvPerHour.setTextColor(ColorUtils.getColor(getContext(), R.color.color_normal));
            getBinding().tvPerMinute.setTextColor(ColorUtils.getColor(getContext(), R.color.color_selected));
            getBinding().tvPerMinute.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().tvPerHour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (chargeModel == ChargeModel.PER_HR) {
            getBinding().tvPerHour.setTextColor(ColorUtils.getColor(getContext(), R.color.color_selected));
            getBinding().tvPerMinute.setTextColor(ColorUtils.getColor(getContext(), R.color.color_normal));
            getBinding().tvPerHour.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().tvPerMinute.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setCapacityText(int capacity) {
        // Zero shows only the title; 5 shows the title followed by " (5) ", trailing space
        // included, and the end-icon tint switches from normal to selected.
        boolean isZeroCapacity = capacity == 0;

        String capacityTitle = getContext().getString(R.string.capacity_title);
        getBinding().tvCapacity.setText(isZeroCapacity ? capacityTitle : capacityTitle + " (" + capacity + ") ");
        getBinding().tvCapacity.postDelayed(() -> {
            applyCapacityTextStyle(isZeroCapacity);
        }, 50);
    }

    private void applyCapacityTextStyle(boolean isZeroCapacity) {
        ColorUtils.setCompoundDrawableTint(getBinding().tvCapacity, DrawablePosition.END, isZeroCapacity ? R.color.color_normal : R.color.color_selected, isZeroCapacity ? R.color.color_normal : R.color.color_selected);
    }

    public void setupInventoryGrid() {
        RecyclerView rvInventory = getBinding().rvInventory;
        // The three columns here must match the span count given to the spacing decoration below.
        getBinding().rvInventory.setLayoutManager(new GridLayoutManager(rvInventory.getContext(), 3));

        rvInventory.addItemDecoration(
                new GridSpacingItemDecoration(
                        3,
                        DensityUtils.dpToPx(rvInventory.getContext(), 4f),
                        DensityUtils.dpToPx(rvInventory.getContext(), 4f)
                )
        );

        // A grid click sets the date row for that item and reports the item with its id as key,
        // fromTab false and flag true.
        rvInventory.setAdapter(adapter = new InventoryAdapter(inventoryItems, it -> {
            applyDateVisible(it.isDateVisible());
            Function4<? super String, ? super InventoryModel, ? super Boolean, ? super Boolean, Unit> tmp =
                    inventoryListener;
            if (tmp != null) {
                tmp.invoke(it.getId(), it, false, true);
            }
            return Unit.INSTANCE;
        }));
    }

    private void applyDateVisible(boolean isDateVisible) {
        setDateVisible(isDateVisible);
    }

    public void showInventory(
            boolean isPremiumRoom,
            TabData<TabModel> tabInfoData,
            List<List<InventoryModel>> inventoryList
    ) {
        this.tabData = tabInfoData;

        // Groups are copied into the field so later tab selections can read them by position.
        ListUtils.replaceAll(this.inventoryGroups, inventoryList);
        // Premium rooms get the filter button and lose the charge-unit group; other rooms get the
        // reverse.
        getBinding().imgFilter.setVisibility(isPremiumRoom ? VISIBLE : GONE);
        getBinding().timeGroup.setVisibility(isPremiumRoom ? GONE : VISIBLE);
        getBinding().tvCapacity.setVisibility(VISIBLE);
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        // Reset before the tabs are rebuilt, so a selection fired while the preselected tab is
        // being added is reported as the first one.
        this.hasSelectedTab = false;

        getBinding().tabLayout.removeAllTabs();
        if (tabInfoData != null) {
            List<TabModel> tabs = tabInfoData.getTabs();
            if (tabs != null) {
                for (TabModel item : tabs) {
                    TabLayout.Tab tab = getBinding().tabLayout.newTab();
                    tab.setText(item.getName());
                    // The tab whose key equals selectedKey is added as selected; when no key
                    // matches, none is selected here.
                    getBinding().tabLayout.addTab(tab, Intrinsics.areEqual(tabInfoData.getSelectedKey(), item.getKey()));
                }
            }
        }

        ViewGroup slidingTabStripGroup = null;
        // The tab strip is taken from the TabLayout's first child only if that child is a
        // LinearLayout; otherwise no tab is disabled below.
        if (getBinding().tabLayout.getChildAt(0) instanceof LinearLayout) {
            slidingTabStripGroup = (LinearLayout) getBinding().tabLayout.getChildAt(0);
        }

        // Grey out and disable the tabs whose inventory group is empty
        int inventoryListIndex = 0;
        // Index i of inventoryList is paired with the i-th child of the tab strip, so the groups
        // must follow the same order as the tabs.
        for (List<InventoryModel> groupItems : inventoryList) {
            boolean shouldDisable = groupItems == null || groupItems.isEmpty();
            if (shouldDisable) {
                View slidingTabStripItem =
                        slidingTabStripGroup instanceof ViewGroup ?
                                slidingTabStripGroup.getChildAt(inventoryListIndex) : null;

                // A non-clickable tab view cannot be selected by tapping; its first and second
                // children, when they are TextViews, also get the disabled background and text
                // color.
                if (slidingTabStripItem instanceof TabLayout.TabView) {
                    ((TabLayout.TabView) slidingTabStripItem).setClickable(false);
                }

                View slidingTabStripItem_firstChild =
                        slidingTabStripItem instanceof TabLayout.TabView ?
                                ((TabLayout.TabView) slidingTabStripItem).getChildAt(0) : null;

                if (slidingTabStripItem_firstChild instanceof TextView) {
                    ((TextView) slidingTabStripItem_firstChild)
                            .setBackgroundColor(
                                    ColorUtils.getColor(
                                            getContext(),
                                            R.color.color_tab_disabled_bg
                                    )
                            );
                }

                View slidingTabStripItem_secondChild =
                        slidingTabStripItem instanceof TabLayout.TabView ?
                                ((TabLayout.TabView) slidingTabStripItem).getChildAt(1) : null;

                if (slidingTabStripItem_secondChild instanceof TextView) {
                    ((TextView) slidingTabStripItem_secondChild)
                            .setTextColor(
                                    ColorUtils.getColor(
                                            getContext(),
                                            R.color.color_tab_disabled_text
                                    )
                            );
                }
            }

            inventoryListIndex++;
        }
    }
}
