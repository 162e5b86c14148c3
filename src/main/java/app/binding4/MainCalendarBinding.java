/*
 * Holds typed references to the views of the main_calendar layout, including nested bindings for
 * its empty-state card, day header and week row. inflate inflates the layout and hands the root to
 * bind. bind looks up fifteen required ids in a fixed order and builds each nested binding through
 * that type's own bind as soon as its container is found. The first id not found stops the search
 * with a NullPointerException naming that resource. CalendarListScreenBinding calls bind on its
 * toolbar view to produce one of these.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.recyclerview.EmptyRecyclerView;

public final class MainCalendarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final View divider;

    /**
     * Binding for the view with id empty_state; its child views are reached through
     * ItemCardBinding.
     */
    @NonNull
    public final ItemCardBinding emptyStateBinding;

    /**
     * Looked up under the recycler_view id.
     */
    @NonNull
    public final EmptyRecyclerView recyclerList;

    /**
     * Binding for the day_header child, giving access to its two labels and divider.
     */
    @NonNull
    public final DayHeaderBinding dayHeaderBinding;

    /**
     * Binding for the week_row child, giving access to its spacer and day labels.
     */
    @NonNull
    public final WeekRowBinding weekRowBinding;

    @NonNull
    public final Space spacer;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group dayGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final AppCompatTextView monthText;

    @NonNull
    public final AppCompatTextView yearText;

    @NonNull
    public final AppCompatTextView todayText;

    @NonNull
    public final AppCompatTextView previousText;

    @NonNull
    public final AppCompatTextView nextText;

    /**
     * Stores the views and nested bindings as given; bind is what guarantees each one was found.
     */
    public MainCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout toolbarLayout, @NonNull View divider,
            @NonNull ItemCardBinding emptyStateBinding, @NonNull EmptyRecyclerView recyclerList,
            @NonNull DayHeaderBinding dayHeaderBinding, @NonNull WeekRowBinding weekRowBinding,
            @NonNull Space spacer, @NonNull Group dayGroup, @NonNull AppCompatTextView titleText,
            @NonNull MaterialButton confirmButton, @NonNull AppCompatTextView monthText,
            @NonNull AppCompatTextView yearText, @NonNull AppCompatTextView todayText,
            @NonNull AppCompatTextView previousText, @NonNull AppCompatTextView nextText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.emptyStateBinding = emptyStateBinding;
        this.recyclerList = recyclerList;
        this.dayHeaderBinding = dayHeaderBinding;
        this.weekRowBinding = weekRowBinding;
        this.spacer = spacer;
        this.dayGroup = dayGroup;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.monthText = monthText;
        this.yearText = yearText;
        this.todayText = todayText;
        this.previousText = previousText;
        this.nextText = nextText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout's root layout_* attributes have no container to apply to until
        // the view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches through addView. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(app.resid.LayoutIds.main_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCalendarBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is written before each search, so a break leaves it naming the missing view. The
        // success path returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = app.resid.IdRes.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = app.resid.IdRes.toolbar_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = app.resid.IdRes.empty_state;
            View emptyStateBinding = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateBinding == null) {
                break missingId;
            }
            // ItemCardBinding.bind runs its own required-view checks on the empty-state container.
            // It can throw from there before recycler_view is looked up.
            ItemCardBinding binding_emptyStateBinding = ItemCardBinding.bind(emptyStateBinding);

            id = app.resid.IdRes.recycler_view;
            EmptyRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = app.resid.IdRes.day_header;
            View dayHeaderBinding = ViewBindings.findChildViewById(rootView, id);
            if (dayHeaderBinding == null) {
                break missingId;
            }
            // Builds the day header binding at this point, so a missing label or divider inside it
            // throws with that inner id rather than day_header.
            DayHeaderBinding binding_dayHeaderBinding = DayHeaderBinding.bind(dayHeaderBinding);

            id = app.resid.IdRes.week_row;
            View weekRowBinding = ViewBindings.findChildViewById(rootView, id);
            if (weekRowBinding == null) {
                break missingId;
            }
            // The week row works the same way: a failure names the inner id, for example
            // monday_text, not week_row.
            WeekRowBinding binding_weekRowBinding = WeekRowBinding.bind(weekRowBinding);

            id = app.resid.IdRes.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = app.resid.IdRes.day_group;
            Group dayGroup = ViewBindings.findChildViewById(rootView, id);
            if (dayGroup == null) {
                break missingId;
            }

            id = app.resid.IdRes.calendar_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resid.IdRes.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = app.resid.IdRes.month_text;
            AppCompatTextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = app.resid.IdRes.trailing_text;
            AppCompatTextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = app.resid.IdRes.today_text;
            AppCompatTextView todayText = ViewBindings.findChildViewById(rootView, id);
            if (todayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.previous_text;
            AppCompatTextView previousText = ViewBindings.findChildViewById(rootView, id);
            if (previousText == null) {
                break missingId;
            }

            id = app.resid.IdRes.next_text;
            AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException. The
            // nested bindings, not the raw container views, are what get stored.
            return new MainCalendarBinding((ConstraintLayout) rootView, toolbarLayout, divider,
                    binding_emptyStateBinding, recyclerList, binding_dayHeaderBinding,
                    binding_weekRowBinding, spacer, dayGroup, titleText, confirmButton, monthText,
                    yearText, todayText, previousText, nextText);
        }
        // For example, if month_text is absent, the message ends with the resource name for
        // id/month_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
