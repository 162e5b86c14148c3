/*
 * Dialog helpers reached through one shared instance. Three fixed prompts (personal, no result, no
 * selection) share one list-dialog builder and differ only in their text, the analytics events
 * they send and their accent actions. showFilterSelector builds a bottom sheet that lists the
 * space types of one category, marks the currently selected inventory, and routes a row click
 * through SpaceTypeListener, which reports the choice and closes the sheet.
 */
package app.sort;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.Analytics;
import app.binding6.RecyclerListBinding2;
import app.data.CategoryFilterModel;
import app.data.FilterModel;
import app.dialog.BottomDialog;
import app.res.R;
import app.ui.dialog.ListDialog;
import app.ui.dialog.SpacingDecoration;
import app.ui.list.InventoryFilterAdapter;
import app.util.ViewExtensionsKt;
import support.CustomerSupport;

import com.galvito.serviceapi.bean.space.CategoryType;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.model.InventoryFilterModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterDialogs {

    /**
     * The methods keep no state, so this single instance serves every caller.
     */
    public static final FilterDialogs INSTANCE = new FilterDialogs();

    /* --------------------------------------------------------------------
     * Internal Dialog Builder
     * -------------------------------------------------------------------- */

    private ListDialog.Builder createDialogBuilder(Context context) {
        // Shared base with icon, centered title and message, and list layout; each caller adds its
        // own text and items before build.
        return new ListDialog.Builder(context)
                .setIconRes(R.drawable.dialogIcon)
                .setTitleGravity(Gravity.CENTER)
                .setMessageGravity(Gravity.CENTER)
                .setLayoutType(ListDialog.Builder.LayoutType.LIST);
    }

    /* --------------------------------------------------------------------
     * Personal Dialog
     * -------------------------------------------------------------------- */

    public void showPersonalDialog(Context context, Function0<Unit> action) {
        // The accent item logs an event and then runs the caller's action; the return item only
        // logs.
        createDialogBuilder(context)
                .setTitleRes(R.string.personalTitle)
                .setMessageRes(R.string.personalMessage)

                .addAccentItemRes(R.string.clearFilter,
                        (d, w) -> {
                            Analytics.trackEvent$default(Analytics.instance, "maptopersonal_click_clearfilter", null, 2, null);
                            action.invoke();
                        })

                .addItemRes(R.string.returnButton,
                        (d, w) -> Analytics.trackEvent$default(Analytics.instance, "maptopersonal_click_return", null, 2, null))

                .build()
                .show();
    }

    /* --------------------------------------------------------------------
     * No Result Dialog
     * -------------------------------------------------------------------- */

    public void showNoResultDialog(Context context, Function0<Unit> clearFilter) {
        // Same shape as the personal dialog: clear-filter logs and then calls clearFilter, and
        // return only logs.
        createDialogBuilder(context)
                .setTitleRes(R.string.noResultTitle)
                .setMessageRes(R.string.noResultMessage)

                .addAccentItemRes(R.string.noResultClearFilter,
                        (d, w) -> {
                            Analytics.trackEvent$default(Analytics.instance, "mapnoresult_click_clearfilter", null, 2, null);
                            clearFilter.invoke();
                        })

                .addItemRes(R.string.returnButton,
                        (d, w) -> Analytics.trackEvent$default(Analytics.instance, "mapnoresult_click_return", null, 2, null))

                .build()
                .show();
    }

    /* --------------------------------------------------------------------
     * No Selected Dialog
     * -------------------------------------------------------------------- */

    public void showNoSelectedDialog(Context context) {
        // The request item logs and then opens customer support with the same context; return only
        // logs.
        createDialogBuilder(context)
                .setTitleRes(R.string.noSelectedTitle)
                .setMessageRes(R.string.noSelectedMessage)

                .addAccentItemRes(R.string.noSelectedRequestButton,
                        (d, w) -> {
                            Analytics.trackEvent$default(Analytics.instance, "mapnoselected_click_request", null, 2, null);
                            CustomerSupport.instance.openSupport(context, null);
                        })

                .addItemRes(R.string.noSelectedReturnButton,
                        (d, w) -> Analytics.trackEvent$default(Analytics.instance, "mapnoselected_click_return", null, 2, null))

                .build()
                .show();
    }

    /* --------------------------------------------------------------------
     * Filter Selector
     * -------------------------------------------------------------------- */

    public void showFilterSelector(Context context,
                                   FilterData filterData,
                                   FilterModel filterModel,
                                   int position,
                                   String type,
                                   Function1<? super InventoryFilterModel, Unit> callBack) {

        /* ---------- Title ---------- */
        String title;
        // Compares the category type with the WALK_IN enum name; a null or different type gets the
        // default title.
        if (Intrinsics.areEqual(filterData.getCategoryType(), CategoryType.WALK_IN.name()))
            title = context.getString(R.string.walkInTitle);
        else
            title = context.getString(R.string.defaultTitle);

        boolean isSpace = Intrinsics.areEqual(type, "space");

        /* ---------- Track Type ---------- */
        String trackType;
        // "space" maps to "listspacetype", "space_map" to "mapspacetype", and anything else to an
        // empty name, which skips screen tracking but is still the prefix for click events.
        if (isSpace)
            trackType = "listspacetype";
        else if (Intrinsics.areEqual(type, "space_map"))
            trackType = "mapspacetype";
        else
            trackType = "";

        /* ---------- List Source ---------- */
        List<CategoryFilterModel> catList =
                filterModel != null ? filterModel.getCategoryList() : null;

        // When the category list is non-null, position must be a valid index into it, or get
        // throws.
        CategoryFilterModel category =
                catList != null
                        ? catList.get(position)
                        : null;

        // A missing model, category or type list becomes an empty list, so the adapter always gets
        // a non-null list.
        List<InventoryFilterModel> list =
                category != null ? category.getTypeFilter() : null;
        if (list == null)
            list = new ArrayList<>();

        /* ---------- Binding ---------- */
        RecyclerListBinding2 binding =
                RecyclerListBinding2.inflate(LayoutInflater.from(context));

        // The close icon logs "_click_cancel" under trackType through CancelClickAction.
        BottomDialog dialog = new BottomDialog.Builder(context)
                .setTitle(title)
                .setCloseIcon(R.drawable.closeIcon)
                .setContentView(binding.getRoot())
                .setNoPadding()
                .setCloseListener(new CancelClickAction(trackType))
                .build();

        /* ---------- RecyclerView ---------- */
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Divider lines one dp thick in the text color.
        binding.recyclerView.addItemDecoration(
                new SpacingDecoration(
                        ContextCompat.getColor(context, R.color.textColor),
                        ViewExtensionsKt.dpToPx(context, 1.0F),
                        false
                )
        );

        // The selected inventory is looked up by the current category type; if there is no entry
        // or no value, the selection stays the empty string.
        FilterInventoryData selected =
                filterData.getInventories().get(filterData.getCategoryType());

        String selectedValue = "";
        if (selected != null && selected.getInventoryValue() != null)
            selectedValue = selected.getInventoryValue();

        // The listener gets the dialog so that a row click can close it after reporting the
        // choice.
        binding.recyclerView.setAdapter(
                new InventoryFilterAdapter(
                        context,
                        selectedValue,
                        list,
                        new SpaceTypeListener(trackType, callBack, dialog)
                )
        );

        // Screen tracking follows show and is skipped when trackType is empty.
        dialog.show();

        if (!trackType.isEmpty())
            Analytics.trackScreen$default(Analytics.instance, trackType, null, 2, null);
    }
}
