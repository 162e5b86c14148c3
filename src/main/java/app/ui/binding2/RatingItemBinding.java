/*
 * View binding for the rating_item layout that looks up a rating bar and a text view by id under a
 * ConstraintLayout root. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first id it cannot find. Inflation always uses attachToRoot
 * false and adds the view to the parent itself when asked, so bind always receives the layout's
 * own root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.LayoutRes;
import app.resources3.ResId;
import com.galvito.widget.rating.CustomRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomRatingBar ratingBar;
    public final AppCompatTextView ratingText;

    public RatingItemBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull CustomRatingBar ratingBar, 
        @NonNull AppCompatTextView ratingText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // bind needs to find the child views.
        View root = inflater.inflate(LayoutRes.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the id that
        // failed. For example, if the rating bar is found but the text view is not, id equals
        // ResId.ratingText when the exception is built.
        missingId: {
            id = ResId.ratingBar;
            CustomRatingBar ratingBar = (CustomRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResId.ratingText;
            AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            // This is reached only when both views were found; the root is cast, so the layout
            // root must be a ConstraintLayout.
            return new RatingItemBinding((ConstraintLayout) rootView, ratingBar, ratingText);
        }
        // getResourceName turns the numeric id into its resource name so the message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
