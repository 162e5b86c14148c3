/*
 * Holds typed references to a spacer and six day text views in the week_row layout. inflate
 * inflates that layout and passes the root to bind. bind checks seven ids in order and stops at
 * the first missing view with a NullPointerException naming its resource. MainCalendarBinding
 * calls bind on its week_row child to build its nested weekRowBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeekRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView mondayText;

    @NonNull
    public final AppCompatTextView tuesdayText;

    @NonNull
    public final AppCompatTextView wednesdayText;

    @NonNull
    public final AppCompatTextView thursdayText;

    @NonNull
    public final AppCompatTextView fridayText;

    /**
     * Filled from the trailing_text id rather than a day-named id like the other five labels.
     */
    @NonNull
    public final AppCompatTextView saturdayText;

    /**
     * Takes the views as given; only bind checks that they exist.
     */
    public WeekRowBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer, @NonNull AppCompatTextView mondayText, @NonNull AppCompatTextView tuesdayText, @NonNull AppCompatTextView wednesdayText, @NonNull AppCompatTextView thursdayText, @NonNull AppCompatTextView fridayText, @NonNull AppCompatTextView saturdayText) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayText = thursdayText;
        this.fridayText = fridayText;
        this.saturdayText = saturdayText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout's root layout_* attributes have no container to apply to until
        // the view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches through addView. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(app.resid.LayoutIds.week_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekRowBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is written before each search, so a break leaves it naming the missing view. The
        // success path returns inside the block, so the code after it runs only on failure.
        missingId: {
            id = app.resid.IdRes.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = app.resid.IdRes.monday_text;
            AppCompatTextView mondayText = ViewBindings.findChildViewById(rootView, id);
            if (mondayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.tuesday_text;
            AppCompatTextView tuesdayText = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.wednesday_text;
            AppCompatTextView wednesdayText = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.thursday_text;
            AppCompatTextView thursdayText = ViewBindings.findChildViewById(rootView, id);
            if (thursdayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.friday_text;
            AppCompatTextView fridayText = ViewBindings.findChildViewById(rootView, id);
            if (fridayText == null) {
                break missingId;
            }

            id = app.resid.IdRes.trailing_text;
            // Because this id is trailing_text, a missing Saturday label is reported under that
            // name, not under a day name.
            AppCompatTextView saturdayText = ViewBindings.findChildViewById(rootView, id);
            if (saturdayText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new WeekRowBinding((ConstraintLayout) rootView, spacer, mondayText, tuesdayText,
                    wednesdayText, thursdayText, fridayText, saturdayText);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // Friday label reports a name ending in id/friday_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
