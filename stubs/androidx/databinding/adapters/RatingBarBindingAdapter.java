// Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter (databinding-adapters is not served here).
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** The static adapter that bindings call for android:rating; it leaves an equal rating alone. */
public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
