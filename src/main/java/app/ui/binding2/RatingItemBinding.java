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
import i4.a_2;
import i4.b_2;

public final class RatingItemBinding implements a_2 {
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

    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResId.ratingBar;
            CustomRatingBar ratingBar = (CustomRatingBar) b_2.a(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResId.ratingText;
            AppCompatTextView ratingText = (AppCompatTextView) b_2.a(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            return new RatingItemBinding((ConstraintLayout) rootView, ratingBar, ratingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
