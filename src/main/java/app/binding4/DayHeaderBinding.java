/*
 * Holds typed references to the two labels and the divider of the day_header layout. inflate
 * inflates that layout and passes the root to bind. bind checks each id in turn and stops at the
 * first missing view with a NullPointerException naming its resource. MainCalendarBinding calls
 * bind on its day_header child to build its nested dayHeaderBinding.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final View divider;

    /**
     * Takes the views as given; only bind verifies that they exist.
     */
    public DayHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel, @NonNull View divider) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout's root layout_* attributes have no container to apply to until
        // the view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards lets the parent supply layout
        // params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(app.resid.LayoutIds.day_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is set before each search, so on a break it names the view that was not found. The
        // success path returns inside the block, so the code after it runs only on failure.
        missingId: {
            id = app.resid.IdRes.first_label;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = app.resid.IdRes.second_label;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = app.resid.IdRes.day_header_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new DayHeaderBinding((ConstraintLayout) rootView, firstLabel, secondLabel,
                    divider);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // divider reports a name ending in id/day_header_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
